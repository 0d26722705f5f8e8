/*
 * Checks the person details screen that a row of the nearby lists opens, for a citizen and for a
 * business. Each test opens the Connect screen, waits for the seeded rows, takes the intent a row
 * tap starts and builds PersonDetailsActivity from it by hand. It then reads the details views. In
 * the friend test, the details' result is handed back to the list activity with receiveResult, so
 * that the row's friend icon can be seen to follow the change.
 */
package com.galreren.connect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.ui.GalreRenActivity;
import com.galreren.ui.PersonDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonDetailsTest extends ConnectTestCase {

    /**
     * A citizen's row opens their profile; adding them as a friend there closes the details and
     * the row in the list turns to "added".
     */
    @Test
    public void citizenDetailsShowProfileAndFriendChangeReachesTheRow() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));

        // Read from the row before the details open, because the details screen must show the very
        // same text.
        String lastSeen = lastSeen(row(activity, R.id.nearby_persons_list, "Nadia Saad"));
        Intent intent = openRow(activity, R.id.nearby_persons_list, "Nadia Saad");
        // The tap only records the intent, so the details activity is built from it here, just as
        // the system would start it.
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
        settle();
        assertEquals("Nadia Saad", text(details, R.id.person_details_name));
        assertEquals(lastSeen, text(details, R.id.person_details_last_seen));
        // The distance is shown as whole kilometres with a "km" suffix and no space.
        assertEquals("38km", text(details, R.id.person_details_distance));
        assertEquals("nadia@example.org", text(details, R.id.profile_email));
        assertEquals("Female", text(details, R.id.profile_gender));
        assertEquals("2000-01-10", text(details, R.id.profile_dob));
        assertEquals("Lebanon", text(details, R.id.profile_country_origin));
        assertEquals("Lebanon", text(details, R.id.profile_country));
        assertEquals("Student", text(details, R.id.profile_job));
        // This profile has no interests section to show, so its layout is gone rather than empty.
        assertEquals(View.GONE, details.findViewById(R.id.profile_interests_layout).getVisibility());
        // The label shows that she is not a friend yet; the same button reads "Remove friend" once
        // she is.
        assertEquals("Add friend", text(details, R.id.person_details_add_txt));

        details.findViewById(R.id.person_details_add).performClick();
        waitFor(details::isFinishing);
        // RESULT_FIRST_USER is the result the list reacts to. The server's friend list is then
        // checked, to show that the add reached the backend and not only the screen.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(details).getResultCode());
        assertTrue(get("api/friend?type=1&latitude=0&longitude=0&offset=0").contains("Nadia Saad"));

        // The two activities were built separately, so the details' result has to be delivered to
        // the list by hand, together with the same intent that started the details.
        shadowOf(activity).receiveResult(intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        waitFor(() -> friendIcon(row(activity, R.id.nearby_persons_list, "Nadia Saad")) == R.drawable.ic_add_person_added);

        // Opened again, the details offer to remove the friend; removing turns the row back.
        intent = openRow(activity, R.id.nearby_persons_list, "Nadia Saad");
        details = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
        assertEquals("Remove friend", text(details, R.id.person_details_add_txt));
        details.findViewById(R.id.person_details_add).performClick();
        PersonDetailsActivity removing = details;
        waitFor(removing::isFinishing);
        // The result intent is null here; the result code alone is enough for the row to return to
        // the plain add icon.
        shadowOf(activity).receiveResult(intent, shadowOf(details).getResultCode(), null);
        waitFor(() -> friendIcon(row(activity, R.id.nearby_persons_list, "Nadia Saad")) == R.drawable.ic_add_person);
    }

    /**
     * A business's row opens its profile: description, industry, country, website and email.
     */
    @Test
    public void businessDetailsShowProfile() {
        GalreRenActivity activity = openConnect();
        BusinessesNearMeTest.openBusinessesTab(activity);
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));

        String lastSeen = lastSeen(row(activity, R.id.nearby_persons_list_b, "Paris Imports"));
        Intent intent = openRow(activity, R.id.nearby_persons_list_b, "Paris Imports");
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
        settle();
        assertEquals("Paris Imports", text(details, R.id.person_details_name));
        assertEquals(lastSeen, text(details, R.id.person_details_last_seen));
        assertEquals("3191km", text(details, R.id.person_details_distance));
        assertEquals("Lebanese goods in Paris", text(details, R.id.profile_description));
        assertEquals("Retail", text(details, R.id.profile_industry));
        assertEquals("France", text(details, R.id.profile_country));
        assertEquals("https://example.org/paris", text(details, R.id.profile_website));
        assertEquals("paris@example.org", text(details, R.id.profile_email));
    }

    /**
     * Shared with ReportTest. It returns the started intent so that the caller can build the
     * details from it and later pass it to receiveResult. It fails if the row starts anything
     * other than PersonDetailsActivity.
     */
    static Intent openRow(GalreRenActivity activity, int listId, String name) {
        settle();
        row(activity, listId, name).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(PersonDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A row's last-seen time, which its details screen shows the same.
     */
    static String lastSeen(View row) {
        // Casts without a check, so the row's layout must have a TextView with this id.
        return ((TextView) row.findViewById(R.id.row_last_seen)).getText().toString();
    }

    /**
     * Fails with a cast or null error if the id is missing from the activity or is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
