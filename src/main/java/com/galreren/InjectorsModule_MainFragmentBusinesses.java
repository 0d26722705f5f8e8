/*
 * Gives MainFragmentBusinesses a dedicated Dagger subcomponent and adds its builder to the
 * support-fragment injector map, so dagger.android finds a factory when that fragment is injected.
 */
package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.MainFragmentBusinesses;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_MainFragmentBusinesses.MainFragmentBusinessesSubcomponent.class)
public abstract class InjectorsModule_MainFragmentBusinesses {
  /**
   * The private constructor keeps this abstract holder of Dagger declarations from being created
   * or subclassed.
   */
  private InjectorsModule_MainFragmentBusinesses() {}

  /**
   * The builder is bound directly as the factory, since AndroidInjector.Builder already implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(MainFragmentBusinesses.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragmentBusinessesSubcomponent.Builder builder);

  /**
   * One injector per MainFragmentBusinesses, built through the nested Builder.
   */
  @Subcomponent
  public interface MainFragmentBusinessesSubcomponent extends AndroidInjector<MainFragmentBusinesses> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MainFragmentBusinesses> {}
  }
}
