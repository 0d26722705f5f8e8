/*
 * Binds the activity's image, title, content and apply views to its fields and sends apply clicks
 * to onApply, then undoes that in unbind. The one-argument constructor binds against the window's
 * decor view, which spans the activity's whole view tree. The layout must therefore be inflated
 * before binding.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

public class JobOpportunitiesDetailsActivity_ViewBinding implements Unbinder {
    private JobOpportunitiesDetailsActivity target;

    private View view2131689708;

    @UiThread
    public JobOpportunitiesDetailsActivity_ViewBinding(JobOpportunitiesDetailsActivity target) {
        // The decor view is the root of the activity's view tree, so every bound id is searched
        // across the whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobOpportunitiesDetailsActivity_ViewBinding(final JobOpportunitiesDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.job_image, "field 'image'", SimpleDraweeView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.job_content, "field 'content'", TextView.class);
        // The apply button is both a field and a click target, so it is found once untyped and
        // then cast; castView throws if it is not a Button.
        view = Utils.findRequiredView(source, R.id.job_apply, "field 'apply' and method 'onApply'");
        target.apply = Utils.castView(view, R.id.job_apply, "field 'apply'", Button.class);
        // The view is kept separately so unbind can still remove its listener after target.apply
        // has been nulled.
        view2131689708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApply();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobOpportunitiesDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.content = null;
        target.apply = null;

        view2131689708.setOnClickListener(null);
        view2131689708 = null;
    }
}
