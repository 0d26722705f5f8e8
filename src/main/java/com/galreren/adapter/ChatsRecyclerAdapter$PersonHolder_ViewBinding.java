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

/**
 * Fills PersonHolder's fields from the row view; a missing or wrongly typed view id throws when
 * the holder is created.
 */
public class ChatsRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  private ChatsRecyclerAdapter.PersonHolder target;

  @UiThread
  public ChatsRecyclerAdapter$PersonHolder_ViewBinding(ChatsRecyclerAdapter.PersonHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.row_name, "field 'name'", TextView.class);
    target.unreadMessages = Utils.findRequiredViewAsType(source, R.id.row_unread_messages, "field 'unreadMessages'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatsRecyclerAdapter.PersonHolder target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail, and the nulled fields release the row's
    // views.
    this.target = null;

    target.image = null;
    target.name = null;
    target.unreadMessages = null;
    target.container = null;
  }
}
