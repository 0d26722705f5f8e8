/*
 * Looks up two views by id under a given root and stores them on FaqsFragment. unbind drops the
 * target first, so a second unbind throws instead of running again.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;

/**
 * Binds FaqsFragment's list and its container to views under source. unbind() clears both, once.
 */
public class FaqsFragment_ViewBinding implements Unbinder {
  private FaqsFragment target;

  @UiThread
  public FaqsFragment_ViewBinding(FaqsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.faqs_list, "field 'list'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.list = null;
    target.container = null;
  }
}
