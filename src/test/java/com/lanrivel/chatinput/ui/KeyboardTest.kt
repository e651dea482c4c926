/*
 * Covers the keyboard tab's set-up steps, the intimacy heart, tone sorting, nicknames and the try
 * screen. The tab depends on two things the test controls: whether this app's service is in
 * Settings.Secure.ENABLED_INPUT_METHODS, and Robolectric's overlay flag. Pausing and resuming the
 * same MainActivity controller makes the tab check them again. Saved results are read back through
 * MyPreferencesHelper, and through a newly created MyInputMethodService view.
 */
package com.lanrivel.chatinput.ui

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.service.MyInputMethodService
import com.lanrivel.chatinput.ui.activity.KeyboardSetActivity
import com.lanrivel.chatinput.ui.activity.KeyboardSortActivity
import com.lanrivel.chatinput.ui.activity.KeyboardTryActivity
import com.lanrivel.chatinput.ui.activity.KeyboardUpgradeActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.fragment.KeyboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestHost.start()
    }

    /**
     * Lists this app's service after the stock keyboard, joined with ':'. TestHost.start sets only
     * the stock entry, so the app reads as not enabled until this runs.
     */
    private fun enableKeyboard() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS,
            "com.android.inputmethod.latin/.LatinIME:" + app.packageName + "/.service.MyInputMethodService")
    }

    /**
     * A single controller is kept so that pause().resume() acts on the same activity keyboardTab()
     * built.
     */
    private val screen = Robolectric.buildActivity(MainActivity::class.java)

    private fun keyboardTab(): Pair<MainActivity, KeyboardFragment> {
        val main = screen.setup().get()
        main.binding.viewPager.currentItem = 1
        return main to main.supportFragmentManager.fragments.filterIsInstance<KeyboardFragment>().single()
    }

    @Test
    fun theTabWalksThroughItsTwoSetUpStepsToTheNormalView() {
        // Step one: the keyboard is not enabled, so the set-up view shows and button 1 opens the
        // input method settings.
        ShadowSettings.setCanDrawOverlays(false)
        val (main, tab) = keyboardTab()
        val b = tab.binding!!
        assertEquals(View.VISIBLE, b.keyboardScrollPre.visibility)
        TestHost.tap(b.keyboardPermissionButton1)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // Step two: the keyboard is enabled but overlays are not allowed, so the set-up view stays
        // and button 2 opens the overlay permission screen.
        enableKeyboard()
        screen.pause().resume()
        assertEquals(View.VISIBLE, b.keyboardScrollPre.visibility)
        TestHost.tap(b.keyboardPermissionButton2)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).nextStartedActivity.action)

        // With both granted, resuming adds exactly one bubble window and shows the normal view
        // with 50%.
        ShadowSettings.setCanDrawOverlays(true)
        screen.pause().resume()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(main.applicationContext.getSystemService(Context.WINDOW_SERVICE))
        assertEquals(1, windows.views.count { it.findViewById<View>(R.id.floating_bubble_image) != null })
        assertEquals(View.GONE, b.keyboardScrollPre.visibility)
        assertEquals(View.VISIBLE, b.keyboardScrollNormal.visibility)
        assertEquals("50%", b.keyboardProgressLove.text.toString())
        TestHost.waitUntil { b.keyboardTitle.text.toString() == APP.commonViewModel.testString.value }

        // The heart opens KeyboardSetActivity and the main button opens the try screen. The two
        // list rows open the upgrade screen and the sort screen.
        b.sweetHeartView.performClick()
        assertEquals(KeyboardSetActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TestHost.tap(b.keyboardButton)
        assertEquals(KeyboardTryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TestHost.waitUntil { b.keyboardRecyclerView.childCount == 2 }
        b.keyboardRecyclerView.getChildAt(0).performClick()
        assertEquals(KeyboardUpgradeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        b.keyboardRecyclerView.getChildAt(1).performClick()
        assertEquals(KeyboardSortActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHeartSetsTheIntimacyOnlyWhenSaved() {
        enableKeyboard()
        ShadowSettings.setCanDrawOverlays(true)
        val (_, tab) = keyboardTab()
        val set = Robolectric.buildActivity(KeyboardSetActivity::class.java).setup().get()
        val heart = set.binding.sweetHeartView
        // A touch one fifth of the way down the heart shows 80% and its tip at once, but the
        // stored percent stays 50 until save is pressed.
        val y = heart.height * 0.2f
        val t = SystemClock.uptimeMillis()
        heart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, heart.width / 2f, y, 0))
        heart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, heart.width / 2f, y, 0))
        assertEquals("80%", set.binding.keyboardProgressLove.text.toString())
        assertEquals("适用于情感、身体、性方面都深入接触时期", set.binding.keyboardProgressTips.text.toString())
        assertEquals(50, MyPreferencesHelper(app).getIntimacyPercent())

        // Save finishes the screen and stores 80, and the tab shows 80% once the change reaches
        // it, hence the wait.
        set.binding.keyboardButton.performClick()
        assertTrue(set.isFinishing)
        assertEquals(80, MyPreferencesHelper(app).getIntimacyPercent())
        TestHost.waitUntil { tab.binding!!.keyboardProgressLove.text.toString() == "80%" }
    }

    /** Long-presses [from] and drags it onto [to], as a finger would. */
    private fun drag(list: View, from: View, to: View) {
        // Down, then 800 ms of looper time so the long press starts before any move. Ten moves 16
        // ms apart step x from the centre of [from] to the centre of [to] at the row's fixed y:
        // with from.left 0, to.left 400 and width 200, x runs 140, 180 … 500. The up lands on
        // [to], and 500 ms of idle lets the list settle.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, v: View, time: Long) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, time, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        }
        touch(MotionEvent.ACTION_DOWN, from, t)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800))
        val now = SystemClock.uptimeMillis()
        for (i in 1..10) {
            val x = from.left + (to.left - from.left) * i / 10f + from.width / 2f
            list.dispatchTouchEvent(MotionEvent.obtain(t, now + i * 16, MotionEvent.ACTION_MOVE, x, from.top + from.height / 2f, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_UP, to, now + 200)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    @Test
    fun theSortedOrderIsSavedAndTheKeyboardShowsIt() {
        val sort = Robolectric.buildActivity(KeyboardSortActivity::class.java).setup().get()
        TestHost.waitUntil { sort.binding.recycle.childCount == 6 }
        // Dragging cell 0 onto cell 2 puts 高情商, second in the default order, first in the saved
        // JSON. 幽默 moves later, and all six names stay distinct.
        drag(sort.binding.recycle, sort.binding.recycle.getChildAt(0), sort.binding.recycle.getChildAt(2))
        TestHost.tap(sort.binding.save)
        assertTrue(sort.isFinishing)
        val saved = MyPreferencesHelper(app).getToneWithIndex()!!
        val names = Regex("\"imgName\":\"([^\"]+)\"").findAll(saved).map { it.groupValues[1] }.toList()
        assertEquals("高情商", names[0])
        assertTrue(names.indexOf("幽默") > 0)
        assertEquals(6, names.toSet().size)

        // A newly created keyboard reads the saved order, so its cell 0 shows the new first tone;
        // tones is laid out as in InputMethodTest.
        val keyboard = Robolectric.setupService(MyInputMethodService::class.java).onCreateInputView()
        val tones = keyboard.findViewById<RecyclerView>(R.id.keyboard_recycle)
        tones.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        tones.layout(0, 0, 1000, tones.measuredHeight)
        assertEquals("高情商", tones.getChildAt(0).findViewById<TextView>(R.id.item_keyboard_tone_txt).text.toString())
    }

    @Test
    fun nicknamesAreSavedAndReset() {
        val upgrade = Robolectric.buildActivity(KeyboardUpgradeActivity::class.java).setup().get()
        upgrade.findViewById<EditText>(R.id.upgrade_lin_my_name_info).setText("阿明")
        upgrade.findViewById<EditText>(R.id.upgrade_lin_her_name_info).setText("小雨")
        // Save stores both nicknames, and a new upgrade screen shows the saved value in the second
        // field.
        upgrade.findViewById<View>(R.id.upgrade_save).performClick()
        assertEquals("阿明", MyPreferencesHelper(app).getMyDailyNickname())
        assertEquals("小雨", MyPreferencesHelper(app).getHerDailyNickname())
        val again = Robolectric.buildActivity(KeyboardUpgradeActivity::class.java).setup().get()
        assertEquals("小雨", again.findViewById<EditText>(R.id.upgrade_lin_her_name_info).text.toString())
        // Reset clears the first stored nickname to an empty string, and back finishes the screen.
        again.findViewById<View>(R.id.upgrade_rest).performClick()
        assertEquals("", MyPreferencesHelper(app).getMyDailyNickname())
        again.findViewById<View>(R.id.upgrade_back).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun theTryScreenShowsTheDemoChat() {
        // The try screen, started with an empty intent, still fills its demo chat list and shows
        // an input hint.
        val demo = Robolectric.buildActivity(KeyboardTryActivity::class.java, Intent()).setup().get()
        TestHost.waitUntil { demo.binding.keyboardTryContentChatRecycler.adapter!!.itemCount > 0 }
        assertTrue(demo.binding.keyboardTryBottomInput.hint.isNotEmpty())
    }
}
