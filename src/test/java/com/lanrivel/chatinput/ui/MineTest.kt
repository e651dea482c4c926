/*
 * Covers the Mine tab, the customer-service feedback screen, the back-key exit dialog, the splash
 * shown on returning to the app, and tips drawn over the current activity. The test host is
 * started before every test. adsOff resets AppConst.is_show_ad afterwards, because it is a static
 * flag that would otherwise carry into later tests. back and exitDialog let the dialog test press
 * back and look for an ExitDialogPopup among the window's decor children. TestHost.tap and
 * waitUntil drive clicks and wait out replies that arrive off the main thread.
 */
package com.lanrivel.chatinput.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.bean.dj.HelpQuestionBean
import com.lanrivel.chatinput.adapter.dj.RBHelpQuestionAdapter
import com.lanrivel.chatinput.databinding.ActivityContactCustomerServiceXxBinding
import com.lanrivel.chatinput.ui.activity.ContactCustomerServiceActivity
import com.lanrivel.chatinput.ui.activity.LauncherActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.activity.SimpleBrowserActivity
import com.lanrivel.chatinput.ui.fragment.MineFragment
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import com.lanrivel.chatinput.widget.popup.dj.ExitDialogPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Started before each test so the network calls the screens make reach the host.
        TestHost.start()
    }

    @After
    fun adsOff() {
        // Several tests set this static flag to true; clearing it here keeps ad-gated behaviour
        // from leaking into the next test.
        AppConst.is_show_ad = false
    }

    @Test
    fun theMineTabShowsTheAppAndOpensItsPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 4 is the Mine tab, the last of the five pages. single fails if that fragment is
        // missing or present twice.
        main.binding.viewPager.currentItem = 4
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding!!
        assertEquals(app.getString(R.string.app_name), mine.mineAppName.text.toString())
        assertEquals("版本号：1.0", mine.mineAppVersion.text.toString())
        // The shown id must contain the stored user id, which must already exist at this point.
        assertTrue(mine.mineDjId.text.contains(UserInfoModel.getDjid()!!))

        // The privacy and user-agreement rows open the browser with the page in the "url" extra.
        // The browser must then load that exact URL into its web view.
        TestHost.tap(mine.mineLinPrivacy)
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(AppConst.URL_PRIVACY_POLICY, privacy.getStringExtra("url"))
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, privacy).setup().get()
        assertEquals(AppConst.URL_PRIVACY_POLICY, shadowOf(browser.binding.webView).lastLoadedUrl)
        TestHost.tap(mine.mineLinUserPro)
        assertEquals(AppConst.URL_USER_AGREEMENT, shadowOf(main).nextStartedActivity.getStringExtra("url"))
        // The feedback row opens the customer-service screen instead of a web page.
        TestHost.tap(mine.mineLinUserFb)
        assertEquals(ContactCustomerServiceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackIsRefusedWhenEmptyAndPostedWhenFilled() {
        val contact = Robolectric.buildActivity(ContactCustomerServiceActivity::class.java).setup().get()
        // The screen offers no binding property here, so its layout is bound from the content
        // view's first child.
        val b = ActivityContactCustomerServiceXxBinding.bind(contact.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The four help questions load from the host. Tapping the third must select it and only
        // it.
        TestHost.waitUntil { b.recyclerView.childCount == 4 }
        TestHost.tap(b.recyclerView.getChildAt(2))
        val questions = (b.recyclerView.adapter as RBHelpQuestionAdapter).data
        assertEquals(listOf(false, false, true, false), questions.map(HelpQuestionBean::isSelected))

        // Counting the host's stored feedback first lets the test pick out the one entry this
        // submit adds.
        val before = TestHost.server.feedbacks.size
        // Submitting with an empty feedback box must be refused with a toast and must post
        // nothing.
        TestHost.tap(b.contactBtnSubmitInfo)
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        b.contactEtBackfeed.setText("希望增加更多语气")
        b.contactEtMobileOrQq.setText("10086")
        TestHost.tap(b.contactBtnSubmitInfo)
        // The thanks toast appears only after the host replies, so the posted body is read after
        // it. The body's type must be the selected question's name.
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast().startsWith("感谢") }
        val sent = TestHost.server.feedbacks[before]
        assertEquals(before + 1, TestHost.server.feedbacks.size)
        assertEquals("希望增加更多语气", sent["content"].asString)
        assertEquals(questions[2].name, sent["type"].asString)

        // The copy row puts the service email on the clipboard, and the dial row starts
        // ACTION_DIAL with the service number as a tel: URI.
        TestHost.tap(b.contactTvCopyEmail)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("service@chatinput.example", clip.getItemAt(0).text.toString())
        TestHost.tap(b.contactTvDial)
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
    }

    /**
     * The popup is added directly to the decor view, so only the decor's direct children are
     * searched. singleOrNull gives null both when no popup is showing and when more than one is.
     */
    private fun exitDialog(main: MainActivity) =
        (main.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt).filterIsInstance<ExitDialogPopup>().singleOrNull() }

    /**
     * Sends a down event and then an up event, as a real key press does.
     */
    private fun back(main: MainActivity) {
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backOpensTheExitDialogOnlyWithAdsOn() {
        // With ads on, back must show the dialog instead of leaving.
        AppConst.is_show_ad = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The value for each button is whether pressing it sets isExitApp. mapOf keeps this order
        // and the same activity is reused, so the last entry also checks that cancel sets the flag
        // back to false after two true cases. In no case may the activity finish.
        val expected = mapOf(R.id.exit_tv_check to true, R.id.exit_tv_cancel1 to true, R.id.exit_tv_cancel to false)
        for ((button, leaves) in expected) {
            back(main)
            val dialog = exitDialog(main)!!
            dialog.findViewById<android.view.View>(button).performClick()
            assertNull(exitDialog(main))
            assertEquals(leaves, main.isExitApp)
            assertFalse(main.isFinishing)
        }

        // With ads off, a single back press finishes the activity and shows no dialog.
        AppConst.is_show_ad = false
        val plain = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        back(plain)
        assertNull(exitDialog(plain))
        assertTrue(plain.isFinishing)
    }

    @Test
    fun comingBackAfterASecondShowsTheSplashFirst() {
        AppConst.is_show_ad = true
        // APP runs this only in the phone's main process, which it finds by /proc/self/cmdline;
        // Robolectric's process is the JVM, so the host runs it as the phone would.
        (app as com.lanrivel.chatinput.APP).initLifecycleCallbacks()
        // The controller is kept rather than the activity, so the lifecycle can be stepped by hand
        // below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shadowApp = shadowOf(app)
        // Sends the main screen to the background and advances the main looper clock by millis. It
        // then discards anything started meanwhile, brings the screen back, and returns whatever
        // the return started, or null.
        fun awayFor(millis: Long): Intent? {
            main.pause().stop()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
            // Each read of nextStartedActivity removes one entry, so looping until null empties
            // the queue.
            while (shadowApp.nextStartedActivity != null) Unit
            main.restart().resume()
            return shadowApp.nextStartedActivity
        }
        // Half a second away starts nothing. Two seconds away starts LauncherActivity with
        // position 1.
        assertNull(awayFor(500))
        val splash = awayFor(2000)!!
        assertEquals(LauncherActivity::class.java.name, splash.component!!.className)
        assertEquals(1, splash.getIntExtra("position", 0))
        // The splash opened this way must finish after SPLASH_MILLIS without starting any screen.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, splash).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherActivity.SPLASH_MILLIS))
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun tipsAreShownOverTheTrackedActivity() {
        // The user opened another screen and came back from it.
        val shown = Robolectric.buildActivity(MainActivity::class.java).setup().pause()
        // The other activity pauses before main resumes and is destroyed afterwards, as in a real
        // return. This leaves main as the last resumed activity for the tips to attach to.
        val other = Robolectric.buildActivity(ContactCustomerServiceActivity::class.java).setup()
        shown.stop()
        other.pause()
        shown.restart().resume()
        other.stop().destroy()
        val main = shown.get()
        val decor = main.window.decorView as ViewGroup
        // Recording the count first lets the test check that exactly two views were added.
        val before = decor.childCount
        // showTips does its work through the main looper, so the looper is idled before the view
        // with id 42 is looked up.
        a.a.a.a.ActivityTracker.showTips(42, "提示", "欢迎回来")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tip = decor.findViewById<android.view.View>(42)
        assertTrue(tip is a.a.a.b.TipsView)
        // Running CenterTipTask directly adds the second view, which must be the decor's last
        // child.
        a.a.a.a.CenterTipTask().run()
        assertEquals(before + 2, decor.childCount)
        assertTrue(decor.getChildAt(decor.childCount - 1) is a.a.a.b.CenterTipView)
    }
}
