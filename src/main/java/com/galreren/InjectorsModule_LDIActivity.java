package com.galreren;

import android.app.Activity;

import com.galreren.ui.LDIActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_LDIActivity.LDIActivitySubcomponent.class)
public abstract class InjectorsModule_LDIActivity {
  private InjectorsModule_LDIActivity() {}

  /**
   * Registers LDIActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(LDIActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LDIActivitySubcomponent.Builder builder);

  /**
   * One injector per LDIActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface LDIActivitySubcomponent extends AndroidInjector<LDIActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<LDIActivity> {}
  }
}
