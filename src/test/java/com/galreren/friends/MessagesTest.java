package com.galreren.friends;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.model.Citizen;
import com.galreren.ui.MessagesActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends FriendsTestCase {

    /**
     * The conversation with Rami: his messages and Maya's told apart, oldest at the top, and a new
     * one from him comes in while the screen is open.
     */
    @Test
    public void conversationShowsBothSidesAndRefreshesWhileOpen() {
        send(rami, mayaProfile, "Hello Maya");
        send(maya, ramiProfile, "Hi Rami");
        send(rami, mayaProfile, "Fine, thanks");

        MessagesActivity activity = open(person(rami));
        assertEquals("Rami Khoury", ((TextView) activity.findViewById(R.id.chatting_person_name)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.messages_list);
        waitFor(() -> shownMessages(list).size() == 3);
        assertEquals(Arrays.asList("theirs: Hello Maya", "mine: Hi Rami", "theirs: Fine, thanks"),
                shownMessages(list));

        send(rami, mayaProfile, "Coffee later?");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The newest message shows at the bottom.
        waitFor(() -> shownMessages(list).get(shownMessages(list).size() - 1).equals("theirs: Coffee later?"));
    }

    /**
     * Sending to Lina shows the message at once as not delivered, then delivered once the server
     * has it; this first message makes Lina a friend.
     */
    @Test
    public void sendShowsTheMessageAtOnceAndMarksItDelivered() {
        MessagesActivity activity = open(person(lina));
        RecyclerView list = activity.findViewById(R.id.messages_list);
        waitFor(() -> contentShown(activity));

        ((EditText) activity.findViewById(R.id.messages_text_send)).setText("Hi Lina\nAre you free?");
        activity.findViewById(R.id.messages_send).performClick();
        assertEquals(Arrays.asList("mine: Hi Lina\nAre you free? (not delivered)"), shownMessages(list));
        assertEquals("", ((EditText) activity.findViewById(R.id.messages_text_send)).getText().toString());

        waitFor(() -> shownMessages(list).equals(Arrays.asList("mine: Hi Lina\nAre you free?")));
        JsonArray onServer = conversationOnServer(lina, mayaProfile);
        assertEquals(1, onServer.size());
        assertEquals("Hi Lina<br />Are you free?", onServer.get(0).getAsJsonObject().get("message").getAsString());

        // The next refresh finds only Maya's first message and adds Lina as a friend.
        assertFalse(friendsOnServer(maya, 1).contains("Lina Haddad"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> friendsOnServer(maya, 1).contains("Lina Haddad"));
    }

    /**
     * A refresh that comes before the server has the message keeps it on screen, not delivered,
     * and the send's answer then marks that message delivered.
     */
    @Test
    public void aRefreshBeforeTheSendsAnswerKeepsTheMessage() {
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> network);
        try {
            MessagesActivity activity = open(person(lina));
            RecyclerView list = activity.findViewById(R.id.messages_list);
            waitFor(() -> {
                network.triggerActions();
                return contentShown(activity);
            });

            // The refresh asks first, then the message goes out.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            ((EditText) activity.findViewById(R.id.messages_text_send)).setText("Hi Lina");
            activity.findViewById(R.id.messages_send).performClick();
            network.triggerActions();

            waitFor(() -> shownMessages(list).equals(Arrays.asList("mine: Hi Lina")));
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** A message the server refuses (only spaces) stays marked not delivered and a toast says so. */
    @Test
    public void aRefusedSendShowsNotSent() {
        send(rami, mayaProfile, "Hello Maya");
        MessagesActivity activity = open(person(rami));
        RecyclerView list = activity.findViewById(R.id.messages_list);
        waitFor(() -> shownMessages(list).size() == 1);

        ((EditText) activity.findViewById(R.id.messages_text_send)).setText("   ");
        activity.findViewById(R.id.messages_send).performClick();
        waitFor(() -> "Message not sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("theirs: Hello Maya", "mine:  (not delivered)"), shownMessages(list));
        assertEquals(1, conversationOnServer(rami, mayaProfile).size());
    }

    private Citizen person(String token) {
        return new Gson().fromJson(profile(token), Citizen.class);
    }

    private MessagesActivity open(Citizen person) {
        return Robolectric.buildActivity(MessagesActivity.class,
                MessagesActivity.newIntent(context(), person)).setup().get();
    }

    private JsonArray conversationOnServer(String token, int withProfile) {
        return new JsonParser().parse(post("api/messages", token, "with_user_id", String.valueOf(withProfile),
                "page", "1")).getAsJsonObject().getAsJsonArray("data");
    }

    /** The rows top to bottom, as "mine: text" or "theirs: text", with the not-delivered mark. */
    private static List<String> shownMessages(RecyclerView list) {
        // Lays the list out now, so what it shows right after a tap is read before any reply.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        rows.sort(Comparator.comparingInt(View::getTop));
        List<String> shown = new ArrayList<>();
        for (View row : rows) {
            boolean mine = (((LinearLayout) row).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END;
            String text = ((TextView) row.findViewById(R.id.row_message_text)).getText().toString().trim();
            boolean undelivered = row.findViewById(R.id.row_message_undelivered).getVisibility() == View.VISIBLE;
            assertTrue(((TextView) row.findViewById(R.id.row_message_time)).getText().length() > 0);
            shown.add((mine ? "mine: " : "theirs: ") + text + (undelivered ? " (not delivered)" : ""));
        }
        return shown;
    }
}
