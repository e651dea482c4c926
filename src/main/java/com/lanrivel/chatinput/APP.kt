/*
 * Sets up process-wide state when the application starts. It stores bar heights and saved
 * preferences in a shared CommonViewModel and parses two bundled JSON assets into it. Only in the
 * main process does it go on to set up logging, screen adaptation, push, the countdown helper,
 * network requests and ad SDKs, depending on flags from UserInfoModel. The instance and the view
 * model sit in companion lateinit fields, so they can be read only after onCreate has assigned
 * them. A lifecycle callback counts started activities to detect moves between foreground and
 * background. Once the app has stayed in the background for a second, a later return with
 * AppConst.isFront false relaunches LauncherActivity.
 */
package com.lanrivel.chatinput

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import a.a.a.a.ActivityTracker
import androidx.lifecycle.ViewModelProvider
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.getNavigationBarHeight
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.hjq.toast.ToastUtils
import com.kwad.sdk.api.util.GMCPAdNoLimitUtils
import com.kwad.sdk.api.util.GMCPTwoAdUtils
import com.kwad.sdk.api.util.TTAdManagerHolder
import com.lanrivel.chatinput.bean.lzy.DefaultJsonBean
import com.lanrivel.chatinput.bean.lzy.EmoQuestionWithTitleBean
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.helper.PushHelper
import com.lanrivel.chatinput.ui.activity.LauncherActivity
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.dj.SPUtils
import com.lanrivel.chatinput.utils.dj.TimerInitSDK
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import com.lanrivel.chatinput.utils.lzy.LZYLog
import com.lanrivel.chatinput.viewmodel.CommonViewModel
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.yl.adsdk.YlLib
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog

