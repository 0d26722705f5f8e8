/*
 * Supplies FilterActivity's injected fields from five providers: the API service, error converter,
 * preferences, data store and analytics tracker. create and the constructor only keep the
 * providers. The values are obtained when injectMembers runs, which calls get() on each provider
 * once per activity.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {

    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiErrorConverter> apiErrorConverterProvider;
    private final Provider<PrefUtils> prefUtilsProvider;
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<Tracker> trackerProvider;

    public FilterActivity_MembersInjector(
            Provider<ApiService> apiServiceProvider,
            Provider<ApiErrorConverter> apiErrorConverterProvider,
            Provider<PrefUtils> prefUtilsProvider,
            Provider<DataStore> dataStoreProvider,
            Provider<Tracker> trackerProvider) {
        // These checks fire only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later, at injection time.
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

    public static MembersInjector<FilterActivity> create(
            Provider<ApiService> apiServiceProvider,
            Provider<ApiErrorConverter> apiErrorConverterProvider,
            Provider<PrefUtils> prefUtilsProvider,
            Provider<DataStore> dataStoreProvider,
            Provider<Tracker> trackerProvider) {
        return new FilterActivity_MembersInjector(
                apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider, trackerProvider);
    }

    /**
     * Rejects a null activity with a NullPointerException, and otherwise assigns all five fields.
     * Whether two activities share an instance depends on each provider's scope.
     */
    @Override
    public void injectMembers(FilterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
        instance.apiErrorConverter = apiErrorConverterProvider.get();
        instance.prefUtils = prefUtilsProvider.get();
        instance.dataStore = dataStoreProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
