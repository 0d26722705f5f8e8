package com.galreren.content;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;

import com.galreren.R;
import com.galreren.ui.LDIActivity;
import com.galreren.ui.LDIDetailsActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LDITest extends ContentTestCase {

    private static final int LIST = R.id.recycler_view;

    private static final List<String> ALL = Arrays.asList(
            "Cedars Investment Group", "Byblos Development Fund", "Tyre Trade Center",
            "Zahle Agricultural Co.", "Sidon Port Services", "Baalbek Heritage Trust",
            "Jounieh Marina Holdings", "Batroun Tech Hub", "Tripoli Olive Press",
            "Nabatieh Solar Farm", "Jbeil Textile Works", "Aley Printing House", "Chouf Dairy Co.",
            "Hermel Glassworks", "Marjayoun Software Studio", "Bcharre Stone Quarry",
            "Ehden Silk Workshop", "Rashaya Winery", "Hasbaya Pharma Labs", "Akkar Logistics Park",
            "Koura Honey Farm", "Zgharta Furniture Makers", "Jezzine Soap Factory",
            "Anjar Paper Mill");

    private static final List<String> FIRST_PAGE = ALL.subList(0, 20);

    /**
     * The LDI entries come page by page to the end as the list is flung to its end; pulling to
     * refresh loads the first page afresh; a tap opens the entry's location, phones and e-mails,
     * whose contact button offers to call or e-mail it.
     */
    @Test
    public void entriesArePagedRefreshedAndOpenTheirContacts() {
        LDIActivity activity = open(LDIActivity.class);
        waitForRows(activity, LIST, R.id.row_ldi_name, FIRST_PAGE);
        // A fling straight to the last row, past the point where the next page is asked for.
        scrollToEnd(activity, LIST);
        waitForRows(activity, LIST, R.id.row_ldi_name, ALL);
        scrollToEnd(activity, LIST);
        assertEquals(ALL, rows(activity, LIST, R.id.row_ldi_name));

        // The list is pulled from its top, as only there it can be.
        recycler(activity, LIST).scrollToPosition(0);
        waitFor(() -> true);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        SwipeRefreshLayout.OnRefreshListener pulled = ReflectionHelpers.getField(swipe, "mListener");
        pulled.onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        waitForRows(activity, LIST, R.id.row_ldi_name, FIRST_PAGE);

        tapRow(activity, LIST, R.id.row_ldi_name, "Tyre Trade Center");
        Intent details = nextStarted(activity);
        assertEquals(LDIDetailsActivity.class.getName(), details.getComponent().getClassName());

        AppCompatActivity entry = (AppCompatActivity) open(details);
        assertEquals("Tyre Trade Center", toolbarTitle(entry));
        assertTrue(shows(entry, "Tyre, Lebanon"));
        assertTrue(shows(entry, "+961 1 200003\n+961 3 300003"));
        assertTrue(shows(entry, "contact3@example.org"));

        click(entry.findViewById(R.id.embassy_contact_btn));
        assertEquals(Arrays.asList("Tyre Trade Center contact information", "Call", "Email"), chooser(entry));
        choose(entry, "Call");
        Intent call = nextStarted(entry);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+961 1 200003", call.getDataString());

        click(entry.findViewById(R.id.embassy_contact_btn));
        choose(entry, "Email");
        Intent email = nextOffered(entry);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"contact3@example.org"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /**
     * The search narrows the entries, even while the next page is coming; one with no match shows
     * none, and closing it brings all back.
     */
    @Test
    public void searchNarrowsTheEntries() {
        LDIActivity activity = open(LDIActivity.class);
        searchWhileTheNextPageComes(activity, LIST, R.id.row_ldi_name, FIRST_PAGE, "byblos",
                Collections.singletonList("Byblos Development Fund"));

        search(activity, "Damascus");
        waitForRows(activity, LIST, R.id.row_ldi_name, Collections.emptyList());
        assertFalse(shows(activity, "Cedars Investment Group"));

        closeSearch(activity);
        waitForRows(activity, LIST, R.id.row_ldi_name, FIRST_PAGE);
    }
}
