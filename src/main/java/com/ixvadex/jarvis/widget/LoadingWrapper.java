package com.ixvadex.jarvis.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lays a LoadingView over a content view. Right after wrap the loading state shows; callers switch
 * to the content once their data is there.
 */
public class LoadingWrapper {
    private Context context;
    private LoadingView loadingView;

    public LoadingWrapper(Context context) {
        this.context = context;
    }

    public View wrap(View content) {
        FrameLayout container = new FrameLayout(context);
        // The content goes first, so the loading view added after it is drawn on top.
        container.addView(content);
        loadingView = new LoadingView(context);
        container.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        loadingView.setLoading(true);
        showLoadingView();
        return container;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public void showContentView() {
        loadingView.hide();
    }

    public void showLoadingView() {
        // Only the visibility changes; the loading or message state stays as it was set.
        loadingView.show();
    }
}
