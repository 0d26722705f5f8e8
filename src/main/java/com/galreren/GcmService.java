/*
 * onCreate injects the preference helper through the app's service injector. onMessageReceived
 * then drops the message if push is off. Otherwise it packs the bundle's strings into an intent,
 * wraps that intent in a PendingIntent and posts a notification on the "push" channel. enable
 * switches the service component on in the package manager.
 */
package com.galreren;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.galreren.ui.PushActivity;
import com.galreren.utils.PrefUtils;
import com.google.android.gms.gcm.GcmListenerService;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Receives push messages and, while push is enabled, shows each as a notification that opens
 * PushActivity with the message's title, text and link.
 */
public class GcmService extends GcmListenerService {

    private static final String CHANNEL_ID = "push";

    @Inject
    PrefUtils prefUtils;

    public GcmService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before any message is handled; prefUtils is null until
        // this call, and onMessageReceived reads it first.
        AndroidInjection.inject(this);
    }

    /**
     * Makes the app ready to receive pushes: the service ships disabled and is turned on here.
     */
    public void enable(Context context) {
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, GcmService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        if (!prefUtils.isPushEnabled().get()) {
            return;
        }
        // A key missing from the bundle yields null, which passes unchanged into the extras and
        // the notification text.
        String title = data.getString("title");
        String message = data.getString("message");

        Intent intent = new Intent(this, PushActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("link", data.getString("link"));
        // NEW_TASK is needed because a service has no task to start into; CLEAR_TOP reuses an
        // existing PushActivity by clearing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_push)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The id is the clock's low 32 bits, so successive messages normally post separate
        // notifications rather than replacing one another.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
