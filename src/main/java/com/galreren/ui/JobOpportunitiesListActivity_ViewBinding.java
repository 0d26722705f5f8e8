/*
 * Connects the job opportunities activity's view fields and the post button's click handler to a
 * view tree, and undoes both in unbind. The single-argument constructor uses the activity window's
 * decor view as that tree. Views are looked up by id and cast to the field types, and the button's
 * clicks go through a debouncing listener to onPostJobClick.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class JobOpportunitiesListActivity_ViewBinding implements Unbinder {
  private JobOpportunitiesListActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the post button.
   */
  private View view2131689704;

  @UiThread
  public JobOpportunitiesListActivity_ViewBinding(JobOpportunitiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobOpportunitiesListActivity_ViewBinding(final JobOpportunitiesListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes lookup throw, naming the field in the message.
    target.list = Utils.findRequiredViewAsType(source, R.id.job_opportunities_list, "field 'list'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.job_opportunities_post, "field 'postJob' and method 'onPostJobClick'");
    target.postJob = Utils.castView(view, R.id.job_opportunities_post, "field 'postJob'", Button.class);
    view2131689704 = view;
    // The debouncing listener filters rapid repeated clicks before calling onPostJobClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostJobClick();
      }
    });
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", SimpleDraweeView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    JobOpportunitiesListActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.postJob = null;
    target.bannerAd = null;

    view2131689704.setOnClickListener(null);
    view2131689704 = null;
  }
}
