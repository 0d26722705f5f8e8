/*
 * Runs a sequence of steps on top of LocationHelper. start either requests permission or goes to
 * checkSettings, and a granted permission also leads to checkSettings; that method starts updates,
 * opens the location settings or reports through the callback, and the return from settings
 * triggers a fresh check. Two flags record which answer is pending, so stray or repeated results
 * are ignored. With pauseInBackground, callbacks registered on the Application pause updates with
 * the activity, resume them with it and stop on destroy. stop clears pending state, halts updates
 * and unregisters.
 */
package com.galreren.utils.location;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.location.LocationRequest;

/**
 * Location for a screen: asks for the location permission, checks that location is on (sending
 * the user to the location settings when it is required and off), then delivers fixes through the
 * callback. The activity forwards its permission and activity results to the handle methods.
 */
public class LocationActivityHelper extends LocationHelper {

    /**
     * Both levels are requested together; a grant of either one counts as permission.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Activity activity;
    /**
     * Used for the permission request and for the settings screen started for a result.
     */
    private final int requestCode;
    /**
     * Copied from the builder at construction; changing the builder afterwards has no effect.
     */
    private final boolean isRequired;
    private final boolean pauseInBackground;
    private final boolean askForSettingOnResolution;

    /**
     * True only between a permission request and its answer; results that arrive at other times
     * are ignored.
     */
    private boolean waitingForPermission;
    /**
     * True only while the settings screen started by checkSettings is open.
     */
    private boolean waitingForSettings;

    /**
     * Registered on the Application, so it hears every activity's lifecycle; each method checks a
     * == activity to react only to this helper's screen.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a == activity) resumeLocationUpdates();
        }

        @Override
        public void onActivityPaused(Activity a) {
            if (a == activity) pauseLocationUpdates();
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // Destruction of the screen stops updates and unregisters these callbacks, so nothing
            // is delivered after the screen is gone.
            if (a == activity) stop();
        }
    };
    /**
     * Keeps a repeated start from registering the callbacks twice.
     */
    private boolean lifecycleRegistered;

    private LocationActivityHelper(Builder builder) {
        super(builder.activity, builder.locationRequest, builder.callback);
        activity = builder.activity;
        requestCode = builder.permissionsRequestCode;
        isRequired = builder.isRequired;
        pauseInBackground = builder.pauseInBackground;
        askForSettingOnResolution = builder.askForSettingOnResolution;
    }

    /**
     * Asks for what is missing (permission, location on), then starts the updates.
     */
    public void start() {
        if (pauseInBackground && !lifecycleRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleRegistered = true;
        }
        // Without permission, the request is sent and start returns; checkSettings then runs from
        // handleRequestPermissionsResult.
        if (!hasPermission()) {
            waitingForPermission = true;
            ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
            return;
        }
        checkSettings();
    }

    public void stop() {
        waitingForPermission = false;
        waitingForSettings = false;
        stopLocationUpdates();
        if (lifecycleRegistered) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleRegistered = false;
        }
    }

    private void checkSettings() {
        // Branch order matters: a missing provider is reported before the on/off check, and only a
        // required helper that is allowed to ask opens the settings screen.
        if (!hasLocationProvider()) {
            callback.onLocationSettingsUnavailable();
        } else if (isLocationEnabled()) {
            startLocationUpdates();
        } else if (isRequired && askForSettingOnResolution) {
            waitingForSettings = true;
            callback.onAskedForResolution();
            // Reuses requestCode, so handleActivityResult recognises this result only by that code
            // together with waitingForSettings.
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        } else {
            callback.onLocationSettingsDenied();
        }
    }

    public void handleRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A request from elsewhere that uses the same code is filtered out by the flag.
        if (requestCode != this.requestCode || !waitingForPermission) return;
        waitingForPermission = false;
        boolean granted = false;
        // A single grant is enough: fine denied and coarse granted gives granted = true, while an
        // empty array, as from an interrupted request, counts as denied.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) granted = true;
        }
        if (granted) {
            checkSettings();
        } else {
            callback.onPermissionDenied();
        }
    }

    /**
     * The settings screen returns no meaningful result code, so location is checked again.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || !waitingForSettings) return;
        waitingForSettings = false;
        // Location state is read again: if it was turned on in settings, updates start; otherwise
        // denied is reported without asking again.
        if (isLocationEnabled()) {
            startLocationUpdates();
        } else {
            callback.onLocationSettingsDenied();
        }
    }

    public static class Builder {
        private final Activity activity;
        private int permissionsRequestCode;
        private LocationRequest locationRequest;
        private boolean isRequired;
        private boolean pauseInBackground;
        /**
         * Defaults: request code 0, no location request or callback, not required, no pausing in
         * the background, and asking for settings allowed.
         */
        private boolean askForSettingOnResolution = true;
        private Callback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder permissionsRequestCode(int permissionsRequestCode) {
            this.permissionsRequestCode = permissionsRequestCode;
            return this;
        }

        public Builder locationRequest(LocationRequest locationRequest) {
            this.locationRequest = locationRequest;
            return this;
        }

        /**
         * When location is off, a required helper sends the user to the settings (if
         * askForSettingOnResolution); otherwise onLocationSettingsDenied is reported.
         */
        public Builder isRequired(boolean isRequired) {
            this.isRequired = isRequired;
            return this;
        }

        /**
         * Holds the updates while the activity is paused and resumes them with it.
         */
        public Builder pauseInBackground(boolean pauseInBackground) {
            this.pauseInBackground = pauseInBackground;
            return this;
        }

        public Builder askForSettingOnResolution(boolean askForSettingOnResolution) {
            this.askForSettingOnResolution = askForSettingOnResolution;
            return this;
        }

        public Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * build checks none of the values, so the super constructor receives whatever
         * locationRequest and callback were set, including null.
         */
        public LocationActivityHelper build() {
            return new LocationActivityHelper(this);
        }
    }
}
