package com.lanrivel.chatinput.utils.dj

import kotlin.random.Random

/**
 * The user's persisted state. Some callers read a flag as a property and others through its
 * getter function, so both forms are kept and read the same key.
 */
object UserInfoModel {
    private const val IS_FIRST_TIME = "user_is_first_time"
    private const val DJID = "user_djid"
    private const val RISE_ID = "user_rise_id"
    private const val IS_CHECK_FLAG = "user_is_check_flag"
    private const val IS_SHOW_AD = "user_is_show_ad"
    private const val WHITE_LIST_STATE = "user_white_list_state"
    private const val APK_INSTALLATION_TIME = "user_apk_installation_time"
    private const val TO_DAT_TIME = "user_to_dat_time"

    private val sp get() = SPUtils.getInstance()

    /** True until the user accepts the agreement on the launcher. */
    var isFirstTime: Boolean
        get() = sp.getBoolean(IS_FIRST_TIME, true)
        set(value) = sp.setBoolean(IS_FIRST_TIME, value)

    fun getIsFirstTime(): Boolean = isFirstTime

    /** This install's id, made once on first use. */
    fun getDjid(): String? {
        var djid = sp.getString(DJID)
        if (djid.isEmpty()) {
            djid = Random.nextLong(10_000_000L, 100_000_000L).toString()
            sp.setString(DJID, djid)
        }
        return djid
    }

    /** The user number the server gave for this install's djid; "" until it answered. */
    fun getRiseId(): String? = sp.getString(RISE_ID)

    fun setRiseId(value: String) = sp.setString(RISE_ID, value)

    fun getIsCheckFlag(): Boolean = sp.getBoolean(IS_CHECK_FLAG, false)

    var isShowAd: Boolean
        get() = sp.getBoolean(IS_SHOW_AD, false)
        set(value) = sp.setBoolean(IS_SHOW_AD, value)

    fun getIsShowAd(): Boolean = isShowAd

    fun getIsWhiteListState(): String = sp.getString(WHITE_LIST_STATE)

    fun getApkInstallationTime(): String = sp.getString(APK_INSTALLATION_TIME)

    fun setApkInstallationTime(value: String) = sp.setString(APK_INSTALLATION_TIME, value)

    fun getToDatTime(): Long = sp.getLong(TO_DAT_TIME)

    fun setToDatTime(value: Long) = sp.setLong(TO_DAT_TIME, value)
}
