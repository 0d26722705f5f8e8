/*
 * Shows a paged, searchable list of embassies from the API and opens a details screen for a tapped
 * row. initScreen resets the paging state and the query, builds a fresh list and adapter, and asks
 * for the first page. Later pages come through the recycler's load-more callback. getEmbassies is
 * the only path to the server: each response stores the next offset and either replaces or extends
 * the shared embassies list, and a failure turns the loading view into a retry button. Submitting
 * a search reloads from the first page with that query, and collapsing the search item restores
 * the unfiltered list.
 */
package com.galreren.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.adapter.EmbassiesRecyclerAdapter;
import com.galreren.data.model.EmbassiesResponse;
import com.galreren.data.model.Embassy;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class EmbassiesListActivity extends BaseActivity {
    private EmbassiesRecyclerAdapter adapter;

    @BindView(R.id.embassies_list)
    UltimateRecyclerView list;

    /**
     * Shared with the adapter: the response handler edits this list in place and then notifies the
     * adapter, so it must not be swapped for another list on its own.
     */
    private ArrayList<Embassy> embassies;
    /**
     * Offset of the next page to ask for, taken from each response. 0 starts over, and -1 keeps
     * the load-more listener from asking again.
     */
    private int offset;
    /**
     * Query sent with every request, load-more pages included; null means no filter, which
     * initScreen restores.
     */
    private String search;
    /**
     * The latest page request. A new first page disposes it, so an earlier page still coming
     * can't join the new list or change the offset.
     */
    private Disposable pageRequest;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embassy_list, true, true, R.layout.toolbar_default);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Drawable upArrow =  ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        initScreen();
    }

    private void initScreen() {
        offset = 0;
        search = null;
        setupEmbassiesList();
        getEmbassies(false);
    }

    private void setupEmbassiesList() {
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        embassies = new ArrayList<>();
        adapter = new EmbassiesRecyclerAdapter(this, embassies);
        // Tapping a row opens the details screen for the embassy at that adapter position.
        adapter.setActionPerformedListener(eventPosition -> {
            Embassy embassy = adapter.getItem(eventPosition);
            startActivity(EmbassyDetailsActivity.newIntent(this, embassy));
        });
        list.setAdapter(adapter);
        list.enableLoadmore();
        list.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
            if(offset != -1)
                getEmbassies(true);
        });

    }
    private void getEmbassies(boolean loadMore){
        // Only a first-page load resets the offset and shows the full-screen loading view;
        // load-more keeps the current offset and the items already shown.
        if(!loadMore){
            offset = 0;
            loadingWrapper.showLoadingView();
            if (pageRequest != null) pageRequest.dispose();
        }
        loadingWrapper.getLoadingView().setLoading(true);
        // The request carries the access token, the offset, the current time in whole seconds
        // (12345 ms becomes 12) and the query. It runs on a new thread and is observed on the main
        // thread, where the list and views may be touched.
        addRxDisposable(pageRequest = apiService.getEmbassies(prefUtils.getAccessToken().get(), offset,
                System.currentTimeMillis()/1000, search)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(embassiesResponse -> {
                    if(embassiesResponse != null){
                        offset = embassiesResponse.getNextOffset();
                        // Old items stay on screen until the new first page arrives and are
                        // cleared only then; load-more pages are appended.
                        if(!loadMore)
                            embassies.clear();
                        // A response with no embassies still updates the offset but adds nothing.
                        if(embassiesResponse.getEmbassies() != null)
                            embassies.addAll(embassiesResponse.getEmbassies());

                        adapter.notifyDataSetChanged();
                    }
                    loadingWrapper.showContentView();
                }, t -> {
                    // On failure the spinner stops, the converted error message is shown, and the
                    // button retries the same kind of load, first page or next page.
                    LoadingView loadingView = loadingWrapper.getLoadingView();
                    loadingView.setLoading(false);
                    loadingView.setMessage(apiErrorConverter.convert(t).getMessage());
                    loadingView.setButtonOnClickListener(view -> getEmbassies(loadMore));
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chats, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search clears the query and rebuilds the list from the first
                // page.
                initScreen();
                return true;
            }
        });
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Keeping the query in the field makes later load-more pages use the same filter;
                // returning false leaves SearchView's default submit handling in place.
                search = query;
                getEmbassies(false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
