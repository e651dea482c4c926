package com.lanrivel.chatinput.utils.dj

import android.content.Context
import android.content.SharedPreferences
import com.lanrivel.chatinput.APP

/**
 * The app's own SharedPreferences. It reads APP.instance, so it is used only after
 * APP.onCreate has set it.
 */
class SPUtils private constructor() {

    private val prefs: SharedPreferences =
        APP.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun setLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun setString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        const val SP_NAME = "chatinput_sp"
        const val SP_INSTALL_TIME = "sp_install_time"
        const val SP_BAIDU_ID = "sp_baidu_id"
        const val SP_UNINSTALL = "sp_uninstall"

        @JvmStatic
        fun getInstance() = SPUtils()
    }
}
