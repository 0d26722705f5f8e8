/*
 * Checks Facebook login with the identity StartTestCase puts into system properties. If a backend
 * account already carries that social id, the login finishes and opens the main screen with a
 * citizen session. If no account matches, a type chooser appears, and the pre-registration intent
 * carries the chosen type and the Facebook data. That first step shows the name and email
 * prefilled and hides both password inputs.
 */
package com.galreren.start;

import android.content.Intent;
import android.view.View;

import com.galreren.R;
import com.galreren.data.model.intent.PreRegistrationInfo;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.MainActivity;
import com.galreren.ui.PreRegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FacebookLoginTest extends StartTestCase {

    @Test
    public void knownFacebookProfileLogsIn() {
        // The account is registered with social id fb-1001, the same id as the identity below, so
        // the login finds it.
        registerFacebookCitizen("fb-1001", "nadim@example.org", "Nadim Khoury");
        setFacebookIdentity("fb-1001", "Nadim", "Khoury", "nadim@example.org", "male");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.fb_login);
        waitFor(login::isFinishing);

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("Nadim Khoury", getJson("api/profile", prefs().getAccessToken().get()).get("full_name").getAsString());
        // Type 1 matches the citizen type the registration helper posted.
        assertEquals(Integer.valueOf(1), prefs().getUserType().get());
    }

    @Test
    public void unknownFacebookProfileGoesOnToSignUpPrefilled() {
        setFacebookIdentity("fb-2002", "Maya", "Saad", "maya@example.org", "female");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.fb_login);
        // No account has fb-2002, so the login asks for an account type; "Business" becomes type
        // 2.
        choose(login, "Business");
        Intent next = nextStarted(login);
        PreRegistrationInfo info = next.getParcelableExtra("key_pre_registration_info");
        assertEquals(2, info.getAccountType());
        assertEquals("fb-2002", info.getFacebookInfo().getId());
        // The identity's "female" arrives as gender 2.
        assertEquals(2, info.getFacebookInfo().getGender());

        PreRegistrationActivity pre = Robolectric.buildActivity(PreRegistrationActivity.class, next).setup().get();
        assertTrue(shows(pre, "Maya Saad"));
        assertTrue(shows(pre, "maya@example.org"));
        // A Facebook sign-up has no password of its own, so both password inputs are gone.
        assertEquals(View.GONE, pre.findViewById(R.id.profile_password_input).getVisibility());
        assertEquals(View.GONE, pre.findViewById(R.id.profile_confirm_password_input).getVisibility());
    }
}
