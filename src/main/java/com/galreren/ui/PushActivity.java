/*
 * Shows a push message as a dialog, taking title and message from the extras of the latest intent.
 * onNewIntent stores a new intent, and the onResume that follows rebuilds the dialog from it. "Go
 * to app" opens SplashActivity and finishes this screen; "close" only finishes it.
 */
package com.galreren.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.galreren.R;

public class PushActivity extends AppCompatActivity {
    /**
     * Replaced in onNewIntent, so setupPopup reads this field instead of getIntent(), which would
     * still return the first intent.
     */
    private Intent pushIntent;
    /**
     * Kept so the next setupPopup can dismiss the dialog still showing before it makes a new one.
     */
    private AlertDialog popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        pushIntent = getIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Built on every resume, so the dialog shows again each time the activity comes back to
        // the front, in place of one still shown.
        setupPopup();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pushIntent = intent;
    }

    protected void setupPopup() {
        // A missing extra gives null, which is passed to the builder unchanged.
        String message = pushIntent.getStringExtra("message");
        String title = pushIntent.getStringExtra("title");
        pushIntent.getStringExtra("link");

        AlertDialog.Builder popupBuilder = new AlertDialog.Builder(this);
        popupBuilder.setIcon(R.mipmap.ic_launcher_small);
        popupBuilder.setTitle(title);
        popupBuilder.setMessage(message);
        popupBuilder.setPositiveButton(R.string.go_to_app, (dialog, which) -> {
            Intent intent = new Intent(this, SplashActivity.class);
            // If a SplashActivity is already in the task, the activities above it are cleared, so
            // it does not end up stacked on top of older screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        popupBuilder.setNegativeButton(R.string.close, (dialog, which) -> finish());
        // Dismissing before the reference is replaced leaves only one dialog showing and keeps the
        // earlier window from being lost while still on screen.
        if (popup != null) popup.dismiss();
        popup = popupBuilder.create();
        popup.show();
    }

}
