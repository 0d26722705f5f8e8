/*
 * Connects AboutLDEActivity to its layout: it fills the aboutText field and hooks five buttons to
 * their handlers through debounced listeners, holding each button so unbind can release it. unbind
 * nulls the target, the text field and every listener, and may only be called once.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galreren.R;

public class AboutLDEActivity_ViewBinding implements Unbinder {
  private AboutLDEActivity target;

  private View view2131689657;

  private View view2131689658;

  private View view2131689659;

  private View view2131689660;

  private View view2131689661;

  @UiThread
  public AboutLDEActivity_ViewBinding(AboutLDEActivity target) {
    // The decor view serves as root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutLDEActivity_ViewBinding(final AboutLDEActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so the
    // field is never left null here.
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.about_text, "field 'aboutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_button, "method 'onFBClick'");
    view2131689657 = view;
    // Each listener forwards to the handler of the same name on target, and the debouncing drops a
    // click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.insta_button, "method 'onInstaClick'");
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube_button, "method 'onYoutubeClick'");
    view2131689659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutubeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "method 'onTwitterClick'");
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.webiste_button, "method 'onWebsiteClick'");
    view2131689661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutLDEActivity target = this.target;
    // Throws if bindings were already cleared, before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy because this.target was nulled just above.
    target.aboutText = null;

    view2131689657.setOnClickListener(null);
    view2131689657 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131689659.setOnClickListener(null);
    view2131689659 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689661.setOnClickListener(null);
    view2131689661 = null;
  }
}
