package com.galreren;

import android.app.Activity;

import com.galreren.ui.AboutIxvadexActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_AboutIxvadexActivity.AboutIxvadexActivitySubcomponent.class)
public abstract class InjectorsModule_AboutIxvadexActivity {
  private InjectorsModule_AboutIxvadexActivity() {}

  /**
   * Registers AboutIxvadexActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(AboutIxvadexActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutIxvadexActivitySubcomponent.Builder builder);

  /**
   * One injector per AboutIxvadexActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface AboutIxvadexActivitySubcomponent extends AndroidInjector<AboutIxvadexActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<AboutIxvadexActivity> {}
  }
}
