/*
 * Connects a message row's holder to its three text views and, on unbind, disconnects it again.
 */
package com.galreren.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;

public class MessagesRecyclerAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessagesRecyclerAdapter.MessageHolder target;

  @UiThread
  public MessagesRecyclerAdapter$MessageHolder_ViewBinding(MessagesRecyclerAdapter.MessageHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, and the quoted
    // field name goes into that error.
    target.text = Utils.findRequiredViewAsType(source, R.id.row_message_text, "field 'text'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.row_message_time, "field 'time'", TextView.class);
    target.undelivered = Utils.findRequiredViewAsType(source, R.id.row_message_undelivered, "field 'undelivered'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesRecyclerAdapter.MessageHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer points at the row's views.
    target.text = null;
    target.time = null;
    target.undelivered = null;
  }
}
