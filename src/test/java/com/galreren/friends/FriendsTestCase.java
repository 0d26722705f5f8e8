/*
 * Base class for the friends and messages tests. Before each test it registers the accounts on the
 * backend, logs each in and keeps its token and profile id in fields. It also writes the session
 * for maya into shared preferences and stores the jobs and countries lists through JsonProvider,
 * so activities start already logged in. Subclasses use befriend, send and friendsOnServer to act
 * as other clients through the same backend. They use column, rowNamed, waitForColumn and
 * contentShown to read what the screens show.
 */
package com.galreren.friends;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.galreren.AppTestCase;
import com.galreren.R;
import com.galreren.data.model.Country;
import com.galreren.data.model.Job;
import com.galreren.data.model.cache.Countries;
import com.galreren.data.model.cache.Jobs;
import com.galreren.utils.JsonProvider;
import com.galreren.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixvadex.jarvis.widget.LoadingView;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends and messages tests: four citizens (Maya, who is logged in on the device, Rami, Nadia and
 * Lina) and one business (Cedar Bakery), each able to befriend and write to the others through the
 * backend as another client would.
 */
public abstract class FriendsTestCase extends AppTestCase {

    /** Tokens of the accounts, and their profile ids (what messages use). */
    protected String maya, rami, nadia, lina, cedar;
    /**
     * Filled by seed; send and the server's messages address accounts by these profile ids, not by
     * the tokens.
     */
    protected int mayaProfile, ramiProfile, nadiaProfile, linaProfile, cedarProfile;

    /**
     * Runs before every test, in a fixed order: logins need the registrations, the profile lookups
     * need the tokens, and the preferences need maya's token and id.
     */
    @Before
    public void seed() {
        citizen("Maya Nassar", "maya@example.org", 33.89, 35.50);
        citizen("Rami Khoury", "rami@example.org", 33.90, 35.51);
        citizen("Nadia Saad", "nadia@example.org", 34.00, 35.60);
        citizen("Lina Haddad", "lina@example.org", 34.40, 35.80);
        // The business registers as type 2 with its own fields (name, industry, description),
        // unlike the type 1 fields that citizen() sends.
        post("api/register", null, "type", "2", "name", "Cedar Bakery", "email", "cedar@example.org",
                "password", "secret", "industry", "1", "country", "1", "description", "Bread and manakish",
                "latitude", "33.895", "longitude", "35.505");
        // Each token is kept so later calls can act as that account.
        maya = login("maya@example.org");
        rami = login("rami@example.org");
        nadia = login("nadia@example.org");
        lina = login("lina@example.org");
        cedar = login("cedar@example.org");
        mayaProfile = profile(maya).get("profile_id").getAsInt();
        ramiProfile = profile(rami).get("profile_id").getAsInt();
        nadiaProfile = profile(nadia).get("profile_id").getAsInt();
        linaProfile = profile(lina).get("profile_id").getAsInt();
        cedarProfile = profile(cedar).get("profile_id").getAsInt();

        // The session as LoginActivity leaves it for Maya, and the jobs the splash screen caches.
        PrefUtils prefs = new PrefUtils(RxSharedPreferences.create(
                PreferenceManager.getDefaultSharedPreferences(context())));
        // User type 1 is the type the citizens register with in citizen().
        prefs.getAccessToken().set(maya);
        prefs.getUserType().set(1);
        prefs.getProfileId().set(mayaProfile);
        Jobs jobs = new Jobs();
        // Jobs are fetched without a token and countries with maya's; each list is wrapped in its
        // cache type and stored by JsonProvider under a fixed key.
        jobs.setJobs(new Gson().fromJson(post("api/data/jobs", null), new TypeToken<ArrayList<Job>>() {}.getType()));
        JsonProvider.storeObject(context(), jobs, "lc.cached_jobs");
        Countries countries = new Countries();
        countries.setCountries(new Gson().fromJson(get("api/data/countries", maya),
                new TypeToken<ArrayList<Country>>() {}.getType()));
        JsonProvider.storeObject(context(), countries, "lc.cached_countries");
    }

    /**
     * Each citizen gets the same password and profile fields; only the name, e-mail and location
     * differ.
     */
    private void citizen(String name, String email, double lat, double lng) {
        post("api/register", null, "type", "1", "full_name", name, "email", email, "password", "secret",
                "gender", "1", "date_of_birth", "1990-01-01", "country_origin", "1", "country_residence", "1",
                "job_type", "1", "number", "70123456", "latitude", String.valueOf(lat),
                "longitude", String.valueOf(lng));
    }

    private String login(String email) {
        // If the reply lacks access_token, get returns null and getAsString throws a
        // NullPointerException, so a failed login stops the setup at once.
        return new JsonParser().parse(post("api/login", null, "type", "2", "email", email, "password", "secret"))
                .getAsJsonObject().get("access_token").getAsString();
    }

    protected JsonObject profile(String token) {
        return new JsonParser().parse(get("api/profile", token)).getAsJsonObject();
    }

    /** Makes the token's account and the citizen (type 1) or business (type 2) with that id friends. */
    protected void befriend(String token, int type, int id) {
        // The kind of the other account goes in type, and add is always sent as 1.
        post("api/friend", token, "user_id", String.valueOf(id), "type", String.valueOf(type), "add", "1");
    }

    protected void send(String token, int toProfile, String message) {
        post("api/messages/send", token, "message", message, "to_user", String.valueOf(toProfile));
    }

    /** The names of the token's friends of a type, as the server holds them. */
    protected List<String> friendsOnServer(String token, int type) {
        List<String> names = new ArrayList<>();
        // Location 0,0 and offset 0 are fixed, so only the first page the server returns is read.
        String body = get("api/friend?type=" + type + "&latitude=0&longitude=0&offset=0", token);
        JsonObject o = new JsonParser().parse(body).getAsJsonObject();
        // A reply without a friends array gives an empty list rather than an error.
        if (o.has("friends")) {
            // Citizens carry full_name and businesses name, so whichever field is present is used.
            o.getAsJsonArray("friends").forEach(f -> names.add(f.getAsJsonObject().has("full_name")
                    ? f.getAsJsonObject().get("full_name").getAsString()
                    : f.getAsJsonObject().get("name").getAsString()));
        }
        return names;
    }

    /** The texts of a view with this id in each row of the list, top to bottom. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently laid out as children are read, so rows scrolled off the screen are
        // left out; rows without the id are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    protected static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.row_name);
            if (text != null && text.getText().toString().equals(name)) return list.getChildAt(i);
        }
        // The error lists the names that are shown, so an absent row can be told apart from an
        // empty list.
        throw new AssertionError("no row " + name + " in " + column(list, R.id.row_name));
    }

    protected static void waitForColumn(RecyclerView list, int id, List<String> expected) {
        try {
            waitFor(() -> column(list, id).equals(expected));
        } catch (AssertionError e) {
            // Rethrown so that the failure shows both the expected list and what the list shows at
            // that moment.
            throw new AssertionError("expected " + expected + " but list shows " + column(list, id));
        }
    }

    /** True once no loading view covers the screen's content. */
    protected static boolean contentShown(Activity activity) {
        return !anyLoadingShown(activity.getWindow().getDecorView());
    }

    private static boolean anyLoadingShown(View view) {
        // A LoadingView counts only if its own visibility is VISIBLE; its parents' visibility is
        // not checked, and its children are not searched.
        if (view instanceof LoadingView) return view.getVisibility() == View.VISIBLE;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (anyLoadingShown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
