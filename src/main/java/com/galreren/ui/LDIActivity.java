/*
 * Shows a paged, searchable list of LDI entries from the API, with pull to refresh and loading of
 * more pages. getLDI is the only loader. A refresh resets the offset to zero, takes a new
 * timestamp and cancels the earlier page request, while a later page continues from the offset the
 * server returned last. Submitting a search stores the query and refreshes. Collapsing the search
 * clears it and returns to the full-screen loading state. The firstTime flag is true until a load
 * succeeds, and decides where errors show: in the loading view with a retry action, or in a
 * snackbar.
 */
package com.galreren.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.galreren.R;
import com.galreren.adapter.LDIAdapter;
import com.galreren.data.model.LDIEntry;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LDIActivity extends BasePagingActivity {

    private LDIAdapter adapter;

    /**
     * Set back to true only when the search view collapses.
     */
    private boolean firstTime = true;
    /**
     * Stored in seconds and fixed at each refresh, so every later page is asked against the same
     * moment; for example, 1700000000123 ms becomes 1700000000.
     */
    private long currentEpochDate;
    /**
     * Null means no search; the value stays in force for every later page until the search view is
     * collapsed.
     */
    private String query;
    /**
     * The latest page request. A refresh or search disposes it, so an earlier page still coming
     * can't join the new list or change the offset.
     */
    private Disposable pageRequest;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onSetContentView() {
        // The base class's swipeRefreshLayout and recyclerView fields are assigned from this
        // layout.
        setContentView(R.layout.activity_ldi, true, true,
                R.layout.toolbar_default);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this,
                R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load is a refresh, and with firstTime still true it shows the full-screen
        // loading view.
        getLDI(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chats, menu);

        // The menu must hold an action_search item whose action view is a SearchView, or the cast
        // in setupSearchView fails.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        setupSearchView(searchItem);

        return super.onCreateOptionsMenu(menu);
    }

    private void setupSearchView(MenuItem searchItem) {
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Returning true lets the search view expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing restores the initial state: full-screen loading, no query, and the
                // list reloaded from offset zero.
                firstTime = true;
                query = null;
                getLDI(true);
                return true;
            }
        });

        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String q) {
                query = q;
                getLDI(true);
                // Returning false leaves the SearchView to carry out its own default handling of
                // the submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // No request is made while typing; only a submit starts a search.
                return false;
            }
        });
    }

    private void getLDI(boolean refreshing) {
        if (firstTime) {
            loadingWrapper.showLoadingView();
        }
        loadingWrapper.getLoadingView().setLoading(true);

        if (refreshing) {
            // A refresh always starts at offset zero with a new timestamp, so the next page
            // request uses the offset from this response.
            nextOffset = 0;
            currentEpochDate = System.currentTimeMillis() / 1000;
            showRefreshing();
            // Cancelling here means the earlier request's callbacks never run.
            if (pageRequest != null) pageRequest.dispose();
        } else {
            showLoading();
        }

        // pageRequest is assigned inside the call, so the same subscription is both tracked by the
        // activity and kept for cancelling on the next refresh.
        addRxDisposable(pageRequest = apiService.getLDI(prefUtils.getAccessToken().get(),
                nextOffset, currentEpochDate, query)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ldiResponse -> {
                            // The offset is updated before the rows are added, so a page load
                            // started by the new rows already asks for the following page.
                            nextOffset = ldiResponse.getNextOffset();
                            addLDIData(ldiResponse.getData(), refreshing);
                            hideLoading();
                            loadingWrapper.showContentView();
                            // After the first success, errors from later loads go to a snackbar
                            // instead of replacing the list.
                            firstTime = false;
                        },
                        t -> {
                            hideLoading();
                            if (firstTime) {
                                loadingWrapper.getLoadingView()
                                        .set(false,
                                                apiErrorConverter.convert(t).getMessage(),
                                                view -> getLDI(refreshing));
                            } else {
                                Snackbar.make(recyclerView,
                                        apiErrorConverter.convert(t).getMessage(),
                                        Snackbar.LENGTH_LONG)
                                        .show();
                            }
                        }));
    }

    private void addLDIData(ArrayList<LDIEntry> data, boolean refreshing) {
        // The first data builds the adapter straight from the list, so no clearing is needed;
        // tapping an entry opens its details screen.
        if (adapter == null) {
            adapter = new LDIAdapter(data,
                    entry -> startActivity(LDIDetailsActivity.newIntent(this,
                            entry)));
            recyclerView.setAdapter(adapter);
        } else {
            if (refreshing) {
                // A refresh replaces the old rows; a page load appends to them.
                adapter.clear();
            }
            adapter.addAll(data);
        }
    }

    @Override
    protected void onLoad() {
        showRefreshing();
        // Continues from the stored offset with the same timestamp and query.
        getLDI(false);
    }

    @Override
    protected void onRefresh() {
        // Pull to refresh reloads from offset zero but keeps the current query.
        getLDI(true);
    }
}
