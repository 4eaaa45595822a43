// Replacement for the chat service SDK (not served by any reachable registry): which kinds of
// attachment the chat offers. The photo library always; the camera and a place only when the app
// declares the permission they need (and the device has a camera).
package com.mitanix.dimelosdk.helpers.attachments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

public class AttachmentsState {
    private static boolean declares(Context context, String permission) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isLibraryAttachmentEnabled() { return true; }

    public static boolean isCameraAttachmentEnabled(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && declares(context, Manifest.permission.CAMERA);
    }

    public static boolean isLocationAttachmentEnabled(Context context) {
        return declares(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isAttachmentsEnabled(Context context) {
        return isLibraryAttachmentEnabled() || isCameraAttachmentEnabled(context) || isLocationAttachmentEnabled(context);
    }
}
