// Replacement for the chat service SDK (not served by any reachable registry): the map of a location message, with the Google Maps library of the build.
package com.mitanix.dimelosdk.helpers.attachments;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapView;

public class GmsHelper {
    /** Maps can be shown when the Google Maps library is part of the app. */
    public static boolean mapViewEnabled() {
        try {
            Class.forName("com.google.android.gms.maps.MapView");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static MapView createMapView(Context context, FrameLayout parent, int padding, int width, int height) {
        MapView map = new MapView(context);
        map.setPadding(padding, padding, padding, padding);
        parent.addView(map, new FrameLayout.LayoutParams(width, height));
        return map;
    }
}
