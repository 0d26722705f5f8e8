package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Binds MainFragmentBusinesses' people list, map container and container to views found under
 * source; unbind() clears them and may run only once.
 */
public class MainFragmentBusinesses_ViewBinding implements Unbinder {
  private MainFragmentBusinesses target;

  @UiThread
  public MainFragmentBusinesses_ViewBinding(MainFragmentBusinesses target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.nearby_persons_list_b, "field 'list'", UltimateRecyclerView.class);
    target.mapContainerBusinesses = Utils.findRequiredViewAsType(source, R.id.map_fragment_content_businesses, "field 'mapContainerBusinesses'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragmentBusinesses target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.mapContainerBusinesses = null;
    target.container = null;
  }
}
