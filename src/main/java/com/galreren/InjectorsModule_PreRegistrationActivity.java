package com.galreren;

import android.app.Activity;

import com.galreren.ui.PreRegistrationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_PreRegistrationActivity.PreRegistrationActivitySubcomponent.class)
public abstract class InjectorsModule_PreRegistrationActivity {
  private InjectorsModule_PreRegistrationActivity() {}

  /**
   * Registers PreRegistrationActivity's subcomponent builder under its class key, so injecting
   * that activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(PreRegistrationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PreRegistrationActivitySubcomponent.Builder builder);

  /**
   * One injector per PreRegistrationActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface PreRegistrationActivitySubcomponent extends AndroidInjector<PreRegistrationActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<PreRegistrationActivity> {}
  }
}
