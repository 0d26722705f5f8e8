/*
 * Fills the five injected fields of a JobOpportunitiesDetailsActivity from Dagger providers.
 * create or the constructor captures one provider per dependency, and each injectMembers call asks
 * every provider for a value and writes it straight into the matching activity field. Whether
 * repeated calls hand back the same objects depends on how the providers are scoped, not on this
 * class.
 */
package com.galreren.ui;

import com.google.android.gms.analytics.Tracker;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpportunitiesDetailsActivity_MembersInjector implements MembersInjector<JobOpportunitiesDetailsActivity> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiErrorConverter> apiErrorConverterProvider;

    private final Provider<PrefUtils> prefUtilsProvider;

    private final Provider<DataStore> dataStoreProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * The asserts check the providers only when Java assertions are enabled; otherwise a null
     * provider is stored and shows up as a NullPointerException on the first injectMembers call.
     */
    public JobOpportunitiesDetailsActivity_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {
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
     * Static factory that passes its five providers unchanged to the constructor.
     */
    public static MembersInjector<JobOpportunitiesDetailsActivity> create(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider, Provider<Tracker> trackerProvider) {
        return new JobOpportunitiesDetailsActivity_MembersInjector(apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider, trackerProvider);
    }

    @Override
    public void injectMembers(JobOpportunitiesDetailsActivity instance) {
        // Rejecting null here gives a clear message instead of a failure on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is queried on every call, so injecting twice may assign new instances if
        // the providers are unscoped.
        instance.apiService = apiServiceProvider.get();
        instance.apiErrorConverter = apiErrorConverterProvider.get();
        instance.prefUtils = prefUtilsProvider.get();
        instance.dataStore = dataStoreProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
