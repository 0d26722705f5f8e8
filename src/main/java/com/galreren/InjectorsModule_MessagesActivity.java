package com.galreren;

import android.app.Activity;

import com.galreren.ui.MessagesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_MessagesActivity.MessagesActivitySubcomponent.class)
public abstract class InjectorsModule_MessagesActivity {
  private InjectorsModule_MessagesActivity() {}

  /**
   * Registers MessagesActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MessagesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessagesActivitySubcomponent.Builder builder);

  /**
   * One injector per MessagesActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface MessagesActivitySubcomponent extends AndroidInjector<MessagesActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MessagesActivity> {}
  }
}
