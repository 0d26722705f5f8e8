/*
 * Fills the five dependency fields of an AboutLDEActivity, one from each provider held here;
 * create() and the constructor are equivalent ways to build it, and injectMembers is the only
 * method that writes to the activity.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutLDEActivity_MembersInjector implements MembersInjector<AboutLDEActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  public AboutLDEActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    // Each assert is skipped unless assertions are enabled, so a null provider may pass and only
    // fail when injectMembers calls get() on it.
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

  public static MembersInjector<AboutLDEActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    return new AboutLDEActivity_MembersInjector(
        apiServiceProvider,
        apiErrorConverterProvider,
        prefUtilsProvider,
        dataStoreProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(AboutLDEActivity instance) {
    // A null activity fails fast with a NullPointerException, and no provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call fetches fresh values from the providers; fields are written in this fixed order,
    // and a provider that throws leaves the later fields unset.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
