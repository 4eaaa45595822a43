// Replacement for the chat service SDK (not served by any reachable registry): a place shared in a
// message, with the radius of the picked map area. Members the chat files read only.
package com.mitanix.dimelosdk.Models;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.compat.Place;

public class Location {
    public final double lat;
    public final double lng;
    public final String address;
    /** Distance in metres from the place to the corner of the picked area. */
    public final float d;

    public Location(Place place, LatLngBounds bounds) {
        lat = place.getLatLng().latitude;
        lng = place.getLatLng().longitude;
        address = place.getAddress() != null ? place.getAddress().toString() : String.valueOf(place.getName());
        float[] result = new float[1];
        android.location.Location.distanceBetween(lat, lng, bounds.northeast.latitude, bounds.northeast.longitude, result);
        d = result[0];
    }

    @Override
    public String toString() { return address; }
}
