package com.galreren.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects as JSON under a key in the app's private preferences, so they survive a restart.
 */
public class JsonProvider {

    private static final String PREFS_NAME = "json_provider";
    private static final Gson gson = new Gson();

    /**
     * Returns a new copy of the object stored under key, or null when nothing is stored there.
     */
    public static <T> T getCachedObject(Context context, Class<T> clazz, String key) {
        String json = prefs(context).getString(key, null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public static void storeObject(Context context, Object object, String key) {
        prefs(context).edit().putString(key, gson.toJson(object)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
