/*
 * Dagger member injector for MinistryFormalitiesActivity, matching the MessagesActivity one field
 * for field. Five providers are stored at construction, and injectMembers assigns a get() result
 * from each to the activity's apiService, apiErrorConverter, prefUtils, dataStore and tracker
 * fields.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinistryFormalitiesActivity_MembersInjector
    implements MembersInjector<MinistryFormalitiesActivity> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ApiErrorConverter> apiErrorConverterProvider;
  private final Provider<PrefUtils> prefUtilsProvider;
  private final Provider<DataStore> dataStoreProvider;
  private final Provider<Tracker> trackerProvider;

  public MinistryFormalitiesActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted and surfaces as a failure during injection.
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
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<MinistryFormalitiesActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    return new MinistryFormalitiesActivity_MembersInjector(
        apiServiceProvider,
        apiErrorConverterProvider,
        prefUtilsProvider,
        dataStoreProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(MinistryFormalitiesActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order, so a provider that throws leaves the later fields unset.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
