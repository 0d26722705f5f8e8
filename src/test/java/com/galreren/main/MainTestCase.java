/*
 * Shared setup for main-screen tests, built on AppTestCase's request helpers. It registers citizen
 * or business accounts on the backend, logs one in and writes the session to preferences and
 * cached JSON, so MainActivity starts already signed in. storeSession needs the account to be
 * registered first, and openMain comes after it. The controller field keeps the last built
 * MainActivity so tests can drive its lifecycle, and token lets myProfileOnServer read the account
 * as the server holds it.
 */
package com.galreren.main;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.design.widget.NavigationView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.galreren.AppTestCase;
import com.galreren.R;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Country;
import com.galreren.data.model.Job;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.ui.MainActivity;
import com.galreren.utils.JsonProvider;
import com.galreren.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * Main screen tests: accounts made on the backend by another client, a session stored the way
 * LoginActivity leaves it (token, user type, profile id, cached profile) and the cached lists the
 * splash screen keeps.
 */
public abstract class MainTestCase extends AppTestCase {

    /**
     * Access token from the last storeSession, reused by myProfileOnServer.
     */
    protected String token;
    protected ActivityController<MainActivity> controller;

    /**
     * Both register helpers use the password "secret", the same one login posts, so any registered
     * email can log in.
     */
    protected void registerCitizen(String email, String name) {
        post("api/register", null, "type", "1", "email", email, "password", "secret", "full_name", name,
                "job_type", "3", "gender", "2", "date_of_birth", "1991-03-04", "country_origin", "1",
                "country_residence", "2", "number", "70123456");
    }

    protected void registerBusiness(String email, String name) {
        post("api/register", null, "type", "2", "email", email, "password", "secret", "name", name,
                "country", "1", "industry", "2", "website", "http://cedar.example", "description", "Software",
                "number", "01234567");
    }

    /**
     * Reads access_token from the login response, so a response without it fails here instead of
     * later.
     */
    protected String login(String email) {
        return new JsonParser().parse(post("api/login", null, "type", "2", "email", email, "password", "secret"))
                .getAsJsonObject().get("access_token").getAsString();
    }

    /**
     * Logs the account in and stores the session as LoginActivity does.
     */
    protected void storeSession(String email, boolean citizen) {
        token = login(email);
        PrefUtils prefs = prefs();
        // The user type is stored as 1 for a citizen and 2 for a business, alongside the token and
        // the profile id.
        prefs.getAccessToken().set(token);
        prefs.getUserType().set(citizen ? 1 : 2);
        Gson gson = new Gson();
        String profile = get("api/profile", token);
        // The profile JSON is parsed as Citizen or Business to match that type and is cached under
        // that type's own key.
        if (citizen) {
            Citizen c = gson.fromJson(profile, Citizen.class);
            prefs.getProfileId().set(c.getProfileId());
            JsonProvider.storeObject(context(), c, "lc.cached_citizen_profile");
        } else {
            Business b = gson.fromJson(profile, Business.class);
            prefs.getProfileId().set(b.getProfileId());
            JsonProvider.storeObject(context(), b, "lc.cached_business_profile");
        }
        // Fills the cached lists the splash screen keeps: countries are fetched by GET, jobs and
        // industries by POST, and industries are stored as a Jobs object too.
        Countries countries = new Countries();
        // The TypeToken keeps the ArrayList<Country> element type, which Gson cannot recover from
        // an erased class.
        countries.setCountries(gson.fromJson(get("api/data/countries", null), new TypeToken<ArrayList<Country>>() {}.getType()));
        JsonProvider.storeObject(context(), countries, "lc.cached_countries");
        Jobs jobs = new Jobs();
        jobs.setJobs(gson.fromJson(post("api/data/jobs", null), new TypeToken<ArrayList<Job>>() {}.getType()));
        JsonProvider.storeObject(context(), jobs, "lc.cached_jobs");
        Jobs industries = new Jobs();
        industries.setJobs(gson.fromJson(post("api/industry", null), new TypeToken<ArrayList<Job>>() {}.getType()));
        JsonProvider.storeObject(context(), industries, "lc.cached_industries");
    }

    /**
     * Each call builds a new PrefUtils over the default SharedPreferences, so a value set through
     * one instance is read by the next.
     */
    protected static PrefUtils prefs() {
        return new PrefUtils(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context())));
    }

    protected JsonObject myProfileOnServer() {
        return new JsonParser().parse(get("api/profile", token)).getAsJsonObject();
    }

    /**
     * Opens MainActivity with no extras and keeps its controller, so the session must already be
     * stored.
     */
    protected MainActivity openMain() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup();
        return controller.get();
    }

    /**
     * Opens the drawer and taps the entry, as a user would.
     */
    protected static void tapDrawer(MainActivity activity, int itemId) {
        // The drawer is opened first so the menu action runs in the state a user's tap would find.
        DrawerLayout drawer = activity.findViewById(R.id.main_drawer);
        drawer.openDrawer(GravityCompat.START);
        NavigationView navigation = activity.findViewById(R.id.main_navigation);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        waitFor(() -> true);
    }

    /**
     * Casts to AppCompatActivity to reach the support action bar; String.valueOf turns a null
     * title into the text "null" instead of throwing.
     */
    protected static String title(Activity activity) {
        return String.valueOf(((android.support.v7.app.AppCompatActivity) activity).getSupportActionBar().getTitle());
    }
}
