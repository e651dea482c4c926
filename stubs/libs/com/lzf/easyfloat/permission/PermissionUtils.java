// Stand-in for EasyFloat (not served here): asks for the overlay permission in the system settings.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.hjq.permissions.XXPermissions;
import com.lzf.easyfloat.interfaces.OnPermissionResult;

public final class PermissionUtils {
    private PermissionUtils() {}

    public static void requestPermission(Activity activity, OnPermissionResult result) {
        if (XXPermissions.isGranted(activity, android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            result.permissionResult(true);
            return;
        }
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
        // Reports false at once; EasyFloat reports the actual state after the user returns from
        // settings.
        result.permissionResult(false);
    }
}
