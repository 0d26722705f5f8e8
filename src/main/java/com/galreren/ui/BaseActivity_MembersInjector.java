/*
 * Fills the five injected fields of a BaseActivity from providers, either all at once through
 * injectMembers or one at a time through the static inject methods. The static methods take a
 * provider on each call and keep no state. That lets them set a single field on any BaseActivity,
 * including subclasses, without building an injector.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  public BaseActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {  
    // This check runs only with JVM assertions enabled. Otherwise a null provider is kept and
    // throws when injectMembers calls get on it.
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

  public static MembersInjector<BaseActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    return new BaseActivity_MembersInjector(
        apiServiceProvider,
        apiErrorConverterProvider,
        prefUtilsProvider,
        dataStoreProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance throws here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider's get runs on each call, so injecting twice replaces the fields with whatever
    // the providers return the second time.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Sets only apiService and leaves the other fields as they are. Unlike injectMembers, there is
   * no null check up front: with a null instance, the provider's get still runs and the field
   * write then throws a NullPointerException.
   */
  public static void injectApiService(
      BaseActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiErrorConverter(
      BaseActivity instance, Provider<ApiErrorConverter> apiErrorConverterProvider) {
    instance.apiErrorConverter = apiErrorConverterProvider.get();
  }

  public static void injectPrefUtils(
      BaseActivity instance, Provider<PrefUtils> prefUtilsProvider) {
    instance.prefUtils = prefUtilsProvider.get();
  }

  public static void injectDataStore(
      BaseActivity instance, Provider<DataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }

  /**
   * Follows the same pattern for the tracker, which BaseActivity's onResume uses to send screen
   * views.
   */
  public static void injectTracker(BaseActivity instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }
}
