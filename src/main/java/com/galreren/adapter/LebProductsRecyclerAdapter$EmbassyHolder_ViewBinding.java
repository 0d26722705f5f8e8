/*
 * Binds and clears the two view fields of an embassy row holder. The constructor finds the name
 * text and the container layout in the row view and stores them on the holder. unbind later sets
 * both back to null and drops its link to the holder.
 */
package com.galreren.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;

public class LebProductsRecyclerAdapter$EmbassyHolder_ViewBinding implements Unbinder {
  private LebProductsRecyclerAdapter.EmbassyHolder target;

  @UiThread
  public LebProductsRecyclerAdapter$EmbassyHolder_ViewBinding(LebProductsRecyclerAdapter.EmbassyHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.row_embassy_name, "field 'name'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LebProductsRecyclerAdapter.EmbassyHolder target = this.target;
    // A second call finds the target already cleared and throws, so each binding can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.container = null;
  }
}
