package com.lanrivel.chatinput.utils.lzy

import android.util.Log

object LZYLog {
    private var logEnabled = false

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    fun i(tag: String, msg: String) {
        if (logEnabled) Log.i(tag, msg)
    }
}
