/*
 * Fills the four injected fields of a MyFriendsFragment: the API service, the error converter, the
 * preference utilities and the data store. It takes them from providers captured by the
 * constructor or the create factory. Unlike the two activity injectors, it sets no analytics
 * tracker.
 */
package com.galreren.ui;

import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendsFragment_MembersInjector implements MembersInjector<MyFriendsFragment> {

    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiErrorConverter> apiErrorConverterProvider;
    private final Provider<PrefUtils> prefUtilsProvider;
    private final Provider<DataStore> dataStoreProvider;

    public MyFriendsFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
            Provider<ApiErrorConverter> apiErrorConverterProvider,
            Provider<PrefUtils> prefUtilsProvider,
            Provider<DataStore> dataStoreProvider) {
        // Null providers are caught here only when assertions are enabled; otherwise the failure
        // shows up in injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert apiErrorConverterProvider != null;
        this.apiErrorConverterProvider = apiErrorConverterProvider;
        assert prefUtilsProvider != null;
        this.prefUtilsProvider = prefUtilsProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MembersInjector<MyFriendsFragment> create(Provider<ApiService> apiServiceProvider,
            Provider<ApiErrorConverter> apiErrorConverterProvider,
            Provider<PrefUtils> prefUtilsProvider,
            Provider<DataStore> dataStoreProvider) {
        return new MyFriendsFragment_MembersInjector(apiServiceProvider,
                apiErrorConverterProvider,
                prefUtilsProvider,
                dataStoreProvider);
    }

    @Override
    public void injectMembers(MyFriendsFragment instance) {
        // Rejects a null fragment before touching any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Values are fetched in field order, one get() per field, each time injectMembers is
        // called on a fragment instance.
        instance.apiService = apiServiceProvider.get();
        instance.apiErrorConverter = apiErrorConverterProvider.get();
        instance.prefUtils = prefUtilsProvider.get();
        instance.dataStore = dataStoreProvider.get();
    }
}
