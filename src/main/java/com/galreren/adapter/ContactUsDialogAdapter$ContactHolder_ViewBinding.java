/*
 * Binds a ContactUsDialogAdapter.ContactHolder's textView to the android.R.id.text1 view of its
 * row when constructed, and clears that field on unbind, which works only once per binding.
 */
package com.galreren.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactUsDialogAdapter$ContactHolder_ViewBinding implements Unbinder {
  private ContactUsDialogAdapter.ContactHolder target;

  @UiThread
  public ContactUsDialogAdapter$ContactHolder_ViewBinding(ContactUsDialogAdapter.ContactHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsDialogAdapter.ContactHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
