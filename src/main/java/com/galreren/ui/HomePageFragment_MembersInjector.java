/*
 * Supplies a HomePageFragment with its API service, error converter, preference helper and data
 * store. The providers are stored at construction, either directly or through create.
 * injectMembers then pulls one value from each provider into the fragment's fields. Unlike the
 * activity injector, it has no tracker provider.
 */
package com.galreren.ui;

import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {

    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiErrorConverter> apiErrorConverterProvider;
    private final Provider<PrefUtils> prefUtilsProvider;
    private final Provider<DataStore> dataStoreProvider;

    public HomePageFragment_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider) {
        // These asserts are checked only when assertions are enabled at runtime. Otherwise a null
        // provider goes unnoticed until injectMembers calls it.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert apiErrorConverterProvider != null;
        this.apiErrorConverterProvider = apiErrorConverterProvider;
        assert prefUtilsProvider != null;
        this.prefUtilsProvider = prefUtilsProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MembersInjector<HomePageFragment> create(Provider<ApiService> apiServiceProvider, Provider<ApiErrorConverter> apiErrorConverterProvider, Provider<PrefUtils> prefUtilsProvider, Provider<DataStore> dataStoreProvider) {
        return new HomePageFragment_MembersInjector(apiServiceProvider, apiErrorConverterProvider, prefUtilsProvider, dataStoreProvider);
    }

    @Override
    public void injectMembers(HomePageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field is filled from its own get() call on every injection. The fragment reads
        // prefUtils and dataStore in its banner, location and title code.
        instance.apiService = apiServiceProvider.get();
        instance.apiErrorConverter = apiErrorConverterProvider.get();
        instance.prefUtils = prefUtilsProvider.get();
        instance.dataStore = dataStoreProvider.get();
    }
}
