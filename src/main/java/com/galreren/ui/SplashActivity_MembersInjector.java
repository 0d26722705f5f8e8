/*
 * Dagger members injector for SplashActivity: it holds one Provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the matching field of the given
 * activity. create is a static factory that only forwards to the constructor. Whether activities
 * share the same objects depends on each provider, since get is called again on every injection.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  public SplashActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later when injectMembers calls get on it.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiErrorConverterProvider != null;
    this.apiErrorConverterProvider = apiErrorConverterProvider;
    assert prefUtilsProvider != null;
    this.prefUtilsProvider = prefUtilsProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    return new SplashActivity_MembersInjector(
        apiServiceProvider,
        apiErrorConverterProvider,
        prefUtilsProvider,
        dataStoreProvider,
        trackerProvider);
  }
  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    // The tracker is the one field set here that the terms fragment injector does not set.
    instance.tracker = trackerProvider.get();
  }
}
