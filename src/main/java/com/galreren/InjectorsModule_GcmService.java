package com.galreren;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_GcmService.GcmServiceSubcomponent.class)
public abstract class InjectorsModule_GcmService {
  private InjectorsModule_GcmService() {}

  /**
   * Registers GcmService's subcomponent builder under its class key, so injecting that
   * service finds this factory.
   */
  @Binds
  @IntoMap
  @ServiceKey(GcmService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(GcmServiceSubcomponent.Builder builder);

  /**
   * One injector per GcmService, built through the nested Builder.
   */
  @Subcomponent
  public interface GcmServiceSubcomponent extends AndroidInjector<GcmService> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<GcmService> {}
  }
}
