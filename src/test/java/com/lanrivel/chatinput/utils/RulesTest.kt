/*
 * Checks rules that sit outside the screens: click debouncing, ad-gated actions, the first-run
 * flag in shared preferences, the install-age threshold, and the countdown that runs deferred
 * start-up calls. Tests set SystemClock and the main looper clock directly, so they cross time
 * limits without real waiting. adsOff clears the static ad flag after each test. The countdown
 * test also starts the test host for the address call.
 */
package com.lanrivel.chatinput.utils

import android.os.SystemClock
import android.view.View
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.AntiShakeUtils
import com.lanrivel.chatinput.utils.dj.SPUtils
import com.lanrivel.chatinput.utils.dj.TimerInitSDK
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import android.os.Looper
import com.lanrivel.chatinput.TestHost
import org.junit.After
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.widget.FrameLayout

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun adsOff() {
        AppConst.is_show_ad = false
    }

    @Test
    fun aSecondClickInsideTheIntervalIsDropped() {
        var clicks = 0
        val view = View(app)
        // With the clock set by hand, two clicks at 10 000 ms count once. The click at 11 001 ms,
        // 1 001 ms later, counts again, for two in all.
        view.setOnClickListener(DebounceClickListener(1000) { clicks++ })
        SystemClock.setCurrentTimeMillis(10_000)
        view.performClick()
        view.performClick()
        SystemClock.setCurrentTimeMillis(11_001)
        view.performClick()
        assertEquals(2, clicks)

        // At 11 001 ms the first AntiShakeUtils check is valid and a second check at the same time
        // is not. After INTERNAL_TIME more it is valid again.
        assertFalse(AntiShakeUtils.isInvalidClick(view))
        assertTrue(AntiShakeUtils.isInvalidClick(view))
        SystemClock.setCurrentTimeMillis(11_001 + AntiShakeUtils.INTERNAL_TIME)
        assertFalse(AntiShakeUtils.isInvalidClick(view))
    }

    @Test
    fun gatedActionsRunWithAdsOffAndWhenTheAdFails() {
        // A bare Activity is enough to host the ad helper.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val ads = LZYADSUtils("test", activity)
        var runs = 0
        // With ads off the action runs at once. With ads on and no ad shown it still runs, raising
        // the count to 2.
        ads.showAdJL { runs++ }
        assertEquals(1, runs)
        AppConst.is_show_ad = true
        ads.showAdJL { runs++ }
        assertEquals(2, runs)
        // A slot passed to loadSimpleAd2 ends up hidden when no ad loads.
        val slot = FrameLayout(activity)
        ads.loadSimpleAd2(slot)
        assertEquals(View.GONE, slot.visibility)
    }

    @Test
    fun firstRunFlagIsPersisted() {
        // A fresh preferences file reads as a first run. Setting the property to false must write
        // user_is_first_time to the SP_NAME file, and getDjid must return the same id on repeated
        // calls.
        assertTrue(UserInfoModel.getIsFirstTime())
        UserInfoModel.isFirstTime = false
        assertFalse(app.getSharedPreferences(SPUtils.SP_NAME, 0).getBoolean("user_is_first_time", true))
        assertFalse(UserInfoModel.isFirstTime)
        assertEquals(UserInfoModel.getDjid(), UserInfoModel.getDjid())
    }

    @Test
    fun installThresholdDecidesWhenDeferredStartUpMayRun() {
        val now = System.currentTimeMillis()
        // An install one minute short of INSTALL_THRESHOLD_MS ago is too recent, while one a
        // millisecond past the threshold is old enough.
        SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, now - TimerInitSDK.INSTALL_THRESHOLD_MS + 60_000)
        assertFalse(TimerInitSDK.isInstallAfterTime())
        SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, now - TimerInitSDK.INSTALL_THRESHOLD_MS - 1)
        assertTrue(TimerInitSDK.isInstallAfterTime())
    }

    @Test
    fun theCountdownRunsTheSkippedStartUpOnceAcceptedAndPast() {
        TestHost.start()
        // The address is reset, so only the countdown's deferred call can fill it.
        AppConst.DEVICE_OUT_NET_ID = "0.0.0.0"
        // The install is set one minute short of the threshold, so the countdown has to wait
        // before running the deferred calls.
        SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, System.currentTimeMillis() - TimerInitSDK.INSTALL_THRESHOLD_MS + 60_000)
        TimerInitSDK.startCountdown(app)
        // After 30 s of looper time, a short real sleep for background work and another idle, the
        // address must still be untouched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0.0.0.0", AppConst.DEVICE_OUT_NET_ID)
        // Another 31 s makes 61 s in all, past the one-minute margin. The address must then be
        // filled from the host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        TestHost.waitUntil { AppConst.DEVICE_OUT_NET_ID == "127.0.0.1" }
    }
}
