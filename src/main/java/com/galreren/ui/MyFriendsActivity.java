/*
 * Shows a two-tab pager with a rotating ad banner above it. onCreate lays out the screen, sets the
 * toolbar's up arrow and links the tabs to the pager. It then requests the ad list in the
 * background. When a non-empty list arrives on the main thread, initAdsBanner shows the first ad,
 * makes the banner clickable and builds a repeating timer that steps bannerPosition through the
 * list. The fields ads, bannerPosition and bannerCdt are shared by the click listener, the timer
 * and the pause and resume hooks, which cancel and restart the timer.
 */
package com.galreren.ui;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.adapter.FriendsViewPagerAdapter;
import com.galreren.data.model.Ad;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyFriendsActivity extends BaseActivity {

    @BindView(R.id.banner_ad)
    SimpleDraweeView    bannerAd;

    @BindView(R.id.tab_layout)
    TabLayout           tabLayout;

    @BindView(R.id.friends_view_pager)
    ViewPager           friendsViewPager;

    /**
     * Index into ads of the banner currently shown; it stays within 0..ads.size()-1 because the
     * timer wraps it back to 0 after the last ad.
     */
    private int         bannerPosition = 0;
    /**
     * Stays null when no ads were received, which onPause and onResume check for.
     */
    private CountDownTimer bannerCdt;
    private ArrayList<Ad> ads;

    @Override
    protected void inject() {

        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends, false, true, R.layout.toolbar_tabs);
        // Context.getColor(int) exists only from API 23, so older devices keep the default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);


        initScreen();
        getAds();
    }

    private void initScreen() {

        FriendsViewPagerAdapter adapter = new FriendsViewPagerAdapter(getSupportFragmentManager(), getString(R.string.main_pager_citizens), getString(R.string.main_pager_businesses));
        friendsViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(friendsViewPager);
        // Tapping a tab moves the pager to the page at the same position; unselect and reselect
        // need no action.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                friendsViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getAds() {

        ads = new ArrayList<>();
        addRxDisposable(apiService.getAdsFriends(prefUtils.getAccessToken().get())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(result -> {
                    // Runs on the main thread because of observeOn, so ads and the banner view are
                    // only touched from the UI thread.
                    if (result != null && !result.isEmpty()) {
                        ads.addAll(result);
                        initAdsBanner();
                    }
                }));
    }

    private void initAdsBanner() {

        // The ad is read at click time, so the link of the ad shown at that moment is opened; an
        // ad with a null or empty link ignores the click.
        bannerAd.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(ads.get(bannerPosition).getLink())) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(ads.get(bannerPosition).getLink()));
                startActivity(i);
            }
        });
        // A null image URL is passed on as an empty string rather than as null.
        bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");
        // Ticks every 2 s over a 4 s run and restarts itself in onFinish, so the banner keeps
        // rotating until cancelled. Started here when the screen is already resumed; otherwise
        // onResume starts it.
        bannerCdt = new CountDownTimer(4000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Wraps the index: with three ads, successive ticks show 1, 2, 0, 1 and so on.
                if (bannerPosition < ads.size()-1)
                    bannerPosition++;
                else
                    bannerPosition = 0;
                bannerAd.setImageURI(ads.get(bannerPosition).getImage() != null ? ads.get(bannerPosition).getImage() : "");
            }

            @Override
            public void onFinish() {

                bannerCdt.start();
            }
        };
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
            bannerCdt.start();
    }

    @Override
    protected void onPause() {

        // Cancelled before super.onPause so the banner stops changing while the screen is not in
        // the foreground.
        if (bannerCdt != null)
            bannerCdt.cancel();
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // start() begins a fresh 4 s run while bannerPosition is kept, so after a pause the
        // rotation continues from the ad last shown.
        if (ads != null && !ads.isEmpty() && bannerCdt != null)
            bannerCdt.start();
    }
}
