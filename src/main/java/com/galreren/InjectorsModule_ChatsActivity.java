package com.galreren;

import android.app.Activity;

import com.galreren.ui.ChatsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ChatsActivity.ChatsActivitySubcomponent.class)
public abstract class InjectorsModule_ChatsActivity {
  private InjectorsModule_ChatsActivity() {}

  /**
   * Registers ChatsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChatsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChatsActivitySubcomponent.Builder builder);

  /**
   * One injector per ChatsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface ChatsActivitySubcomponent extends AndroidInjector<ChatsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ChatsActivity> {}
  }
}
