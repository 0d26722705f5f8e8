package com.galreren;

import android.app.Activity;

import com.galreren.ui.MyProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_MyProfileActivity.MyProfileActivitySubcomponent.class)
public abstract class InjectorsModule_MyProfileActivity {
  private InjectorsModule_MyProfileActivity() {}

  /**
   * Registers MyProfileActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyProfileActivitySubcomponent.Builder builder);

  /**
   * One injector per MyProfileActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface MyProfileActivitySubcomponent extends AndroidInjector<MyProfileActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MyProfileActivity> {}
  }
}
