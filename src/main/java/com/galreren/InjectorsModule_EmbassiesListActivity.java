package com.galreren;

import android.app.Activity;

import com.galreren.ui.EmbassiesListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_EmbassiesListActivity.EmbassiesListActivitySubcomponent.class)
public abstract class InjectorsModule_EmbassiesListActivity {
  private InjectorsModule_EmbassiesListActivity() {}

  /**
   * Registers EmbassiesListActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(EmbassiesListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EmbassiesListActivitySubcomponent.Builder builder);

  /**
   * One injector per EmbassiesListActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface EmbassiesListActivitySubcomponent extends AndroidInjector<EmbassiesListActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<EmbassiesListActivity> {}
  }
}
