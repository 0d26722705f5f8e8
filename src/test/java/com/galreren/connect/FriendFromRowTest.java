/*
 * Checks the add-friend button on connect rows and the long-press path of PersonsRecyclerAdapter.
 * The first two tests tap a row's button, wait for its icon to change, then ask the server's
 * friend list of that type whether the person is on it. The last test builds the adapter alone in
 * a bare activity, with listeners that log each call, and feeds the row a hand-made press and
 * release.
 */
package com.galreren.connect;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galreren.R;
import com.galreren.adapter.PersonsRecyclerAdapter;
import com.galreren.data.model.Citizen;
import com.galreren.ui.GalreRenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FriendFromRowTest extends ConnectTestCase {

    /**
     * The row's button adds the person as a friend on the server and turns to "added"; pressed
     * again it removes them and turns back.
     */
    @Test
    public void rowButtonAddsAndRemovesFriend() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));

        // The row is looked up again inside the wait, since the list can rebind and replace the
        // view after the tap.
        row(activity, R.id.nearby_persons_list, "Nadia Saad").findViewById(R.id.row_add_friend_btn).performClick();
        waitFor(() -> friendIcon(row(activity, R.id.nearby_persons_list, "Nadia Saad")) == R.drawable.ic_add_person_added);
        // The friend list is read as the logged-in citizen, with type 1 for citizens and zero
        // latitude, longitude and offset. Finding the name anywhere in the raw reply is enough.
        assertTrue(get("api/friend?type=1&latitude=0&longitude=0&offset=0").contains("Nadia Saad"));
        // Only the tapped row changes; Rami's row still shows the plain add icon.
        assertEquals(R.drawable.ic_add_person, friendIcon(row(activity, R.id.nearby_persons_list, "Rami Khoury")));

        // The settle lets the add finish before the second tap, so that tap starts from the added
        // state and removes the friend.
        settle();
        row(activity, R.id.nearby_persons_list, "Nadia Saad").findViewById(R.id.row_add_friend_btn).performClick();
        waitFor(() -> friendIcon(row(activity, R.id.nearby_persons_list, "Nadia Saad")) == R.drawable.ic_add_person);
        assertFalse(get("api/friend?type=1&latitude=0&longitude=0&offset=0").contains("Nadia Saad"));
    }

    /**
     * The same from the businesses tab.
     */
    @Test
    public void businessRowButtonAddsFriend() {
        GalreRenActivity activity = openConnect();
        BusinessesNearMeTest.openBusinessesTab(activity);
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));

        row(activity, R.id.nearby_persons_list_b, "Zahle Wines").findViewById(R.id.row_add_friend_btn).performClick();
        waitFor(() -> friendIcon(row(activity, R.id.nearby_persons_list_b, "Zahle Wines")) == R.drawable.ic_add_person_added);
        // Businesses are looked for in the friend list of type 2.
        assertTrue(get("api/friend?type=2&latitude=0&longitude=0&offset=0").contains("Zahle Wines"));
    }

    /**
     * In a friends list a long press asks to remove the friend and is used up by that: the
     * release that ends it does not also open the details.
     */
    @Test
    public void longPressInAFriendsListDoesNotAlsoOpenDetails() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Citizen rami = new Citizen();
        rami.setId(7);
        rami.setFullName("Rami Khoury");
        rami.setImage("images/avatar.png");
        // The adapter gets a list holding one citizen and true as its second argument, the
        // friends-list case this test covers.
        PersonsRecyclerAdapter adapter = new PersonsRecyclerAdapter(host, true, new ArrayList<>(Arrays.asList(rami)));
        List<String> events = new ArrayList<>();
        // Each listener appends to events, so the test sees every call and the order of the calls.
        adapter.setLongClickPerformedListener((position, id) -> events.add("remove " + id));
        adapter.setActionPerformedListener(new PersonsRecyclerAdapter.ActionPerformedListener() {
            @Override
            public void onAddFriendClicked(int position, int id, int add) {
                events.add("add " + id);
            }

            @Override
            public void onPersonClicked(int position) {
                events.add("open " + position);
            }
        });
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        settle();

        // The touch goes to the row_container view of the first row the RecyclerView laid out.
        View row = list.getChildAt(0).findViewById(R.id.row_container);
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling the looper past the long-press timeout, with 200 ms to spare, lets the pending
        // long-press check fire while the press is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The release has the same down time and the same point, so it ends the same gesture,
        // which would count as a tap if the long press had not used it up.
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        settle();

        // Exactly one event is expected: the remove request for id 7, with no "open 0" from the
        // release.
        assertEquals(Collections.singletonList("remove 7"), events);
    }
}
