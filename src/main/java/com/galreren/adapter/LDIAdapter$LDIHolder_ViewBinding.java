/*
 * Looks up the name text view in an LDI row and stores it in the holder's nameText field. unbind
 * sets that field back to null and detaches the holder.
 */
package com.galreren.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;

public class LDIAdapter$LDIHolder_ViewBinding implements Unbinder {
  private LDIAdapter.LDIHolder target;

  @UiThread
  public LDIAdapter$LDIHolder_ViewBinding(LDIAdapter.LDIHolder target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.row_ldi_name, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LDIAdapter.LDIHolder target = this.target;
    // Calling unbind twice fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
  }
}
