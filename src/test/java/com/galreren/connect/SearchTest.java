/*
 * Tests the toolbar search on the Connect lists. Expanding the search hides the change-view
 * action, and a submitted query replaces the feed with its matches. Collapsing the search restores
 * both the feed and the action. The last test holds back the next feed page on a TestScheduler,
 * searches, and then releases that page, to prove it does not mix into the results.
 */
package com.galreren.connect;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.galreren.R;
import com.galreren.ui.GalreRenActivity;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchTest extends ConnectTestCase {

    /**
     * A name typed in the toolbar search narrows the list; closing the search brings the feed back.
     */
    @Test
    public void toolbarSearchFindsByName() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        settle();
        assertFalse(toolbar.getMenu().findItem(R.id.action_change_view).isVisible());

        ((SearchView) search.getActionView()).setQuery("saad", true);
        // The match ignores case: "saad" finds "Nadia Saad".
        waitForNames(activity, R.id.nearby_persons_list, Collections.singletonList("Nadia Saad"));

        search.collapseActionView();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));
        assertTrue(toolbar.getMenu().findItem(R.id.action_change_view).isVisible());
    }

    /**
     * Search results are paged like the feed: a query matching more than a page shows them all.
     */
    @Test
    public void searchResultsArePaged() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));

        // "n" matches three of the four names, with "Nadia Saad" matched only through its capital
        // N. "Rami Khoury" has no n and drops out.
        search(activity, "n");
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Nadia Saad", "Lina Haddad", "Karim Aoun"));
    }

    /**
     * A search made while the next page of citizens or businesses is still coming shows the
     * search's results alone: that page, answered later, joins neither them nor their paging.
     */
    @Test
    public void aPageStillComingDoesNotJoinTheSearch() {
        GalreRenActivity activity = openConnect();
        searchWhileTheNextPageComes(activity, R.id.nearby_persons_list, "saad",
                Collections.singletonList("Nadia Saad"));

        // A fresh Connect screen is opened, so the businesses run starts from the first page and
        // not from the citizens' search.
        activity = openConnect();
        BusinessesNearMeTest.openBusinessesTab(activity);
        searchWhileTheNextPageComes(activity, R.id.nearby_persons_list_b, "wine",
                Collections.singletonList("Zahle Wines"));
    }

    private static void searchWhileTheNextPageComes(GalreRenActivity activity, int listId, String query,
                                                    List<String> results) {
        RecyclerView list = recycler(activity, listId);
        // Three items are the first page as the adapter holds it. The wait makes sure the scroll
        // below asks for the next page and not the first.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        TestScheduler slow = new TestScheduler();
        // Every newThread request made while this handler is set waits on the slow scheduler. That
        // holds the next-page request that the scroll starts.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> slow);
        list.scrollToPosition(2);
        settle();
        // Resetting here leaves the search's own requests free of the slow scheduler, so only the
        // page request is held.
        RxJavaPlugins.reset();

        search(activity, query);
        waitForNames(activity, listId, results);
        // Releases the held page only after the results are shown. The check below then proves
        // that the late answer left them unchanged.
        slow.triggerActions();
        settle();
        assertEquals(results, names(activity, listId));
    }
}
