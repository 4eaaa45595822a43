// Replacement for the chat service SDK (not served by any reachable registry): told when a downloaded document is ready to be shared.
package com.mitanix.dimelosdk.helpers;

import android.net.Uri;

public interface FileCallable {
    void onCompleted(Uri data);
}
