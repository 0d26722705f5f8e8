/*
 * Fills the job opportunities activity's injected fields from five Providers. create wraps the
 * given providers in a new injector. Each injectMembers call asks every provider for a value once
 * and assigns it to the matching field on the activity. The activity reads apiService, prefUtils
 * and apiErrorConverter when it requests jobs and ads, so injection has to happen before those
 * requests.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpportunitiesListActivity_MembersInjector implements MembersInjector<JobOpportunitiesListActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiErrorConverter> apiErrorConverterProvider;

  private final Provider<PrefUtils> prefUtilsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Tracker> trackerProvider;

  public JobOpportunitiesListActivity_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider gets
    // through here and fails later at get().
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

  public static MembersInjector<JobOpportunitiesListActivity> create(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {  
      return new JobOpportunitiesListActivity_MembersInjector(apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider, trackerProvider);
  }

  @Override
  public void injectMembers(JobOpportunitiesListActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether the activity receives a shared or a new
    // instance depends on each provider.
    instance.apiService = apiServiceProvider.get();
    instance.apiErrorConverter = apiErrorConverterProvider.get();
    instance.prefUtils = prefUtilsProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
