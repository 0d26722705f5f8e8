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
 * Binds MainFragmentCitizens' container, people list and map container to views found under
 * source; unbind() clears them and may run only once.
 */
public class MainFragmentCitizens_ViewBinding implements Unbinder {
  private MainFragmentCitizens target;

  @UiThread
  public MainFragmentCitizens_ViewBinding(MainFragmentCitizens target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.nearby_persons_list, "field 'list'", UltimateRecyclerView.class);
    target.mapContainerCitizens = Utils.findRequiredViewAsType(source, R.id.map_fragment_content_citizens, "field 'mapContainerCitizens'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragmentCitizens target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.list = null;
    target.mapContainerCitizens = null;
  }
}
