/*
 * Connects a HomePageFragment's layout to its fields and click handlers, and later undoes that
 * connection. The constructor finds the ad pager and its circle indicator and stores them in the
 * fragment. For each of seven buttons it finds the view, keeps it in a field and attaches a
 * debouncing listener that calls the matching no-argument fragment method. unbind reverses all of
 * this once: it nulls the fragment fields, removes every listener and drops the kept views, and a
 * second call throws IllegalStateException.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galreren.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private HomePageFragment target;

    /**
     * view2131689826 through view2131689832 hold the seven clicked buttons in the order they are
     * bound, so unbind can reach them again to remove their listeners.
     */
    private View view2131689826;
    private View view2131689827;
    private View view2131689828;
    private View view2131689829;
    private View view2131689830;
    private View view2131689831;
    private View view2131689832;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws at bind time if the id is absent from source or the view
        // is not of the given class; the quoted text names the field in that error.
        target.adsPager = Utils.findRequiredViewAsType(source, R.id.home_ads, "field 'adsPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.home_ads_indicator, "field 'circleIndicator'", CirclePageIndicator.class);
        view = Utils.findRequiredView(source, R.id.main_btn_lebanon_connect, "method 'onConnectClick'");
        view2131689826 = view;
        // The debouncing listener ignores a click that arrives while a previous click is still
        // being handled, so a fast double tap does not call onConnectClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConnectClick();
            }
        });
        // The same find, keep and listen steps repeat for the remaining six buttons; each listener
        // ignores the clicked view p0 and only forwards to its named fragment method.
        view = Utils.findRequiredView(source, R.id.main_btn_leb_products, "method 'onProductsClick'");
        view2131689827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_btn_jobs, "method 'onJobsClick'");
        view2131689828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJobsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_btn_news_feed, "method 'onNewsFeedClick'");
        view2131689829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNewsFeedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_btn_mofa, "method 'onMofaClick'");
        view2131689830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMofaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_btn_ldi, "method 'onLDIClick'");
        view2131689831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLDIClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_btn_friends_list, "method 'onFriendsClick'");
        view2131689832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFriendsClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fragment's fields can still be
        // nulled below.
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adsPager = null;
        target.circleIndicator = null;

        // Removing each listener releases the anonymous listener, which holds the captured
        // fragment; without this a surviving button could keep the fragment reachable.
        view2131689826.setOnClickListener(null);
        view2131689826 = null;
        view2131689827.setOnClickListener(null);
        view2131689827 = null;
        view2131689828.setOnClickListener(null);
        view2131689828 = null;
        view2131689829.setOnClickListener(null);
        view2131689829 = null;
        view2131689830.setOnClickListener(null);
        view2131689830 = null;
        view2131689831.setOnClickListener(null);
        view2131689831 = null;
        view2131689832.setOnClickListener(null);
        view2131689832 = null;
    }
}
