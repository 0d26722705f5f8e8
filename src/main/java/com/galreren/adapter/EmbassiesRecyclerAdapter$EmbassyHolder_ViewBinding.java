/*
 * Binds an EmbassiesRecyclerAdapter.EmbassyHolder's name and container fields to the
 * row_embassy_name and row_container views of its row when constructed, and nulls both on unbind.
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

public class EmbassiesRecyclerAdapter$EmbassyHolder_ViewBinding implements Unbinder {
  private EmbassiesRecyclerAdapter.EmbassyHolder target;

  @UiThread
  public EmbassiesRecyclerAdapter$EmbassyHolder_ViewBinding(EmbassiesRecyclerAdapter.EmbassyHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.row_embassy_name, "field 'name'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmbassiesRecyclerAdapter.EmbassyHolder target = this.target;
    // unbind works once: the target is cleared before the fields, so a second call finds null and
    // throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.container = null;
  }
}
