/*
 * Supplies an AboutIxvadexActivity with its dependencies: the constructor or create() stores one
 * provider per dependency, and injectMembers then asks each provider for a value and writes it
 * straight into the matching field. The fields are assigned directly, so they must stay visible
 * from this package.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the five inherited dependency fields on an AboutIxvadexActivity, taking each one from its
 * provider.
 */
public final class AboutIxvadexActivity_MembersInjector implements MembersInjector<AboutIxvadexActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  public AboutIxvadexActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    // These checks run only when Java assertions are enabled; with them off, a null provider is
    // stored here and fails later, at get() in injectMembers.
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

  /**
   * Static factory that returns the same object the constructor would build, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AboutIxvadexActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    return new AboutIxvadexActivity_MembersInjector(
        apiServiceProvider,
        apiErrorConverterProvider,
        prefUtilsProvider,
        dataStoreProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(AboutIxvadexActivity instance) {
    // Rejects null before any provider is called, so a failed call leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two activities share one instance is
    // decided by each provider, not here.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
