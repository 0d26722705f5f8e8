/*
 * Fills the four dependency fields of an AboutUsFragment from providers held since construction.
 * The static create factory and the constructor only store the providers, and nothing is fetched
 * until injectMembers runs. Each injectMembers call asks every provider for a value once and
 * writes it straight into the fragment's field.
 */
package com.galreren.ui;

import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  public AboutUsFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored, and it then throws a NullPointerException inside injectMembers when get is called on
    // it.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiErrorConverterProvider != null;
    this.apiErrorConverterProvider = apiErrorConverterProvider;
    assert prefUtilsProvider != null;
    this.prefUtilsProvider = prefUtilsProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider) {
    return new AboutUsFragment_MembersInjector(
        apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // A null fragment is rejected up front, before any provider is asked for a value, so no get
    // call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }
}
