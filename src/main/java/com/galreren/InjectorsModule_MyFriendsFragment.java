/*
 * Registers a Dagger subcomponent that injects MyFriendsFragment, and puts its Builder into the
 * map of fragment injector factories keyed by fragment class, so dagger.android finds that
 * injector when the fragment asks.
 */
package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.MyFriendsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_MyFriendsFragment.MyFriendsFragmentSubcomponent.class)
public abstract class InjectorsModule_MyFriendsFragment {
  private InjectorsModule_MyFriendsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyFriendsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyFriendsFragmentSubcomponent.Builder builder);

  /**
   * One injector per MyFriendsFragment, built through the nested Builder.
   */
  @Subcomponent
  public interface MyFriendsFragmentSubcomponent extends AndroidInjector<MyFriendsFragment> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MyFriendsFragment> {}
  }
}
