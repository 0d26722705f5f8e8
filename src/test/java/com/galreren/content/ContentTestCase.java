package com.galreren.content;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.galreren.AppTestCase;
import com.galreren.R;
import com.galreren.utils.PrefUtils;
import com.google.gson.JsonParser;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Content tests: a citizen and a business account on the backend, the app logged in as the
 * citizen (tests switch to the business where they need it), and helpers to open a screen as Home
 * opens it and to read and tap the rows of its list.
 */
public abstract class ContentTestCase extends AppTestCase {

    protected String token;

    /**
     * The screens fetch on Schedulers.newThread(); here each request runs where it is made and its
     * answer is posted to the main looper, so that running the looper shows every answer and a
     * request that was not made is known not to come.
     */
    @Before
    public void runRequestsInPlace() {
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Before
    public void seedAccounts() {
        post("api/register", null, "type", "1", "full_name", "Rima Nassar", "email", "rima@example.org",
                "password", "secret", "gender", "2", "date_of_birth", "1990-02-03", "country_origin", "1",
                "country_residence", "1", "job_type", "1", "number", "70123456");
        post("api/register", null, "type", "2", "name", "Cedar Soft", "email", "cedar@example.org",
                "password", "secret", "industry", "2", "country", "1", "description", "Software",
                "website", "https://example.org/cedar", "number", "01234567");
        logIn("rima@example.org", 1);
    }

    /**
     * Stores the account's token and user type where the app keeps them after a login.
     */
    protected void logIn(String email, int userType) {
        String login = post("api/login", null, "type", "2", "email", email, "password", "secret");
        token = new JsonParser().parse(login).getAsJsonObject().get("access_token").getAsString();
        PrefUtils prefs = new PrefUtils(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context())));
        prefs.getAccessToken().set(token);
        prefs.getUserType().set(userType);
    }

    /**
     * Opens the screen as a device does: it is laid out before the answers to its first requests
     * come in.
     */
    protected static <T extends Activity> T open(Class<T> screen) {
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> network);
        T activity = Robolectric.buildActivity(screen, new Intent(context(), screen)).setup().get();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        network.triggerActions();
        return activity;
    }

    /**
     * Starts the screen the given intent names, as the system would.
     */
    protected static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The RecyclerView behind a list id (an UltimateRecyclerView holds its RecyclerView).
     */
    protected static RecyclerView recycler(Activity activity, int listId) {
        View list = activity.findViewById(listId);
        return list instanceof UltimateRecyclerView
                ? (RecyclerView) ((UltimateRecyclerView) list).getChildAt(0) : (RecyclerView) list;
    }

    /**
     * The text each row of the list shows in the given view, top to bottom (rows without it, such
     * as the footer, are left out).
     */
    @SuppressWarnings("unchecked")
    protected static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = recycler(activity, listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        if (adapter == null) return texts;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * Taps the row of the list that shows the given text in the given view.
     */
    protected static void tapRow(Activity activity, int listId, int textId, String text) {
        RecyclerView list = recycler(activity, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView shown = row.findViewById(textId);
            if (shown != null && shown.getText().toString().equals(text)) {
                View clickable = row;
                if (!row.hasOnClickListeners()) clickable = firstClickable(row);
                clickable.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstClickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Scrolls the list to its last row, as a user reaching the end of it.
     */
    protected static void scrollToEnd(Activity activity, int listId) {
        RecyclerView list = recycler(activity, listId);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> true);
    }

    protected static void waitForRows(Activity activity, int listId, int textId, List<String> expected) {
        try {
            waitFor(() -> rows(activity, listId, textId).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but the list shows " + rows(activity, listId, textId));
        }
    }

    /**
     * Clicks the view as a user would; ButterKnife ignores a second click until the main looper
     * has run, so the looper is run after each click.
     */
    protected static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    protected static String toolbarTitle(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    private static MenuItem searchItem(Activity activity) {
        waitFor(() -> ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search) != null);
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
    }

    /**
     * Opens the toolbar's search, types the query and submits it.
     */
    protected static void search(Activity activity, String query) {
        MenuItem item = searchItem(activity);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches the end of the list's first page and searches while the next page is still coming:
     * the search's results show alone, and that page, answered later, does not join them.
     */
    protected static void searchWhileTheNextPageComes(Activity activity, int listId, int textId,
                                                      List<String> firstPage, String query, List<String> results) {
        TestScheduler slow = new TestScheduler();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> slow);
        waitForRows(activity, listId, textId, firstPage);
        scrollToEnd(activity, listId);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        search(activity, query);
        waitForRows(activity, listId, textId, results);
        slow.triggerActions();
        waitFor(() -> true);
        assertEquals(results, rows(activity, listId, textId));
    }

    protected static void closeSearch(Activity activity) {
        searchItem(activity).collapseActionView();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts the chooser dialog shows now: its title, then its options.
     */
    protected static List<String> chooser(AppCompatActivity activity) {
        DialogFragment dialog = shownDialog(activity);
        List<String> shown = new ArrayList<>();
        shown.add(((TextView) dialog.getDialog().findViewById(R.id.chooser_title)).getText().toString());
        ListView list = dialog.getDialog().findViewById(R.id.chooser_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return shown;
    }

    /**
     * Taps the option showing the given text in the chooser dialog the activity shows now.
     */
    protected static void choose(AppCompatActivity activity, String text) {
        ListView list = shownDialog(activity).getDialog().findViewById(R.id.chooser_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    /**
     * The intent a chooser started by the activity offers (Intent.createChooser), or the started
     * intent itself when it is no chooser.
     */
    protected static Intent nextOffered(Activity activity) {
        Intent started = nextStarted(activity);
        if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) {
            return started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return started;
    }

    /**
     * Taps the banner once its ads have come, and answers the link it opened.
     */
    protected static String tapBanner(Activity activity) {
        View banner = activity.findViewById(R.id.banner_ad);
        waitFor(banner::hasOnClickListeners);
        click(banner);
        Intent opened = nextStarted(activity);
        return opened == null ? null : opened.getAction() + " " + opened.getDataString();
    }

    /**
     * Whether the image view was given the image at this address (Fresco's controller names the
     * request it loads).
     */
    protected static boolean showsImage(View draweeView, String url) {
        Object controller = ((com.facebook.drawee.view.SimpleDraweeView) draweeView).getController();
        return controller != null && controller.toString().contains(url);
    }

    /**
     * Taps the toolbar's action with the given id.
     */
    protected static void tapAction(Activity activity, int id) {
        waitFor(() -> ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id) != null);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
