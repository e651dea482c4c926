package com.lanrivel.chatinput.utils.dj

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.lanrivel.chatinput.APP

/**
 * On a first run APP skips the network calls and the ad setup until the install is
 * INSTALL_THRESHOLD_MS old. The countdown runs that work once the threshold passes, if the
 * agreement has been accepted by then.
 */
object TimerInitSDK {
    const val INSTALL_THRESHOLD_MS = 10 * 60 * 1000L

    fun isInstallAfterTime(): Boolean {
        val installTime = SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME)
        return installTime != 0L && System.currentTimeMillis() - installTime >= INSTALL_THRESHOLD_MS
    }

    fun startCountdown(app: Application) {
        if (isInstallAfterTime()) return
        val installTime = SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME)
        val remaining = installTime + INSTALL_THRESHOLD_MS - System.currentTimeMillis()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!UserInfoModel.getIsFirstTime()) {
                GetHttpDataUtil.getOutNetIP()
                if (!TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    GetHttpDataUtil.start()
                }
                if (!UserInfoModel.getIsCheckFlag() || UserInfoModel.isShowAd) {
                    APP.initAdSdk()
                }
            }
        }, remaining.coerceAtLeast(0L))
    }
}
