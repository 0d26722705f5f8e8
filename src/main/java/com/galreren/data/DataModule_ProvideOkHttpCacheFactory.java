/*
 * Builds the HTTP cache by passing the application from its provider to the module's
 * provideOkHttpCache on each get.
 */
package com.galreren.data;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

public final class DataModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideOkHttpCacheFactory(DataModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    // Both asserts run only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {  
    // Each call makes a new Cache over the same folder; a null result throws with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(DataModule module, Provider<Application> applicationProvider) {  
    return new DataModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }
}
