/*
 * Shows a paged, searchable list of job opportunities, a rotating ad banner, and a post button
 * whose visibility depends on the account type. onCreate binds the views, then initScreen builds
 * the list and asks for page 1 while getAds fetches banner ads at the same time.
 * getJobOpportunities handles every request: the first load, a submitted search, a collapsed
 * search, retries and load-more. It shares page, lastPage, search and the jobOpportunities list
 * with the adapter, so each change to the list is followed by notifyDataSetChanged. Ads drive
 * bannerPosition and a CountDownTimer that onResume starts and onPause cancels.
 */
package com.galreren.ui;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.adapter.LebProductsDetailsRecyclerAdapter;
import com.galreren.data.model.Ad;
import com.galreren.data.model.LebProduct;
import com.galreren.utils.SimpleDividerItemDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class JobOpportunitiesListActivity extends BaseActivity {

    // view variables
    @BindView(R.id.job_opportunities_list)
    UltimateRecyclerView list;
    @BindView(R.id.job_opportunities_post)
    Button postJob;
    @BindView(R.id.banner_ad)
    SimpleDraweeView bannerAd;

    // data variables
    private LebProductsDetailsRecyclerAdapter adapter;
    /**
     * The same list instance the adapter was built with; it is cleared and appended in place so
     * the adapter sees every change.
     */
    private ArrayList<LebProduct> jobOpportunities;
    /**
     * Page most recently requested, overwritten by the page number the server reports on success.
     */
    private int page;
    /**
     * Last page number reported by the server; load-more stops once page equals it.
     */
    private int lastPage;
    /**
     * Query sent with every page request; null until a search is submitted and reset to null by
     * setupJobsList.
     */
    private String search;
    /**
     * The latest page request. A new first page disposes it, so an earlier page still coming
     * can't join the new list or change the page.
     */
    private Disposable pageRequest;

    // ads variables
    private ArrayList<Ad> ads;
    /**
     * Index into ads of the banner currently shown; it wraps back to 0 after the last ad.
     */
    private int bannerPosition = 0;
    /**
     * Null until a non-empty ad list arrives, which is why onPause and onResume check it.
     */
    private CountDownTimer bannerCdt;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_oppoprtunities_list, true, true, R.layout.toolbar_default);

        // Context.getColor(int) needs API 23, so the status bar is only tinted from Marshmallow
        // up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));

        // Must run before initScreen, which uses list, postJob and bannerAd.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this,R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initScreen();
        getAds();
    }

    /**
     * Also runs when the search view collapses, rebuilding the list without a query and reloading
     * page 1.
     */
    private void initScreen(){
        // the post button depends on the account type
        int userType = prefUtils.getUserType().get();
        // A user type other than 1 or 2 leaves the button with its layout visibility.
        switch (userType){
            case 1:
                postJob.setVisibility(View.GONE);
                break;
            case 2:
                postJob.setVisibility(View.VISIBLE);
                break;
        }

        setupJobsList();
        getJobOpportunities(false);
    }

    /**
     * Each call resets page and search and gives the recycler view a new backing list and adapter.
     */
    private void setupJobsList(){
        page = 1;
        search = null;
        list.addItemDecoration(new SimpleDividerItemDecoration(this));
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        jobOpportunities = new ArrayList<>();
        adapter = new LebProductsDetailsRecyclerAdapter(this, jobOpportunities);
        adapter.setActionPerformedListener(position ->{
            // The item is looked up by adapter position at click time, so it follows the current
            // contents of jobOpportunities.
            LebProduct jobOpportunity = adapter.getItem(position);
            startActivity(JobOpportunitiesDetailsActivity.newIntent(this, jobOpportunity));
        });
        list.setAdapter(adapter);
        list.enableLoadmore();
        // Load-more fires only while page differs from lastPage; with page 3 of lastPage 3 nothing
        // more is requested.
        list.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
            if (page != lastPage)
                getJobOpportunities(true);
        });
    }

    @OnClick(R.id.job_opportunities_post)
    protected void onPostJobClick(){
        startActivity(new Intent(this, JobPostActivity.class));
    }

    /**
     * A first-page load resets page to 1, shows the full loading view and drops any pending
     * request; load-more increments page first, so from page 2 it asks for page 3.
     */
    private void getJobOpportunities(boolean loadMore) {
        if (!loadMore) {
            page = 1;
            loadingWrapper.showLoadingView();
            if (pageRequest != null) pageRequest.dispose();
        } else
            page++;

        // Set on every call so the spinner shows again on a retry after an error turned it off.
        loadingWrapper.getLoadingView().setLoading(true);
        addRxDisposable(pageRequest = apiService.getJobOpportunities(prefUtils.getAccessToken().get(), search, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobOpportunitiesResponse -> {
                    if(jobOpportunitiesResponse != null) {
                        // The server's page number replaces the local one, keeping later load-more
                        // requests in step with what was actually returned.
                        page = jobOpportunitiesResponse.getCurrentPage();
                        lastPage = jobOpportunitiesResponse.getLastPage();

                        // The old list is cleared only when the replacement first page has
                        // arrived, so it stays visible while that page loads.
                        if (!loadMore) {
                            jobOpportunities.clear();
                        }
                        if (jobOpportunitiesResponse.getData() != null)
                            jobOpportunities.addAll(jobOpportunitiesResponse.getData());
                        adapter.notifyDataSetChanged();
                    }
                    // Switches back to the content view even when the response is null.
                    loadingWrapper.showContentView();
                }, t -> {
                    LoadingView loadingView = loadingWrapper.getLoadingView();
                    loadingView.setLoading(false);
                    loadingView.setMessage(apiErrorConverter.convert(t).getMessage());
                    // The retry button repeats the same kind of request that failed. A failed
                    // load-more gives its page back first, so the retry asks for that page again.
                    if (loadMore) page--;
                    loadingView.setButtonOnClickListener(v -> getJobOpportunities(loadMore));
                }));
    }

    /**
     * Errors become an empty list, so a failed fetch leaves the banner without an image or click
     * handler.
     */
    private void getAds(){
        ads = new ArrayList<>();

        addRxDisposable(apiService.getAdsJobs(prefUtils.getAccessToken().get())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(ads -> {
                    if (ads != null && !ads.isEmpty()) {
                        // Qualified with the class name because the lambda parameter ads shadows
                        // the field.
                        JobOpportunitiesListActivity.this.ads.addAll(ads);
                        initAdsBanner();
                    }
                }));
    }

    private void initAdsBanner(){
        // bannerPosition is read at click time, so the link opened belongs to the ad shown at that
        // moment; an empty or null link does nothing.
        bannerAd.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(ads.get(bannerPosition).getLink())){
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(ads.get(bannerPosition).getLink()));
                startActivity(i);
            }
        });

        // A null image URL is passed as an empty string.
        bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");

        // The banner advances on each 2000 ms tick. onFinish restarts the timer, so rotation loops
        // until onPause cancels it. It starts here when the screen is already resumed; otherwise
        // onResume starts it.
        bannerCdt = new CountDownTimer(4000, 2000) {
            public void onTick(long millisUntilFinished) {
                // With 3 ads the position goes 0, 1, 2, 0; with a single ad it stays at 0.
                if (bannerPosition < ads.size()-1){
                    bannerPosition++;
                }else {
                    bannerPosition = 0;
                }
                bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");
            }
            public void onFinish() {
                bannerCdt.start();
            }
        };
        // When ads arrive before the screen is resumed, the timer is built but only onResume
        // starts it.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
            bannerCdt.start();
        }
    }

    @Override
    protected void onPause() {
        // Cancelling before super.onPause stops ticks from changing the banner while the screen is
        // paused.
        if (bannerCdt != null)
            bannerCdt.cancel();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer exists only once a non-empty ad list has arrived.
        if (ads != null && !ads.isEmpty()){
            if (bannerCdt != null){
                bannerCdt.start();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chats, menu);

        // The inflated menu must contain an action_search item whose action view is a SearchView.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;  // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search clears the query and reloads page 1 through initScreen.
                initScreen();
                return true;  // Return true to collapse action view
            }
        });
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting stores the query and reloads from page 1; returning false lets the
                // SearchView handle the submit in its default way as well.
                search = s;
                getJobOpportunities(false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone sends no request; only a submit searches.
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
