/*
 * Checks MainActivity's home tab: greeting, search entry, fun tiles, invitation chips, banners and
 * case list. It also checks that the course tab lists exactly what the stub server returns. home()
 * calls TestHost.start itself before building MainActivity, and next() pops the latest intent that
 * Robolectric recorded for the activity.
 */
package com.lanrivel.chatinput.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.ui.activity.CourseDetailActivity
import com.lanrivel.chatinput.ui.activity.FunnyEmojiActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.activity.RainBowActivity
import com.lanrivel.chatinput.ui.activity.SearchActivity
import com.lanrivel.chatinput.ui.fragment.CourseFragment
import com.lanrivel.chatinput.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun home(): Pair<MainActivity, HomeFragment> {
        TestHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun next(main: MainActivity): Intent = shadowOf(main).nextStartedActivity

    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun greetingSearchTilesAndChipsOpenTheirScreens() {
        val (main, home) = home()
        val binding = home.binding!!
        // A number is already stored for today, so the range 0..0 is ignored and this returns the
        // same daily number the greeting shows.
        val today = MyPreferencesHelper(main).getRandomNumber(0, 0)
        assertTrue(binding.textviewTop1.text.contains(today.toString()))

        TestHost.tap(binding.search)
        val search = next(main)
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The plain search box opens SearchActivity with no keyword. Tile 0 sends a keyword with
        // keyWordType 2, and tile 3 opens RainBowActivity instead.
        assertNull(search.getStringExtra("keyword"))

        TestHost.tap(binding.funRecyclerView.item(0))
        val opening = next(main)
        assertEquals("开场白", opening.getStringExtra("keyword"))
        assertEquals(2, opening.getIntExtra("keyWordType", -1))
        TestHost.tap(binding.funRecyclerView.item(3))
        assertEquals(RainBowActivity::class.java.name, next(main).component!!.className)

        // An invitation chip opens SearchActivity with keyWordType 1 and its own non-empty
        // keyword.
        TestHost.tap(binding.flowInvite.getChildAt(0))
        val chip = next(main)
        assertEquals(SearchActivity::class.java.name, chip.component!!.className)
        assertEquals(1, chip.getIntExtra("keyWordType", -1))
        assertTrue(chip.getStringExtra("keyword")!!.isNotEmpty())
    }

    @Test
    fun bannersAndTheCaseListGoWhereTheySay() {
        val (main, home) = home()
        val binding = home.binding!!
        TestHost.tap(binding.homeBannerEmoji)
        assertEquals(FunnyEmojiActivity::class.java.name, next(main).component!!.className)
        TestHost.tap(binding.homeBannerInput)
        // The input banner starts no activity; it switches the pager to page 1.
        assertEquals(1, main.binding.viewPager.currentItem)

        // The wait needs both the adapter count and the laid-out children to be 3, so item(1) has
        // a holder. The opened detail carries a DJCourseItem whose name matches the row's title.
        TestHost.waitUntil { binding.caseRecyclerView.adapter!!.itemCount == 3 && binding.caseRecyclerView.childCount == 3 }
        val title = binding.caseRecyclerView.item(1).findViewById<android.widget.TextView>(com.lanrivel.chatinput.R.id.case_title).text
        TestHost.tap(binding.caseRecyclerView.item(1))
        val detail = next(main)
        assertEquals(CourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(title, (detail.getSerializableExtra("courseItem") as DJCourseItem).name)
    }

    @Test
    fun twoCoursesAreListedOnTheCourseTab() {
        // Trims the stub server's shared course list to its first two entries before the app loads
        // it. The finally block appends entries 2 and up from the copy, so the list regains its
        // original order for other tests even when the wait times out.
        val courses = TestHost.server.courses
        val all = courses.deepCopy()
        while (courses.size() > 2) courses.remove(2)
        try {
            val main = home().first
            val tab = main.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().single()
            TestHost.waitUntil { tab.courseAdapter.itemCount == 2 }
        } finally {
            for (i in 2 until all.size()) courses.add(all[i])
        }
    }
}
