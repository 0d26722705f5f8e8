/*
 * Wires the backend client: a base URL read from a system property, an OkHttpClient derived from
 * an injected one, a plain Gson, and a Retrofit instance that combines the three, from which the
 * ApiService implementation is created. Every binding is @Singleton, so within one component each
 * is built once and shared.
 */
package com.galreren.data.api;

import com.google.gson.Gson;
import com.ixvadex.jarvis.retrofit.RxErrorHandlingCallAdapterFactory;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's Retrofit bindings.
 */
@Module
public class ApiModule {

    /**
     * The setting that names the backend's base URL.
     */
    public static final String BASE_URL_PROPERTY = "galreren.api.url";
    /**
     * Used whenever the system property is unset.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    @Provides
    @Singleton
    HttpUrl provideBaseUrl() {
        // HttpUrl.parse returns null for a malformed value, which the calling factory turns into a
        // NullPointerException; Retrofit also rejects a base URL whose path does not end in "/".
        return HttpUrl.parse(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    @Provides
    @Singleton
    OkHttpClient provideApiClient(OkHttpClient client) {
        // newBuilder() yields a separate client that shares the injected one's connection pool and
        // dispatcher, so settings added here do not change the injected client.
        return client.newBuilder().build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(HttpUrl baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
