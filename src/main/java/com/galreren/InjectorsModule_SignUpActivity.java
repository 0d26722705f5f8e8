package com.galreren;

import android.app.Activity;

import com.galreren.ui.SignUpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_SignUpActivity.SignUpActivitySubcomponent.class)
public abstract class InjectorsModule_SignUpActivity {
  private InjectorsModule_SignUpActivity() {}

  /**
   * Registers SignUpActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SignUpActivitySubcomponent.Builder builder);

  /**
   * One injector per SignUpActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
  }
}
