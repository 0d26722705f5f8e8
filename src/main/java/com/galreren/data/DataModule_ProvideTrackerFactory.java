/*
 * Supplies an analytics Tracker on demand: it pulls the Application from its provider, passes it
 * to DataModule.provideTracker, and turns a null result into a NullPointerException carrying the
 * message shown.
 */
package com.galreren.data;

import android.app.Application;
import com.google.android.gms.analytics.Tracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideTrackerFactory(DataModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Tracker get() {  
    // Each call asks both the provider and the module again, so this class caches nothing; whether
    // the same Tracker comes back depends on them.
    return Preconditions.checkNotNull(
        module.provideTracker(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(DataModule module, Provider<Application> applicationProvider) {  
    return new DataModule_ProvideTrackerFactory(module, applicationProvider);
  }
}
