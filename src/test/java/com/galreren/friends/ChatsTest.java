/*
 * Seeds messages between the fixture accounts through the backend, then drives the main screen
 * into the chats screen. It checks the chat rows, their badges, the search and the unread total
 * kept in DataStore. The chats activity is built from the intent the main screen started. The
 * conversation intent it starts in turn is read back to check whom it carries. Every check of the
 * lists polls, because they fill from network answers.
 */
package com.galreren.friends;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.DataStore;
import com.galreren.data.model.Citizen;
import com.galreren.ui.ChatsActivity;
import com.galreren.ui.MainActivity;
import com.galreren.ui.MessagesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class ChatsTest extends FriendsTestCase {

    /**
     * Main's messages icon opens the chats, latest first with unread badges; the search narrows
     * them by name, and tapping one opens the conversation and takes its unread count off the
     * total.
     */
    @Test
    public void chatsShowUnreadBadgesNarrowBySearchAndTapLowersTheTotal() {
        // Unread for mayaProfile come to 2 from rami, 1 from nadia and 3 from lina, giving the
        // total of 6 awaited below; the messages maya sends do not add to her own count.
        send(rami, mayaProfile, "Hello Maya");
        send(rami, mayaProfile, "Are you there?");
        send(maya, nadiaProfile, "Hi Nadia");
        send(nadia, mayaProfile, "Hi!");
        send(maya, linaProfile, "Lunch tomorrow?");
        send(lina, mayaProfile, "Sure");
        send(lina, mayaProfile, "At noon");
        send(lina, mayaProfile, "See you");

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(context(), MainActivity.class)).setup().get();
        TextView badge = main.findViewById(R.id.toolbar_unread_messages);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("6"));
        main.findViewById(R.id.toolbar_messages).performClick();
        Intent open = nextStarted(main);
        assertEquals(ChatsActivity.class.getName(), open.getComponent().getClassName());

        ChatsActivity chats = Robolectric.buildActivity(ChatsActivity.class, open).setup().get();
        RecyclerView list = chats.findViewById(R.id.chats_list);
        waitForColumn(list, R.id.row_name, Arrays.asList("Lina Haddad", "Nadia Saad", "Rami Khoury"));
        // Latest first puts lina, who wrote last, on top and rami, who wrote first, at the bottom,
        // so the badges read 3, 1, 2 in that order.
        assertEquals(Arrays.asList("3", "1", "2"), column(list, R.id.row_unread_messages));
        assertEquals(View.VISIBLE, rowNamed(list, "Rami Khoury").findViewById(R.id.row_unread_messages).getVisibility());

        Toolbar toolbar = chats.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("RA", false);
        waitForColumn(list, R.id.row_name, Collections.singletonList("Rami Khoury"));
        search.setQuery("", false);
        waitForColumn(list, R.id.row_name, Arrays.asList("Lina Haddad", "Nadia Saad", "Rami Khoury"));

        // The private dataStore field is read by reflection, so the total can be checked directly
        // and not only through a badge.
        DataStore dataStore = ReflectionHelpers.getField(chats, "dataStore");
        assertEquals(6, dataStore.getUnreadMessages());
        rowNamed(list, "Rami Khoury").performClick();
        // Tapping rami's row takes his 2 unread off 6, leaving 4, and hides his row badge as
        // INVISIBLE rather than GONE.
        assertEquals(4, dataStore.getUnreadMessages());
        assertEquals(View.INVISIBLE, rowNamed(list, "Rami Khoury").findViewById(R.id.row_unread_messages).getVisibility());

        Intent conversation = nextStarted(chats);
        assertEquals(MessagesActivity.class.getName(), conversation.getComponent().getClassName());
        Citizen with = conversation.getParcelableExtra("key_person");
        assertEquals(ramiProfile, with.getProfileId());
        assertEquals("Rami Khoury", with.getFullName());
    }
}
