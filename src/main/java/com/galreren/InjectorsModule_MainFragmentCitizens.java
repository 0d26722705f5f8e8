package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.MainFragmentCitizens;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Gives MainFragmentCitizens a dedicated Dagger subcomponent and registers its builder under the
 * fragment's class, so dagger.android can look up an injector for it.
 */
@dagger.Module(subcomponents = InjectorsModule_MainFragmentCitizens.MainFragmentCitizensSubcomponent.class)
public abstract class InjectorsModule_MainFragmentCitizens {
  private InjectorsModule_MainFragmentCitizens() {}

  /**
   * The support-package FragmentKey files this entry under android.support.v4 fragments, matching
   * the Fragment type imported above.
   */
  @Binds
  @IntoMap
  @FragmentKey(MainFragmentCitizens.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragmentCitizensSubcomponent.Builder builder);

  /**
   * One injector per MainFragmentCitizens, built through the nested Builder.
   */
  @Subcomponent
  public interface MainFragmentCitizensSubcomponent extends AndroidInjector<MainFragmentCitizens> {
/**
 * The inherited builder takes the fragment instance before build() creates the subcomponent.
 */
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MainFragmentCitizens> {}
  }
}
