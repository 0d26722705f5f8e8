/*
 * Robolectric tests for removing a friend from the citizens tab of MyFriendsActivity, once by long
 * press and a confirm dialog and once from the person's details screen. openScreens builds the
 * friends screen and then the GalreRenActivity connect screen, so after a removal each test can
 * check three places: the friends list rows, the server's friend list read by friendsOnServer, and
 * the add-friend icon on the connect list. friendIcon turns that icon into a drawable resource id,
 * which tells friend rows (ic_add_person_added) from others (ic_add_person).
 */
package com.galreren.friends;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galreren.R;
import com.galreren.adapter.FriendsViewPagerAdapter;
import com.galreren.data.model.Citizen;
import com.galreren.data.DataStore;
import com.galreren.ui.GalreRenActivity;
import com.galreren.ui.MyFriendsActivity;
import com.galreren.ui.PersonDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RemoveFriendTest extends FriendsTestCase {

    /**
     * Set in openScreens: the friends screen, the RecyclerView of its first tab, and the connect
     * screen's list whose icons mirror friendship.
     */
    private MyFriendsActivity friends;
    private RecyclerView friendsList;
    private RecyclerView connectList;

    /**
     * Maya is friends with Rami, Nadia and Lina; the connect screen is open behind My friends,
     * showing them as friends.
     */
    @Before
    public void openScreens() {
        befriend(maya, 1, 2);
        befriend(maya, 1, 3);
        befriend(maya, 1, 4);

        friends = Robolectric.buildActivity(MyFriendsActivity.class,
                new Intent(context(), MyFriendsActivity.class)).setup().get();
        // The coordinates go into the DataStore held in the friends activity's private dataStore
        // field, and the connect screen is built only after they are stored.
        DataStore dataStore = ReflectionHelpers.getField(friends, "dataStore");
        dataStore.setLatitude(33.89);
        dataStore.setLongitude(35.50);
        GalreRenActivity connect = Robolectric.buildActivity(GalreRenActivity.class,
                new Intent(context(), GalreRenActivity.class)).setup().get();
        // The container's first child is the RecyclerView, the same lookup MyFriendsTest.list uses
        // for the tabs.
        connectList = (RecyclerView) ((ViewGroup) connect.findViewById(R.id.nearby_persons_list)).getChildAt(0);
        // containsAll lets the connect list hold other people in any order, as long as both names
        // are there.
        waitFor(() -> column(connectList, R.id.row_name).containsAll(Arrays.asList("Rami Khoury", "Nadia Saad")));
        // This is the baseline: the icon starts as the added one, so a later change to
        // ic_add_person shows that the removal reached this screen.
        assertEquals(R.drawable.ic_add_person_added, friendIcon("Rami Khoury"));

        FriendsViewPagerAdapter adapter = (FriendsViewPagerAdapter)
                ((ViewPager) friends.findViewById(R.id.friends_view_pager)).getAdapter();
        friendsList = MyFriendsTest.list(adapter, 0);
        waitForColumn(friendsList, R.id.row_name, Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad"));
    }

    /**
     * Long press, OK: the row goes, the server drops the friendship and the connect list follows.
     * The long press is consumed, so it opens no details screen.
     */
    @Test
    public void longPressRemovesAFriendAfterConfirming() {
        // performLongClick returns true only when a listener consumed the press, and a consumed
        // press does not also open the details screen.
        assertTrue(rowNamed(friendsList, "Rami Khoury").findViewById(R.id.row_container).performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove this person from your friends?",
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitForColumn(friendsList, R.id.row_name, Arrays.asList("Nadia Saad", "Lina Haddad"));
        assertEquals(Arrays.asList("Nadia Saad", "Lina Haddad"), friendsOnServer(maya, 1));
        waitFor(() -> friendIcon("Rami Khoury") == R.drawable.ic_add_person);
        // A remaining friend keeps the added icon, so only the removed person's row changed.
        assertEquals(R.drawable.ic_add_person_added, friendIcon("Nadia Saad"));
    }

    /**
     * Removing from the friend's details screen does the same once it returns; a tap on a row
     * below it then opens that row's friend.
     */
    @Test
    public void removingOnTheDetailsScreenRemovesTheRow() {
        rowNamed(friendsList, "Rami Khoury").findViewById(R.id.row_container).performClick();
        Intent open = nextStarted(friends);
        assertEquals(PersonDetailsActivity.class.getName(), open.getComponent().getClassName());

        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class, open).setup().get();
        details.findViewById(R.id.person_details_add).performClick();
        waitFor(details::isFinishing);
        // Hands the details screen's result code and intent back to the friends screen as the
        // answer to the open request, as a return would; the rows are checked only after this.
        Shadows.shadowOf(friends).receiveResult(open, Shadows.shadowOf(details).getResultCode(),
                Shadows.shadowOf(details).getResultIntent());

        waitForColumn(friendsList, R.id.row_name, Arrays.asList("Nadia Saad", "Lina Haddad"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(details).getResultCode());
        assertEquals(Arrays.asList("Nadia Saad", "Lina Haddad"), friendsOnServer(maya, 1));
        waitFor(() -> friendIcon("Rami Khoury") == R.drawable.ic_add_person);

        rowNamed(friendsList, "Lina Haddad").findViewById(R.id.row_container).performClick();
        Citizen opened = nextStarted(friends).getParcelableExtra("key_person");
        // The tap lands on a row that moved up after the removal, and the key_person extra must
        // carry that row's Citizen, not the removed one.
        assertEquals("Lina Haddad", opened.getFullName());
    }

    /**
     * Reads the drawable resource id behind a connect row's add-friend button, so icons are
     * compared as ids rather than as Drawable objects.
     */
    private int friendIcon(String name) {
        ImageView button = rowNamed(connectList, name).findViewById(R.id.row_add_friend_btn);
        return Shadows.shadowOf(button.getDrawable()).getCreatedFromResId();
    }
}
