/*
 * ButterKnife binding for GalreRenActivity. The constructors look up the tab layout, the view
 * pager and the filter button by id under a root view and store them in the activity's fields.
 * unbind clears those fields and the binding's reference to the activity.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;
import com.galreren.ui.widget.NonSwipeableViewPager;

public class GalreRenActivity_ViewBinding implements Unbinder {
  private GalreRenActivity target;

  @UiThread
  public GalreRenActivity_ViewBinding(GalreRenActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalreRenActivity_ViewBinding(GalreRenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mainTabLayout'", TabLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mainViewPager'", NonSwipeableViewPager.class);
    target.mainTabFilter = Utils.findRequiredViewAsType(source, R.id.main_tab_filter, "field 'mainTabFilter'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalreRenActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.mainViewPager = null;
    target.mainTabFilter = null;
  }
}
