/*
 * Hands out the module's DataStore, calling provideDataStore on each get.
 */
package com.galreren.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final DataModule module;

  /**
   * The assert runs only when Java assertions are enabled.
   */
  public DataModule_ProvideDataStoreFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DataStore get() {  
    // If the module returns null, this throws here with the given message instead of passing null
    // to the caller.
    return Preconditions.checkNotNull(
        module.provideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(DataModule module) {  
    return new DataModule_ProvideDataStoreFactory(module);
  }
}
