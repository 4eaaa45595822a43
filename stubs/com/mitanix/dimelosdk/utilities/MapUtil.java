// Replacement for the chat service SDK (not served by any reachable registry): the area around a place to show on its map.
package com.mitanix.dimelosdk.utilities;

public class MapUtil {
    private static final double EARTH_RADIUS = 6371000;

    /** South-west latitude and longitude, then north-east, of the square of half side d metres around the place. */
    public static double[] getBoundingBox(double lat, double lng, double d) {
        double dLat = Math.toDegrees(d / EARTH_RADIUS);
        double dLng = Math.toDegrees(d / (EARTH_RADIUS * Math.cos(Math.toRadians(lat))));
        return new double[]{lat - dLat, lng - dLng, lat + dLat, lng + dLng};
    }
}
