/*
 * Shows a paged list of news items with a rotating ad banner above it. onCreate sets up the list
 * and starts the first news request, then fetches ads. Each news response updates offset, and the
 * load-more listener checks offset before asking for the next page. Once ads arrive, a
 * CountDownTimer cycles them; onPause cancels it and onResume restarts it. The timer and the
 * banner click handler share bannerPosition, so a tap opens the ad currently on screen.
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
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.adapter.NewsRecyclerAdapter;
import com.galreren.data.model.Ad;
import com.galreren.data.model.News;
import com.galreren.utils.SimpleDividerItemDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NewsFeedActivity extends BaseActivity {

  @BindView(R.id.news_feed_list) UltimateRecyclerView list;
  @BindView(R.id.banner_ad) SimpleDraweeView bannerAd;

  private NewsRecyclerAdapter adapter;
  /**
   * Offset sent with the next news request: 0 for the first page, then whatever the last response
   * returned.
   */
  private int offset;
  private int bannerPosition = 0;
  private CountDownTimer bannerCdt;
  private ArrayList<Ad> ads;
  private ArrayList<News> news;

  @Override protected void inject() {
    AndroidInjection.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news_feed, true, true, R.layout.toolbar_default);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
    ButterKnife.bind(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    initScreen();
    getAds();
  }

  private void getAds() {
    ads = new ArrayList<>();
    // A failed ads request is turned into an empty list, so an error just leaves the banner
    // without ads and no timer is ever created.
    addRxDisposable(apiService.getAdsNews(prefUtils.getAccessToken().get())
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(t -> new ArrayList<>())
        .subscribe(fetchedAds -> {
          if (fetchedAds != null && !fetchedAds.isEmpty()) {
            ads.addAll(fetchedAds);
            initAdsBanner();
          }
        })
    );
  }

  private void initAdsBanner() {
    bannerAd.setOnClickListener(v -> {
      // bannerPosition is read at tap time, so the link opened belongs to whichever ad the timer
      // last displayed; an empty or null link makes the tap do nothing.
      if (!TextUtils.isEmpty(ads.get(bannerPosition).getLink())) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(ads.get(bannerPosition).getLink()));
        startActivity(i);
      }
    });
    bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");
    // A 4000 ms timer ticking every 2000 ms and restarted from onFinish, so while it runs the
    // banner advances about every two seconds.
    bannerCdt = new CountDownTimer(4000, 2000) {
      @Override public void onTick(long millisUntilFinished) {
        // Advances and wraps around: with three ads the index goes 0, 1, 2, 0.
        if (bannerPosition < ads.size() - 1) bannerPosition++;
        else bannerPosition = 0;
        bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");
      }

      // Restart so the banner keeps cycling through the ads
      @Override public void onFinish() {
        bannerCdt.start();
      }
    };
    // Started here when the screen is already resumed; otherwise onResume starts it.
    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) bannerCdt.start();
  }

  @Override protected void onPause() {
    // Stops the rotation while the screen is not in front; the timer object is kept so onResume
    // can start it again.
    if (bannerCdt != null) bannerCdt.cancel();
    super.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    // Restarts only once ads have arrived and the timer exists, since before that there is nothing
    // to cycle.
    if (ads != null && !ads.isEmpty() && bannerCdt != null) bannerCdt.start();
  }

  private void initScreen() {
    offset = 0;
    list.setHasFixedSize(true);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.addItemDecoration(new SimpleDividerItemDecoration(this));
    news = new ArrayList<>();
    // The adapter gets the same list that getNews fills, so adding to news and then calling
    // notifyDataSetChanged is how new items reach the screen.
    adapter = new NewsRecyclerAdapter(this, news);
    adapter.setActionPerformedListener(position -> {
      News newsItem = adapter.getItem(position);
      startActivity(NewsFeedDetailsActivity.newIntent(this, newsItem));
    });
    list.setAdapter(adapter);
    list.enableLoadmore();
    // An offset of -1 means the last page has been loaded, so no further page is asked for.
    list.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
      if (offset != -1) getNews(true);
    });
    getNews(false);
  }

  private void getNews(boolean loadMore) {
    if(!loadMore) offset = 0;
    loadingWrapper.getLoadingView().setLoading(true);
    // The current time goes to the server in seconds, because the millisecond clock is divided by
    // 1000.
    addRxDisposable(apiService.getNews(prefUtils.getAccessToken().get(), System.currentTimeMillis() / 1000, offset)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(newsResponse -> {
          if (newsResponse != null) {
            // Stored before the list changes, so the load-more listener sees the new offset,
            // including the end-of-feed value.
            offset = newsResponse.getNextOffset();
            // A fresh load replaces the list; a load-more appends to it.
            if(!loadMore) news.clear();
            if (newsResponse.getNews() != null) news.addAll(newsResponse.getNews());
            adapter.notifyDataSetChanged();
          }
          loadingWrapper.showContentView();
        }, t -> {
          LoadingView loadingView = loadingWrapper.getLoadingView();
          loadingView.setLoading(false);
          loadingView.setMessage(apiErrorConverter.convert(t).getMessage());
          // Retry repeats the same kind of request, so a failed page load retries with the
          // unchanged offset instead of starting over.
          loadingView.setButtonOnClickListener(v -> getNews(loadMore));
        })
    );
  }
}
