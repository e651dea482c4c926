/*
 * Drives SearchActivity against the test host: keyword and category searches, a blank search, the
 * reply-tone dialog and copying the reply. open starts the screen with an optional keyword and its
 * keyWordType. aiReply waits for the reply and its character-by-character reveal to finish, so the
 * text it returns is complete. groups reads how many reply groups the result list's adapter holds.
 * The tone tests set the saved tone, then check the dialog and the wording of the next reply.
 */
package com.lanrivel.chatinput.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.ui.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestHost.start()
    }

    /**
     * Both extras are added only when a keyword is given, so type is never sent on its own. Below,
     * type 1 marks a typed keyword and type 2 a category.
     */
    private fun open(keyword: String? = null, type: Int = -1): SearchActivity {
        val intent = Intent(app, SearchActivity::class.java)
        keyword?.let { intent.putExtra("keyword", it).putExtra("keyWordType", type) }
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /** Waits for the AI reply, which is revealed a character at a time. */
    private fun aiReply(search: SearchActivity): String {
        // Waiting for the copy button covers the network reply. Ten seconds of looper time then
        // let the reveal finish before the text is read.
        TestHost.waitUntil { search.binding.searchAiCopy.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return search.binding.searchAiReply.text.toString()
    }

    /**
     * The !! fails the test if the list has no adapter yet.
     */
    private fun groups(search: SearchActivity) = search.binding.searchReplyList.adapter!!.itemCount

    @Test
    fun keywordSearchShowsMatchingGroupsAndAReplyInTheTone() {
        // Tone 2 is saved before the screen opens, so the first reply must already use it.
        MyPreferencesHelper(app).tone = 2
        val search = open("晚安", 1)
        val reply = aiReply(search)
        assertTrue(reply, reply.contains("晚安") && reply.contains("陪着你"))
        assertEquals(View.VISIBLE, search.binding.searchHave.visibility)
        assertEquals("重新搜索", search.binding.searchConfirmTextView.text.toString())
        assertTrue(groups(search) >= 1)

        // A keyword the host does not know still gets an AI reply that repeats it, but it lists no
        // groups.
        val none = open("没有这句话", 1)
        assertTrue(aiReply(none).contains("没有这句话"))
        assertEquals(0, groups(none))
    }

    @Test
    fun aBlankSearchStartsNothing() {
        val search = open()
        // Whitespace-only input counts as blank. After two seconds the results area is still
        // hidden and the reply still shows its loading text.
        search.binding.searchEditView.setText("   ")
        search.binding.searchConfirmTextView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, search.binding.searchHave.visibility)
        assertEquals("精选回复正在加载中...", search.binding.searchAiReply.text.toString())
    }

    @Test
    fun aCategoryAsksOnlyTheAi() {
        // A category search asks only the AI, so no groups are listed.
        val search = open("打情骂俏", 2)
        assertTrue(aiReply(search).contains("打情骂俏"))
        assertEquals(0, groups(search))

        // A category picked after a typed search and a cleared box drops the typed search's groups.
        search.binding.searchEditView.setText("早")
        TestHost.tap(search.binding.searchConfirmTextView)
        TestHost.waitUntil { groups(search) >= 1 }
        aiReply(search)
        // The box is cleared, then the category at position 3 is tapped. Its reply must name that
        // category, and the groups left by the typed search must be gone.
        TestHost.tap(search.binding.searchEditCancel)
        val categories = search.binding.searchListChattingRecycler
        // Category rows bind asynchronously, so the test waits until position 3 has a view holder.
        TestHost.waitUntil { categories.findViewHolderForAdapterPosition(3) != null }
        TestHost.tap(categories.findViewHolderForAdapterPosition(3)!!.itemView)
        assertTrue(aiReply(search).contains("赞美女生"))
        assertEquals(0, groups(search))
    }

    @Test
    fun theToneDialogChangesTheSavedToneAndTheNextPrompt() {
        val search = open()
        TestHost.tap(search.binding.searchAiSpinner)
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The six tone rows may arrive after the dialog shows, so the test waits for them before
        // tapping.
        TestHost.waitUntil { dialog.findViewById<RecyclerView>(R.id.dialog_reply_tone_set_recycle)!!.childCount == 6 }
        val tones = dialog.findViewById<RecyclerView>(R.id.dialog_reply_tone_set_recycle)!!
        // Picking the first row closes the dialog. It must then write tone 0 to preferences and
        // the shared view model and update the spinner label, all three.
        TestHost.tap(tones.getChildAt(0))
        assertFalse(dialog.isShowing)
        assertEquals(0, MyPreferencesHelper(app).tone)
        assertEquals(0, APP.commonViewModel.tone.value)
        assertEquals("幽默", search.binding.searchAiSpinnerText.text.toString())

        // The next search's reply must follow the newly chosen tone.
        search.binding.searchEditView.setText("在吗")
        TestHost.tap(search.binding.searchConfirmTextView)
        assertTrue(aiReply(search).contains("笑"))
    }

    @Test
    fun copyPutsTheReplyOnTheClipboard() {
        val search = open("晚安", 1)
        val reply = aiReply(search)
        TestHost.tap(search.binding.searchAiCopy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(reply, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
