package com.galreren;

import android.app.Activity;

import com.galreren.ui.FaqDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_FaqDetailsActivity.FaqDetailsActivitySubcomponent.class)
public abstract class InjectorsModule_FaqDetailsActivity {
  private InjectorsModule_FaqDetailsActivity() {}

  /**
   * Registers FaqDetailsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(FaqDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FaqDetailsActivitySubcomponent.Builder builder);

  /**
   * One injector per FaqDetailsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface FaqDetailsActivitySubcomponent extends AndroidInjector<FaqDetailsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<FaqDetailsActivity> {}
  }
}
