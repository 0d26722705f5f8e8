/*
 * Returns the backend base URL from ApiModule.provideBaseUrl. That method takes no inputs, so only
 * the module is held.
 */
package com.galreren.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class ApiModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  public ApiModule_ProvideBaseUrlFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpUrl get() {  
    // A property value that HttpUrl cannot parse yields null, which this check turns into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(ApiModule module) {  
    return new ApiModule_ProvideBaseUrlFactory(module);
  }
}
