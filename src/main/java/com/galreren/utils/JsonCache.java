/*
 * Keeps one JSON snapshot per runtime class in memory. store encodes objects with the injected
 * Gson, and getCached decodes a fresh copy from that JSON on each call.
 */
package com.galreren.utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class JsonCache {

    private Map<Class, String> cacheMap;
    private Gson gson;

    @Inject
    public JsonCache(Gson gson){
        this.gson = gson;
        this.cacheMap = new HashMap<>();
    }

    public <T> T getCached(Class<T> clazz){
        return gson.fromJson(cacheMap.get(clazz),clazz);
    }

    /**
     * Entries are keyed by the object's runtime class, so a later store of the same class replaces
     * the earlier one, and a subclass instance is found only under its own class.
     */
    public <T> void store(T object){
        cacheMap.put(object.getClass(), gson.toJson(object, object.getClass()));
    }
}
