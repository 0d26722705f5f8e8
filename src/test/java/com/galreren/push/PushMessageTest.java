/*
 * Feeds the push service a built intent and checks what it posts. With push enabled, one
 * notification appears, and its content intent opens the push dialog screen. The dialog shows the
 * pushed title and message, and its positive button finishes the screen and starts the splash.
 * With the push preference off, nothing is posted. deliver runs the service once, and
 * notifications reads what the shadow notification manager recorded.
 */
package com.galreren.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.galreren.AppTestCase;
import com.galreren.GcmService;
import com.galreren.ui.PushActivity;
import com.galreren.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushMessageTest extends AppTestCase {

    /**
     * Builds the intent with sender, title, message and link extras, then creates and starts the
     * service as the system would on delivery.
     */
    private void deliver(String title, String message, String link) {
        Intent push = new Intent(context(), GcmService.class)
                .putExtra("from", "sender")
                .putExtra("title", title)
                .putExtra("message", message)
                .putExtra("link", link);
        // Flags 0 and start id 1 describe a single first start of the service.
        Robolectric.buildService(GcmService.class, push).create().startCommand(0, 1);
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushShowsNotificationThatOpensTheDialog() {
        deliver("Festival", "Join us on Saturday", "http://example.org/festival");

        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        // The pending intent's saved intent is the one a tap would launch, and it is used below to
        // build the activity directly.
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<PushActivity> controller = Robolectric.buildActivity(PushActivity.class, opened).setup();
        // setup() has already shown the dialog, so the latest dialog is the push dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Join us on Saturday", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString().contains("Festival"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The screen finishes after the click rather than during it, so the test waits for
        // isFinishing.
        waitFor(() -> controller.get().isFinishing());
        Intent next = nextStarted(controller.get());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nothingShowsWhilePushIsDisabled() {
        // commit() writes synchronously, so the setting is stored before the service runs; the
        // null link shows a disabled push needs no link.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("pushNotificationKey", false).commit();

        deliver("Festival", "Join us on Saturday", null);

        assertTrue(notifications().isEmpty());
    }
}
