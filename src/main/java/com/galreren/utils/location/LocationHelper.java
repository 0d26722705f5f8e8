package com.galreren.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

/**
 * Gets location fixes from the device's location service as a {@link LocationRequest} asks:
 * interval, fastest interval and smallest displacement between fixes, the number of updates and
 * the expiry. Permission and settings checks are left to subclasses.
 */
public class LocationHelper {

    /**
     * Everything the helper reports; all calls arrive on the main thread.
     */
    public interface Callback {

        void onLocationChanged(Location location);

        /**
         * The device has no location service.
         */
        void onConnectionFailed(@NonNull ConnectionResult connectionResult);

        /**
         * Location is off and cannot be turned on: the device has no location provider.
         */
        void onLocationSettingsUnavailable();

        void onPermissionDenied();

        /**
         * Location is off and stays off.
         */
        void onLocationSettingsDenied();

        /**
         * The user has been sent to the location settings to turn location on.
         */
        void onAskedForResolution();

        /**
         * Updates have been requested; fixes follow through onLocationChanged.
         */
        void onStartedLocationUpdate();
    }

    protected final Context context;
    protected final Callback callback;
    protected LocationRequest locationRequest;

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean updating;
    private boolean paused;
    private int updatesDelivered;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!updating || paused) return;
            updatesDelivered++;
            // Ends the updates before reporting the last one, so the callback may start again.
            if (updatesDelivered >= locationRequest.getNumUpdates()) {
                stopLocationUpdates();
            }
            callback.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable expiryRunnable = this::stopLocationUpdates;

    public LocationHelper(Context context, LocationRequest locationRequest, Callback callback) {
        this.context = context;
        this.locationRequest = locationRequest != null ? locationRequest : new LocationRequest();
        this.callback = callback;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Takes effect from the next start.
     */
    public void setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }

    protected boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the device has a GPS or network provider at all (on or off).
     */
    protected boolean hasLocationProvider() {
        return locationManager == null
                || locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                || locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
    }

    protected boolean isLocationEnabled() {
        return locationManager == null || pickProvider() != null;
    }

    /**
     * High accuracy prefers GPS, the other priorities the network; either falls back to the other.
     */
    private String pickProvider() {
        String first = LocationManager.NETWORK_PROVIDER;
        String second = LocationManager.GPS_PROVIDER;
        if (locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            first = LocationManager.GPS_PROVIDER;
            second = LocationManager.NETWORK_PROVIDER;
        }
        if (isProviderOn(first)) return first;
        if (isProviderOn(second)) return second;
        return null;
    }

    private boolean isProviderOn(String provider) {
        return locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider);
    }

    /**
     * Requests fixes as the location request says. Call only with the permission granted and
     * location on.
     */
    protected void startLocationUpdates() {
        if (locationManager == null) {
            callback.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            return;
        }
        stopLocationUpdates();
        updating = true;
        paused = false;
        updatesDelivered = 0;
        callback.onStartedLocationUpdate();
        requestUpdates();
        // The expiration time is an elapsed-realtime instant; updates end there.
        if (locationRequest.getExpirationTime() != Long.MAX_VALUE) {
            handler.postDelayed(expiryRunnable,
                    Math.max(0, locationRequest.getExpirationTime() - SystemClock.elapsedRealtime()));
        }
    }

    @SuppressWarnings("MissingPermission")
    private void requestUpdates() {
        String provider = pickProvider();
        if (provider == null) return;
        locationManager.requestLocationUpdates(provider, locationRequest.getInterval(),
                locationRequest.getSmallestDisplacement(), listener, Looper.getMainLooper());
    }

    protected void stopLocationUpdates() {
        handler.removeCallbacks(expiryRunnable);
        if (updating && locationManager != null) {
            locationManager.removeUpdates(listener);
        }
        updating = false;
        paused = false;
    }

    protected void pauseLocationUpdates() {
        if (updating && !paused) {
            paused = true;
            locationManager.removeUpdates(listener);
        }
    }

    protected void resumeLocationUpdates() {
        if (updating && paused) {
            paused = false;
            requestUpdates();
        }
    }
}
