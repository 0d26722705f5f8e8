/*
 * Fills the five injected fields of a LebProductsDetailsActivity from Dagger providers. The static
 * create factory and the constructor only store the providers. injectMembers then calls get on
 * each provider and assigns the result to the matching field of the activity. Those fields stay
 * unset until injectMembers has run on the instance.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LebProductsDetailsActivity_MembersInjector
    implements MembersInjector<LebProductsDetailsActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  public LebProductsDetailsActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    // These asserts reject a null provider only when Java assertions are enabled at run time.
    // Otherwise a null provider is stored as is and fails with a NullPointerException when
    // injectMembers calls get on it.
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

  public static MembersInjector<LebProductsDetailsActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    return new LebProductsDetailsActivity_MembersInjector(
        apiServiceProvider,
        apiErrorConverterProvider,
        prefUtilsProvider,
        dataStoreProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(LebProductsDetailsActivity instance) {
    // A null activity is rejected at once with a fixed message, before any provider's get is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider for a value at injection time, so whether the activity gets a
    // shared or a fresh object depends on how that provider is scoped.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
