package com.galreren;

import android.app.Activity;

import com.galreren.ui.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class InjectorsModule_SplashActivity {
  private InjectorsModule_SplashActivity() {}

  /**
   * Registers SplashActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  /**
   * One injector per SplashActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
