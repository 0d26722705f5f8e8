/*
 * Gives FaqsFragment a dedicated Dagger subcomponent and registers its builder as the injector
 * factory keyed by the fragment's class, so dagger.android injection of that fragment resolves
 * here.
 */
package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.FaqsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_FaqsFragment.FaqsFragmentSubcomponent.class)
public abstract class InjectorsModule_FaqsFragment {
  private InjectorsModule_FaqsFragment() {}

  /**
   * The builder is bound directly as the factory, since AndroidInjector.Builder already implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(FaqsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FaqsFragmentSubcomponent.Builder builder);

  /**
   * One injector per FaqsFragment, built through the nested Builder.
   */
  @Subcomponent
  public interface FaqsFragmentSubcomponent extends AndroidInjector<FaqsFragment> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<FaqsFragment> {}
  }
}
