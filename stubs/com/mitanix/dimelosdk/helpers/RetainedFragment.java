// Replacement for the chat service SDK (not served by any reachable registry): a headless fragment that keeps one object across configuration changes.
package com.mitanix.dimelosdk.helpers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class RetainedFragment extends Fragment {
    private Object data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }
}
