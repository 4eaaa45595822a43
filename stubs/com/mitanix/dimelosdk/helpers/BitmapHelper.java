// Replacement for the chat service SDK (not served by any reachable registry): reads a picked or photographed image as a bitmap and as bytes.
package com.mitanix.dimelosdk.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.mitanix.dimelosdk.helpers.Image.ImageData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {
    public static Bitmap getBitmap(String path) { return BitmapFactory.decodeFile(path); }

    public static byte[] getBytes(String path) {
        try { return read(new FileInputStream(path)); } catch (IOException e) { return null; }
    }

    public static Bitmap getBitmap(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) { return BitmapFactory.decodeStream(in); }
    }

    public static byte[] getBytes(Context context, Uri uri) throws IOException {
        return read(context.getContentResolver().openInputStream(uri));
    }

    public static ImageData getImageData(Context context, Uri uri) throws IOException {
        return new ImageData(getBitmap(context, uri), getBytes(context, uri));
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
