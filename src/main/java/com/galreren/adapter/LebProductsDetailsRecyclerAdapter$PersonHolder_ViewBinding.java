/*
 * Connects the five row views of a Leb product row holder to its fields (image, title,
 * description, company and container) by looking each one up by id in the row passed in. unbind
 * reverses this by setting every field back to null and dropping the holder, so the views are no
 * longer held through it.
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

public class LebProductsDetailsRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  private LebProductsDetailsRecyclerAdapter.PersonHolder target;

  @UiThread
  public LebProductsDetailsRecyclerAdapter$PersonHolder_ViewBinding(
      LebProductsDetailsRecyclerAdapter.PersonHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the row has no view with that id, naming the field in the
    // message.
    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.row_description, "field 'description'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.row_company, "field 'company'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LebProductsDetailsRecyclerAdapter.PersonHolder target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.company = null;
    target.container = null;
  }
}
