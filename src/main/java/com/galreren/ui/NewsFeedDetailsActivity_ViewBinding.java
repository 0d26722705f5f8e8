/*
 * Looks up the news image, title and content views in an activity's view tree and stores them in
 * that activity's fields, then clears those fields on unbind. The one-argument constructor
 * searches the window's decor view, and a binding can be unbound only once.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class NewsFeedDetailsActivity_ViewBinding implements Unbinder {
  private NewsFeedDetailsActivity target;

  @UiThread
  public NewsFeedDetailsActivity_ViewBinding(NewsFeedDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFeedDetailsActivity_ViewBinding(NewsFeedDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedDetailsActivity target = this.target;
    // A null target means unbind already ran for this binding, so a second call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.content = null;
  }
}
