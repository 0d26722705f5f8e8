/*
 * Fills the injected fields of a MyProfileActivity with values from five providers: the API
 * service, the error converter, the preference utilities, the data store and the analytics
 * tracker. The constructor and the static create factory only store the providers, and nothing is
 * fetched until injectMembers. That method asks each provider once and writes the value into the
 * activity's field.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {

    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiErrorConverter> apiErrorConverterProvider;
    private final Provider<PrefUtils> prefUtilsProvider;
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<Tracker> trackerProvider;

    public MyProfileActivity_MembersInjector(Provider<ApiService> apiServiceProvider,
            Provider<ApiErrorConverter> apiErrorConverterProvider,
            Provider<PrefUtils> prefUtilsProvider,
            Provider<DataStore> dataStoreProvider,
            Provider<Tracker> trackerProvider) {
        // These null checks run only when assertions are on; with them off, a null provider
        // surfaces as a NullPointerException in injectMembers.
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

    public static MembersInjector<MyProfileActivity> create(Provider<ApiService> apiServiceProvider,
            Provider<ApiErrorConverter> apiErrorConverterProvider,
            Provider<PrefUtils> prefUtilsProvider,
            Provider<DataStore> dataStoreProvider,
            Provider<Tracker> trackerProvider) {
        return new MyProfileActivity_MembersInjector(apiServiceProvider,
                apiErrorConverterProvider,
                prefUtilsProvider,
                dataStoreProvider,
                trackerProvider);
    }

    @Override
    public void injectMembers(MyProfileActivity instance) {
        // A null activity is rejected up front, so no provider is called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call fetches fresh provider results, so injecting the same activity twice replaces
        // each field with whatever its provider returns the second time.
        instance.apiService = apiServiceProvider.get();
        instance.apiErrorConverter = apiErrorConverterProvider.get();
        instance.prefUtils = prefUtilsProvider.get();
        instance.dataStore = dataStoreProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
