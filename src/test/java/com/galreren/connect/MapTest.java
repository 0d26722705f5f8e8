/*
 * Checks the list/map switch in the toolbar. Each test opens the connect screen, taps the switch
 * and answers what the screen asks for: the location permission, or the location settings when
 * location is off. It then feeds a GPS fix at Beirut through the shadow LocationManager. The
 * markers are read as the map container's text views, each holding a name and an e-mail, and
 * marker finds one by its exact text.
 */
package com.galreren.connect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.model.Citizen;
import com.galreren.ui.GalreRenActivity;
import com.galreren.ui.PersonDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapTest extends ConnectTestCase {

    /**
     * The list/map switch asks for the location permission, gets a fix from the device, then shows
     * every citizen as a marker; tapping a marker's info window opens that person's details.
     */
    @Test
    public void mapShowsMarkersAndOpensDetails() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_change_view, 0);
        settle();
        // The first tap only asks for fine location; the map is not shown yet.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The user allows the location, and the device gets a fix.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant and the permission result are both given by hand, using the request code from
        // the last permission request.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        deviceFix(activity);

        View mapContainer = activity.findViewById(R.id.map_fragment_content_citizens);
        // The map container must be shown and hold four marker texts, one for each citizen over
        // both pages.
        waitFor(() -> mapContainer.isShown() && texts(mapContainer).size() == 4);
        assertEquals(View.GONE, activity.findViewById(R.id.nearby_persons_list).getVisibility());
        assertEquals(Arrays.asList("Rami Khoury\nrami@example.org", "Nadia Saad\nnadia@example.org",
                "Lina Haddad\nlina@example.org", "Karim Aoun\nkarim@example.org"), texts(mapContainer));

        // Clicking the marker's text view is the info-window tap. The started intent carries the
        // person as a Citizen under key_person.
        marker(mapContainer, "Lina Haddad\nlina@example.org").performClick();
        Intent details = nextStarted(activity);
        assertEquals(PersonDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Lina Haddad", ((Citizen) details.getParcelableExtra("key_person")).getFullName());

        // The switch goes back to the list.
        toolbar.getMenu().performIdentifierAction(R.id.action_change_view, 0);
        settle();
        assertTrue(activity.findViewById(R.id.nearby_persons_list).isShown());
        assertEquals(View.GONE, mapContainer.getVisibility());

        // With the businesses listed too, back to the map: each tab shows its own people once.
        openTab(activity, 1);
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));
        // The businesses tab is switched to its map the same way, and a new fix is then given.
        toolbar.getMenu().performIdentifierAction(R.id.action_change_view, 0);
        settle();
        deviceFix(activity);
        View businessesMap = activity.findViewById(R.id.map_fragment_content_businesses);
        // The test waits for at least four markers, settles, and then compares the exact list, so
        // a marker drawn twice fails the check.
        waitFor(() -> texts(businessesMap).size() >= 4);
        settle();
        assertEquals(Arrays.asList("Cedar Bakery\ncedar@example.org", "Byblos Tech\nbyblos@example.org",
                "Zahle Wines\nzahle@example.org", "Paris Imports\nparis@example.org"), texts(businessesMap));
        openTab(activity, 0);
        // Back on the citizens tab, its map must still hold only its own four people.
        waitFor(() -> texts(mapContainer).size() >= 4);
        settle();
        assertEquals(Arrays.asList("Rami Khoury\nrami@example.org", "Nadia Saad\nnadia@example.org",
                "Lina Haddad\nlina@example.org", "Karim Aoun\nkarim@example.org"), texts(mapContainer));
    }

    /**
     * With location off, the switch sends the user to the location settings; once it is on, the
     * lists reload from the fix and the map shows the reloaded first page.
     */
    @Test
    public void locationOffAsksForSettingsThenRefreshesAndShowsMap() {
        // The permission is granted before the screen opens, so the switch goes straight to the
        // location check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(false);

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_change_view, 0);
        settle();
        Intent settings = nextStarted(activity);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        shadowOf(locationManager).setLocationEnabled(true);
        // Location is switched back on before the settings screen returns RESULT_CANCELED.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        settle();
        deviceFix(activity);

        View mapContainer = activity.findViewById(R.id.map_fragment_content_citizens);
        // Only two markers appear, because the reload from the fix brings in just the first page
        // of two rows.
        waitFor(() -> mapContainer.isShown() && texts(mapContainer).size() >= 2);
        settle();
        assertEquals(Arrays.asList("Rami Khoury\nrami@example.org", "Nadia Saad\nnadia@example.org"),
                texts(mapContainer));
    }

    private static void deviceFix(GalreRenActivity activity) {
        // The fix is at the same Beirut point that openConnect uses, stamped with the current
        // time.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(BEIRUT_LAT);
        fix.setLongitude(BEIRUT_LNG);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
    }

    /**
     * A depth-first search for a TextView with exactly this text. It returns null if there is
     * none, so a wrong text fails with a NullPointerException at the click.
     */
    private static View marker(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = marker(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
