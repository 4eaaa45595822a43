// Replacement for the chat service SDK (not served by any reachable registry): hands a typeface to the attachment screen inside a Bundle.
package com.mitanix.dimelosdk.utilities;

import android.graphics.Typeface;
import android.os.Binder;

public class MitanixBinder extends Binder {
    public final Typeface typeface;

    public MitanixBinder(Typeface typeface) { this.typeface = typeface; }
}
