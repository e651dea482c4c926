package com.lanrivel.chatinput.helper

import android.content.Context
import com.lanrivel.chatinput.AppConst
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng set-up: preInit before the agreement is accepted, init after it.
 */
object PushHelper {
    fun preInit(context: Context) {
        UMConfigure.preInit(context, AppConst.UM_ID, AppConst.CHANNEL)
    }

    fun init(context: Context) {
        UMConfigure.init(context, AppConst.UM_ID, AppConst.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
