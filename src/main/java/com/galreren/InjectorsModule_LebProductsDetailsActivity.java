package com.galreren;

import android.app.Activity;

import com.galreren.ui.LebProductsDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_LebProductsDetailsActivity.LebProductsDetailsActivitySubcomponent.class)
public abstract class InjectorsModule_LebProductsDetailsActivity {
  private InjectorsModule_LebProductsDetailsActivity() {}

  /**
   * Registers LebProductsDetailsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(LebProductsDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LebProductsDetailsActivitySubcomponent.Builder builder);

  /**
   * One injector per LebProductsDetailsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface LebProductsDetailsActivitySubcomponent extends AndroidInjector<LebProductsDetailsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<LebProductsDetailsActivity> {}
  }
}
