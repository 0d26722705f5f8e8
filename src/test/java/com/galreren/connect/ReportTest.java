/*
 * Reports a business from its details screen. The test opens Byblos Tech's details through the
 * shared row helper, fires the toolbar's report action and waits for the server's four reasons to
 * fill the chooser dialog. It then picks one and checks that the confirmation shows and that no
 * dialog is left open.
 */
package com.galreren.connect;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.galreren.R;
import com.galreren.ui.GalreRenActivity;
import com.galreren.ui.PersonDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ReportTest extends ConnectTestCase {

    /**
     * Report lists the server's reasons; the chosen one is sent and the screen confirms it.
     */
    @Test
    public void reportSendsTheChosenReason() {
        GalreRenActivity activity = openConnect();
        BusinessesNearMeTest.openBusinessesTab(activity);
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));
        Intent intent = PersonDetailsTest.openRow(activity, R.id.nearby_persons_list_b, "Byblos Tech");
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();

        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_report, 0);
        waitFor(() -> {
            try {
                // Until the dialog exists, dialogList fails with an AssertionError. Catching it
                // lets the wait go on until all four reasons have come from the server.
                return ContactTest.dialogList(details).getAdapter().getCount() == 4;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        ContactTest.choose(details, "Fake profile");

        waitFor(() -> texts(details.findViewById(R.id.container)).contains("Your report has been sent."));
        // The chooser dialog must be dismissed after the choice; any DialogFragment still added
        // counts as a failure.
        assertEquals(0, details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof android.support.v4.app.DialogFragment && f.isAdded()).count());
    }
}
