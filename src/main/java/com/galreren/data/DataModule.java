/*
 * Supplies the HTTP cache and client, the error-body converter, the default preferences with a
 * reactive view over them, one DataStore and the analytics tracker. All are singleton-scoped. The
 * client is built on the cache, and the Rx preferences on the plain preferences, so each of those
 * pairs shares one underlying object.
 */
package com.galreren.data;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.galreren.data.api.ApiErrorResponse;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.lang.annotation.Annotation;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Storage, HTTP and tracking bindings.
 */
@Module
public class DataModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the HTTP cache may hold on disk.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // Kept in an http folder under the app's cache directory.
        return new Cache(new File(application.getCacheDir(), "http"), HTTP_CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Reads a failed call's error body with the same Gson converter the API uses.
     */
    @Provides
    @Singleton
    Converter<ResponseBody, ApiErrorResponse> provideResponseConverter(Retrofit retrofit) {
        // The empty annotation array asks Retrofit for its plain converter for this type.
        return retrofit.responseBodyConverter(ApiErrorResponse.class, new Annotation[0]);
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    RxSharedPreferences providesRxSharedPreferences(SharedPreferences sharedPreferences) {
        // Wraps the same preferences, so values written through either one are seen by both.
        return RxSharedPreferences.create(sharedPreferences);
    }

    @Provides
    @Singleton
    DataStore provideDataStore() {
        return new DataStore();
    }

    @Provides
    @Singleton
    Tracker provideTracker(Application application) {
        return GoogleAnalytics.getInstance(application).newTracker(application.getString(com.galreren.R.string.ga_tracking_id));
    }
}
