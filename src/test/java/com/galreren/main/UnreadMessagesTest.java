/*
 * Checks the unread-message badge. Another citizen sends two messages through the backend to the
 * profile of the stored session before the main screen opens. The test waits for the badge to read
 * "2" and reads the same count from the activity's data store. It then taps the messages button
 * and expects the chats screen to start.
 */
package com.galreren.main;

import android.view.View;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.DataStore;
import com.galreren.ui.ChatsActivity;
import com.galreren.ui.MainActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

public class UnreadMessagesTest extends MainTestCase {

    /**
     * Two messages from another user show as "2" beside the toolbar's messages icon; a tap opens
     * the chats.
     */
    @Test
    public void unreadCountAndChats() {
        registerCitizen("maya@example.org", "Maya Nassar");
        registerCitizen("rami@example.org", "Rami Khoury");
        storeSession("maya@example.org", true);
        // The id comes from the stored session, so both messages reach the user the app is logged
        // in as.
        int myProfileId = prefs().getProfileId().get();
        String rami = login("rami@example.org");
        post("api/messages/send", rami, "message", "Hello Maya", "to_user", String.valueOf(myProfileId));
        post("api/messages/send", rami, "message", "Are you in Paris?", "to_user", String.valueOf(myProfileId));

        MainActivity main = openMain();
        TextView badge = main.findViewById(R.id.toolbar_unread_messages);
        // The badge fills in only after the count arrives, so the test polls instead of checking
        // once.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        // The data store is a private field of the activity, so it is read by reflection.
        DataStore dataStore = ReflectionHelpers.getField(main, "dataStore");
        assertEquals(2, dataStore.getUnreadMessages());

        main.findViewById(R.id.toolbar_messages).performClick();
        assertEquals(ChatsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
