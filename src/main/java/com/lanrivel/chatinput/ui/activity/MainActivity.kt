/*
 * Hosts a five-page main screen in which a ViewPager of fragments and a bottom navigation bar keep
 * each other in sync, with a floating bubble, interstitial ads and an exit popup added on top.
 * initViews builds the bubble, then the pager and navigation, and then forwards to the sort or
 * upgrade screen when the launching intent carries an "out_lzy" extra. Each page selection updates
 * the nav item, may trigger ads and a list upload, and posts the new index on EventBus. onResume
 * and the back key start two ad flows, and isExitApp carries the user's exit choice into the ad
 * callbacks.
 */
package com.lanrivel.chatinput.ui.activity

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.kwad.sdk.api.util.GMCPAdNoLimitUtils
import com.kwad.sdk.api.util.GMCPAdUtils
import com.kwad.sdk.api.util.GMCPTwoAdUtils
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.lzy.FragmentMainAdapter
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.SimpleBean
import com.lanrivel.chatinput.databinding.ActivityMainBinding
import com.lanrivel.chatinput.ui.fragment.CourseFragment
import com.lanrivel.chatinput.ui.fragment.FindFragment
import com.lanrivel.chatinput.ui.fragment.HomeFragment
import com.lanrivel.chatinput.ui.fragment.KeyboardFragment
import com.lanrivel.chatinput.ui.fragment.MineFragment
import com.lanrivel.chatinput.utils.dj.SetListAppHttpUtil
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.utils.lzy.PermissionUtils
import com.lanrivel.chatinput.widget.lzy.CircleDrawable
import com.lanrivel.chatinput.widget.popup.dj.ExitDialogPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.qmuiteam.qmui.kotlin.debounceClick
import java.util.Locale
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class MainActivity : LZYBaseActivity<ActivityMainBinding>() {
    /**
     * Stores the inflated binding in the inherited binding property as well as returning it, so
     * the later setup code works on this same instance.
     */
    override fun createBinding(): ActivityMainBinding {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Assigned in initViews before initSetting registers the page listener that calls
     * showAdCpTurn, so the listener never sees it uninitialized.
     */
    private lateinit var lzyadsUtils: LZYADSUtils

    private var fragment_course_first_flag = false //用于记录课程fragment是否是第一次运行



    /**
     * The order of this list sets the page indices 0 to 4, and both sync directions match pages
     * and bottom menu items by index, so the menu must list its items in the same order. Calling
     * initViewpagerSetting a second time would append duplicates.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        setImmersionMode(true)
        // Must be created before initSetting, because the page listener registered there uses it.
        lzyadsUtils  = LZYADSUtils("MainActivity",this)

        //设置悬浮窗
        initBubble()
        initSetting()
        // 从Intent对象中获取数据包
        val outPage = intent.getStringExtra("out_lzy")
        // The two checks are independent; a null extra or any value other than "sort" or "level"
        // leaves the user on the main screen.
        if (outPage != null ){
            if (outPage == "sort"){
                //跳转排序页
                val intent=Intent(this, KeyboardSortActivity::class.java)
                startActivity(intent)
            }

            if (outPage == "level"){
                //跳转升级页
                val intent=Intent(this, KeyboardUpgradeActivity::class.java)
                startActivity(intent)
            }

        }
    }


    /**
     * Shows the bubble only if the overlay permission is already granted; this path never asks for
     * it, so without the permission no bubble appears.
     */
    fun initBubble() {

        if (XXPermissions.isGranted(this@MainActivity, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            EasyFloat.with(this@MainActivity)
                .setLayout(R.layout.floatting_bubble) { view ->
                    val view=view.findViewById<ImageView>(R.id.floating_bubble_image)
                    view.setOnClickListener {
                        val method = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // When isActive() is false, the user gets a toast and the app's launch
                        // intent instead of the picker, so they can tap the bubble again from
                        // inside the app.
                        if (method.isActive){
                            method.showInputMethodPicker()
                        }else{
                            ToastUtils.show("进入APP后再次点击悬浮球即可切换输入法")
                            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

                            if (launchIntent != null) {
                                startActivity(launchIntent)
                            } else {
                                Log.e("CustomInputMethod", "应用未安装或无法启动")
                            }
                        }

                    }
                    // Decodes the logo downsampled to roughly 45 dp square; on a density of 3.0,
                    // dpToPx(45) gives 135 px per side.
                    val bitmap = decodeSampledBitmapFromResource(resources,R.mipmap.icon_app_logo, dpToPx(45),dpToPx(45))
                    // 设置边框颜色
                    val borderColor = resources.getColor(R.color.bubble_gray)
                    view.setImageDrawable(CircleDrawable(bitmap, 45f, 3f, borderColor,applicationContext))
                }
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
                .registerCallback {
                    touchEvent { view, event ->

                    }
                }
                .show()
        }
    }
    /**
     * Asks for the overlay permission through PermissionUtils with request code 1 and runs the
     * block afterwards. The bubble it builds always opens the input method picker and shows a
     * toast on every tap.
     */
    fun initView() {
        PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(this, arrayOf(
            Manifest.permission.SYSTEM_ALERT_WINDOW), 1, "权限被拒绝") {
                EasyFloat.with(this)
                    .setLayout(R.layout.floatting_bubble) { view ->
                        val view=view.findViewById<ImageView>(R.id.floating_bubble_image)
                        view.setOnClickListener {
                            toast("hello~")
                            //        获取输入法管理器
                            val method = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            method.showInputMethodPicker()
                        }
                        val bitmap = decodeSampledBitmapFromResource(resources,R.mipmap.icon_app_logo, dpToPx(45),dpToPx(45))
                        // 设置边框颜色
                        val borderColor = resources.getColor(R.color.bubble_gray)
                        view.setImageDrawable(CircleDrawable(bitmap, 45f, 3f, borderColor,applicationContext))

                    }
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
                    .registerCallback {
                        touchEvent { view, event ->

                        }

                        debounceClick {
                            Toast.makeText(applicationContext, "try to open window", Toast.LENGTH_SHORT).show()
                        }
                    }
                    .show()
            }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun initSetting() {
        initViewpagerSetting()
        initBottomNavigationSetting()
    }

    /**
     * Wires the pager and starts on page 0. The listener is attached after currentItem is set, so
     * this initial selection does not fire onPageSelected.
     */
    fun initViewpagerSetting() {
        fragments.add(HomeFragment())
        fragments.add(KeyboardFragment())
        fragments.add(FindFragment())
        fragments.add(CourseFragment())
        fragments.add(MineFragment())
        val fragmentAdapter =
            FragmentMainAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = fragmentAdapter
        //设置默认Fragment
        binding.viewPager.currentItem = 0
        // With five fragments and a limit equal to the menu size, every page stays alive when
        // switching tabs. This only holds while the menu and the fragment list have the same
        // count.
        binding.viewPager.offscreenPageLimit = binding.bottomNav.menu.size()
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,//当前页面索引
                positionOffset: Float,//滑动百分比
                positionOffsetPixels: Int, //滑动像素
            ) {
            }

            // Selecting the nav item calls the nav listener, which then asks the pager for the
            // page it is already on; ViewPager ignores a request for its current item, so the two
            // listeners do not loop.
            override fun onPageSelected(position: Int) {
                //页面滑动后 改变底部导航按钮的点击状态
                binding.bottomNav.selectedItemId = binding.bottomNav.menu.getItem(position).itemId
                Log.i("lzy", "select the $position")

                // Upper-casing with Locale.ROOT keeps the channel comparison independent of the
                // device language.
                val channelName: String = AppConst.CHANNEL.uppercase(Locale.ROOT)

                val isCheck: Boolean = UserInfoModel.getIsCheckFlag()
                // This runs on every page change, not just the first one, for as long as the check
                // flag stays false on that channel.
                if (!isCheck && channelName == "VIVO"){
                    Log.i("lzy", "channelName:$channelName")
                    SetListAppHttpUtil.setList(this@MainActivity)
                }

                // An ad attempt is made on each page change; LZYADSUtils decides whether one is
                // shown.
                lzyadsUtils.showAdCpTurn()

                // Posts the new index (0 to 4) so subscribers can react to the page switch.
                EventBus.getDefault().post(SimpleBean(position))
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Maps the tapped item to its index among the menu's children and scrolls the pager there. An
     * item that is not found gives -1, and returning false keeps the nav selection unchanged.
     */
    fun initBottomNavigationSetting() {
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            val toChangeIndex: Int = binding.bottomNav.menu.children.indexOf(item)
            if (toChangeIndex >= 0) {
                binding.viewPager.setCurrentItem(toChangeIndex, true /*smoothScroll*/)
                true
            } else {
                false
            }
        }
    }

    /**
     * The result is truncated toward zero: 45 dp at density 2.625 is 118.125, which becomes 118
     * px.
     */
    fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }
    /**
     * The first decode with inJustDecodeBounds only fills outWidth and outHeight without
     * allocating pixels. The second decode then reads the image at the computed sample size.
     */
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    /**
     * If either side is larger than requested, takes the smaller of the two rounded ratios, so the
     * decoded image stays close to or above the target. A 512×400 image with a 135×135 target
     * gives ratios 4 and 3 and returns 3. BitmapFactory rounds a sample size down to a power of
     * two, so 3 decodes at half size. An image already within bounds keeps 1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // 原始图片的宽高
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            // 缩减的比例
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
            // 选择缩减比例最小的那个，这样缩减结果最大
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

    /**
     * Builds a bubble from the application context, anchored to the end edge with offsets -20 and
     * 10; tapping it only shows a toast.
     */
    fun showAppFloat(){
        EasyFloat.with(applicationContext)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setImmersionStatusBar(true)
            .setGravity(Gravity.END,-20, 10)
            .setLayout(R.layout.floatting_bubble){
                it.findViewById<ImageView>(R.id.floating_bubble_image)
                    .setOnClickListener {
                        toast("hello")
                    }
            }
            .show()
    }


    fun toast(string: String = "onClick") {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts EasyFloat's overlay permission request; the callback discards the result.
     */
    fun requestPermission() {
        com.lzf.easyfloat.permission.PermissionUtils.requestPermission(this, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
            }
        })
    }

    /**
     * Index 1 is KeyboardFragment according to the order in initViewpagerSetting.
     */
    fun performClickKeyBoardFragment(){
        binding.viewPager.setCurrentItem(1,true)
    }


    fun showAdCpOne(){
        val isCheck: Boolean = UserInfoModel.getIsCheckFlag()
        // Runs when the check flag is false, or when ads are enabled even if it is true.
        if (!isCheck || AppConst.is_show_ad()){
            // When this first interstitial closes, the second one is shown only if ads are on,
            // isWaked is false and it has finished loading.
            GMCPAdNoLimitUtils.init(this, object : GMCPAdNoLimitUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "first one cp onSuccess")
                    GMCPAdNoLimitUtils.showInterstitialFullAd(this@MainActivity)
                }

                override fun onError() {
                    Log.e(TAG, "first one cp onError")
                }

                override fun showVideoClosed() {
                    if (AppConst.is_show_ad() && !AppConst.isWaked){
                        if (GMCPTwoAdUtils.isReady){
                            GMCPTwoAdUtils.showInterstitialFullAd(this@MainActivity)
                        }
                    }
                }

                override fun onShowError() {
                }
            })
            // The listener is registered before preloading so that onSuccess, which shows the ad,
            // is received once loading ends. If the ad is already loaded, it is shown at once.
            if (!GMCPAdNoLimitUtils.isReady) {
                GMCPAdNoLimitUtils.initPreloading("")
            } else {
                GMCPAdNoLimitUtils.showInterstitialFullAd(this)
            }
            // Starts loading the second interstitial now, so it can be ready by the time the first
            // one is closed.
            if (AppConst.is_show_ad() && !AppConst.isWaked){
                showAdCpTwo()
            }
        }
    }

    fun showAdCpTwo(){
        // Clearing isWaked here lets the check in the first ad's showVideoClosed pass.
        AppConst.isWaked = false
        GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                Log.e(TAG, "first two cp onSuccess")
            }

            override fun onError() {
                Log.e(TAG, "first two cp onError")
            }

            override fun showVideoClosed() {
                Log.e(TAG, "first one cp showVideoClosedisShowTwoAd")
            }

            override fun onShowError() {
            }
        })
        if (!GMCPTwoAdUtils.isReady){
            // Preloading waits 1000 ms on the calling thread's looper and checks is_show_ad again
            // when it runs, so turning ads off in that window cancels it.
            Handler().postDelayed({
                if (AppConst.is_show_ad()){
                    GMCPTwoAdUtils.initPreloading("")
                }
            },1000)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is intercepted only while ads are enabled; otherwise the default handling
        // finishes the activity as usual.
        if (AppConst.is_show_ad()){ //想要实现按返回键内容 就在这处
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
                showExitDialog()
                // Returning true consumes the event, so the activity stays open while the exit
                // popup is shown.
                return true
            }else{
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keeps the last popup so that a back press while it is showing does not open a second one.
     */
    var exitPopupView : BasePopupView ?= null

    fun showExitDialog(){
        if (exitPopupView != null && exitPopupView!!.isShow){
            return
        }
        // Reset before the ad listener is installed, so an ad that closes before the user chooses
        // does not send the task to the background.
        isExitApp = false
        initExitCpAdData()
        var exit = ExitDialogPopup(this)
        exit.setListener(object : ExitDialogPopup.OnExitClickListener{
            // The ok and cancel buttons both mean "leave", while closeDialog means "stay"; all
            // three still try to show the exit ad, and isExitApp decides what happens afterwards.
            override fun ok() {
                isExitApp = true
                showExitCpAdData()
            }

            override fun cancel() {
                isExitApp = true
                showExitCpAdData()
            }

            override fun closeDialog() {
                isExitApp = false
                showExitCpAdData()
            }

        })
        // Back presses and outside taps do not close this popup, and it does not dismiss itself
        // automatically.
        this.exitPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exit)
            .show()


    }

    /**
     * The listener applies the user's choice: once the ad closes or fails to show, the task moves
     * to the background only if isExitApp is true. Loading starts only when no ad is ready yet.
     */
    fun initExitCpAdData(){
        GMCPAdUtils.init(this, object : GMCPAdUtils.GirdMenuStateListener{
            override fun onSuccess() {
            }

            override fun onError() {
            }

            override fun showVideoClosed() {
                if (isExitApp){
                    moveTaskToBack(true)
                }
            }

            override fun onShowError() {
                if (isExitApp){
                    moveTaskToBack(true)
                }

            }
        })
        if(!GMCPAdUtils.isReady) {
            GMCPAdUtils.initPreloading("YOUR_AD_SLOT_ID")
        }
    }

    /**
     * When an ad is ready, exiting is left to its callbacks; when none is ready, the app exits
     * directly only if isExitApp is true. Choosing "stay" with no ad ready does nothing.
     */
    fun showExitCpAdData(){
        if (GMCPAdUtils.isReady){
            GMCPAdUtils.showInterstitialFullAd(this)
        }else{
            if (isExitApp){
                moveTaskToBack(true)
            }
        }
    }



    private var exitTime = 0
    /**
     * Shared between the exit popup's buttons and the GMCPAdUtils callbacks; it must be set before
     * showExitCpAdData runs.
     */
    var isExitApp = false
    val TAG = "MainActivity"

    override fun onResume() {
        super.onResume()
        Log.e(TAG,"onResume  AppConst.splashInfoShowMainCP:${AppConst.splashInfoShowMainCP}")
        // The flag is cleared before the ad chain starts, so later resumes do not repeat it until
        // something sets the flag again.
        if (AppConst.splashInfoShowMainCP) {
            AppConst.splashInfoShowMainCP = false
            showAdCpOne()
        }

    }



}
