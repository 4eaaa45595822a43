// Replacement for the chat service SDK (not served by any reachable registry): the divider between the gallery's thumbnails.
package com.mitanix.dimelosdk.utilities;

import android.content.Context;

public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context) { super(context, HORIZONTAL); }
}
