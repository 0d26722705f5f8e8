/*
 * Fills the four injected fields of a BaseFragment from providers stored at construction; this is
 * the same set an activity gets, minus the analytics Tracker. injectMembers sets all four after
 * rejecting a null fragment. The static inject methods each set one field from a provider passed
 * in on that call and keep no state.
 */
package com.galreren.ui;

import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  public BaseFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider) {  
    // Active only with JVM assertions enabled. Without them a null provider is stored and throws
    // at its get call in injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiErrorConverterProvider != null;
    this.apiErrorConverterProvider = apiErrorConverterProvider;
    assert prefUtilsProvider != null;
    this.prefUtilsProvider = prefUtilsProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider) {
    return new BaseFragment_MembersInjector(
        apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in a fixed order. If a provider throws, the fields before it are already
    // set and the rest keep their old values.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check. With a null instance, get still runs and then
   * the field write throws a NullPointerException.
   */
  public static void injectApiService(
      BaseFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiErrorConverter(
      BaseFragment instance, Provider<ApiErrorConverter> apiErrorConverterProvider) {
    instance.apiErrorConverter = apiErrorConverterProvider.get();
  }

  public static void injectPrefUtils(
      BaseFragment instance, Provider<PrefUtils> prefUtilsProvider) {
    instance.prefUtils = prefUtilsProvider.get();
  }

  /**
   * Sets only dataStore. Calling all four static methods gives the same fields as injectMembers
   * does on a non-null fragment.
   */
  public static void injectDataStore(
      BaseFragment instance, Provider<DataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }
}
