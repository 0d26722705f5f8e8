/*
 * Looks up the details activity's list and bannerAd views and assigns them to its fields, then
 * clears them in unbind. The one-argument constructor searches under the window's decor view, so
 * the content view must already be set.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class LebProductsDetailsActivity_ViewBinding implements Unbinder {
  private LebProductsDetailsActivity target;

  @UiThread
  public LebProductsDetailsActivity_ViewBinding(LebProductsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LebProductsDetailsActivity_ViewBinding(LebProductsDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name appears in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.leb_products_list, "field 'list'", RecyclerView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LebProductsDetailsActivity target = this.target;
    // Each binding can be cleared only once; a second unbind throws because target was nulled by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.bannerAd = null;
  }
}
