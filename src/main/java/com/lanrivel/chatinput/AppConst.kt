/*
 * Holds app-wide constants and process-wide mutable flags in one Kotlin object: the API host and
 * path, log tags, ad placement IDs and scene keys, report-type codes, page sizes, protocol URLs
 * and layout sizes. Every var here is a single shared value that any caller can read or overwrite
 * at any time. Fields marked @JvmField are exposed to Java as plain static fields, while the other
 * vars are reached through generated getters and setters. BAIDU_APP_ID is lateinit, so it has to
 * be assigned before its first read.
 */
package com.lanrivel.chatinput

import android.Manifest

object AppConst {
    /** api地址 */
    const val BASE_URL = "https://api.chatinput.example"
    /**
     * Starts and ends with a slash, so BASE_URL + PATH_SEGMENTS_URL gives the host followed by
     * /dj-tools-api/ with no doubled or missing separator.
     */
    const val PATH_SEGMENTS_URL = "/dj-tools-api/"
    const val TAG = "ad_log"
    const val TAG_PRE = "TMediationSDK_DEMO_"

    /**
     * Stays an empty string until some caller assigns it, so readers need to handle "" as not yet
     * known.
     */
    @JvmField
    var AndroidId: String = ""
    const val Ad_ID = "YOUR_AD_APP_ID"

    @JvmField
    var showAdHeadTitle: String = ""

    /** 渠道  */
    const val CHANNEL = "XIAOMI"

    const val UM_ID = ""

    @JvmField
    var is_ban_status = false
    var is_short = true
    var is_curr_channel: String = "0"

    var DEVICE_OUT_NET_ID: String = "0.0.0.0"
    var DEVICE_OUT_NET_LOCATION: String = "0.0.0.0"

    var GetWebViewUserAgent: String = ""
    var isCreate = false

    /**
     * 来源类型(1:从首页内打开;2:开屏打开)
     */
    const val INSTALL_FROM_APP = 1
    const val INSTALL_FROM_SPLASH = 2

    /**
     * 上报类型
     */
    const val REPORT_TYPE_SHOW = 0
    const val REPORT_TYPE_CLICK = 1
    const val REPORT_TYPE_REQUEST = 2
    const val REPORT_TYPE_REQUEST_OK = 3
    @JvmField
    var adsFlag: Int = 0

    /**
     * 分页条数
     */
    const val EMOJI_PAGE_LIMIT = 10
    const val COURSE_PAGE_LIMIT = 8

    /** 其他 */
    @JvmField
    var isStopped: Boolean = false
    @JvmField
    var isFront: Boolean = false
    const val OAPP_SCENE: String = "oapp"
    const val IAPP_SCENE: String = "iapp"
    const val JILIVOID: String = "jilivoid"
    const val CHAPING: String = "chaping"
    const val KAIPING: String = "kaiping"
    const val QUANPING: String = "quanping"
    const val XINGXINLIU: String = "nat"
    var is_show_ad: Boolean = false
    /**
     * Java callers see this as isShowAdNow(), and it returns whatever is_show_ad currently holds.
     */
    @JvmName("isShowAdNow") fun is_show_ad() = is_show_ad
    var oaid: String = ""
    @JvmField
    var isWaked: Boolean = false
    var splashIsJumpMain: Boolean = false
    var splashInfoShowMainCP: Boolean = false
    var is_lockSwitch: Boolean = false
    var isPowerUninstalled: Boolean = false
    var is_install: Boolean = false
    var is_adDelay: Boolean = false
    var is_motivationVideo: Boolean = false
    @JvmField
    var isLoadCpAd: Boolean = false
    /**
     * Pairs each Android permission string with a refusal message asking the user to enable it in
     * settings. The two storage entries share one message, and so do the two location entries.
     */
    enum class PERMISSONURL(val value: String, val errorMsg: String) {
        WRITE_EXTERNAL(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),
        READ_EXTERNAL(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),

        READ_PHONE(
            Manifest.permission.READ_PHONE_STATE,
            "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"
        ),
        LOCATION(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),
        FINE_LOCATION(
            Manifest.permission.ACCESS_FINE_LOCATION,
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),
        CAMERA(
            Manifest.permission.CAMERA,
            "你已拒绝拍照权限，请在设置或安全中心里开启"
        )
    }

    /** 百度id */
    lateinit var BAIDU_APP_ID: String

    const val GMSPAd_ID: String = "YOUR_GMSPAD_ID"
    const val GMSPAd_TWO_ID: String = "YOUR_GMSPAD_TWO_ID"

    const val FEEDSIMPLE_ID_ONE: String = "YOUR_FEEDSIMPLE_ID_ONE"
    const val FEEDSIMPLE_ID_TWO: String = "YOUR_FEEDSIMPLE_ID_TWO"

    const val GMRDAd_ID_IN: String = "YOUR_GMRDAD_ID_IN"
    const val GMDDAd_ID: String = "YOUR_GMDDAD_ID"
    const val GMDDAd_TWO_ID: String = "YOUR_GMDDAD_TWO_ID"

    const val GMCPAd_ID_IN: String = "YOUR_GMCPAD_ID_IN"
    const val GMCPAd_ID_IN_TWO: String = "YOUR_GMCPAD_ID_IN_TWO"

    const val GMCPAd_THREE_ID_IN: String = "YOUR_GMCPAD_THREE_ID_IN"
    /** 测试图片地址 */
    const val testPicUrl: String = "https://fuss10.elemecdn.com/e/5d/4a731a90594a4af544c0c25941171jpeg.jpeg"

    /** 隐私协议、用户协议  */
    const val URL_PRIVACY_POLICY: String = "https://protocol.chatinput.example/privacy.html"
    const val URL_USER_AGREEMENT: String = "https://protocol.chatinput.example/agreement.html"
    /**
     * Plain Int values with no unit attached, so each caller decides how to convert them.
     */
    const val commonPaddingBottom: Int = 10
    const val tabButtonSize: Int = 22
    const val commonOffsetHorizontal: Int = 12
    var isSuspendedBoolen: Boolean = true

    var isStopBoolen: Boolean = false


    @JvmField
    var riskInfo = ""
}
