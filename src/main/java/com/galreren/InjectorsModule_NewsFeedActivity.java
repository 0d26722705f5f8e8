package com.galreren;

import android.app.Activity;

import com.galreren.ui.NewsFeedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_NewsFeedActivity.NewsFeedActivitySubcomponent.class)
public abstract class InjectorsModule_NewsFeedActivity {
  private InjectorsModule_NewsFeedActivity() {}

  /**
   * Registers NewsFeedActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewsFeedActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewsFeedActivitySubcomponent.Builder builder);

  /**
   * One injector per NewsFeedActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface NewsFeedActivitySubcomponent extends AndroidInjector<NewsFeedActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<NewsFeedActivity> {}
  }
}
