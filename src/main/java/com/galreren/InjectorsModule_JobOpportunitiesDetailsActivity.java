package com.galreren;

import android.app.Activity;

import com.galreren.ui.JobOpportunitiesDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_JobOpportunitiesDetailsActivity.JobOpportunitiesDetailsActivitySubcomponent.class)
public abstract class InjectorsModule_JobOpportunitiesDetailsActivity {
  private InjectorsModule_JobOpportunitiesDetailsActivity() {}

  /**
   * Registers JobOpportunitiesDetailsActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(JobOpportunitiesDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JobOpportunitiesDetailsActivitySubcomponent.Builder builder);

  /**
   * One injector per JobOpportunitiesDetailsActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface JobOpportunitiesDetailsActivitySubcomponent extends AndroidInjector<JobOpportunitiesDetailsActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<JobOpportunitiesDetailsActivity> {}
  }
}
