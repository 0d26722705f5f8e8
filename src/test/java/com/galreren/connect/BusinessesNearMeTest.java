/*
 * Checks the business list on the Connect screen against the stub backend's data, using the
 * screen, tab and row helpers inherited from ConnectTestCase.
 */
package com.galreren.connect;

import android.view.View;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.ui.GalreRenActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class BusinessesNearMeTest extends ConnectTestCase {

    /**
     * The businesses tab shows the businesses nearest first over two pages, each row with its
     * description and distance.
     */
    @Test
    public void businessesTabShowsBusinessesPagedNearestFirst() {
        GalreRenActivity activity = openConnect();
        openBusinessesTab(activity);

        // Waits until the list shows these four names in this order; the order is what proves
        // nearest first.
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));
        View bakery = row(activity, R.id.nearby_persons_list_b, "Cedar Bakery");
        assertEquals("Bread and manakish", ((TextView) bakery.findViewById(R.id.row_occupation)).getText().toString());
        // The expected texts cover both distance forms: metres for the nearby bakery, kilometres
        // for Byblos Tech.
        assertEquals("383m", ((TextView) bakery.findViewById(R.id.row_distance)).getText().toString());
        View byblos = row(activity, R.id.nearby_persons_list_b, "Byblos Tech");
        assertEquals("28km", ((TextView) byblos.findViewById(R.id.row_distance)).getText().toString());
    }

    /**
     * Tab index 1 is the second tab, counting from zero; static and package-private so other tests
     * here can open it too.
     */
    static void openBusinessesTab(GalreRenActivity activity) {
        openTab(activity, 1);
    }
}
