/*
 * Supplies JsonCache instances to Dagger, building each one from the Gson obtained through the
 * held provider.
 */
package com.galreren.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonCache_Factory implements Factory<JsonCache> {
  private final Provider<Gson> gsonProvider;

  public JsonCache_Factory(Provider<Gson> gsonProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonCache get() {  
    // Each get() creates a new JsonCache, so separate calls do not share cached entries.
    return new JsonCache(gsonProvider.get());
  }

  public static Factory<JsonCache> create(Provider<Gson> gsonProvider) {  
    return new JsonCache_Factory(gsonProvider);
  }
}
