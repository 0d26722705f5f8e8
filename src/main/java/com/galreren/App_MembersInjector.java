/*
 * Copies one value from each of four providers into App's fields; the fields are package-visible
 * because this class assigns them directly. Each provider is read on every injectMembers call, so
 * whether two calls share objects depends on how each provider is scoped, not on this class.
 */
package com.galreren;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills App's HTTP client and its three injector dispatchers from their providers.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;
  /**
   * These asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails later, inside injectMembers.
   */
  public App_MembersInjector(Provider<OkHttpClient> okHttpClientProvider, Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert dispatchingActivityInjectorProvider != null;
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    assert dispatchingFragmentInjectorProvider != null;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    assert dispatchingServiceInjectorProvider != null;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
  }
  @Override
  public void injectMembers(App instance) {
    // Rejects a null target with a clear message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may build its value; if a provider throws, the fields after it stay null.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.dispatchingActivityInjector = dispatchingActivityInjectorProvider.get();
    instance.dispatchingFragmentInjector = dispatchingFragmentInjectorProvider.get();
    instance.dispatchingServiceInjector = dispatchingServiceInjectorProvider.get();
  }
  /**
   * Static counterpart to the constructor that returns the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<App> create(Provider<OkHttpClient> okHttpClientProvider, Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    return new App_MembersInjector(okHttpClientProvider, dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, dispatchingServiceInjectorProvider);
  }
}
