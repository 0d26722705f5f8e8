/*
 * Injects a MapFragment by setting its API service, error converter, preference helper and data
 * store fields from four Dagger providers. The providers are supplied once, through the
 * constructor or create. injectMembers reads each of them in a fixed order on every call and
 * assigns the results directly, so those fields must stay non-private and visible within this
 * package.
 */
package com.galreren.ui;

import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ApiErrorConverter> apiErrorConverterProvider;
  private final Provider<PrefUtils> prefUtilsProvider;
  private final Provider<DataStore> dataStoreProvider;
  public MapFragment_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider) {
    // These asserts guard against null providers only while JVM assertions are enabled; in a
    // normal run a null provider slips through to injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiErrorConverterProvider != null;
    this.apiErrorConverterProvider = apiErrorConverterProvider;
    assert prefUtilsProvider != null;
    this.prefUtilsProvider = prefUtilsProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }
  @Override
  public void injectMembers(MapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is called anew on every injection, so the fragment receives whatever each provider
    // yields at that moment.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }
  public static MembersInjector<MapFragment> create(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider) {
    return new MapFragment_MembersInjector(apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider);
  }
}
