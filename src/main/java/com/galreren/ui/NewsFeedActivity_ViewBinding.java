/*
 * Fills the activity's list and banner fields from a view tree and later empties them, throwing if
 * unbinding is attempted twice. The one-argument constructor searches the activity's whole window,
 * and the two-argument one searches any root view a caller gives it. The target reference is the
 * only state; nulling it is what marks the binding as spent.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Binds the news list and the banner into the activity's fields, and clears them again on unbind.
 */
public class NewsFeedActivity_ViewBinding implements Unbinder {
  private NewsFeedActivity target;

  @UiThread
  public NewsFeedActivity_ViewBinding(NewsFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFeedActivity_ViewBinding(NewsFeedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout without these ids fails at bind time rather than later.
    target.list = Utils.findRequiredViewAsType(source, R.id.news_feed_list, "field 'list'", UltimateRecyclerView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedActivity target = this.target;
    // The target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.bannerAd = null;
  }
}