class APP : Application() {
    var TAG = "APP"
    override fun onCreate() {
        super.onCreate()
        // instance is assigned first so that companion functions such as initAdSdk, and
        // TimerInitSDK.startCountdown later in this method, can reach the Application.
        instance = this
        // The view model is created straight from the factory rather than from a
        // ViewModelStoreOwner, and is shared only through the companion field.
        commonViewModel =
            ViewModelProvider.AndroidViewModelFactory(this).create(CommonViewModel::class.java)
        // 屏幕状态高度
        commonViewModel.statusBarHeight.value = getStatusBarHeight(this@APP)
        // Both heights are read once here at startup.
        commonViewModel.navigationBarHeight.value = getNavigationBarHeight(this@APP)
        // 亲密度
        commonViewModel.loverPercent.value = MyPreferencesHelper(applicationContext).intimacyPercent
        // 语气
        commonViewModel.tone.value = MyPreferencesHelper(applicationContext).tone

        // A missing or unreadable asset yields null, which leaves defaultResultJson unset instead
        // of stopping startup; only IOException from reading is caught, so a parse error from
        // fromJson below propagates.
        val resultJson: String? = try {
            BufferedReader(
                InputStreamReader(applicationContext.assets.open("result.json"), Charsets.UTF_8)
            ).use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (resultJson != null) {
            val gson = Gson()
            val listType = object : TypeToken<List<DefaultJsonBean?>?>() {}.type
            commonViewModel.defaultResultJson.value = gson.fromJson(resultJson, listType)
        }
        // Same pattern as result.json, filling defaultQuestionJson with EmoQuestionWithTitleBean
        // items.
        val senceJson: String? = try {
            BufferedReader(
                InputStreamReader(applicationContext.assets.open("sence.json"), Charsets.UTF_8)
            ).use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        if (senceJson != null) {
            val gson = Gson()
            val listType = object : TypeToken<List<EmoQuestionWithTitleBean?>?>() {}.type
            commonViewModel.defaultQuestionJson.value = gson.fromJson(senceJson, listType)
        }
        ToastUtils.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
        // 启用日志
        LZYLog.setLogEnabled(true)
        val appProcessName: String? = getAppProcessName()
        val appName: String = packageName
        // Everything in this if runs only when the name read from /proc equals the package name,
        // that is, in the app's main process; other processes of the app stop after the shared
        // setup above.
        if (appProcessName == appName) {
            // A stored value of 0 is treated as not yet recorded, so only the first main-process
            // start writes the current time.
            val installTime = SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME)

            YlLib.init(this)
            if (installTime == 0L) {
                // 记录安装时间
                SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, System.currentTimeMillis())
            }
            AppConst.BAIDU_APP_ID = SPUtils.getInstance().getString(SPUtils.SP_BAIDU_ID)
            initAutoSize()
            if (Build.VERSION.SDK_INT >= 28) {
                // Gives this process its own WebView data directory; appProcessName cannot be null
                // here because it just compared equal to packageName.
                WebView.setDataDirectorySuffix(appProcessName!!)
            }

            hideWarningShow()
            Log.d("LHM_APP", "add addAccount")
            //友盟初始化
            initUmeng()
            TimerInitSDK.startCountdown(instance);
            // Requests and ad setup are skipped on a first launch when the API level is 33 or
            // higher or isInstallAfterTime is false; for example, a first launch on API 30 with
            // isInstallAfterTime true falls through to the else branch.
            if (UserInfoModel.getIsFirstTime() && (Build.VERSION.SDK_INT >= 33 || !TimerInitSDK.isInstallAfterTime())) {
                // 首次启动且未满足条件时暂不请求
            } else {
                GetHttpDataUtil.getOutNetIP()

                if (!TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    GetHttpDataUtil.start()
                }
                /* 已过审且不展示广告时不初始化广告 */
                if (!UserInfoModel.getIsCheckFlag() || UserInfoModel.isShowAd) {
                    if (UserInfoModel.getIsWhiteListState() != "2") {
                        initAdSdk()
                    }
                }
            }


            // Written once: later starts find a non-empty value and keep it.
            if (UserInfoModel.getApkInstallationTime() == "") {
                UserInfoModel.setApkInstallationTime(System.currentTimeMillis().toString())
            }
            AppConst.isPowerUninstalled = SPUtils.getInstance().getBoolean(SPUtils.SP_UNINSTALL, false)
            // Registered only in the main process, so foreground tracking and the relaunch apply
            // only there.
            initLifecycleCallbacks()
            if (UserInfoModel.getToDatTime() == 0L) {
                UserInfoModel.setToDatTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * 为 true 时表示应用已进入前台
     */
    var isForeground = false
    /**
     * Becomes true after the app has spent a second in the background and is never set back to
     * false in this file; while it is true, a return to the foreground with AppConst.isFront false
     * relaunches LauncherActivity.
     */
    var isStarted: Boolean = false
    /**
     * Reads the first line of /proc/self/cmdline and trims every character up to the space, which
     * strips the NUL padding around the name. Any failure, including an empty file, returns an
     * empty string; that never equals packageName, so onCreate then skips the main-process setup.
     */
    fun getAppProcessName(): String? {
        return try {
            val file = File("/proc/self/cmdline")
            BufferedReader(FileReader(file)).use { it.readLine().trim { c -> c <= ' ' } }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Works by reflection on framework internals. It first makes a PackageParser$Package
     * constructor accessible, then sets mHiddenApiWarningShown to true on the current
     * ActivityThread so the platform treats its hidden-API warning as already shown. Each block
     * has its own try, so if the first fails (for example, the class is absent) the second still
     * runs.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun hideWarningShow() {
        try {
            val cl: Class<*> = Class.forName("android.content.pm.PackageParser\$Package")
            val con: Constructor<*> = cl.getDeclaredConstructor(String::class.java)
            con.setAccessible(true);
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            val c: Class<*> = Class.forName("android.app.ActivityThread")
            val m: Method = c.getDeclaredMethod("currentActivityThread")
            m.isAccessible = true
            val currentActivityThread = m.invoke(null)
            val f: Field = c.getDeclaredField("mHiddenApiWarningShown")
            f.isAccessible = true
            f.setBoolean(currentActivityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changed only by the filtered start and stop callbacks below.
     */
    var activityCount = 0
    fun initLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.e(TAG, "onActivityCreated: ");
            }

            override fun onActivityStarted(activity: Activity) {
                if (AppConst.is_show_ad() || activity is LauncherActivity) {
                    Log.e(TAG, "onActivityStarted: ");
                    // activityCount counts started activities, but only those counted when ads
                    // are shown or the activity is LauncherActivity; a rise to 1 is read as the
                    // app coming to the foreground.
                    activityCount++
                    if (activityCount == 1) {
                        // isForeground stops a second entry into this block. The relaunch needs
                        // both AppConst.isFront false and isStarted true, for example after more
                        // than a second spent in the background.
                        if (!isForeground) {
                            //app 进入前台
                            Log.e(TAG, "进入前台------------- startRet")
                            isForeground = true
                            Log.e(TAG, "AppConst.isFront:" + AppConst.isFront + ",isStarted:" + isStarted);
                            if (!AppConst.isFront) {
                                if (isStarted) {
                                    AppConst.isStopped = true
                                    // FLAG_ACTIVITY_NEW_TASK is required because this starts from
                                    // the Application context, not an Activity; the position extra
                                    // 1 is passed on to LauncherActivity.
                                    val intent = Intent(this@APP, LauncherActivity::class.java)
                                    intent.putExtra("position", 1)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    this@APP.startActivity(intent)
                                    Log.e(TAG, "跳转开屏页")
                                }
                            }
                            // Set only after the check, so the check sees the value from before
                            // this return.
                            AppConst.isFront = true
                        }
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                Log.e(TAG, "onActivityResumed: ");
            }

            override fun onActivityPaused(activity: Activity) {
                Log.e(TAG, "onActivityPaused: ");
            }

            override fun onActivityStopped(activity: Activity) {
                // Uses the same filter as onActivityStarted, so each counted start is matched by a
                // counted stop.
                if (AppConst.is_show_ad() || activity is LauncherActivity) {
                    Log.e(TAG, "onActivityStopped: ");
                    activityCount--

                    if (activityCount == 0 && AppConst.isStopBoolen && AppConst.isSuspendedBoolen) {
                        Log.e(TAG, "切入后台------------- startRet")
                    }
                    if (activityCount == 0) {
                        if (isForeground) {
                            //app 进入后台
                            Log.e(TAG, "切入后台------------- startRet")
                            AppConst.isFront = false
                            isForeground = false
                            Log.e(TAG, "isForeground:" + isForeground + ",isStarted:" + isStarted);
                            // This runs on the main thread, so the Handler uses the main looper.
                            // If the app is back in the foreground within 1000 ms, isForeground is
                            // true again and isStarted stays unchanged.
                            Handler().postDelayed({
                                if (!isForeground) {
                                    isStarted = true
                                    Log.e(TAG, "4秒一到 isStarted:" + isStarted);
                                }
                            }, 1000)
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.e(TAG, "onActivitySaveInstanceState:");

            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.e(TAG, "onActivityDestroyed: ");
            }
        })
    }

    /**
     * On first launch only PushHelper.preInit runs. Later launches run the full init, on a new
     * thread in the main process and inline in any other process.
     */
    fun initUmeng() {
        UMConfigure.setLogEnabled(true)
        if (UserInfoModel.isFirstTime) {
            PushHelper.preInit(this);
        } else {
            //主进程中在子线程初始化
            if (UMUtils.isMainProgress(this)) {
                Thread(Runnable { PushHelper.init(this@APP.getApplicationContext()) }).start()
            } else {
                PushHelper.init(getApplicationContext())
            }
        }
    }

    /**
     * Turns on custom fragment support. The listener only logs each adapted target's class name
     * before and after adaptation, and logs "null" when the target is null.
     */
    fun initAutoSize() {
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptBefore!",
                            target?.javaClass?.name
                        )
                    );
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptAfter!",
                            target?.javaClass?.name
                        )
                    );
                }
            });

    }

    companion object {
        lateinit var instance: APP;

        lateinit var commonViewModel: CommonViewModel

        /**
         * Static so it can be called after startup; it rechecks the white-list state, so a call
         * from anywhere else also respects the "2" value.
         */
        fun initAdSdk() {
            if (UserInfoModel.getIsWhiteListState() != "2") {
                TTAdManagerHolder.init(instance) //穿山甲初始化
                MobadsPermissionSettings.setPermissionReadDeviceID(true)
            }
        }

        /**
         * Sets up and preloads the first helper only when it is not already ready, so repeated
         * calls do not initialise it twice; every listener callback here is empty. The second
         * helper is set up only when ads are shown and AppConst.isWaked is false. Its preload is
         * posted 1000 ms later through a Handler bound to the calling thread's Looper, so this
         * must be called on a thread that has one.
         */
        fun initCp() {
            if (!GMCPAdNoLimitUtils.isReady()) {
                GMCPAdNoLimitUtils.init(APP.Companion.instance,
                    object : GMCPAdNoLimitUtils.GirdMenuStateListener {
                        override fun onSuccess() {
                        }

                        override fun onError() {
                        }

                        override fun onShowError() {
                        }

                        override fun showVideoClosed() {
                        }
                    })
                GMCPAdNoLimitUtils.initPreloading()
            }

            if (AppConst.is_show_ad() && !AppConst.isWaked) {
                if (!GMCPTwoAdUtils.isReady()) {
                    GMCPTwoAdUtils.init(APP.Companion.instance,
                        object : GMCPTwoAdUtils.GirdMenuStateListener {
                            override fun onSuccess() {
                            }

                            override fun onError() {
                            }

                            override fun onShowError() {
                            }

                            override fun showVideoClosed() {
                            }
                        })
                    /**
                     * 延迟一秒后预加载广告
                     */

                    Handler().postDelayed(
                        { GMCPTwoAdUtils.initPreloading() },
                        1000
                    )
                }


            }
        }

    }


}
