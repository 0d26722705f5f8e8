/*
 * Tests the embassies list and its details. The list must load page by page until all eight seeded
 * entries show, and stop there. A tapped row opens the embassy's details, whose contact chooser
 * leads to an e-mail intent or a dial intent. The search test narrows the list by place while the
 * next page is still held, then checks that a query with no match empties it.
 */
package com.galreren.content;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.galreren.R;
import com.galreren.ui.EmbassiesListActivity;
import com.galreren.ui.EmbassyDetailsActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EmbassiesTest extends ContentTestCase {

    private static final int LIST = R.id.embassies_list;

    /**
     * The full list in the order the rows show it, across every page.
     */
    private static final List<String> ALL = Arrays.asList("Embassy of Lebanon in Paris",
            "Embassy of Lebanon in Washington", "Embassy of Lebanon in Ottawa", "Embassy of Lebanon in Canberra",
            "Embassy of Lebanon in Brasilia", "Embassy of Lebanon in Abu Dhabi", "Embassy of Lebanon in Berlin",
            "Consulate of Lebanon in Sydney");

    /**
     * The embassies come page by page to the end; a tap opens the embassy's location, phones and
     * e-mails, whose contact button offers to call or e-mail it.
     */
    @Test
    public void embassiesArePagedAndOpenTheirContacts() {
        EmbassiesListActivity activity = open(EmbassiesListActivity.class);
        waitForRows(activity, LIST, R.id.row_embassy_name, ALL);
        // End of paging: reaching the end again loads nothing more.
        scrollToEnd(activity, LIST);
        assertEquals(ALL, rows(activity, LIST, R.id.row_embassy_name));

        // tapRow only searches the rows now laid out as children, so the list goes back to the
        // top, where Ottawa's row is. The empty wait lets that scroll take effect first.
        recycler(activity, LIST).scrollToPosition(0);
        waitFor(() -> true);
        tapRow(activity, LIST, R.id.row_embassy_name, "Embassy of Lebanon in Ottawa");
        Intent details = nextStarted(activity);
        assertEquals(EmbassyDetailsActivity.class.getName(), details.getComponent().getClassName());

        AppCompatActivity embassy = (AppCompatActivity) open(details);
        assertEquals("Embassy of Lebanon in Ottawa", toolbarTitle(embassy));
        assertTrue(shows(embassy, "Ottawa, Canada"));
        // The two phone numbers show together in one text, one per line.
        assertTrue(shows(embassy, "+961 1 200013\n+961 3 300013"));
        assertTrue(shows(embassy, "contact13@example.org"));

        click(embassy.findViewById(R.id.embassy_contact_btn));
        // The chooser lists its title first, then its options in order.
        assertEquals(Arrays.asList("Embassy of Lebanon in Ottawa contact information", "Call", "Email"),
                chooser(embassy));
        choose(embassy, "Email");
        // The e-mail goes out wrapped in a system chooser, so nextOffered unwraps it. The dial
        // intent below is started directly.
        Intent email = nextOffered(embassy);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"contact13@example.org"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(embassy.findViewById(R.id.embassy_contact_btn));
        choose(embassy, "Call");
        Intent call = nextStarted(embassy);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The call dials the first of the two numbers.
        assertEquals("tel:+961 1 200013", call.getDataString());
    }

    /**
     * The search narrows the embassies by name or place, even while the next page is coming; one
     * with no match shows none.
     */
    @Test
    public void searchNarrowsTheEmbassies() {
        EmbassiesListActivity activity = open(EmbassiesListActivity.class);
        // The first page is the first five entries. "australia" matches by country rather than by
        // name, so it finds Canberra and Sydney, and Sydney lies beyond that first page.
        searchWhileTheNextPageComes(activity, LIST, R.id.row_embassy_name, ALL.subList(0, 5), "australia",
                Arrays.asList("Embassy of Lebanon in Canberra", "Consulate of Lebanon in Sydney"));

        search(activity, "Tokyo");
        // A query with no match must leave the list empty rather than keep the earlier results.
        waitForRows(activity, LIST, R.id.row_embassy_name, Collections.emptyList());
    }
}
