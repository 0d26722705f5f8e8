/*
 * Binds and clears the view fields of a news row holder. The constructor looks up the image,
 * title, description and container in the row view and assigns them to the holder, and unbind sets
 * them back to null.
 */
package com.galreren.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class NewsRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  private NewsRecyclerAdapter.PersonHolder target;

  @UiThread
  public NewsRecyclerAdapter$PersonHolder_ViewBinding(NewsRecyclerAdapter.PersonHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks that id or the view found there has a different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.row_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRecyclerAdapter.PersonHolder target = this.target;
    // Clearing twice is an error, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.container = null;
  }
}
