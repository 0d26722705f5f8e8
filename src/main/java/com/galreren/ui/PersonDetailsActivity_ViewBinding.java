/*
 * Binds seven view fields of a PersonDetailsActivity and wires two clickable views to its
 * onAddFriend and onContactClick methods, then undoes both on unbind. All lookups search the given
 * source view; the one-argument constructor uses the window's decor view. The two clickable views
 * are kept in this object's own fields because the activity has no fields for them, and unbind
 * needs them to remove the listeners.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class PersonDetailsActivity_ViewBinding implements Unbinder {
  private PersonDetailsActivity target;

  private View addFriendView;

  private View contactView;

  @UiThread
  public PersonDetailsActivity_ViewBinding(PersonDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailsActivity_ViewBinding(final PersonDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable views; each is saved to its own field before the next
    // lookup replaces it.
    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.person_details_image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.person_details_name, "field 'name'", TextView.class);
    target.lastSeen = Utils.findRequiredViewAsType(source, R.id.person_details_last_seen, "field 'lastSeen'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.person_details_distance, "field 'distance'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.layout_stub, "field 'stub'", ViewStub.class);
    target.addFriendTxt = Utils.findRequiredViewAsType(source, R.id.person_details_add_txt, "field 'addFriendTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_details_add, "method 'onAddFriend'");
    addFriendView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onAddFriend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target parameter is final so the anonymous listener can capture it; the listener
        // calls the activity, not this binding.
        target.onAddFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_details_contact, "method 'onContactClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDetailsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.image = null;
    target.name = null;
    target.lastSeen = null;
    target.distance = null;
    target.stub = null;
    target.addFriendTxt = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
