/*
 * Gives HomePageFragment a dedicated Dagger subcomponent and adds its builder to the fragment
 * injector map, so dagger.android can find a factory when that fragment is injected.
 */
package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.HomePageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_HomePageFragment.HomePageFragmentSubcomponent.class)
public abstract class InjectorsModule_HomePageFragment {
  private InjectorsModule_HomePageFragment() {}

  /**
   * The map key is HomePageFragment's class; a second binding under the same key would make Dagger
   * reject the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomePageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomePageFragmentSubcomponent.Builder builder);

  /**
   * One injector per HomePageFragment, built through the nested Builder.
   */
  @Subcomponent
  public interface HomePageFragmentSubcomponent extends AndroidInjector<HomePageFragment> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<HomePageFragment> {}
  }
}
