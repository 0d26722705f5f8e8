/*
 * Runs a screen with a two-page tab pager, a filter button and a menu action that switches the
 * pages between list and map display. Showing the map first needs one high-accuracy location fix:
 * the menu action starts the location helper, whose callbacks show a loading dialog and arm a
 * 20-second timeout. When a fix arrives, the coordinates are saved to dataStore and a local
 * show/hide-map broadcast goes out. The fields mapVisible, needToRefreshData, progressDialog and
 * expiryRunnable carry that state between the menu handler, the helper callbacks, the timeout and
 * onStop. Permission and activity results are passed on to the helper so it can finish its own
 * requests.
 */
package com.galreren.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;
import com.galreren.R;
import com.galreren.adapter.MainViewPagerAdapter;
import com.galreren.data.local.LocalExtra;
import com.galreren.ui.widget.NonSwipeableViewPager;
import com.galreren.utils.location.LocationActivityHelper;
import com.galreren.utils.location.LocationHelper;
import com.ixvadex.jarvis.util.DialogUtils;

import dagger.android.AndroidInjection;

/**
 * Uses dataStore, loadingWrapper, getActivity() and a four-argument setContentView, none of which
 * are declared here, so they come from BaseActivity.
 */
public class GalreRenActivity extends BaseActivity {

    /**
     * Given to the helper's builder so that it can recognise its own result when
     * onRequestPermissionsResult forwards it.
     */
    private static final int PERMISSION_REQUEST_LOCATION = 100;
    @BindView(R.id.tab_layout)
    TabLayout mainTabLayout;
    @BindView(R.id.main_view_pager)
    NonSwipeableViewPager mainViewPager;
    @BindView(R.id.main_tab_filter)
    FloatingActionButton mainTabFilter;

    /**
     * Holds the map/list toggle menu item. It stays null until the toggle is first pressed to show
     * the map, which is why changeToMapView checks it before changing the icon.
     */
    private MenuItem changeViewItem;
    /**
     * Built once by setupLocationRequest; startLocationFetch hands it to the helper again with a
     * 20 s expiration added.
     */
    private LocationRequest locationRequest;
    LocationActivityHelper locationActivityHelper;
    /**
     * Set when the helper asks the user for a resolution. It is copied into the next map broadcast
     * and then reset once a fix has been handled.
     */
    private boolean needToRefreshData = false;
    /**
     * Records whether the last toggle showed the map, which decides which way the next press of
     * the toggle goes.
     */
    private boolean mapVisible;
    /**
     * Posts and cancels the location timeout; it is tied to the looper of the thread that
     * constructs the activity.
     */
    private Handler handler = new Handler();
    /**
     * Null until the first onStartedLocationUpdate; every dismissal goes through
     * DialogUtils.tryDismissDialog.
     */
    ProgressDialog progressDialog;

