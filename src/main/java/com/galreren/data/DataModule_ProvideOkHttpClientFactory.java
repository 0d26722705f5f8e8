/*
 * Builds the HTTP client by fetching a Cache from its provider and passing it to
 * provideOkHttpClient on each get.
 */
package com.galreren.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Cache> cacheProvider;

  public DataModule_ProvideOkHttpClientFactory(DataModule module, Provider<Cache> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Each call yields a new client; a null from the module throws with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returning the Factory type.
   */
  public static Factory<OkHttpClient> create(DataModule module, Provider<Cache> cacheProvider) {  
    return new DataModule_ProvideOkHttpClientFactory(module, cacheProvider);
  }
}
