/*
 * Supplies a ForgotPasswordActivity with its five dependencies. The constructor, or the static
 * create factory that wraps it, stores one provider per dependency. injectMembers then calls each
 * provider once and writes the result into the matching field of the given activity. Those fields
 * are therefore set only after this call has run.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {

    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiErrorConverter> apiErrorConverterProvider;
    private final Provider<PrefUtils> prefUtilsProvider;
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<Tracker> trackerProvider;

    public ForgotPasswordActivity_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored silently and only fails when injectMembers calls get() on it.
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

    public static MembersInjector<ForgotPasswordActivity> create(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {
        return new ForgotPasswordActivity_MembersInjector(apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider, trackerProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        // A null target is rejected up front with a NullPointerException, before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per field on every injection. Whether the same instance comes back
        // each time depends on how each provider is bound.
        instance.apiService = apiServiceProvider.get();
        instance.apiErrorConverter = apiErrorConverterProvider.get();
        instance.prefUtils = prefUtilsProvider.get();
        instance.dataStore = dataStoreProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
