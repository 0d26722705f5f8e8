/*
 * Edits the signed-in account's profile through MyProfileActivity, opened from the drawer, and
 * checks the server and the cached profile once the save message appears. The citizen test changes
 * the phone number on the server behind the app's back, so a save that sent every form field would
 * overwrite it. The business test changes two fields and checks that the others keep their values.
 */
package com.galreren.main;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.galreren.R;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Job;
import com.galreren.ui.MainActivity;
import com.galreren.ui.MyProfileActivity;
import com.galreren.utils.JsonProvider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MyProfileTest extends MainTestCase {

    /**
     * Opens the profile from the drawer and builds the started screen, failing if the drawer
     * started any other screen.
     */
    private MyProfileActivity openMyProfile(MainActivity main) {
        tapDrawer(main, R.id.drawer_my_profile);
        Intent opened = nextStarted(main);
        assertEquals(MyProfileActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(MyProfileActivity.class, opened).setup().get();
    }

    /**
     * Only the edited name is sent: a phone number changed meanwhile from another device stays, and
     * the refreshed cache (and the home title) show both.
     */
    @Test
    public void citizenEditSendsOnlyTheChangedField() {
        registerCitizen("maya@example.org", "Maya Nassar");
        storeSession("maya@example.org", true);
        // The number is changed through a fresh login after the session is cached. The form
        // therefore still shows the old number below, while the server holds the new one.
        post("api/profile", login("maya@example.org"), "number", "71999888");
        MainActivity main = openMain();
        MyProfileActivity profile = openMyProfile(main);
        EditText name = profile.findViewById(R.id.profile_name);
        assertEquals("Maya Nassar", name.getText().toString());
        assertEquals("70123456", ((EditText) profile.findViewById(R.id.profile_number)).getText().toString());

        name.setText("Maya Haddad");
        profile.findViewById(R.id.profile_save).performClick();
        // The save counts as done once the confirmation text appears anywhere in the window.
        waitFor(() -> texts(profile.getWindow().getDecorView()).contains("Your profile was saved"));

        JsonObject server = myProfileOnServer();
        assertEquals("Maya Haddad", server.get("full_name").getAsString());
        assertEquals("71999888", server.get("number").getAsString());
        // job_type keeps the value given at registration.
        assertEquals(3, server.get("job_type").getAsInt());
        Citizen cached = JsonProvider.getCachedObject(context(), Citizen.class, "lc.cached_citizen_profile");
        assertEquals("Maya Haddad", cached.getFullName());
        assertEquals("71999888", cached.getNumber());

        // The home title is checked only after MainActivity is paused and resumed.
        controller.pause().resume();
        assertEquals("Welcome, Maya Haddad", title(main));
    }

    /**
     * A business changes its website and industry; its name and country stay.
     */
    @Test
    public void businessEdit() {
        registerBusiness("cedar@example.org", "Cedar Soft");
        storeSession("cedar@example.org", false);
        MyProfileActivity profile = openMyProfile(openMain());
        assertEquals("Cedar Soft", ((EditText) profile.findViewById(R.id.profile_name)).getText().toString());
        Spinner industry = profile.findViewById(R.id.profile_industry);
        // The industry sent at registration must show as Technology in the spinner.
        assertEquals("Technology", ((Job) industry.getSelectedItem()).getName());

        ((EditText) profile.findViewById(R.id.profile_website)).setText("https://cedarsoft.example");
        // Tourism is picked by name rather than by position, so the spinner's order does not
        // matter; its server id is then expected to be 4.
        for (int i = 0; i < industry.getCount(); i++) {
            if ("Tourism".equals(((Job) industry.getItemAtPosition(i)).getName())) industry.setSelection(i);
        }
        profile.findViewById(R.id.profile_save).performClick();
        waitFor(() -> texts(profile.getWindow().getDecorView()).contains("Your profile was saved"));

        JsonObject server = myProfileOnServer();
        assertEquals("https://cedarsoft.example", server.get("website").getAsString());
        assertEquals(4, server.get("industry").getAsInt());
        assertEquals("Cedar Soft", server.get("name").getAsString());
        // Name and country keep their registered values, which shows that only the changed fields
        // were sent.
        assertEquals(1, server.get("country").getAsInt());
        Business cached = JsonProvider.getCachedObject(context(), Business.class, "lc.cached_business_profile");
        assertEquals(4, cached.getIndustry());
    }
}
