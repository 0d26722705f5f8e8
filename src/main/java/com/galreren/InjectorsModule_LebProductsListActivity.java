package com.galreren;

import android.app.Activity;

import com.galreren.ui.LebProductsListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_LebProductsListActivity.LebProductsListActivitySubcomponent.class)
public abstract class InjectorsModule_LebProductsListActivity {
  private InjectorsModule_LebProductsListActivity() {}

  /**
   * Registers LebProductsListActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(LebProductsListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LebProductsListActivitySubcomponent.Builder builder);

  /**
   * One injector per LebProductsListActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface LebProductsListActivitySubcomponent extends AndroidInjector<LebProductsListActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<LebProductsListActivity> {}
  }
}
