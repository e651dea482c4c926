package com.lanrivel.chatinput.utils.lzy

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

object PermissionUtils {
    /**
     * Runs action when every permission is granted. Otherwise it opens the grant screen (the
     * overlay settings page for SYSTEM_ALERT_WINDOW, the runtime request for the others), toasts
     * deniedMessage, and runs action when the screen comes back with the permissions granted.
     */
    fun tryToDoSomethingWithCheckPermissionAndCode(
        context: Context,
        permissions: Array<String>,
        requestCode: Int,
        deniedMessage: String,
        action: () -> Unit
    ) {
        if (XXPermissions.isGranted(context, *permissions)) {
            action()
            return
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW in permissions) {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else if (context is Activity) {
            context.requestPermissions(permissions, requestCode)
        }
        ToastUtils.show(deniedMessage)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (XXPermissions.isGranted(context, *permissions)) {
                    owner.lifecycle.removeObserver(this)
                    action()
                }
            }
        })
    }
}
