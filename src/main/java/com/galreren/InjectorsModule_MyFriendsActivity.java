package com.galreren;

import android.app.Activity;

import com.galreren.ui.MyFriendsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_MyFriendsActivity.MyFriendsActivitySubcomponent.class)
public abstract class InjectorsModule_MyFriendsActivity {
  private InjectorsModule_MyFriendsActivity() {}

  /**
   * Registers MyFriendsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyFriendsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyFriendsActivitySubcomponent.Builder builder);

  /**
   * One injector per MyFriendsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface MyFriendsActivitySubcomponent extends AndroidInjector<MyFriendsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MyFriendsActivity> {}
  }
}
