/*
 * Connects the three row views of a FAQ row holder to its title, description and container fields
 * by looking each one up by id in the row, and unbind sets those fields back to null and drops the
 * holder.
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

public class FaqsRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  private FaqsRecyclerAdapter.PersonHolder target;

  @UiThread
  public FaqsRecyclerAdapter$PersonHolder_ViewBinding(FaqsRecyclerAdapter.PersonHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.row_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqsRecyclerAdapter.PersonHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.container = null;
  }
}
