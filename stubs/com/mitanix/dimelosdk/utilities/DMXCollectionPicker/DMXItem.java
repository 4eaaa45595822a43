// Replacement for the chat service SDK (not served by any reachable registry): one choice shown by DMXCollectionPicker.
package com.mitanix.dimelosdk.utilities.DMXCollectionPicker;

public class DMXItem {
    public final String id;
    public final String text;

    public DMXItem(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
