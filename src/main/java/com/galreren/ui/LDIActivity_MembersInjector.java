/*
 * Implements Dagger's MembersInjector for LDIActivity, in the same shape as the JobPostActivity
 * injector. Five providers are held, for the API service, error converter, preference helper, data
 * store and tracker. Both the constructor and create store them. injectMembers copies one value
 * from each into the activity's fields. getLDI reads apiService, prefUtils and apiErrorConverter,
 * so injection has to finish before the first load in onCreate. The activity's inject method runs
 * AndroidInjection.inject, which is what leads to these assignments.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LDIActivity_MembersInjector implements MembersInjector<LDIActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  public LDIActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    // The checks apply only with assertions enabled; without them a null provider is accepted here
    // and fails at injection time.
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
   * Gives the same result as calling the constructor, typed as the interface.
   */
  public static MembersInjector<LDIActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiErrorConverter> apiErrorConverterProvider,
      Provider<PrefUtils> prefUtilsProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<Tracker> trackerProvider) {
    return new LDIActivity_MembersInjector(
        apiServiceProvider,
        apiErrorConverterProvider,
        prefUtilsProvider,
        dataStoreProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(LDIActivity instance) {
    // Fails fast on a null activity, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight into the activity's fields, so they must be visible from this package.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
