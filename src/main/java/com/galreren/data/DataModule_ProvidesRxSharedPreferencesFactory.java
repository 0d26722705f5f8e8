/*
 * Builds an RxSharedPreferences wrapper by fetching SharedPreferences from its provider and
 * passing it to DataModule.providesRxSharedPreferences; a null result is rejected with a
 * NullPointerException. The wrapped SharedPreferences are resolved afresh on every get().
 */
package com.galreren.data;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvidesRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The asserts check only when Java assertions are enabled; otherwise a null argument is stored
   * and surfaces later as a NullPointerException inside get().
   */
  public DataModule_ProvidesRxSharedPreferencesFactory(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {  
    return Preconditions.checkNotNull(
        module.providesRxSharedPreferences(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new DataModule_ProvidesRxSharedPreferencesFactory(module, sharedPreferencesProvider);
  }
}
