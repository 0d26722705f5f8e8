package com.galreren;

import android.app.Activity;

import com.galreren.ui.EmbassyDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_EmbassyDetailsActivity.EmbassyDetailsActivitySubcomponent.class)
public abstract class InjectorsModule_EmbassyDetailsActivity {
  private InjectorsModule_EmbassyDetailsActivity() {}

  /**
   * Registers EmbassyDetailsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(EmbassyDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EmbassyDetailsActivitySubcomponent.Builder builder);

  /**
   * One injector per EmbassyDetailsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface EmbassyDetailsActivitySubcomponent extends AndroidInjector<EmbassyDetailsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<EmbassyDetailsActivity> {}
  }
}
