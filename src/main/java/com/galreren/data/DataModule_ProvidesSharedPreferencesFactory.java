/*
 * Obtains SharedPreferences by resolving the Application and calling
 * DataModule.providesSharedPreferences with it, turning a null result into a NullPointerException.
 * The static create() and the constructor build the same object.
 */
package com.galreren.data;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvidesSharedPreferencesFactory(DataModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {  
    // Nothing is cached here, so every get() calls the module again; any single-instance behaviour
    // must come from whoever holds this factory.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(DataModule module, Provider<Application> applicationProvider) {  
    return new DataModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }
}
