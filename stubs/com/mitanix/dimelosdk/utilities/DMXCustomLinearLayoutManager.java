// Replacement for the chat service SDK (not served by any reachable registry): the layout manager of the carousel row.
package com.mitanix.dimelosdk.utilities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DMXCustomLinearLayoutManager extends LinearLayoutManager {
    public DMXCustomLinearLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
