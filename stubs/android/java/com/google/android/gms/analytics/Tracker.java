// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics). Nothing
// leaves the device: each screen view sent is logged (tag "Tracker") and its screen name kept,
// in order, for getSentScreenNames().
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";

    private final String trackingId;
    private final List<String> sentScreenNames = new ArrayList<>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        if ("screenview".equals(params.get("&t"))) {
            Log.i(TAG, trackingId + " screen view: " + screenName);
            synchronized (sentScreenNames) {
                sentScreenNames.add(screenName);
            }
        }
    }

    /**
     * The screen names of the screen views sent so far, oldest first.
     */
    public List<String> getSentScreenNames() {
        synchronized (sentScreenNames) {
            return Collections.unmodifiableList(new ArrayList<>(sentScreenNames));
        }
    }
}
