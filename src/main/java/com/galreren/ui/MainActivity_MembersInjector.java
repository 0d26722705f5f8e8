/*
 * Dagger members injector for MainActivity. The five providers are fixed when the injector is
 * built, either directly or through create(). Each injectMembers call reads one value from every
 * provider and writes them in order into the API service, error converter, preferences, data store
 * and tracker fields of the given activity.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Null providers are caught here only while assertions are enabled; otherwise the failure
   * surfaces in injectMembers.
   */
  public MainActivity_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {  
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

  public static MembersInjector<MainActivity> create(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {  
      return new MainActivity_MembersInjector(apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // Injecting into null throws right away, so no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() anew; the provider's scope decides whether the values are shared
    // or fresh.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
