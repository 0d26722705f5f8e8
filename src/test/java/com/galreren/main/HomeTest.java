/*
 * One end-to-end test of the home section. It logs in through LoginActivity's form and opens
 * MainActivity with the intent the login screen started. It then checks the welcome title, the
 * banner pager and its indicator, the six shortcut buttons, the three-item MOFA dialog and the
 * location fix stored after the permission is granted. Each navigation check reads the next
 * started intent rather than opening the target screen.
 */
package com.galreren.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.galreren.R;
import com.galreren.data.DataStore;
import com.galreren.ui.EmbassiesListActivity;
import com.galreren.ui.GalreRenActivity;
import com.galreren.ui.JobOpportunitiesListActivity;
import com.galreren.ui.LDIActivity;
import com.galreren.ui.LebProductsListActivity;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.MainActivity;
import com.galreren.ui.MinistryFormalitiesActivity;
import com.galreren.ui.MyFriendsActivity;
import com.galreren.ui.NewsFeedActivity;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends MainTestCase {

    /**
     * Logs in on LoginActivity, lands on the home section, and checks the welcome title, the banner
     * ads, the shortcuts, the MOFA dialog and the stored location fix.
     */
    @Test
    public void home() {
        registerCitizen("maya@example.org", "Maya Nassar");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.login_email)).setText("maya@example.org");
        ((android.widget.EditText) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishes after a successful login, and its started intent is read only
        // after that.
        waitFor(login::isFinishing);
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The controller goes into the shared field, as openMain does, but is built from the login
        // screen's own intent.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        assertEquals("Welcome, Maya Nassar", title(main));

        // banners: three pages from api/ad/banners; a tap on a page opens its link
        ViewPager ads = main.findViewById(R.id.home_ads);
        waitFor(() -> ads.getAdapter() != null && ads.getAdapter().getCount() == 3);
        // Reads the indicator's private mViewPager field to check that it is bound to this very
        // pager.
        assertSame(ads, ReflectionHelpers.getField(main.findViewById(R.id.home_ads_indicator), "mViewPager"));
        // A laid-out ad image means the pages exist as child views, so getChildAt(0) below is not
        // null.
        waitFor(() -> ads.findViewById(R.id.ad_image) != null);
        ads.getChildAt(0).performClick();
        assertEquals("https://example.org/ads/banners-1", nextStarted(main).getDataString());
        // the pages turn every two seconds
        int page = ads.getCurrentItem();
        // Idling the main looper for two seconds runs the pending page turn; without this step the
        // current item does not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(page, ads.getCurrentItem());

        // shortcuts
        int[] buttons = {R.id.main_btn_lebanon_connect, R.id.main_btn_leb_products, R.id.main_btn_jobs,
                R.id.main_btn_news_feed, R.id.main_btn_ldi, R.id.main_btn_friends_list};
        // buttons and screens are paired by index, so a new shortcut needs an entry in both.
        List<Class<?>> screens = Arrays.asList(GalreRenActivity.class, LebProductsListActivity.class,
                JobOpportunitiesListActivity.class, NewsFeedActivity.class, LDIActivity.class, MyFriendsActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            waitFor(() -> true);
            assertEquals(screens.get(i).getName(), nextStarted(main).getComponent().getClassName());
        }

        // MOFA: the ministry's site, the formalities and the embassies
        String[] expected = {null, MinistryFormalitiesActivity.class.getName(), EmbassiesListActivity.class.getName()};
        // expected[0] is never read: item 0 opens the ministry's site as an ACTION_VIEW intent,
        // which the first branch checks.
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.main_btn_mofa).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(3, list.getAdapter().getCount());
            // Position and id are both i, so item i of the dialog's list is clicked as a tap would
            // click it.
            list.performItemClick(list.getChildAt(i), i, i);
            waitFor(() -> true);
            Intent opened = nextStarted(main);
            if (i == 0) {
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals(main.getString(R.string.action_view_mofa), opened.getDataString());
            } else {
                assertEquals(expected[i], opened.getComponent().getClassName());
            }
            // The wait above checks isShowing. If the old dialog were still showing, the next
            // round could pass that wait before its own dialog opened.
            ShadowDialog.getLatestDialog().dismiss();
        }

        // location: the home section asks through the activity; once granted, one fix is stored
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The home section must already have asked for fine location, and that request's code is
        // reused below to answer the same request.
        LocationManager locationManager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and the permission granted before the result callback runs, so the app
        // sees the state a real grant leaves.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(33.8938);
        fix.setLongitude(35.5018);
        // The simulated fix goes to listeners on the shadow LocationManager, and the stored
        // latitude and longitude must match it to within 1e-6.
        shadowOf(locationManager).simulateLocation(fix);
        waitFor(() -> true);
        DataStore dataStore = ReflectionHelpers.getField(main, "dataStore");
        assertEquals(33.8938, dataStore.getLatitude(), 1e-6);
        assertEquals(35.5018, dataStore.getLongitude(), 1e-6);
    }
}
