/*
 * Tests the course tab, course detail, emoji list and emoji detail screens against the stub
 * server. Paging goes through SmartRefreshLayout: loadMore waits for RefreshState.None before
 * asking for the next page, and failsAndSettles runs a pull and waits for the network-error toast
 * and the settled state. Saving and sharing pictures are checked through the files in the app's
 * external Pictures directory.
 */
package com.lanrivel.chatinput.ui

import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.ui.activity.CourseDetailActivity
import com.lanrivel.chatinput.ui.activity.EmojiDetailActivity
import com.lanrivel.chatinput.ui.activity.FunnyEmojiActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.fragment.CourseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CourseEmojiTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestHost.start()
    }

    /** Pulls up for more, once the last load has settled. */
    private fun loadMore(refresh: SmartRefreshLayout) {
        // Waiting for None first means each call starts from a settled layout, so the item count
        // grows one page at a time.
        TestHost.waitUntil { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
    }

    /** Without the server, [pull] ends in the network toast and the layout settles again. */
    private fun failsAndSettles(refresh: SmartRefreshLayout, pull: () -> Unit) {
        pull()
        // The toast alone is not enough: the second wait also needs the layout back in None before
        // the next pull.
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "网络异常，请重新加载试试~" }
        TestHost.waitUntil { refresh.state == RefreshState.None }
    }

    @Test
    fun theCourseTabPagesUntilTheLastPageAndReloads() {
        // The app was open before in this process: the course list it left behind is replaced.
        val earlier = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first activity fills APP.commonViewModel.course, and that value is kept as `old`.
        // The check at 313 uses `!==`, so only a newly loaded list object passes, even when its
        // content is equal.
        TestHost.waitUntil { APP.commonViewModel.course.value != null }
        val old = APP.commonViewModel.course.value
        earlier.pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestHost.waitUntil { APP.commonViewModel.course.value !== old }
        // Page 3 of the view pager is the course tab.
        main.binding.viewPager.currentItem = 3
        val tab = main.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().single()
        val list = tab.binding!!.fragmentCourseRecyclerView
        val refresh = tab.binding!!.fragmentCourseRefreshLayout
        // The first page gives 9 items and each load-more adds more: 9, then 17 (+8), then 23
        // (+6). A third load leaves the count at 23, so the server sends nothing more.
        TestHost.waitUntil { tab.courseAdapter.itemCount == 9 }
        assertEquals(0, tab.courseAdapter.getItemViewType(4))
        loadMore(refresh)
        TestHost.waitUntil { tab.courseAdapter.itemCount == 17 }
        loadMore(refresh)
        TestHost.waitUntil { tab.courseAdapter.itemCount == 23 }
        loadMore(refresh)
        TestHost.waitUntil { refresh.state == RefreshState.None }
        assertEquals(23, tab.courseAdapter.itemCount)

        // A refresh that fails offline shows the toast and settles. The refresh that follows
        // online resets the list to the first page of 9 items instead of appending to the 23.
        TestHost.offline { failsAndSettles(refresh) { refresh.autoRefresh() } }
        refresh.autoRefresh()
        TestHost.waitUntil { tab.courseAdapter.itemCount == 9 }
        assertEquals(0, tab.courseAdapter.getItemViewType(4))
        // A view holder exists only once the row is laid out. Clicking row 0 opens
        // CourseDetailActivity.
        TestHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(CourseDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Opens CourseDetailActivity with a DJCourseItem; the last argument is the resource id that
     * selects the course text.
     */
    private fun detail(resId: String) = Robolectric.buildActivity(CourseDetailActivity::class.java,
        Intent(app, CourseDetailActivity::class.java).putExtra("courseItem", DJCourseItem(1, "", "课程", resId))).setup().get()

    @Test
    fun aCourseShowsItsTextAndAnUnknownOneStaysUsable() {
        val known = detail("c05")
        TestHost.waitUntil { known.binding.courseDetailContent.text.isNotEmpty() }
        assertTrue(known.binding.courseDetailContent.text.contains("第一次约会注意事项"))
        // For the unknown id "zz" there is no content to wait for. The test sleeps 300 ms and then
        // idles the looper once (a waitUntil whose condition is always true), and only then checks
        // that the text stayed empty.
        val unknown = detail("zz")
        Thread.sleep(300)
        TestHost.waitUntil { true }
        assertEquals("", unknown.binding.courseDetailContent.text.toString())
        unknown.binding.courseDetailBack.performClick()
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun emojiPicturesPageAndOpenTheirDetail() {
        val emoji = Robolectric.buildActivity(FunnyEmojiActivity::class.java).setup().get()
        // The first emoji page gives 11 items, and one load-more brings the list to 21.
        TestHost.waitUntil { emoji.binding.emojiRecyclerView.adapter!!.itemCount == 11 }
        loadMore(emoji.binding.emojiRefreshLayout)
        TestHost.waitUntil { emoji.binding.emojiRecyclerView.adapter!!.itemCount == 21 }
        val list = emoji.binding.emojiRecyclerView
        TestHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The tap goes to the image view inside row 0, not to the row itself. The started intent
        // carries the picture url, which ends in e01_s.png.
        TestHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_pic_imageview))
        val next = shadowOf(emoji).nextStartedActivity
        assertEquals(EmojiDetailActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("url")!!.endsWith("e01_s.png"))
        // While offline, a load-more ends in the network toast and the layout settles again.
        TestHost.offline { failsAndSettles(emoji.binding.emojiRefreshLayout) { loadMore(emoji.binding.emojiRefreshLayout) } }
    }

    /**
     * Files in the app's external Pictures directory, or an empty array when listFiles returns
     * null.
     */
    private fun pictures() = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles().orEmpty()

    private fun detailFor(url: String) = Robolectric.buildActivity(EmojiDetailActivity::class.java,
        Intent(app, EmojiDetailActivity::class.java).putExtra("url", url)).setup().get()

    @Test
    fun savingAndSharingWriteThePictureAndABadUrlSavesNothing() {
        // Saving must write exactly one file, whose bytes equal those fetched straight from the
        // same server url at 379.
        val url = TestHost.server.url() + "img/emoji/e02_s.png"
        val save = detailFor(url)
        TestHost.tap(save.binding.save)
        TestHost.waitUntil { pictures().size == 1 && ShadowToast.getTextOfLatestToast()?.contains("已保存") == true }
        assertArrayEquals(URL(url).readBytes(), pictures()[0].readBytes())

        val share = detailFor(url)
        TestHost.tap(share.binding.share)
        var chooser: Intent? = null
        // The chooser starts only after the picture is written, so nextStartedActivity is polled;
        // the var keeps the intent for the checks below.
        TestHost.waitUntil { chooser = shadowOf(share).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(app.packageName + ".fileprovider", uri.authority)
        // Sharing also writes a copy of the picture, giving a second file, and shares it as a
        // content Uri from the app's ".fileprovider" authority.
        assertEquals(2, pictures().size)

        // A url the server cannot serve ends in the download-failed toast, and the file count
        // stays at 2.
        val bad = detailFor(TestHost.server.url() + "img-missing/none.png")
        TestHost.tap(bad.binding.save)
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "图片下载失败" }
        assertEquals(2, pictures().size)
    }
}
