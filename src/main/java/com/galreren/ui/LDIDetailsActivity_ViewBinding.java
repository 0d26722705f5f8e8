/*
 * ButterKnife binding for LDIDetailsActivity, created by ButterKnife.bind in onCreate. The
 * constructor finds the three text views and the contact button under the source view and assigns
 * them to the activity's fields. It also routes button clicks to onContactClick. unbind reverses
 * this and may run only once.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galreren.R;

public class LDIDetailsActivity_ViewBinding implements Unbinder {
  private LDIDetailsActivity target;

  private View embassyContactBtnView;

  @UiThread
  public LDIDetailsActivity_ViewBinding(LDIDetailsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LDIDetailsActivity_ViewBinding(LDIDetailsActivity target, View source) {
    this.target = target;

    // The findRequired lookups fail with the given field description when a view is missing or of
    // the wrong type, so a layout without these ids breaks binding.
    target.visitText = Utils.findRequiredViewAsType(source, R.id.ldi_visit, "field 'visitText'", TextView.class);
    target.contactText = Utils.findRequiredViewAsType(source, R.id.ldi_contact, "field 'contactText'", TextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.ldi_email, "field 'emailText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.embassy_contact_btn, "method 'onContactClick'");
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    embassyContactBtnView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been reset, so
    // a quick double tap calls onContactClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LDIDetailsActivity target = this.target;
    // Clearing target first makes any second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitText = null;
    target.contactText = null;
    target.emailText = null;

    embassyContactBtnView.setOnClickListener(null);
    embassyContactBtnView = null;
  }
}
