/*
 * Supplies PrefUtils to Dagger by wrapping the RxSharedPreferences provider given to create or to
 * the constructor.
 */
package com.galreren.utils;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefUtils_Factory implements Factory<PrefUtils> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PrefUtils_Factory(Provider<RxSharedPreferences> preferencesProvider) {  
    // Java asserts run only when assertions are enabled, so otherwise a null provider passes here
    // and fails later at get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrefUtils get() {  
    // Each call builds a new PrefUtils from whatever the provider returns at that moment.
    return new PrefUtils(preferencesProvider.get());
  }

  public static Factory<PrefUtils> create(Provider<RxSharedPreferences> preferencesProvider) {  
    return new PrefUtils_Factory(preferencesProvider);
  }
}
