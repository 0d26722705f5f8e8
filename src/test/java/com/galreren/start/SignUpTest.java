/*
 * Runs the two-step sign-up against the backend for citizen and business accounts, both by email
 * and through Facebook. The login's sign-up button and the type chooser start the pre-registration
 * step (name, email, password), and its next button starts SignUpActivity. There the helpers fake
 * the camera photo, type fields, set a date, pick chooser rows and register. signedUp then checks
 * the OK result, the main screen and the stored session, and returns the backend's profile for the
 * field checks. SignUpValidationTest reuses the static helpers.
 */
package com.galreren.start;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.galreren.R;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.MainActivity;
import com.galreren.ui.PreRegistrationActivity;
import com.galreren.ui.SignUpActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends StartTestCase {

    @Test
    public void citizenSignsUpByEmailAndIsLoggedIn() {
        // The splash runs first and fills its caches, as SplashTest checks.
        runSplash();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.sign_up_btn);
        // "Individual" gives account type 1, as signedUp checks below.
        choose(login, "Individual");
        Intent toPre = nextStarted(login);
        PreRegistrationActivity pre = preRegister(toPre, "Rania Haddad", "rania@example.org", "cedar123");
        Intent toSignUp = nextStarted(pre);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, toSignUp).setup().get();

        takePhoto(signUp);
        type(signUp, R.id.sign_up_phone, "+33 6 12 34 56 78");
        // The month is zero-based as in DatePickerDialog, so 4 is May and the backend stores
        // 1990-05-21.
        pickDate(signUp, 1990, 4, 21);
        // The female choice is stored as gender 2.
        click(signUp, R.id.sign_up_gender_female);
        // Lebanon and France arrive as country ids 1 and 2, and Doctor as job type 2, as asserted
        // below.
        pick(signUp, R.id.sign_up_country_origin, "Lebanon");
        pick(signUp, R.id.sign_up_country_residence, "France");
        pick(signUp, R.id.sign_up_job, "Doctor");
        click(signUp, R.id.sign_up_register);

        JsonObject profile = signedUp(signUp, 1);
        assertEquals("Rania Haddad", profile.get("full_name").getAsString());
        assertEquals("rania@example.org", profile.get("email").getAsString());
        assertEquals("1990-05-21", profile.get("date_of_birth").getAsString());
        assertEquals(2, profile.get("gender").getAsInt());
        assertEquals(1, profile.get("country_origin").getAsInt());
        assertEquals(2, profile.get("country_residence").getAsInt());
        assertEquals(2, profile.get("job_type").getAsInt());
        // The photo was uploaded, since the image path points into the upload folder.
        assertTrue(profile.get("image").getAsString().contains("images/upload/"));

        // The chain closes: each screen below finishes on the OK result.
        shadowOf(pre).receiveResult(toSignUp, Activity.RESULT_OK, null);
        assertTrue(pre.isFinishing());
        shadowOf(login).receiveResult(toPre, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void businessSignsUpByEmailAndIsLoggedIn() {
        runSplash();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.sign_up_btn);
        choose(login, "Business");
        PreRegistrationActivity pre = preRegister(nextStarted(login), "Cedar Soft", "hello@cedarsoft.example", "soft456");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, nextStarted(pre)).setup().get();

        takePhoto(signUp);
        type(signUp, R.id.sign_up_website, "cedarsoft.example");
        type(signUp, R.id.sign_up_phone, "+961 1 234 567");
        type(signUp, R.id.sign_up_description, "Software made in Beirut");
        pick(signUp, R.id.sign_up_country, "Lebanon");
        pick(signUp, R.id.sign_up_industry, "Technology");
        // Ticking this stores 1; the Facebook business below leaves it unticked and gets 0.
        click(signUp, R.id.sign_up_buy_lebanese);
        click(signUp, R.id.sign_up_register);

        JsonObject profile = signedUp(signUp, 2);
        assertEquals("Cedar Soft", profile.get("name").getAsString());
        assertEquals("http://cedarsoft.example", profile.get("website").getAsString());
        assertEquals("Software made in Beirut", profile.get("description").getAsString());
        assertEquals(1, profile.get("country").getAsInt());
        assertEquals(2, profile.get("industry").getAsInt());
        assertEquals(1, profile.get("buy_lebanese").getAsInt());
        assertTrue(profile.get("image").getAsString().contains("images/upload/"));
    }

    /**
     * The two Facebook sign-ups run in one test, and the second identity overwrites the first in
     * the system properties. No photo is taken, and the citizen's image path names the Facebook
     * id.
     */
    @Test
    public void citizenAndBusinessSignUpThroughFacebook() {
        runSplash();
        setFacebookIdentity("fb-3003", "Karim", "Aoun", "karim@example.org", "male");
        SignUpActivity signUp = facebookSignUp("Individual");
        type(signUp, R.id.sign_up_phone, "+1 514 555 0101");
        // Month 0 is January.
        pickDate(signUp, 1985, 0, 2);
        pick(signUp, R.id.sign_up_country_origin, "Lebanon");
        pick(signUp, R.id.sign_up_country_residence, "Canada");
        pick(signUp, R.id.sign_up_job, "Engineer");
        click(signUp, R.id.sign_up_register);

        JsonObject profile = signedUp(signUp, 1);
        assertEquals("Karim Aoun", profile.get("full_name").getAsString());
        // No gender is clicked here, so the 1 comes from the identity's "male".
        assertEquals(1, profile.get("gender").getAsInt());
        // Canada arrives as country id 4.
        assertEquals(4, profile.get("country_residence").getAsInt());
        assertTrue(profile.get("image").getAsString().contains("fb-3003"));

        // The business identity has an empty gender.
        setFacebookIdentity("fb-4004", "Zaatar", "House", "shop@zaatar.example", "");
        signUp = facebookSignUp("Business");
        // A website that already has a scheme is kept as typed.
        type(signUp, R.id.sign_up_website, "https://zaatar.example");
        type(signUp, R.id.sign_up_phone, "+961 3 333 333");
        type(signUp, R.id.sign_up_description, "Bakery");
        pick(signUp, R.id.sign_up_country, "Lebanon");
        pick(signUp, R.id.sign_up_industry, "Food and beverage");
        click(signUp, R.id.sign_up_register);

        profile = signedUp(signUp, 2);
        assertEquals("Zaatar House", profile.get("name").getAsString());
        assertEquals("https://zaatar.example", profile.get("website").getAsString());
        // "Food and beverage" is industry 1, while Technology above is 2.
        assertEquals(1, profile.get("industry").getAsInt());
        assertEquals(0, profile.get("buy_lebanese").getAsInt());
    }

    /**
     * Facebook log in with an unknown profile, then the chooser and the prefilled first step.
     */
    private static SignUpActivity facebookSignUp(String type) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.fb_login);
        choose(login, type);
        PreRegistrationActivity pre = Robolectric.buildActivity(PreRegistrationActivity.class, nextStarted(login)).setup().get();
        // The prefilled first step needs nothing typed before next.
        click(pre, R.id.profile_next);
        return Robolectric.buildActivity(SignUpActivity.class, nextStarted(pre)).setup().get();
    }

    /**
     * Builds the first step from the given intent, fills name, email and the same password in both
     * fields, and clicks next; the caller reads the intent it started.
     */
    static PreRegistrationActivity preRegister(Intent intent, String name, String email, String password) {
        PreRegistrationActivity pre = Robolectric.buildActivity(PreRegistrationActivity.class, intent).setup().get();
        type(pre, R.id.profile_name, name);
        type(pre, R.id.profile_email, email);
        type(pre, R.id.profile_password, password);
        type(pre, R.id.profile_confirm_password, password);
        click(pre, R.id.profile_next);
        return pre;
    }

    /**
     * Waits for the sign-up to finish with OK and Main opened; the stored session's profile.
     */
    private JsonObject signedUp(SignUpActivity signUp, int userType) {
        // Registration is a backend round trip, so the test waits for the screen to finish.
        waitFor(signUp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        assertEquals(MainActivity.class.getName(), nextStarted(signUp).getComponent().getClassName());
        assertEquals(Integer.valueOf(userType), prefs().getUserType().get());
        JsonObject profile = getJson("api/profile", prefs().getAccessToken().get());
        // The backend's account type must match the stored user type.
        assertEquals(userType, profile.get("type").getAsInt());
        assertEquals(Integer.valueOf(profile.get("profile_id").getAsInt()), prefs().getProfileId().get());
        return profile;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens the chooser behind the field and taps the row with the given text; choose throws if no
     * row shows it.
     */
    static void pick(SignUpActivity signUp, int id, String entry) {
        click(signUp, id);
        choose(signUp, entry);
    }

    /**
     * Sets the date dialog and presses OK, then runs the main looper so the date is applied before
     * the next step.
     */
    static void pickDate(SignUpActivity signUp, int year, int month, int day) {
        click(signUp, R.id.sign_up_dob);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The camera app the helper starts writes its photo into the file it was given.
     */
    static void takePhoto(SignUpActivity signUp) {
        shadowOf(signUp.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(signUp, R.id.sign_up_photo);
        // The click started the camera for a result, and that request is answered below.
        ShadowActivity.IntentForResult capture = shadowOf(signUp).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The screen has already made its output file in the camera folder under the external
        // files dir, and the first file listed there is taken as that file.
        File[] photos = new File(signUp.getExternalFilesDir(null), "camera").listFiles();
        // An 8 by 8 red PNG is written into that file, as a camera app would.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure fails the test with the cause attached.
            throw new AssertionError(e);
        }
        // The OK result for the capture intent makes the screen read the file written above.
        shadowOf(signUp).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }
}
