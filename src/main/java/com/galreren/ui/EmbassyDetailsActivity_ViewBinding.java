/*
 * Wires an EmbassyDetailsActivity to its layout. The constructor finds three required TextViews
 * and a contact button in the given root view and stores them in the activity's fields. It also
 * attaches a debounced click listener that calls the activity's onContactClick. unbind clears
 * those fields and the listener, and a binding can be unbound only once.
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

public class EmbassyDetailsActivity_ViewBinding implements Unbinder {
  private EmbassyDetailsActivity target;

  private View view2131689681;

  @UiThread
  public EmbassyDetailsActivity_ViewBinding(EmbassyDetailsActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmbassyDetailsActivity_ViewBinding(final EmbassyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.visit = Utils.findRequiredViewAsType(source, R.id.embassy_visit, "field 'visit'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.embassy_contact, "field 'contact'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.embassy_email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.embassy_contact_btn, "method 'onContactClick'");
    // view2131689681 keeps the button so that unbind can detach its click listener later.
    view2131689681 = view;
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
    EmbassyDetailsActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visit = null;
    target.contact = null;
    target.email = null;

    view2131689681.setOnClickListener(null);
    view2131689681 = null;
  }
}
