/*
 * Declares a Dagger module that gives AboutUsFragment its own subcomponent and adds that
 * subcomponent's builder to the injector factory map, so dagger.android can inject the fragment by
 * looking up its class.
 */
package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.AboutUsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_AboutUsFragment.AboutUsFragmentSubcomponent.class)
public abstract class InjectorsModule_AboutUsFragment {
  private InjectorsModule_AboutUsFragment() {}

  /**
   * The support-package FragmentKey files this entry under android.support.v4 fragments, matching
   * the Fragment type imported above.
   */
  @Binds
  @IntoMap
  @FragmentKey(AboutUsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AboutUsFragmentSubcomponent.Builder builder);

  /**
   * One injector per AboutUsFragment, built through the nested Builder.
   */
  @Subcomponent
  public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<AboutUsFragment> {}
  }
}
