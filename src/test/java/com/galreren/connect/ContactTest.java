/*
 * Checks the contact dialog on a person's details screen. The test opens the connect screen, turns
 * Rami's row into a details intent and builds PersonDetailsActivity from it. For each choice it
 * opens the dialog, taps the choice and checks the intent the tap started. The dialog helpers find
 * the showing DialogFragment's chooser_list and match its rows by label.
 */
package com.galreren.connect;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.galreren.R;
import com.galreren.data.model.ReportReason;
import com.galreren.ui.GalreRenActivity;
import com.galreren.ui.MessagesActivity;
import com.galreren.ui.PersonDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class ContactTest extends ConnectTestCase {

    /**
     * Contact offers call, e-mail and chat: call opens the dialer with the number, e-mail a send
     * chooser to the address, chat the conversation with the person.
     */
    @Test
    public void contactCallsMailsAndChats() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));
        // PersonDetailsTest's helper returns the intent that the row tap starts. The details
        // activity is built from that intent here, since Robolectric records a started activity
        // without creating it.
        Intent intent = PersonDetailsTest.openRow(activity, R.id.nearby_persons_list, "Rami Khoury");
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();

        assertEquals(Arrays.asList("Call", "Email", "Chat"), contactChoices(details));
        choose(details, "Call");
        Intent dial = nextStarted(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Rami registered with the number 70111222, and the dial URI carries it unchanged.
        assertEquals(Uri.parse("tel:70111222"), dial.getData());

        // The contact button is clicked again before each choice, so choose finds a showing
        // dialog; the returned list is not needed this time.
        contactChoices(details);
        choose(details, "Email");
        Intent chooser = nextStarted(details);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the address must arrive as a
        // one-element string array.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"rami@example.org"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        contactChoices(details);
        choose(details, "Chat");
        Intent chat = nextStarted(details);
        assertEquals(MessagesActivity.class.getName(), chat.getComponent().getClassName());
    }

    /**
     * Opens the contact dialog and returns its choices.
     */
    static List<String> contactChoices(PersonDetailsActivity details) {
        // The settle lets the dialog fragment show before its list is read; without it, dialogList
        // finds no showing dialog and fails.
        details.findViewById(R.id.person_details_contact).performClick();
        settle();
        ListView list = dialogList(details);
        List<String> choices = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            choices.add(label(list.getAdapter().getItem(i)));
        }
        return choices;
    }

    /**
     * Taps the dialog's row whose text is the label.
     */
    static void choose(FragmentActivity activity, String label) {
        ListView list = dialogList(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label(list.getAdapter().getItem(i)).equals(label)) {
                // The row view comes from the adapter rather than the screen, so a row scrolled
                // out of sight can still be tapped. Position and id are both i.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the dialog");
    }

    private static String label(Object item) {
        // A ReportReason row is matched by its reason text, so choose works on those dialogs too.
        // Any other item falls back to its string form.
        return item instanceof ReportReason ? ((ReportReason) item).getReason() : String.valueOf(item);
    }

    /**
     * Only a DialogFragment whose dialog exists and is showing counts. The first such fragment
     * wins, and its list must have the chooser_list id.
     */
    static ListView dialogList(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog().findViewById(R.id.chooser_list);
            }
        }
        throw new AssertionError("no dialog is showing");
    }

}
