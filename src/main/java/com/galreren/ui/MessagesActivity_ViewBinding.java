package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class MessagesActivity_ViewBinding implements Unbinder {
  private MessagesActivity target;

  private View sendView;

  @UiThread
  public MessagesActivity_ViewBinding(MessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagesActivity_ViewBinding(final MessagesActivity target, View source) {
    this.target = target;

    View view;
    target.personName = Utils.findRequiredViewAsType(source, R.id.chatting_person_name, "field 'personName'", TextView.class);
    target.personImage = Utils.findRequiredViewAsType(source, R.id.chatting_person_image, "field 'personImage'", SimpleDraweeView.class);
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.messages_list, "field 'messagesList'", RecyclerView.class);
    target.sendMessageText = Utils.findRequiredViewAsType(source, R.id.messages_text_send, "field 'sendMessageText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.messages_send, "method 'onSendClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personName = null;
    target.personImage = null;
    target.messagesList = null;
    target.sendMessageText = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
