/*
 * Binds the nine form fields and the Next button of a PreRegistrationActivity from a view tree and
 * routes Next clicks to its onNext method. The one-argument constructor uses the window's decor
 * view as the source. unbind nulls every field, detaches the click listener and can be called only
 * once per binding.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galreren.R;

public class PreRegistrationActivity_ViewBinding implements Unbinder {
  private PreRegistrationActivity target;

  private View nextView;

  @UiThread
  public PreRegistrationActivity_ViewBinding(PreRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreRegistrationActivity_ViewBinding(final PreRegistrationActivity target, View source) {
    this.target = target;

    // Holds the Next view between its lookup, cast and listener setup.
    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.profile_name_input, "field 'nameInput'", TextInputLayout.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'nameTxt'", TextInputEditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.profile_email_input, "field 'emailInput'", TextInputLayout.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'emailTxt'", TextInputEditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.profile_password_input, "field 'passwordInput'", TextInputLayout.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.profile_password, "field 'passwordTxt'", TextInputEditText.class);
    target.confirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.profile_confirm_password_input, "field 'confirmPasswordInput'", TextInputLayout.class);
    target.confirmPasswordTxt = Utils.findRequiredViewAsType(source, R.id.profile_confirm_password, "field 'confirmPasswordTxt'", TextInputEditText.class);
    // Next is both a field and a click target, so it is found once as a plain View and then cast.
    // The description names both uses so a missing id is reported clearly.
    view = Utils.findRequiredView(source, R.id.profile_next, "field 'nextBtn' and method 'onNext'");
    // castView throws if the view found under this id is not a Button.
    target.nextBtn = Utils.castView(view, R.id.profile_next, "field 'nextBtn'", Button.class);
    // Kept in this object so unbind can remove the listener even after the activity's nextBtn
    // field has been nulled.
    nextView = view;
    // ButterKnife's debouncing listener drops extra clicks until the current one is handled, so a
    // double tap runs onNext, and its validation, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreRegistrationActivity target = this.target;
    // target is null only after an earlier unbind, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.nameInput = null;
    target.nameTxt = null;
    target.emailInput = null;
    target.emailTxt = null;
    target.passwordInput = null;
    target.passwordTxt = null;
    target.confirmPasswordInput = null;
    target.confirmPasswordTxt = null;
    // Every field set in the constructor is cleared here, so that unbound view objects are not
    // held through the activity.
    target.nextBtn = null;

    // Removing the listener cuts the link from the view back to the activity that the anonymous
    // listener captured.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
