// Replacement for the chat service SDK (not served by any reachable registry): re-encodes an image's bitmap into its bytes.
package com.mitanix.dimelosdk.helpers.Image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageCompressor {
    public static void compress(ImageData image, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.bitmap.compress(format, quality, out);
        image.bytes = out.toByteArray();
    }
}
