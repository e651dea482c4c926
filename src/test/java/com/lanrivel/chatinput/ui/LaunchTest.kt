/*
 * Drives the launcher and main screens under Robolectric against the test host. The tests cover
 * the first-run agreement gate, the hand-off to MainActivity, keeping the bottom navigation and
 * the pager in step, and the "out_lzy" extra that routes to the sort screen. Each test calls
 * TestHost.start first, with agreed = false when a fresh, unaccepted install is wanted. launch
 * builds the launcher from the package's launch intent. agreement finds the agreement panel, so a
 * test can either drive it or check that it is absent.
 */
package com.lanrivel.chatinput.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.databinding.AgreementBottomTwoLayoutBinding
import com.lanrivel.chatinput.ui.activity.KeyboardSortActivity
import com.lanrivel.chatinput.ui.activity.LauncherActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.fragment.CourseFragment
import com.lanrivel.chatinput.ui.fragment.FindFragment
import com.lanrivel.chatinput.ui.fragment.HomeFragment
import com.lanrivel.chatinput.ui.fragment.KeyboardFragment
import com.lanrivel.chatinput.ui.fragment.MineFragment
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * The Robolectric application, used for its package manager, package name and string
     * resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The !! fails the test if the package declares no launch intent. A non-null extra is sent
     * under "out_lzy", the key the sort test expects to reach MainActivity unchanged. setup runs
     * create through resume before the activity is returned.
     */
    private fun launch(extra: String? = null): LauncherActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extra?.let { intent.putExtra("out_lzy", it) }
        return Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
    }

    private fun agreement(launcher: LauncherActivity): AgreementBottomTwoLayoutBinding? {
        // The content view's first child is the launcher's root layout. The panel is located
        // through its buAgree button, and the button's parent is bound as the panel, so null means
        // the panel is not shown.
        val root = launcher.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return root.findViewById<View>(R.id.buAgree)?.let { AgreementBottomTwoLayoutBinding.bind(it.parent as View) }
    }

    @Test
    fun firstRunAsksForTheAgreementThenOpensTheMainScreen() {
        // agreed = false starts the host as an install that has not yet accepted the agreement.
        TestHost.start(agreed = false)
        val launcher = launch()
        val agreement = agreement(launcher)!!
        // Agreeing without ticking the box must start nothing and only show a toast asking the
        // user to tick it.
        agreement.buAgree.performClick()
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("勾选"))

        // Ticking the box icon first lets the same button start MainActivity, finish the launcher
        // and clear the first-run flag.
        agreement.buAgreeIco.performClick()
        agreement.buAgree.performClick()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)
        assertFalse(UserInfoModel.getIsFirstTime())

        // The started intent is reused to build the main screen, which must hold five tabs and
        // open on the first.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(5, main.binding.bottomNav.menu.size())
        assertEquals(0, main.binding.viewPager.currentItem)
        // Only the app's own fragments are kept, dropping any that libraries add, and their order
        // must match the tab order.
        val pages = main.supportFragmentManager.fragments.map { it.javaClass }.filter { it.name.startsWith("com.lanrivel") }
        assertEquals(listOf(HomeFragment::class.java, KeyboardFragment::class.java, FindFragment::class.java,
            CourseFragment::class.java, MineFragment::class.java), pages)

        // A second launch after agreeing shows no panel and goes straight to MainActivity.
        val second = launch()
        assertNull(agreement(second))
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomItemsAndSwipesMoveTogether() {
        TestHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.binding.bottomNav
        // Selecting each bottom item in turn must move the pager to the same index.
        for (i in 0 until 5) {
            nav.selectedItemId = nav.menu.getItem(i).itemId
            assertEquals(i, main.binding.viewPager.currentItem)
        }
        // This checks the reverse direction: paging to index 2 must select the third bottom item.
        main.binding.viewPager.currentItem = 2
        assertEquals(nav.menu.getItem(2).itemId, nav.selectedItemId)
    }

    @Test
    fun theKeyboardsSortLinkOpensTheSortScreen() {
        TestHost.start()
        // The "sort" extra must be carried to MainActivity, which then opens KeyboardSortActivity
        // by itself on setup.
        val launcher = launch("sort")
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals("sort", next.getStringExtra("out_lzy"))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(KeyboardSortActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
