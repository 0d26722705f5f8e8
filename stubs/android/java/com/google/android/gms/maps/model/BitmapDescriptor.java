// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms:play-services-maps): a marker
// icon, which the stand-in map does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
