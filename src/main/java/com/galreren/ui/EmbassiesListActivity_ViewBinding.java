/*
 * Binds the activity's list field to the embassies_list view inside the given root, which by
 * default is the window's decor view, and unbind clears that field again. findRequiredViewAsType
 * fails when the view is absent or of another type.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class EmbassiesListActivity_ViewBinding implements Unbinder {
  private EmbassiesListActivity target;

  @UiThread
  public EmbassiesListActivity_ViewBinding(EmbassiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmbassiesListActivity_ViewBinding(EmbassiesListActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.embassies_list, "field 'list'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmbassiesListActivity target = this.target;
    // The target is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