    /**
     * Runs 20 s after updates start unless a fix, a connection failure or onStop removes it first.
     * It then stops the helper, closes the dialog and shows the location error.
     */
    private Runnable expiryRunnable = new Runnable() {
        @Override
        public void run() {
            if (locationActivityHelper != null) {
                locationActivityHelper.stop();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.tryDismissDialog(progressDialog);
                    Toast.makeText(getActivity(), R.string.error_location, Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    @Override
    protected void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lebanon_connect_main, true, true,
                R.layout.toolbar_tabs);
        ButterKnife.bind(this);
        // Context.getColor(int) exists only from API 23, hence the guard; older devices keep the
        // theme's status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        initScreen();
        // The helper is only configured here; nothing asks for a location until the map toggle
        // calls startLocationFetch.
        setupLocationHelper();
        loadingWrapper.showContentView();
    }

    private void initScreen() {
        initPager();

        // Picks the account type from the visible page: page 0 gives 1, and any other page gives
        // 2, so the second tab opens FilterActivity with 2.
        mainTabFilter.setOnClickListener(v -> {
            int accountType;
            if (mainViewPager.getCurrentItem() == 0) {
                accountType = 1;
            } else {
                accountType = 2;
            }
            startActivity(FilterActivity.newIntent(this, accountType));
        });
    }

    /**
     * Builds the helper as required, paused in the background and using the one-shot request. Its
     * callbacks drive the dialog, the timeout and the map broadcast.
     */
    private void setupLocationHelper() {
        setupLocationRequest();
        locationActivityHelper = new LocationActivityHelper.Builder(getActivity())
                .permissionsRequestCode(PERMISSION_REQUEST_LOCATION)
                .locationRequest(locationRequest)
                .isRequired(true)
                .pauseInBackground(true)
                .callback(new LocationHelper.Callback() {
                    @Override
                    public void onLocationChanged(final Location location) {
                        // A null location is ignored, so the dialog and the timeout stay in place
                        // and the timeout can still end the wait.
                        if (location != null) {
                            DialogUtils.tryDismissDialog(progressDialog);
                            handler.removeCallbacks(expiryRunnable);
                            if (locationActivityHelper != null) {
                                locationActivityHelper.stop();
                            }
                            // The coordinates are stored before changeToMapView sends its
                            // broadcast. needToRefreshData is cleared only afterwards, so the
                            // broadcast still carries the flag from a resolution that happened
                            // during this fetch.
                            dataStore.setLatitude(location.getLatitude());
                            dataStore.setLongitude(location.getLongitude());
                            changeToMapView();
                            needToRefreshData = false;
                        }
                    }

                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        DialogUtils.tryDismissDialog(progressDialog);
                        handler.removeCallbacks(expiryRunnable);
                        Toast.makeText(getActivity(), R.string.error_location,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocationSettingsUnavailable() {
                        Toast.makeText(getActivity(), R.string.location_helper__settings_unavailable,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(getActivity(), R.string.location_helper__user_denied_permission
                                , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocationSettingsDenied() {
                        Toast.makeText(getActivity(), R.string.location_helper__user_denied_permission
                                , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAskedForResolution() {
                        // Marks that the user was sent to resolve location settings; the next map
                        // broadcast asks for a data refresh.
                        needToRefreshData = true;
                    }

                    @Override
                    public void onStartedLocationUpdate() {
                        // Each start of updates shows a fresh loading dialog and arms the 20 000
                        // ms timeout, the same length as the expiration set in startLocationFetch.
                        progressDialog = DialogUtils.showLoadingDialog(getActivity(),
                                getString(R.string.location_helper__locating));
                        handler.postDelayed(expiryRunnable, 20000L);
                    }
                })
                .build();
    }

    private void setupLocationRequest() {
        // Asks for a single high-accuracy update; setNumUpdates(1) ends the request after the
        // first fix.
        locationRequest = new LocationRequest()
                .setInterval(1000L)
                .setFastestInterval(1000L)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1);
    }

    /**
     * Sends the map as visible together with the current refresh flag, and turns the toggle icon
     * into the list-view icon for the next press.
     */
    private void changeToMapView() {
        Intent in = new Intent(LocalExtra.BROADCAST_SHOW_HIDE_MAP);
        in.putExtra(LocalExtra.BROADCAST_IS_MAP_VISIBLE, true);
        in.putExtra(LocalExtra.BROADCAST_REFRESH_DATA, needToRefreshData);
        if (changeViewItem != null)
            changeViewItem.setIcon(R.drawable.ic_main_list_view);
        mapVisible = true;
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(in);
    }

    public void activateTabLayout(boolean activate) {
        // Treats the TabLayout's first child as the strip holding one view per tab. Each call
        // replaces the previous touch listener, so calling with true lets touches through again.
        LinearLayout tabStrip = (LinearLayout) mainTabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Consuming the touch blocks tab switching while inactive
            tabStrip.getChildAt(i).setOnTouchListener((v, event) -> !activate);
        }
    }

    private void initPager() {
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(),
                getString(R.string.main_pager_citizens), getString(R.string.main_pager_businesses));
        mainViewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab titles from the adapter's two strings. The listener
        // added after it also moves the pager when a tab is selected.
        mainTabLayout.setupWithViewPager(mainViewPager);
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mainViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Compares items by reference, so only the exact exception instance keeps its visibility; an
     * exception of null changes every item.
     */
    public void setItemsVisibility(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != exception) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Showing the map is delayed until a fix arrives, so the intent sent below carries no
            // extras in that branch. Hiding takes effect at once with IS_MAP_VISIBLE set to false.
            case R.id.action_change_view:
                Intent in = new Intent(LocalExtra.BROADCAST_SHOW_HIDE_MAP);
                if (!mapVisible) {
                    changeViewItem = item;
                    startLocationFetch();
                } else {
                    in.putExtra(LocalExtra.BROADCAST_IS_MAP_VISIBLE, false);
                    item.setIcon(R.drawable.ic_main_map_view);
                    mapVisible = false;
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(in);
                break;
        }
        // The selection is always passed on to the superclass, including after the toggle has been
        // handled.
        return super.onOptionsItemSelected(item);
    }

    private void startLocationFetch() {
        if (locationActivityHelper != null) {
            // Adds the 20 s expiration to the shared request before each start, so the request
            // ends at the same time as expiryRunnable fires.
            locationActivityHelper.setLocationRequest(locationRequest
                    .setExpirationDuration(20000L));
            locationActivityHelper.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper gets the results before super; it receives every request code, not only
        // PERMISSION_REQUEST_LOCATION.
        if (locationActivityHelper != null) {
            locationActivityHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (locationActivityHelper != null) {
            // Forwarded so that the helper can act on the outcome of a settings resolution it
            // started.
            locationActivityHelper.handleActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        // Stops location updates whenever the activity stops, even if a fetch is still waiting for
        // a fix.
        if (locationActivityHelper != null) {
            locationActivityHelper.stop();
        }
        // Cancelling the pending timeout keeps it from firing after the activity has stopped, so
        // the loading dialog is closed here.
        handler.removeCallbacks(expiryRunnable);
        DialogUtils.tryDismissDialog(progressDialog);
        super.onStop();
    }
}
