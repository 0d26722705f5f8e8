/*
 * Finds each view a person row needs by its id in the row view, checks its type, and stores it in
 * the matching PersonHolder field. unbind later sets those same fields to null and drops the
 * holder reference. The constructor must run before the holder's fields are used. unbind may run
 * only once, because a second call finds the reference already null and throws.
 */
package com.galreren.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class PersonsRecyclerAdapter$PersonHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here is how unbind tells that the bindings
   * were already cleared.
   */
  private PersonsRecyclerAdapter.PersonHolder target;

  @UiThread
  public PersonsRecyclerAdapter$PersonHolder_ViewBinding(PersonsRecyclerAdapter.PersonHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or the view has another type;
    // the quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", SimpleDraweeView.class);
    target.lastSeen = Utils.findRequiredViewAsType(source, R.id.row_last_seen, "field 'lastSeen'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.row_name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.row_distance, "field 'distance'", TextView.class);
    target.occupation = Utils.findRequiredViewAsType(source, R.id.row_occupation, "field 'occupation'", TextView.class);
    target.addFriendLayout = Utils.findRequiredViewAsType(source, R.id.row_add_friend, "field 'addFriendLayout'", RelativeLayout.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.row_add_friend_btn, "field 'addFriend'", ImageView.class);
    target.addFriendPb = Utils.findRequiredViewAsType(source, R.id.row_add_friend_pb, "field 'addFriendPb'", ContentLoadingProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.row_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonsRecyclerAdapter.PersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call stops at the check above.
    this.target = null;

    target.image = null;
    target.lastSeen = null;
    target.name = null;
    target.distance = null;
    target.occupation = null;
    target.addFriendLayout = null;
    target.addFriend = null;
    target.addFriendPb = null;
    target.container = null;
  }
}
