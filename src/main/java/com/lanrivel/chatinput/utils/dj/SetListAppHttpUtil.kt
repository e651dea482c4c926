package com.lanrivel.chatinput.utils.dj

import android.content.Context
import android.content.pm.ApplicationInfo
import com.lanrivel.chatinput.bean.dj.UploadApplicationBean

/**
 * Posts the names and packages of the installed apps through GetHttpDataUtil.
 */
object SetListAppHttpUtil {
    fun setList(context: Context) {
        val pm = context.packageManager
        val apps = pm.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { info ->
                UploadApplicationBean().apply {
                    appName = pm.getApplicationLabel(info).toString()
                    packageName = info.packageName
                }
            }
        GetHttpDataUtil.uploadAppList(apps, object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(result: Any) {}

            override fun onFault() {}
        })
    }
}
