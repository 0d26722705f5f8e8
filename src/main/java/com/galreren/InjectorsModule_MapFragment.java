/*
 * Gives MapFragment a dedicated Dagger subcomponent and adds its builder to the fragment injector
 * map, so dagger.android finds a factory when that fragment is injected.
 */
package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.MapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_MapFragment.MapFragmentSubcomponent.class)
public abstract class InjectorsModule_MapFragment {
  private InjectorsModule_MapFragment() {}

  /**
   * The map key is MapFragment's class; a second binding under the same key would make Dagger
   * reject the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(MapFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapFragmentSubcomponent.Builder builder);

  /**
   * One injector per MapFragment, built through the nested Builder.
   */
  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MapFragment> {}
  }
}
