/*
 * Resolves a base OkHttpClient from its provider and returns the separate client that
 * ApiModule.provideApiClient builds from it; a null result raises a NullPointerException with the
 * message shown.
 */
package com.galreren.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideApiClientFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {  
    // The base client is fetched and a new derived client built on every call, unless the holder
    // of this factory keeps the first result.
    return Preconditions.checkNotNull(
        module.provideApiClient(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module, Provider<OkHttpClient> clientProvider) {  
    return new ApiModule_ProvideApiClientFactory(module, clientProvider);
  }
}
