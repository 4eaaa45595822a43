// Replacement for the chat service SDK (not served by any reachable registry): the SDK's log.
package com.mitanix.dimelosdk.helpers;

import android.util.Log;

public class DimeLog {
    public static void d(String message) { Log.d("Mitanix", message); }

    public static void w(String message) { Log.w("Mitanix", message); }
}
