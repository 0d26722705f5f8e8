/*
 * Gives every connect test the same starting state and the helpers that drive the connect screen.
 * Before each test, seed registers five citizens and four businesses through the API, logs in as
 * the first citizen, stores the token in the app's preferences and caches the country, job and
 * industry lists. A test then calls openConnect, which writes the Beirut location into the
 * DataStore before it builds GalreRenActivity. The list helpers scroll row by row and idle the
 * main looper after each step, so a page that loads when the end is reached shows up in what they
 * read.
 */
package com.galreren.connect;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.galreren.AppTestCase;
import com.galreren.R;
import com.galreren.data.DataStore;
import com.galreren.data.model.Country;
import com.galreren.data.model.Job;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.ui.FilterActivity;
import com.galreren.ui.GalreRenActivity;
import com.galreren.utils.JsonProvider;
import com.galreren.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Connect tests: a logged-in citizen in Beirut, four other citizens and four businesses at known
 * places (nearest first: Rami, Nadia, Lina, Karim; Cedar Bakery, Byblos Tech, Zahle Wines, Paris
 * Imports), the cached countries, jobs and industries, and the device location in the DataStore.
 * The screen is short enough that a page of two rows does not fit on it, as a real page of people
 * does not: the list then asks for the next page when the user scrolls to its end.
 */
@Config(qualifiers = "h360dp")
public abstract class ConnectTestCase extends AppTestCase {

    /**
     * The logged-in citizen's place and the device location that openConnect and MapTest use.
     * Distances are measured from here: Rami at 33.9000, 35.5100 is about 0.69 km north and 0.76
     * km east, which the citizens test expects to read as "1km".
     */
    static final double BEIRUT_LAT = 33.8938;
    static final double BEIRUT_LNG = 35.5018;

    /**
     * Set by seed from the login reply and sent by get(String); null until seed has run.
     */
    protected String token;
    /**
     * Set by openConnect; it stays null in a test that builds its own activity.
     */
    protected ActivityController<GalreRenActivity> controller;

