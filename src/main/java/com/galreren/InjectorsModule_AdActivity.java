package com.galreren;

import android.app.Activity;

import com.galreren.ui.AdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_AdActivity.AdActivitySubcomponent.class)
public abstract class InjectorsModule_AdActivity {
  private InjectorsModule_AdActivity() {}

  /**
   * Registers AdActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(AdActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AdActivitySubcomponent.Builder builder);

  /**
   * One injector per AdActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface AdActivitySubcomponent extends AndroidInjector<AdActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<AdActivity> {}
  }
}
