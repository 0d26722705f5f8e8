package com.ixvadex.jarvis.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvadex.jarvis.R;

/**
 * Puts a toolbar layout above a content view in a vertical layout. The toolbar layout must hold a
 * Toolbar with the id toolbar, either as its root or inside it.
 */
public class ToolbarWrapper {
    private Context context;
    @LayoutRes
    private int toolbarLayout;
    private Toolbar toolbar;

    public ToolbarWrapper(Context context, @LayoutRes int toolbarLayout) {
        this.context = context;
        this.toolbarLayout = toolbarLayout;
    }

    public View wrap(View content) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        View toolbarView = LayoutInflater.from(context).inflate(toolbarLayout, container, false);
        container.addView(toolbarView);
        toolbar = toolbarView.findViewById(R.id.toolbar);
        // The content takes all the height the toolbar leaves.
        container.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return container;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
