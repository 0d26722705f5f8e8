/*
 * Binds an AboutUsFragment to its inflated layout. The constructor looks up three text views into
 * the fragment's fields and wires four clickable views to the fragment's click methods. It keeps
 * those four views so that unbind can detach their listeners, and once unbind has cleared
 * everything this instance cannot be used again.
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

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  /**
   * Each of these four view fields is kept only so that unbind can remove the click listener set
   * on it.
   */
  private View fbView;

  private View instaView;

  private View twitterView;

  private View feedbackView;

  @UiThread
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView, and the quoted string names the field in that error.
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.about_text, "field 'aboutText'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'version'", TextView.class);
    target.ixvadex = Utils.findRequiredViewAsType(source, R.id.about_ixvadex, "field 'ixvadex'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.about_fb, "method 'onFBClick'");
    fbView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap normally calls onFBClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_insta, "method 'onInstagramClick'");
    instaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_twitter, "method 'onTwitterClick'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_feedback, "method 'onFeedbackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // A second unbind call throws, because the first call set target to null before clearing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutText = null;
    target.version = null;
    target.ixvadex = null;

    fbView.setOnClickListener(null);
    fbView = null;
    instaView.setOnClickListener(null);
    instaView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
