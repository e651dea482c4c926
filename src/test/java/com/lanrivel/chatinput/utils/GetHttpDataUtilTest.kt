/*
 * Calls GetHttpDataUtil directly against the test host and checks what each request hands its
 * listener. call wraps one request in a listener that records the success value, or the string
 * "fault" on failure, and waits until either arrives, so every test reads a finished result. The
 * tests cover course paging and details, emoji pages, reply-group search, chat replies, the
 * start-up calls that fill the outside address and user number, and failure when the host is
 * stopped.
 */
package com.lanrivel.chatinput.utils

import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.bean.dj.ChatMessagesBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.bean.lzy.DJCourse
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.bean.lzy.Emoji
import com.lanrivel.chatinput.bean.lzy.ReplyWithIdBean
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class GetHttpDataUtilTest {

    @Before
    fun server() {
        TestHost.start()
    }

    /** Runs one call and returns what its callback got: the onSuccess value, or "fault". */
    private fun call(request: (GetHttpDataUtil.OnSuccessAndFaultListener) -> Unit): Any {
        // Null means no callback has fired yet. Both callbacks set result, so the wait ends on
        // success or on fault.
        var result: Any? = null
        request(object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(result_: Any) {
                result = result_
            }

            override fun onFault() {
                result = "fault"
            }
        })
        TestHost.waitUntil { result != null }
        return result!!
    }

    @Test
    fun coursesComeInPagesOfEightUntilAnEmptyPage() {
        // Pages 1 and 2 are full at COURSE_PAGE_LIMIT, page 3 is partly filled and page 4 is
        // empty. An empty page is the signal for a caller to stop paging.
        @Suppress("UNCHECKED_CAST")
        val page1 = call { GetHttpDataUtil.getCourseList(1, it) } as MutableList<DJCourseItem>
        val page2 = call { GetHttpDataUtil.getCourseList(2, it) } as MutableList<DJCourseItem>
        val page3 = call { GetHttpDataUtil.getCourseList(3, it) } as MutableList<DJCourseItem>
        val page4 = call { GetHttpDataUtil.getCourseList(4, it) } as MutableList<DJCourseItem>
        assertEquals(AppConst.COURSE_PAGE_LIMIT, page1.size)
        assertEquals(AppConst.COURSE_PAGE_LIMIT, page2.size)
        assertTrue(page3.size in 1 until AppConst.COURSE_PAGE_LIMIT)
        assertEquals(0, page4.size)
        // Different first items show the pages are offset rather than repeated.
        assertNotEquals(page1[0].resId, page2[0].resId)
        // The detail for a listed resId must mention that course's name. An unknown id must end in
        // onFault.
        val course = call { GetHttpDataUtil.getCourseListByResId(page2[0].resId, it) } as DJCourse
        assertTrue(course.contentStr.contains(page2[0].name))
        assertEquals("fault", call { GetHttpDataUtil.getCourseListByResId("no-such-course", it) })
    }

    @Test
    fun emojiPageLinksToPicturesTheServerServes() {
        @Suppress("UNCHECKED_CAST")
        val page = call { GetHttpDataUtil.getEmojiList(1, it) } as MutableList<Emoji>
        assertEquals(AppConst.EMOJI_PAGE_LIMIT, page.size)
        // The small picture URL is fetched from the host. A first byte of 0x89 matches the start
        // of the PNG file signature.
        val bytes = URL(page[0].smallUrl).openStream().use { it.readBytes() }
        assertEquals(0x89.toByte(), bytes[0])
    }

    @Test
    fun replySearchReturnsTypedGroupsOnlyForAMatch() {
        // A match returns groups that each contain the keyword in the title or in one of their
        // lines. A miss returns an empty list rather than a fault.
        val hit = call { GetHttpDataUtil.getChatInfo("晚安", it) } as ResponseBase
        @Suppress("UNCHECKED_CAST")
        val groups = hit.data as ArrayList<ReplyWithIdBean>
        assertTrue(groups.isNotEmpty())
        assertTrue(groups.all { g -> g.title.contains("晚安") || g.chatContents.any { it.txt.contains("晚安") } })
        val miss = call { GetHttpDataUtil.getChatInfo("没有这句话", it) } as ResponseBase
        assertEquals(0, (miss.data as ArrayList<*>).size)
    }

    @Test
    fun chatReplyFollowsItsPrompt() {
        // Each prompt is sent as a single message with the role "user".
        fun ask(prompt: String) =
            (call { GetHttpDataUtil.moonshotChat(listOf(ChatMessagesBean(prompt, "user")), it) } as ResponseBase)
        val humour = ask("朋友说“在干嘛”，怎么幽默的回答")
        val gentle = ask("朋友说“在干嘛”，怎么温柔的回答")
        val other = ask("朋友说“下雨了”，怎么温柔的回答")
        // The host's reply echoes the quoted phrase. Prompts that differ only in the tone word
        // must get different answers.
        assertEquals(200, humour.code)
        assertTrue((humour.data as String).contains("在干嘛"))
        assertNotEquals(humour.data, gentle.data)
        assertTrue((other.data as String).contains("下雨了"))
    }

    @Test
    fun startUpCallsFillTheAddressAndTheUserNumber() {
        // The address is reset first, so the wait passes only after getOutNetIP stores the host's
        // loopback address. start must also store a non-empty getRiseId value.
        AppConst.DEVICE_OUT_NET_ID = "0.0.0.0"
        GetHttpDataUtil.getOutNetIP()
        GetHttpDataUtil.start()
        TestHost.waitUntil { AppConst.DEVICE_OUT_NET_ID == "127.0.0.1" && UserInfoModel.getRiseId()!!.isNotEmpty() }
    }

    @Test
    fun aStoppedServerMeansFault() {
        // With the host stopped, a course request must reach onFault rather than onSuccess.
        TestHost.offline { assertEquals("fault", call { GetHttpDataUtil.getCourseList(1, it) }) }
    }
}
