package com.galreren;

import android.app.Activity;

import com.galreren.ui.JobPostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_JobPostActivity.JobPostActivitySubcomponent.class)
public abstract class InjectorsModule_JobPostActivity {
  private InjectorsModule_JobPostActivity() {}

  /**
   * Registers JobPostActivity's subcomponent builder under its class key, so injecting that
   * activity finds this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(JobPostActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JobPostActivitySubcomponent.Builder builder);

  /**
   * One injector per JobPostActivity, built through the nested Builder.
   */
  @Subcomponent
  public interface JobPostActivitySubcomponent extends AndroidInjector<JobPostActivity> {
@Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<JobPostActivity> {}
  }
}
