package com.galreren;

import android.app.Activity;

import com.galreren.ui.LDIDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_LDIDetailsActivity.LDIDetailsActivitySubcomponent.class)
public abstract class InjectorsModule_LDIDetailsActivity {
  private InjectorsModule_LDIDetailsActivity() {}

  /**
   * Registers LDIDetailsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(LDIDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LDIDetailsActivitySubcomponent.Builder builder);

  /**
   * One injector per LDIDetailsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface LDIDetailsActivitySubcomponent extends AndroidInjector<LDIDetailsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<LDIDetailsActivity> {}
  }
}
