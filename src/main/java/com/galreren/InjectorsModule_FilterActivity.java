package com.galreren;

import android.app.Activity;

import com.galreren.ui.FilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_FilterActivity.FilterActivitySubcomponent.class)
public abstract class InjectorsModule_FilterActivity {
  private InjectorsModule_FilterActivity() {}

  /**
   * Registers FilterActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(FilterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterActivitySubcomponent.Builder builder);

  /**
   * One injector per FilterActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<FilterActivity> {}
  }
}