    @Before
    public void seed() {
        // The tests expect the citizens nearest first: Rami about 1 km away, Nadia about 39 km,
        // Lina about 68 km and Karim in Paris. The gender, job and country numbers are what the
        // filter tests narrow on: gender 2 belongs only to the two women, and country 2 only to
        // Karim.
        citizen("Me Tester", "me@example.org", 1, "1985-04-02", 1, BEIRUT_LAT, BEIRUT_LNG, 1, "70000000");
        citizen("Rami Khoury", "rami@example.org", 1, "1990-03-01", 1, 33.9000, 35.5100, 1, "70111222");
        citizen("Nadia Saad", "nadia@example.org", 2, "2000-01-10", 4, 33.5630, 35.3688, 1, "70333444");
        citizen("Lina Haddad", "lina@example.org", 2, "1975-06-15", 2, 34.4367, 35.8497, 1, "70555666");
        citizen("Karim Aoun", "karim@example.org", 1, "1960-11-20", 3, 48.8566, 2.3522, 2, "33612345678");
        // Seen from Beirut, Cedar is about 0.4 km away, Byblos about 29 km and Zahle about 37 km,
        // while Paris is far off. With the distance filter at 30 km, only the first two lie within
        // it, as FilterTest expects.
        business("Cedar Bakery", "cedar@example.org", "Food and beverage", 33.8960, 35.5050, 1, "Bread and manakish");
        business("Byblos Tech", "byblos@example.org", "Technology", 34.1230, 35.6519, 1, "Apps and websites");
        business("Zahle Wines", "zahle@example.org", "Food and beverage", 33.8463, 35.9020, 1, "Wine from the Bekaa");
        business("Paris Imports", "paris@example.org", "Retail", 48.8600, 2.3400, 2, "Lebanese goods in Paris");

        // Logs in with the first citizen's e-mail and the password every account shares. The
        // access_token from the JSON reply becomes the token for get and is stored through
        // PrefUtils as the app's access token.
        String login = post("api/login", null, "type", "2", "email", "me@example.org", "password", "secret");
        token = new JsonParser().parse(login).getAsJsonObject().get("access_token").getAsString();
        new PrefUtils(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context())))
                .getAccessToken().set(token);

        // Each list is fetched from the API, parsed with Gson into its model list and saved under
        // its own key. Countries come by GET, jobs and industries by POST. FilterTest wipes these
        // again to test the case with no cached lists.
        Gson gson = new Gson();
        Countries countries = new Countries();
        countries.setCountries(gson.fromJson(get("api/data/countries"), new TypeToken<ArrayList<Country>>() {}.getType()));
        JsonProvider.storeObject(context(), countries, "lc.cached_countries");
        Jobs jobs = new Jobs();
        jobs.setJobs(gson.fromJson(post("api/data/jobs", null), new TypeToken<ArrayList<Job>>() {}.getType()));
        JsonProvider.storeObject(context(), jobs, "lc.cached_jobs");
        Jobs industries = new Jobs();
        industries.setJobs(gson.fromJson(post("api/industry", null), new TypeToken<ArrayList<Job>>() {}.getType()));
        JsonProvider.storeObject(context(), industries, "lc.cached_industries");
    }

    /**
     * Registers a citizen with type "1" and the given gender, job and residence-country numbers.
     * The location goes as latitude and longitude strings. The origin country is always 1, and the
     * password is always "secret", which the login in seed relies on.
     */
    private void citizen(String name, String email, int gender, String dob, int job, double lat, double lng,
                         int country, String number) {
        post("api/register", null, "type", "1", "full_name", name, "email", email, "password", "secret",
                "gender", String.valueOf(gender), "date_of_birth", dob, "country_origin", "1",
                "country_residence", String.valueOf(country), "job_type", String.valueOf(job),
                "number", number, "latitude", String.valueOf(lat), "longitude", String.valueOf(lng));
    }

    /**
     * Registers a business with type "2". The website path is the part of the e-mail before the at
     * sign, so Cedar Bakery's path is cedar. Every business gets the same phone number.
     */
    private void business(String name, String email, String industry, double lat, double lng, int country,
                          String description) {
        post("api/register", null, "type", "2", "name", name, "email", email, "password", "secret",
                "industry", industry, "country", String.valueOf(country), "description", description,
                "website", "https://example.org/" + email.split("@")[0], "number", "01234567",
                "latitude", String.valueOf(lat), "longitude", String.valueOf(lng));
    }

    /**
     * Sends the GET as the logged-in citizen, so tests can check the server side, such as the
     * friend list after a tap.
     */
    protected String get(String path) {
        return get(path, token);
    }

    /**
     * The device location, as the home screen leaves it in the app's DataStore.
     */
    protected void setDeviceLocation(double lat, double lng) {
        // A throwaway FilterActivity is created only to read its private dataStore field by
        // reflection. The coordinates are written into that store, and the activity is destroyed
        // again.
        ActivityController<FilterActivity> any = Robolectric.buildActivity(FilterActivity.class).create();
        DataStore dataStore = ReflectionHelpers.getField(any.get(), "dataStore");
        dataStore.setLatitude(lat);
        dataStore.setLongitude(lng);
        any.destroy();
    }

    /**
     * Opens the connect screen as the home screen's Connect button does, from Beirut.
     */
    protected GalreRenActivity openConnect() {
        // Runs before the activity is built, so the screen starts from Beirut.
        setDeviceLocation(BEIRUT_LAT, BEIRUT_LNG);
        // setup() takes the activity through create, start, resume and visible, so the first page
        // request can start. The controller is kept in the field.
        controller = Robolectric.buildActivity(GalreRenActivity.class,
                new Intent(context(), GalreRenActivity.class)).setup();
        return controller.get();
    }

    /**
     * Opens the toolbar search and submits the query.
     */
    protected static void search(GalreRenActivity activity, String query) {
        // Expanding the action view first makes the SearchView available. setQuery with true then
        // submits the query, as pressing search on the keyboard would.
        MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery(query, true);
    }

    /**
     * Taps the tab (0 citizens, 1 businesses).
     */
    protected static void openTab(GalreRenActivity activity, int index) {
        // The tab strip is the TabLayout's first child, and each tab view is a child of that
        // strip, so index picks the view to click. The wait then holds until the pager has moved
        // to that page.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        waitFor(() -> ((ViewPager) activity.findViewById(R.id.main_view_pager)).getCurrentItem() == index);
    }

    /**
     * The view with listId wraps the RecyclerView as its first child; if it does not, the cast
     * throws ClassCastException.
     */
    protected static RecyclerView recycler(Activity activity, int listId) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(listId)).getChildAt(0);
    }

    /**
     * The names shown in the list's rows, top to bottom, scrolling through the list as a user
     * would (reaching its end lets the next page load).
     */
    protected static List<String> names(Activity activity, int listId) {
        // A position with no holder after scrolling, or with no row_name view, is skipped rather
        // than reported as a gap.
        RecyclerView list = recycler(activity, listId);
        List<String> names = new ArrayList<>();
        // getItemCount is read again on each pass. Scrolling to the last row can load the next
        // page, and the larger count lets the loop go on into it: with two rows a page, the four
        // citizens take two pages.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = scrollTo(list, position);
            TextView name = row == null ? null : row.findViewById(R.id.row_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * Scrolls the same way names does and returns the first row whose name matches exactly. With
     * no match, the error lists what the list does show, which scrolls through it once more.
     */
    protected static View row(Activity activity, int listId, String name) {
        RecyclerView list = recycler(activity, listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = scrollTo(list, position);
            TextView nameView = row == null ? null : row.findViewById(R.id.row_name);
            if (nameView != null && nameView.getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row for " + name + " in " + names(activity, listId));
    }

    /**
     * The settle after scrolling lets the RecyclerView lay out the position. If it is still not
     * laid out, the holder is null, and callers treat that as no row.
     */
    private static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The drawable resource the row's add-friend button shows.
     */
    protected static int friendIcon(View row) {
        // Reads the resource id the shadow drawable was created from, so tests can compare it with
        // R.drawable values.
        ImageView button = row.findViewById(R.id.row_add_friend_btn);
        return Shadows.shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs what is due now and a few frames.
     */
    protected static void settle() {
        // Only 100 ms of main-looper time pass here; anything that takes longer is left to the
        // waitFor loops.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * On timeout, the plain failure from waitFor is replaced by one that names the expected list
     * and the list now shown, read by one more scroll through it.
     */
    protected static void waitForNames(Activity activity, int listId, List<String> expected) {
        try {
            waitFor(() -> names(activity, listId).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but list shows " + names(activity, listId));
        }
    }
}
