/*
 * Runs the start-up sequence: after a short delay it requests the home ads, then walks a fixed
 * chain that checks or refills three JSON caches and finally picks the next screen. Each step
 * calls the next only from its success path, in the order ads, countries, jobs, industries, ad
 * check. The ads list is kept in a field so the last step can read what the first step received. A
 * failed countries, jobs or industries fetch cuts the chain short and goes to login or main
 * without looking at the ads.
 */
package com.galreren.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.galreren.GcmService;
import com.galreren.R;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Ad;
import com.galreren.data.model.Country;
import com.galreren.data.model.Job;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.utils.JsonProvider;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Entry screen. After DELAY ms it loads the home ads and makes sure countries, jobs and industries
 * are cached.
 * It then opens AdActivity with the first ad, or LoginActivity or MainActivity when there is no ad
 * or a fetch fails.
 */
public class SplashActivity extends BaseActivity {

    /**
     * With 600 the splash layout stays up at least that many milliseconds before any request
     * starts.
     */
    private static final long DELAY = 600;
    /**
     * Set by getAds on the main thread and read only at the end of the chain by checkAdsResponse;
     * null or empty means no ad screen.
     */
    private ArrayList<Ad> ads;
    private Handler handler = new Handler();
    /**
     * Kept as one field so the same Runnable that was posted can later be passed to
     * removeCallbacks.
     */
    private Runnable enterRunnable = this::getAds;

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash, true, false, 0);

        // The status bar colour can only be set from Lollipop on; the layout flags below let the
        // splash content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        new GcmService().enable(this);

        // Only schedules the chain; if the activity is destroyed before DELAY has passed, nothing
        // runs.
        handler.postDelayed(enterRunnable, DELAY);
    }

    final void getAds() {
        // The stored token is sent as is, even if empty. onErrorReturn turns any failure into an
        // empty list, so the chain always continues and a failed ad fetch ends in noAdFoundOrError
        // rather than stopping here.
        addRxDisposable(apiService.getAdsHome(prefUtils.getAccessToken().get())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(t -> new ArrayList<>())
                .subscribe(ads -> {
                    this.ads = ads;
                    checkCachedCountries();
                }));
    }

    private void checkCachedCountries() {
        // check cached countries
        try {
            // Any exception while reading, including a missing cache that leaves countriesCache
            // null, is handled like an empty cache and triggers a fetch.
            Countries countriesCache = JsonProvider.getCachedObject(SplashActivity.this, Countries.class, LocalExtra.CACHED_COUNTRIES);
            ArrayList<Country> cachedCountries = countriesCache.getCountries();
            // A cache holding zero countries counts as missing, so an empty server reply is
            // fetched again on the next launch.
            if (cachedCountries != null && cachedCountries.size() > 0) {
                checkCachedJobs();
            } else {
                getCountries();
            }
        } catch (Exception e) {
            e.printStackTrace();
            getCountries();
        }
    }

    private void checkCachedJobs() {
        // check cached jobs
        try {
            Jobs jobsCache = JsonProvider.getCachedObject(SplashActivity.this, Jobs.class, LocalExtra.CACHED_JOBS);
            ArrayList<Job> cachedJobs = jobsCache.getJobs();
            if (cachedJobs != null && cachedJobs.size() > 0) {
                checkCachedIndustries();
            } else {
                getJobs();
            }
            // Reached only when reading the jobs cache did not throw; the catch path does not
            // switch to the content view.
            loadingWrapper.showContentView();
        } catch (Exception e) {
            e.printStackTrace();
            getJobs();
        }
    }

    private void getCountries() {
        // fetch countries
        addRxDisposable(apiService.getCountries()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countries -> {
                            Countries countriesCache = new Countries();
                            countriesCache.setCountries(countries);
                            // A failed write is only logged; the chain carries on and the next
                            // launch fetches again.
                            try {
                                    JsonProvider.storeObject(SplashActivity.this, countriesCache, LocalExtra.CACHED_COUNTRIES);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            checkCachedJobs();
                        },
                        t -> {
                            t.printStackTrace();
                            noAdFoundOrError();
                        }));
    }

    private void getJobs() {
        // fetch jobs
        loadingWrapper.getLoadingView().setLoading(true);
        addRxDisposable(apiService.getJobs()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobs -> {
                            Jobs jobsCache = new Jobs();
                            jobsCache.setJobs(jobs);
                            try {
                                JsonProvider.storeObject(SplashActivity.this, jobsCache, LocalExtra.CACHED_JOBS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            checkCachedIndustries();
                        },
                        t -> {
                            t.printStackTrace();
                            noAdFoundOrError();
                        }));
    }

    private void checkCachedIndustries() {
        // check cached industries
        try {
            // Industries use the Jobs cache type under a separate key, so they are stored and
            // checked apart from jobs.
            Jobs industriesCache = JsonProvider.getCachedObject(SplashActivity.this, Jobs.class, LocalExtra.CACHED_INDUSTRIES);
            ArrayList<Job> cachedIndustries = industriesCache.getJobs();
            if (cachedIndustries != null && cachedIndustries.size() > 0) {
                checkAdsResponse();
            } else {
                getIndustries();
            }
        } catch (Exception e) {
            e.printStackTrace();
            getIndustries();
        }
    }

    private void getIndustries() {
        // fetch industries
        addRxDisposable(apiService.getIndustries()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(industries -> {
                            Jobs industriesCache = new Jobs();
                            industriesCache.setJobs(industries);
                            try {
                                JsonProvider.storeObject(SplashActivity.this, industriesCache, LocalExtra.CACHED_INDUSTRIES);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Last fetch of the chain; once industries are stored, the saved ads
                            // decide the next screen.
                            checkAdsResponse();
                        },
                        t -> {
                            t.printStackTrace();
                            noAdFoundOrError();
                        }));
    }

    private void checkAdsResponse() {
        // Only the first ad is used: with three ads, ads.get(0) is shown and the other two are
        // dropped.
        if (ads == null || ads.isEmpty()) {
            noAdFoundOrError();
        } else {
            onAdObtained(ads.get(0));
        }
    }

    private void onAdObtained(Ad ad) {
        startActivity(AdActivity.newIntent(this, ad));
        finish();
    }

    private void noAdFoundOrError() {
        // An empty or null token leads to login; any non-empty token is taken as logged in without
        // being checked.
        if (TextUtils.isEmpty(prefUtils.getAccessToken().get())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing keeps the splash out of the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes only the pending start; requests already started are not touched here.
        handler.removeCallbacks(enterRunnable);
        super.onDestroy();
    }

}
