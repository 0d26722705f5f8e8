/*
 * Connects the two views of ChatsActivity to its fields with ButterKnife and releases them again.
 * Construction looks up the chat list and the empty text by id under a root view and casts them to
 * their field types. unbind clears both fields and can succeed only once.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;

public class ChatsActivity_ViewBinding implements Unbinder {
  private ChatsActivity target;

  @UiThread
  public ChatsActivity_ViewBinding(ChatsActivity target) {
    // With no explicit root, the window's decor view is used, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatsActivity_ViewBinding(ChatsActivity target, View source) {
    this.target = target;

    target.messagesList = Utils.findRequiredViewAsType(source, R.id.chats_list, "field 'messagesList'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatsActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagesList = null;
    target.emptyText = null;
  }
}
