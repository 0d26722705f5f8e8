/*
 * Connects JobPostActivity's seven @BindView fields to views in its layout and clears them again.
 * The constructors look up each id under a root view, check its type, and assign the result to the
 * matching field. unbind nulls every field and can be called just once, because it drops its own
 * reference to the activity first.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;

public class JobPostActivity_ViewBinding implements Unbinder {
  private JobPostActivity target;

  @UiThread
  public JobPostActivity_ViewBinding(JobPostActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window,
    // toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobPostActivity_ViewBinding(JobPostActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed; the quoted label names the field when the view is missing
    // or has a different class.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.companyInput = Utils.findRequiredViewAsType(source, R.id.job_company_input, "field 'companyInput'", TextInputLayout.class);
    target.companyTxt = Utils.findRequiredViewAsType(source, R.id.job_company, "field 'companyTxt'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.job_email_input, "field 'emailInput'", TextInputLayout.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.job_email, "field 'emailTxt'", EditText.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.job_description_input, "field 'descriptionInput'", TextInputLayout.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.job_description, "field 'descriptionTxt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobPostActivity target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so no later call can reach the
    // activity through this binding.
    this.target = null;

    target.container = null;
    target.companyInput = null;
    target.companyTxt = null;
    target.emailInput = null;
    target.emailTxt = null;
    target.descriptionInput = null;
    target.descriptionTxt = null;
  }
}
