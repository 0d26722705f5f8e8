package com.galreren.start;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.galreren.AppTestCase;
import com.galreren.R;
import com.galreren.ui.SplashActivity;
import com.galreren.utils.PrefUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers shared by the start and account screen tests: accounts made on the backend by another
 * client, the app's own stored session, the app's start, and the chooser dialogs.
 */
public abstract class StartTestCase extends AppTestCase {

    /**
     * FileProvider keeps each authority's roots in a static cache, while Robolectric gives each
     * test a new files folder: forget the roots so the camera file of this test is found.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void clearFacebookIdentity() {
        for (String field : new String[]{"id", "first_name", "last_name", "email", "gender"}) {
            System.clearProperty("facebook." + field);
        }
    }

    protected static void setFacebookIdentity(String id, String firstName, String lastName, String email, String gender) {
        System.setProperty("facebook.id", id);
        System.setProperty("facebook.first_name", firstName);
        System.setProperty("facebook.last_name", lastName);
        System.setProperty("facebook.email", email);
        System.setProperty("facebook.gender", gender);
    }

    protected static PrefUtils prefs() {
        return new PrefUtils(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context())));
    }

    protected void registerCitizen(String email, String password, String name) {
        post("api/register", null, "type", "1", "email", email, "password", password, "full_name", name,
                "job_type", "2", "gender", "2", "date_of_birth", "1991-03-04", "country_origin", "1",
                "country_residence", "2", "number", "+33 1 23 45 67 89");
    }

    protected void registerBusiness(String email, String password, String name) {
        post("api/register", null, "type", "2", "email", email, "password", password, "name", name,
                "country", "1", "industry", "2", "website", "http://cedar.example", "description", "Software",
                "number", "+961 1 234 567");
    }

    protected void registerFacebookCitizen(String socialId, String email, String name) {
        post("api/register", null, "type", "1", "is_social", "true", "social_id", socialId, "email", email,
                "full_name", name, "job_type", "1");
    }

    /**
     * GETs a backend path as another client would and parses the JSON object it answers.
     */
    protected JsonObject getJson(String path, String token) {
        return new JsonParser().parse(get(path, token)).getAsJsonObject();
    }

    protected String loginToken(String email, String password) {
        return new JsonParser().parse(post("api/login", null, "type", "1", "email", email, "password", password))
                .getAsJsonObject().get("access_token").getAsString();
    }

    /**
     * Starts the app as the launcher does and runs the splash until it has moved on.
     */
    protected static SplashActivity runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(splash::isFinishing);
        return splash;
    }

    /**
     * Clicks the view as a user would; ButterKnife ignores a second click until the main looper
     * has run, so the looper is run after each click.
     */
    protected static void click(Activity activity, int id) {
        try {
            activity.findViewById(id).performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    protected static void waitForText(Activity activity, String text) {
        waitFor(() -> shows(activity, text));
    }

    /**
     * Taps the row showing the given text in the chooser dialog the activity shows now.
     */
    protected static void choose(AppCompatActivity activity, String text) {
        DialogFragment dialog = shownDialog(activity);
        ListView list = dialog.getDialog().findViewById(R.id.chooser_list);
        if (list == null) {
            list = dialog.getDialog().findViewById(R.id.countries_list);
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
