package com.galreren;

import android.app.Activity;

import com.galreren.ui.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class InjectorsModule_ForgotPasswordActivity {
  private InjectorsModule_ForgotPasswordActivity() {}

  /**
   * Registers ForgotPasswordActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Builder builder);

  /**
   * One injector per ForgotPasswordActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
  }
}
