// Replacement for the places compat library (not served by any reachable registry): called members
// only; a place picked on a map.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
