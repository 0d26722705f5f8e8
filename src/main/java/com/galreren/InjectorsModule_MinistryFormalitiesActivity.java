package com.galreren;

import android.app.Activity;

import com.galreren.ui.MinistryFormalitiesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_MinistryFormalitiesActivity.MinistryFormalitiesActivitySubcomponent.class)
public abstract class InjectorsModule_MinistryFormalitiesActivity {
  private InjectorsModule_MinistryFormalitiesActivity() {}

  /**
   * Registers MinistryFormalitiesActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MinistryFormalitiesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MinistryFormalitiesActivitySubcomponent.Builder builder);

  /**
   * One injector per MinistryFormalitiesActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface MinistryFormalitiesActivitySubcomponent extends AndroidInjector<MinistryFormalitiesActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MinistryFormalitiesActivity> {}
  }
}
