// Replacement for the chat service SDK (not served by any reachable registry): asks for the runtime
// permission an attachment needs. The request code is the permission's ordinal.
package com.mitanix.dimelosdk.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class MitanixPermission {
    public enum Permission {
        CAMERA(Manifest.permission.CAMERA),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

        final String name;

        Permission(String name) { this.name = name; }
    }

    private static boolean granted(Context context, Permission permission) {
        return ContextCompat.checkSelfPermission(context, permission.name) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when granted; otherwise asks for it (the answer comes to onRequestPermissionsResult) and returns false. */
    public static boolean askPermission(Fragment fragment, Permission permission) {
        if (granted(fragment.requireContext(), permission)) return true;
        fragment.requestPermissions(new String[]{permission.name}, permission.ordinal());
        return false;
    }

    public static boolean askPermission(Activity activity, Permission permission) {
        if (granted(activity, permission)) return true;
        ActivityCompat.requestPermissions(activity, new String[]{permission.name}, permission.ordinal());
        return false;
    }
}
