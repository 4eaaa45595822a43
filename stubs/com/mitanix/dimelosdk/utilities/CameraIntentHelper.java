// Replacement for the chat service SDK (not served by any reachable registry): takes a photo with the camera app into a new file and adds it to the gallery.
package com.mitanix.dimelosdk.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class CameraIntentHelper {
    private static String currentImagePath;

    public static void dispatchTakePictureAndSaveIntent(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        currentImagePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, requestCode);
    }

    public static String getCurrentImagePath() { return currentImagePath; }

    public static Bitmap getCurrentImageBitmap() { return BitmapFactory.decodeFile(currentImagePath); }

    public static void galleryAddPic(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentImagePath))));
    }
}
