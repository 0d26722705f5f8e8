/*
 * Base activity that builds its content view by wrapping a layout in optional loading and toolbar
 * containers before handing it to the platform. The plain setContentView(int) goes through the
 * four-argument overloads with both wrappers on and the default toolbar layout, so subclasses get
 * both unless they call an overload directly. wrap applies the loading wrapper first and then the
 * toolbar wrapper, and makes that toolbar the support action bar. getActionBarToolbar instead
 * looks a toolbar up by id and caches it, and the home menu item finishes the activity.
 */
package com.ixvadex.jarvis.app;

import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ixvadex.jarvis.R;
import com.ixvadex.jarvis.widget.LoadingWrapper;
import com.ixvadex.jarvis.widget.ToolbarWrapper;

public class JarvisActivity extends AppCompatActivity {
    protected LoadingWrapper loadingWrapper;
    protected ToolbarWrapper toolbarWrapper;
    protected Toolbar actionBarToolbar;

    public void setContentView(View layout, boolean allowLoading, boolean allowToolbar, @LayoutRes int toolbarLayout) {
        setContentView(wrap(layout, allowLoading, allowToolbar, toolbarLayout));
    }

    public void setContentView(@LayoutRes int layout, boolean allowLoading, boolean allowToolbar, @LayoutRes int toolbarLayout) {
        // Inflating with a null root means the layout's root layout_* attributes are not resolved
        // against a parent before the view is wrapped.
        setContentView(wrap(getLayoutInflater().inflate(layout, null), allowLoading, allowToolbar, toolbarLayout));
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(layoutResID, true, true, R.layout.jarvis_toolbar_default);
    }

    public View wrap(View layout, boolean allowLoading, boolean allowToolbar, @LayoutRes int toolbarLayout) {
        // Order matters here: the loading wrapper goes on first, so the toolbar wrapper ends up as
        // the outermost view.
        View wrappedView = layout;
        if (allowLoading) {
            loadingWrapper = new LoadingWrapper(this);
            wrappedView = loadingWrapper.wrap(wrappedView);
        }
        if (allowToolbar) {
            toolbarWrapper = new ToolbarWrapper(this, toolbarLayout);
            wrappedView = toolbarWrapper.wrap(wrappedView);
            setSupportActionBar(toolbarWrapper.getToolbar());
        }
        return wrappedView;
    }

    public Toolbar getActionBarToolbar() {
        return getActionBarToolbar(R.id.toolbar);
    }

    public Toolbar getActionBarToolbar(int id) {
        // The toolbar is cached after the first successful lookup, so later calls ignore a
        // different id. A null result is not cached, so the lookup is tried again.
        if (actionBarToolbar == null) {
            actionBarToolbar = findViewById(id);
            if (actionBarToolbar != null) {
                setSupportActionBar(actionBarToolbar);
            }
        }
        return actionBarToolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // There is no break: after finishing, the item still falls through to the
                // superclass handler, whose result is returned.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public JarvisActivity getActivity() {
        return this;
    }
}
