// Replacement for the chat service SDK (not served by any reachable registry): an image to send: the bitmap and its encoded bytes.
package com.mitanix.dimelosdk.helpers.Image;

import android.graphics.Bitmap;

public class ImageData {
    public Bitmap bitmap;
    public byte[] bytes;

    public ImageData(Bitmap bitmap, byte[] bytes) {
        this.bitmap = bitmap;
        this.bytes = bytes;
    }

    public boolean hasImage() { return bitmap != null; }
}
