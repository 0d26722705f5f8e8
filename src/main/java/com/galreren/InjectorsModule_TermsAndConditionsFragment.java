package com.galreren;

import android.support.v4.app.Fragment;

import com.galreren.ui.TermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.class)
public abstract class InjectorsModule_TermsAndConditionsFragment {
  private InjectorsModule_TermsAndConditionsFragment() {}

  /**
   * Keyed by the support-library FragmentKey, so only support Fragment injection finds this
   * factory, not framework fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(TermsAndConditionsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TermsAndConditionsFragmentSubcomponent.Builder builder);

  /**
   * One injector per TermsAndConditionsFragment, built through the nested Builder.
   */
  @Subcomponent
  public interface TermsAndConditionsFragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsFragment> {}
  }
}
