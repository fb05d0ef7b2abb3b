// Stand-in for Google Play services location: hands out the one local fused location client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private static final FusedLocationProviderClient CLIENT = new FusedLocationProviderClient();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        // Every caller gets this one client; Play services returns a new one per call.
        return CLIENT;
    }
}
