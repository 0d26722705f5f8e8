package com.galreren;

import android.app.Activity;

import com.galreren.ui.PersonDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_PersonDetailsActivity.PersonDetailsActivitySubcomponent.class)
public abstract class InjectorsModule_PersonDetailsActivity {
  private InjectorsModule_PersonDetailsActivity() {}

  /**
   * Registers PersonDetailsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(PersonDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PersonDetailsActivitySubcomponent.Builder builder);

  /**
   * One injector per PersonDetailsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface PersonDetailsActivitySubcomponent extends AndroidInjector<PersonDetailsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<PersonDetailsActivity> {}
  }
}
