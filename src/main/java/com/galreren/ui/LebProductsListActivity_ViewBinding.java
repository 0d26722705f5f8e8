/*
 * Assigns the list activity's list field from the view with id embassies_list and clears it in
 * unbind. ButterKnife.bind in onCreate must run before initScreen, because setupProductsList uses
 * list right away.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class LebProductsListActivity_ViewBinding implements Unbinder {
  private LebProductsListActivity target;

  @UiThread
  public LebProductsListActivity_ViewBinding(LebProductsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LebProductsListActivity_ViewBinding(LebProductsListActivity target, View source) {
    this.target = target;

    // Throws if embassies_list is missing under source or is not an UltimateRecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.embassies_list, "field 'list'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LebProductsListActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
