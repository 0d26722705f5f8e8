/*
 * Shows the home screen: an auto-rotating banner of ads, buttons that open other screens, and a
 * welcome title in the host activity's toolbar. Once the activity is created, it fetches banners
 * from the API and starts a one-shot location request whose result is saved in dataStore. Loaded
 * banners fill the pager, and a repeating countdown timer advances it. onPause cancels that timer
 * and onResume restarts it. The fragment must be hosted by MainActivity, since onResume casts the
 * activity and reads its profile and toolbar views.
 */
package com.galreren.ui;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;
import com.galreren.R;
import com.galreren.adapter.AdImagesFSPagerAdapter;
import com.galreren.data.model.Ad;
import com.galreren.utils.location.LocationActivityHelper;
import com.galreren.utils.location.LocationHelper;
import com.viewpagerindicator.CirclePageIndicator;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HomePageFragment extends BaseFragment {

    /**
     * Request code handed to the location helper so it can recognise its own result when
     * onRequestPermissionsResult forwards it.
     */
    private static final int PERMISSION_REQUEST_LOCATION = 100;

    private CountDownTimer bannerCdt;

    @BindView(R.id.home_ads)
    ViewPager adsPager;
    @BindView(R.id.home_ads_indicator)
    CirclePageIndicator circleIndicator;

    /**
     * Index of the next page to show. It survives timer restarts and pauses, so rotation resumes
     * where it stopped.
     */
    private int bannerPosition = 0;

    private ArrayList<Ad> ads;
    private LocationActivityHelper locationActivityHelper;

    @Override
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = wrap(getActivity(), R.layout.fragment_home_page_main);
        unbinder = ButterKnife.bind(this, v);
        loadingWrapper.showContentView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Banners and location are requested only after the view exists, so the banner callback
        // can find adsPager bound.
        getAds();

        // start location helper
        startLocationHelper();

    }

    private void startLocationHelper() {

        // The helper is built once and reused; every call still starts it again.
        if (locationActivityHelper == null) {

            // Asks for a single high-accuracy fix. setNumUpdates(1) ends updates after the first
            // location, and the 1000 ms intervals only bound how soon that fix may arrive.
            locationActivityHelper = new LocationActivityHelper.Builder(getActivity())

                    .permissionsRequestCode(PERMISSION_REQUEST_LOCATION)

                    .locationRequest(
                            new LocationRequest()
                                    .setInterval(1000)
                                    .setFastestInterval(1000)
                                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                    .setNumUpdates(1)
                    )

                    .isRequired(false)

                    .askForSettingOnResolution(false)

                    .callback(new LocationHelper.Callback() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // Only a non-null fix overwrites the stored coordinates, and latitude
                            // and longitude are always written together from the same Location.
                            if (location != null) {
                                dataStore.setLatitude(location.getLatitude());
                                dataStore.setLongitude(location.getLongitude());
                            }
                        }

                        // The remaining callbacks are empty. Connection, permission or settings
                        // failures therefore leave dataStore's coordinates as they were.
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        }

                        @Override
                        public void onPermissionDenied() {
                        }

                        @Override
                        public void onLocationSettingsDenied() {
                        }

                        @Override
                        public void onLocationSettingsUnavailable() {
                        }

                        @Override
                        public void onAskedForResolution() {
                        }

                        @Override
                        public void onStartedLocationUpdate() {
                        }

                    })
                    .build();
        }
        locationActivityHelper.start();

    }

    private void getAds() {
        // The list is replaced on each call, so a repeated call never appends to banners from an
        // earlier load.
        ads = new ArrayList<>();
        // Any API error becomes an empty list, which the subscriber ignores. After a failed
        // request the pager stays empty and no timer is created.
        addRxDisposable(apiService.getAdsBanners(prefUtils.getAccessToken().get()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribe(loadedAds -> {
                    if (loadedAds != null && !loadedAds.isEmpty()) {
                        ads.addAll(loadedAds);
                        // The response can arrive after the view is gone, when the bound pager may
                        // be null. In that case the ads are kept but the pager and timer are not
                        // set up.
                        if (adsPager != null) {
                            initAdsPager();
                        }
                    }
                })
        );
    }


    private void initAdsPager() {
        AdImagesFSPagerAdapter adapter = new AdImagesFSPagerAdapter(getChildFragmentManager(), ads);
        adsPager.setAdapter(adapter);
        circleIndicator.setViewPager(adsPager);
        // Ticks every 2 s over a 4 s run and onFinish restarts it, so pages advance about every 2
        // s. With 3 ads: 0, 1, 2, then back to 0. It starts here when the fragment is already
        // resumed; otherwise onResume starts it.
        bannerCdt = new CountDownTimer(4000, 2000) {
            @Override
            public void onTick(long millis) {
                // The page at bannerPosition is shown, and then the index is incremented. With 3
                // ads, after page 2 it reaches 3, so the next tick takes the else branch, shows
                // page 0 and leaves the index at 1.
                if (bannerPosition < ads.size()) {
                    adsPager.setCurrentItem(bannerPosition++);
                } else {
                    bannerPosition = 0;
                    adsPager.setCurrentItem(bannerPosition++);
                }
            }

            @Override
            public void onFinish() {
                // The restart goes through the field, so there is only ever one timer object, and
                // the cancel in onPause stops the whole loop.
                bannerCdt.start();
            }
        };
        if (isResumed()) {
            bannerCdt.start();
        }
    }

    @OnClick(R.id.main_btn_lebanon_connect)
    protected void onConnectClick() {
        startActivity(new Intent(getActivity(), GalreRenActivity.class));
    }

    @OnClick(R.id.main_btn_leb_products)
    protected void onProductsClick() {
        startActivity(new Intent(getActivity(), LebProductsListActivity.class));
    }

    @OnClick(R.id.main_btn_jobs)
    protected void onJobsClick() {
        startActivity(new Intent(getActivity(), JobOpportunitiesListActivity.class));
    }

    @OnClick(R.id.main_btn_news_feed)
    protected void onNewsFeedClick() {
        startActivity(new Intent(getActivity(), NewsFeedActivity.class));
    }

    @OnClick(R.id.main_btn_mofa)
    protected void onMofaClick() {
        createMofaDialog();
    }

    /**
     * The dialog entries come from the mofa_list array, and the index of the tapped entry picks
     * the action.
     */
    private void createMofaDialog() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.select_dialog_item,
                getResources().getStringArray(R.array.mofa_list));

        new AlertDialog.Builder(getActivity())
                .setAdapter(adapter, (dialog, which) -> {
                    // Entry 0 opens the URI in action_view_mofa with whatever app handles
                    // ACTION_VIEW. Entries 1 and 2 open in-app screens, and any other index does
                    // nothing.
                    switch (which) {
                        case 0:
                            Intent viewMofaIntent = new Intent(Intent.ACTION_VIEW);
                            viewMofaIntent.setData(Uri.parse(getString(R.string.action_view_mofa)));
                            startActivity(viewMofaIntent);
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), MinistryFormalitiesActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), EmbassiesListActivity.class));
                            break;
                    }
                })
                .show();
    }

    @OnClick(R.id.main_btn_ldi)
    protected void onLDIClick() {
        startActivity(new Intent(getActivity(), LDIActivity.class));
    }

    @OnClick(R.id.main_btn_friends_list)
    protected void onFriendsClick() {
        startActivity(new Intent(getActivity(), MyFriendsActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward results to Location Helper
        if (locationActivityHelper != null) {
            locationActivityHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        if (locationActivityHelper != null) {
            // Location updates stop with the view. The helper object is kept, so a later
            // startLocationHelper call reuses it.
            locationActivityHelper.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (bannerCdt != null) {
            // Cancelling stops both the ticks and the onFinish restart, so the pager does not
            // advance while the fragment is paused.
            bannerCdt.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Banners may still be loading at this point. If so, initAdsPager starts the timer itself
        // once it sees the fragment is resumed.
        if (ads != null && !ads.isEmpty()) {
            bannerCdt.start();
        }

        // The cast throws ClassCastException unless the host is MainActivity. For the title, user
        // type 2 uses myProfileB's name and type 1 uses myProfileC's full name; any other type, or
        // an empty name, gives a blank title.
        MainActivity mainActivity = (MainActivity) getActivity();

        // check if there's user profile data, and display name
        if (prefUtils.getUserType().get() == 2 &&
                !TextUtils.isEmpty(mainActivity.myProfileB.getName())) {
            mainActivity.getSupportActionBar().setTitle(getString(R.string.welcome, mainActivity.myProfileB.getName()));
        } else if (prefUtils.getUserType().get() == 1 &&
                !TextUtils.isEmpty(mainActivity.myProfileC.getFullName())) {
            mainActivity.getSupportActionBar().setTitle(getString(R.string.welcome, mainActivity.myProfileC.getFullName()));
        } else {
            mainActivity.getSupportActionBar().setTitle("");
        }

        mainActivity.getSupportActionBar().setIcon(0);
        mainActivity.toolbarMessages.setVisibility(View.VISIBLE);
        mainActivity.toolbarUnreadMessages.setVisibility(View.VISIBLE);
    }

}
