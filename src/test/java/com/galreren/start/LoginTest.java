/*
 * Checks email login end to end. A citizen and a business registered on the backend each log in
 * through the screen reached from the splash's ad. Each success opens the main screen and stores
 * the token, user type and profile id, and caches the profile locally. A wrong password shows the
 * server's message, keeps the screen open and stores no token. Empty fields are refused on the
 * form itself. logIn builds the screen from an intent, types both fields and clicks the button.
 */
package com.galreren.start;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.galreren.R;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.ui.AdActivity;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.MainActivity;
import com.galreren.utils.JsonProvider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LoginTest extends StartTestCase {

    @Test
    public void citizenAndBusinessLogInWithEmailAndPassword() {
        registerCitizen("rania@example.org", "cedar123", "Rania Haddad");
        registerBusiness("hello@cedarsoft.example", "soft456", "Cedar Soft");
        // The splash opens the home ad first, and the ad's start button is what leads to login.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, nextStarted(runSplash())).setup().get();
        click(ad, R.id.start_lc);
        Intent toLogin = nextStarted(ad);

        // The same intent from the ad is reused for the business login below.
        LoginActivity login = logIn(toLogin, "rania@example.org", "cedar123");
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        JsonObject profile = getJson("api/profile", prefs().getAccessToken().get());
        assertEquals("Rania Haddad", profile.get("full_name").getAsString());
        assertEquals(Integer.valueOf(1), prefs().getUserType().get());
        // The stored profile id must equal the one the backend reports for that token.
        assertEquals(Integer.valueOf(profile.get("profile_id").getAsInt()), prefs().getProfileId().get());
        // The citizen profile is cached under its own key as a Citizen object.
        assertEquals("Rania Haddad", JsonProvider.getCachedObject(context(), Citizen.class, "lc.cached_citizen_profile").getFullName());

        // The second login replaces the stored session, so the token, type 2 and profile id now
        // belong to the business.
        LoginActivity second = logIn(toLogin, "hello@cedarsoft.example", "soft456");
        waitFor(second::isFinishing);
        profile = getJson("api/profile", prefs().getAccessToken().get());
        assertEquals("Cedar Soft", profile.get("name").getAsString());
        assertEquals(Integer.valueOf(2), prefs().getUserType().get());
        assertEquals(Integer.valueOf(profile.get("profile_id").getAsInt()), prefs().getProfileId().get());
        assertEquals("Cedar Soft", JsonProvider.getCachedObject(context(), Business.class, "lc.cached_business_profile").getName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        registerCitizen("rania@example.org", "cedar123", "Rania Haddad");

        LoginActivity login = logIn(new Intent(context(), LoginActivity.class), "rania@example.org", "cedar12");
        waitForText(login, "Wrong email or password");
        assertFalse(login.isFinishing());
        // The token preference is still empty after the refused login.
        assertEquals("", prefs().getAccessToken().get());
    }

    @Test
    public void emptyFieldsAreRefused() {
        // A password of only spaces is refused the same way as the empty email.
        LoginActivity login = logIn(new Intent(context(), LoginActivity.class), "", "  ");

        assertEquals("This field is required", ((TextInputLayout) login.findViewById(R.id.emailTextInputLayout)).getError());
        assertEquals("This field is required", ((TextInputLayout) login.findViewById(R.id.passwordTextInputLayout)).getError());
        // No dialog appeared, so the refusal happens on the form alone.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    /**
     * Builds a login screen from the intent, types the email and password, clicks login and
     * returns the screen for the caller to check.
     */
    private static LoginActivity logIn(Intent intent, String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        click(login, R.id.login_button);
        return login;
    }
}
