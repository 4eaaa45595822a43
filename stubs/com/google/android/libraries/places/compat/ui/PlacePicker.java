// Replacement for the places compat library (not served by any reachable registry): called members
// only. No place picker exists here: building its intent reports Play services as not available,
// and a result intent carries no place.
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.compat.Place;

public class PlacePicker {
    public static Place getPlace(Intent intent, Context context) {
        return null;
    }

    public static LatLngBounds getLatLngBounds(Intent intent) {
        return null;
    }

    public static class IntentBuilder {
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
    }
}
