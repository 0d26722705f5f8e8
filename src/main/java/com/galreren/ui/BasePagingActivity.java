/*
 * Sets up a vertically scrolling list with pull-to-refresh and page loading, leaving subclasses to
 * supply the views and the actual fetches. onCreate has the subclass inflate its layout, checks
 * the views, then builds the layout manager, the PagingUtils scroll helper and the refresh
 * listener. A swipe goes through showRefreshing into onRefresh, and a paging trigger goes through
 * load, showLoading and incrementPage into onLoad. Subclasses must call hideLoading when a fetch
 * ends, since that clears the shared refreshing and loading flags that gate the next load.
 */
package com.galreren.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galreren.utils.PagingUtils;

public abstract class BasePagingActivity extends BaseActivity {

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;

    protected PagingUtils pagingUtils;
    protected LinearLayoutManager layoutManager;
    protected boolean isReverse = false;
    protected int nextOffset = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSetContentView();
        // onSetContentView runs just before this check, so subclasses must assign both views
        // there; if either is left null, creation stops with this exception.
        if (swipeRefreshLayout == null || recyclerView == null) {
            throw new NullPointerException("swipeRefreshLayout and recyclerView cannot be null.");
        }
        init();
    }

    private void init() {
        layoutManager = new LinearLayoutManager(this);
        // isReverse is read only here, so a subclass that wants a reversed list must set it before
        // init runs, for example inside onSetContentView.
        layoutManager.setReverseLayout(isReverse);
        recyclerView.setLayoutManager(layoutManager);
        setupPagingUtils();
        setupSwipeRefreshLayout();
    }


    protected void setupPagingUtils() {
        pagingUtils = new PagingUtils(recyclerView, layoutManager, 5) {
            @Override
            public void load() {
                // Ignores a trigger while a refresh or a page load is in flight, so repeated
                // scroll callbacks start at most one request; in this class only hideLoading
                // clears the loading flag that showLoading sets.
                if (!pagingUtils.isRefreshing() && !pagingUtils.isLoading()) {
                    showLoading();
                    pagingUtils.incrementPage();
                    onLoad();
                }
            }
        };
    }


    protected void setupSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showRefreshing();
            onRefresh();
        });
    }

    protected void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
        pagingUtils.refresh();
    }


    protected void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
        pagingUtils.setLoading(true);
    }

    protected void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
        pagingUtils.setRefreshing(false);
        pagingUtils.setLoading(false);
        // A subclass sets nextOffset to -1 to mark that no further page exists, and then paging is
        // halted through stopLoading instead of only being idled.
        if (nextOffset == -1) {
            pagingUtils.stopLoading();
        }
    }

    protected void stopLoading() {
        pagingUtils.stopLoading();
    }


    protected abstract void onSetContentView();

    protected abstract void onRefresh();

    protected abstract void onLoad();
}
