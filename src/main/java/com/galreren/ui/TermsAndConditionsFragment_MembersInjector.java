/*
 * Dagger members injector for TermsAndConditionsFragment, built like the splash injector but with
 * four providers and no tracker. The constructor stores the providers, create forwards to it, and
 * injectMembers calls get on each provider and assigns apiService, apiErrorConverter, prefUtils
 * and dataStore on the given fragment.
 */
package com.galreren.ui;

import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector
    implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider) {
    // Checked only when Java assertions are enabled; with them off a null provider is stored and
    // fails only when injectMembers calls get on it.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiErrorConverterProvider != null;
    this.apiErrorConverterProvider = apiErrorConverterProvider;
    assert prefUtilsProvider != null;
    this.prefUtilsProvider = prefUtilsProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider) {
    return new TermsAndConditionsFragment_MembersInjector(
        apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // A null fragment is rejected with an explicit message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each value is taken from its provider at injection time, so a provider that creates new
    // objects gives every fragment its own.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }
}
