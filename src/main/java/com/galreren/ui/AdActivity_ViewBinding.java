/*
 * Binds an AdActivity to its views. The ad image becomes both the image field and a click target,
 * and the start control gets a click listener. Both views are kept so that unbind can detach their
 * listeners.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View adImageView;

  private View startView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then throws if the view is not a
    // SimpleDraweeView.
    view = Utils.findRequiredView(source, R.id.ad_image, "field 'image' and method 'onImageClick'");
    target.image = Utils.castView(view, R.id.ad_image, "field 'image'", SimpleDraweeView.class);
    adImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_lc, "method 'onStartClick'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    adImageView.setOnClickListener(null);
    adImageView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
