// Replacement for the Apptentive SDK (an outside feedback service; not served by any reachable
// registry): called members only. A plain stand-in: person data is kept in memory and engaged
// events are logged, nothing is sent anywhere.
package com.apptentive.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Apptentive {
    private static final String TAG = "Apptentive";
    private static final Map<String, String> personData = Collections.synchronizedMap(new HashMap<>());

    private Apptentive() { }

    public static void addCustomPersonData(String key, String value) {
        personData.put(key, value);
    }

    public static void removeCustomPersonData(String key) {
        personData.remove(key);
    }

    public static boolean engage(Context context, String event) {
        return engage(context, event, null);
    }

    public static boolean engage(Context context, String event, Map<String, Object> customData) {
        Log.d(TAG, "engage " + event + (customData == null ? "" : " " + customData) + " person " + personData);
        return false;
    }
}
