package com.galreren;

import android.app.Activity;

import com.galreren.ui.NewsFeedDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_NewsFeedDetailsActivity.NewsFeedDetailsActivitySubcomponent.class)
public abstract class InjectorsModule_NewsFeedDetailsActivity {
  private InjectorsModule_NewsFeedDetailsActivity() {}

  /**
   * Registers NewsFeedDetailsActivity's subcomponent builder under its class key, so injecting
   * that activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewsFeedDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewsFeedDetailsActivitySubcomponent.Builder builder);

  /**
   * One injector per NewsFeedDetailsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface NewsFeedDetailsActivitySubcomponent extends AndroidInjector<NewsFeedDetailsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<NewsFeedDetailsActivity> {}
  }
}
