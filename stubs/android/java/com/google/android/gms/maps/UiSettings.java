// Stand-in for Google Maps' UiSettings (com.google.android.gms:play-services-maps). The stand-in
// map draws no zoom controls and takes no gestures, so the settings change nothing.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
