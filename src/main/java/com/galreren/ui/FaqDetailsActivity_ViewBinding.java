/*
 * Binds the title and content TextViews of a FaqDetailsActivity by id when constructed, and sets
 * them back to null in unbind. unbind throws IllegalStateException if it is called a second time.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galreren.R;

public class FaqDetailsActivity_ViewBinding implements Unbinder {
  private FaqDetailsActivity target;

  @UiThread
  public FaqDetailsActivity_ViewBinding(FaqDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaqDetailsActivity_ViewBinding(FaqDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.faq_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.faq_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
