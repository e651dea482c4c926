// Stand-in for the XXPermissions library (not served here): answers from Android's own checks.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public final class XXPermissions {
    private XXPermissions() {}

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted;
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                granted = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            } else {
                // Unlike XXPermissions, this stub sends special permissions other than overlay to
                // checkSelfPermission.
                granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) return false;
        }
        return true;
    }
}
