// Stand-in for Google Play services location: there is no device location here, so the last
// location is null unless a test set one with setMockLocation.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private Location mockLocation;

    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(mockLocation);
    }

    /** For tests: the location the device is at from now on (null: unknown). */
    public Task<Void> setMockLocation(Location location) {
        // Works without setMockMode(true) first, unlike Play services.
        mockLocation = location;
        return Tasks.forResult(null);
    }
}
