package com.galreren;

import android.app.Activity;

import com.galreren.ui.GalreRenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_GalreRenActivity.GalreRenActivitySubcomponent.class)
public abstract class InjectorsModule_GalreRenActivity {
  private InjectorsModule_GalreRenActivity() {}

  /**
   * Registers GalreRenActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(GalreRenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GalreRenActivitySubcomponent.Builder builder);

  /**
   * One injector per GalreRenActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface GalreRenActivitySubcomponent extends AndroidInjector<GalreRenActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<GalreRenActivity> {}
  }
}
