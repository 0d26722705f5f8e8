package com.galreren;

import android.app.Activity;

import com.galreren.ui.AboutLDEActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_AboutLDEActivity.AboutLDEActivitySubcomponent.class)
public abstract class InjectorsModule_AboutLDEActivity {
  private InjectorsModule_AboutLDEActivity() {}

  /**
   * Registers AboutLDEActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(AboutLDEActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutLDEActivitySubcomponent.Builder builder);

  /**
   * One injector per AboutLDEActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface AboutLDEActivitySubcomponent extends AndroidInjector<AboutLDEActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<AboutLDEActivity> {}
  }
}
