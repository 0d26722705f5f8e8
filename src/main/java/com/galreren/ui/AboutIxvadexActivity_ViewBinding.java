/*
 * Wires seven views of AboutIxvadexActivity to its click handlers: the constructor finds each view
 * by id under a root view, attaches a debounced listener that calls the matching handler, and
 * keeps the view in a field so unbind can remove the listener later. unbind may run once; it
 * clears the target first and then every listener.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galreren.R;

public class AboutIxvadexActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AboutIxvadexActivity target;

  private View view2131689665;

  private View view2131689670;

  private View view2131689671;

  private View view2131689672;

  private View view2131689667;

  private View view2131689668;

  private View view2131689669;

  @UiThread
  public AboutIxvadexActivity_ViewBinding(AboutIxvadexActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutIxvadexActivity_ViewBinding(final AboutIxvadexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and the quoted text names the
    // handler that needed the view in that error.
    view = Utils.findRequiredView(source, R.id.ixvadex_link, "method 'onIxvadexLinkClick'");
    view2131689665 = view;
    // DebouncingOnClickListener filters a click that follows another too closely, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds target, which is why unbind has to detach it.
        target.onIxvadexLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.google, "method 'onGoogleClick'");
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onFacebookClick'");
    view2131689671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onTwitterClick'");
    view2131689672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.our_services, "method 'onOurServicesClick'");
    view2131689667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOurServicesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.our_portfolio, "method 'onOurPortfolioClick'");
    view2131689668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOurPortfolioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onContactUsClick'");
    view2131689669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutIxvadexActivity target = this.target;
    // A second unbind throws here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops its reference to the activity; the view fields are then nulled
    // so this object holds no views either.
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689671.setOnClickListener(null);
    view2131689671 = null;
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689667.setOnClickListener(null);
    view2131689667 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
  }
}
