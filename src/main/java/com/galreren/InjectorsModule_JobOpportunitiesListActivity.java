package com.galreren;

import android.app.Activity;

import com.galreren.ui.JobOpportunitiesListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_JobOpportunitiesListActivity.JobOpportunitiesListActivitySubcomponent.class)
public abstract class InjectorsModule_JobOpportunitiesListActivity {
  private InjectorsModule_JobOpportunitiesListActivity() {}

  /**
   * Registers JobOpportunitiesListActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(JobOpportunitiesListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JobOpportunitiesListActivitySubcomponent.Builder builder);

  /**
   * One injector per JobOpportunitiesListActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface JobOpportunitiesListActivitySubcomponent extends AndroidInjector<JobOpportunitiesListActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<JobOpportunitiesListActivity> {}
  }
}
