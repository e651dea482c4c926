/*
 * Covers the Find tab and the screens it opens: three writing screens, the emotional Q&A chat and
 * the compliment card stack. The writing screens share one pattern of view ids, so Writing finds
 * views by a name built from a prefix, and writes() runs the same steps on each screen. These
 * steps are the empty-input toast, presets from assets/result.json, a preset answer for one style,
 * an AI answer from the stub server, copying, and an offline failure. Chat replies arrive
 * asynchronously, so chatText polls until a row holds a real answer.
 */
package com.lanrivel.chatinput.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bakerj.infinitecards.InfiniteCardView
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.ui.activity.CopyRewritingActivity
import com.lanrivel.chatinput.ui.activity.EmoQuestionActivity
import com.lanrivel.chatinput.ui.activity.LoveLetterActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.activity.PoemAcrosticActivity
import com.lanrivel.chatinput.ui.activity.RainBowActivity
import com.lanrivel.chatinput.ui.fragment.FindFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FindTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestHost.start()
    }

    /**
     * The holder must already be laid out; `!!` fails the test otherwise.
     */
    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** The text of chat row [position] once its reply has come, scrolled into view. */
    private fun RecyclerView.chatText(position: Int): String {
        var text = ""
        TestHost.waitUntil {
            // Scrolling makes the row bind. Until then it has no holder, and the text stays "" so
            // the wait continues.
            if (adapter!!.itemCount > position) scrollToPosition(position)
            text = findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<TextView>(R.id.item_emo_question_chat_txt)?.text?.toString() ?: ""
            // A row that still shows the placeholder prefix does not yet count as answered.
            text.isNotEmpty() && !text.startsWith("回答正在匹配中")
        }
        return text
    }

    @Test
    fun theFindTabOpensEachScreenWithItsTopic() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 is the Find tab. The wait needs 11 emotion cells and at least 3 new-way cells to
        // be laid out before any tap.
        main.binding.viewPager.currentItem = 2
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single().binding!!
        TestHost.waitUntil { find.findEmoRecyclerView.childCount == 11 && find.findNewWayRecyclerView.childCount >= 3 }
        val ways = listOf(CopyRewritingActivity::class.java, LoveLetterActivity::class.java, PoemAcrosticActivity::class.java)
        ways.forEachIndexed { i, screen ->
            TestHost.tap(find.findNewWayRecyclerView.item(i))
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // Position 2 is skipped, and the other ten positions give emoId 0..9 in order. Position p
        // gives p below 2 and p-1 above it, so position 3 gives 2 and position 10 gives 9.
        val topics = (0 until 11).filter { it != 2 }.map { position ->
            TestHost.tap(find.findEmoRecyclerView.item(position))
            val next = shadowOf(main).nextStartedActivity
            assertEquals(EmoQuestionActivity::class.java.name, next.component!!.className)
            next.getIntExtra("emoId", -1)
        }
        assertEquals((0..9).toList(), topics)
    }

    /** One writing screen: its edit box, style buttons, random, generate, result and copy views. */
    private class Writing(val activity: Activity, val p: String) {
        /**
         * Resolves the id by its resource name at run time; a name with no matching id resolves to
         * 0.
         */
        private fun <T : View> v(name: String): T =
            activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))
        val edit: EditText = v(p + "_content_edit")
        val num: TextView = v(p + "_content_num")
        val random: View = v(p + "_content_random")
        val go: TextView = v(p + "_result_button")
        val result: TextView = v(p + "_result_text")
        val copy: View = v(p + "_result_copy")
        fun style(name: String): View = v(p + "_" + name)
    }

    /**
     * [section] indexes the top-level array in result.json, [style] is the id suffix of a style
     * button, and [styleIndex] picks that style's entry in a preset's "result" array.
     */
    private fun writes(screen: Class<out Activity>, prefix: String, section: Int, style: String, styleIndex: Int) {
        val w = Writing(Robolectric.buildActivity(screen).setup().get(), prefix)
        TestHost.tap(w.go)
        // Generate with an empty box only toasts: the button keeps its first label, and the result
        // card (the result text's grandparent) stays GONE.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请先"))
        assertEquals("立即生成", w.go.text.toString())
        assertEquals(View.GONE, (w.result.parent.parent as View).visibility)

        // Reads the preset list for this screen from the same asset the app uses, so the expected
        // texts follow the asset.
        val presets = com.google.gson.JsonParser.parseString(app.assets.open("result.json").reader().readText())
            .asJsonArray[section].asJsonObject["list"].asJsonArray
        // Each random tap takes the next preset title in order, first presets[0] and then
        // presets[1]. The counter shows the text length over 200.
        TestHost.tap(w.random)
        assertEquals(presets[0].asJsonObject["title"].asString, w.edit.text.toString())
        TestHost.tap(w.random)
        assertEquals(presets[1].asJsonObject["title"].asString, w.edit.text.toString())
        assertEquals("${w.edit.text.length}/200", w.num.text.toString())
        TestHost.tap(w.style(style))
        // With a preset title in the box, generate shows that preset's stored answer for the
        // chosen style at once, with no wait, and the button takes its second label.
        TestHost.tap(w.go)
        assertEquals(presets[1].asJsonObject["result"].asJsonArray[styleIndex].asJsonObject["ans"].asString, w.result.text.toString())
        assertEquals("重新生成", w.go.text.toString())

        // Text that matches no preset goes to the server. The wait needs an answer that contains
        // the character and differs from the preset answer, so a stale result cannot pass.
        w.edit.setText("月亮")
        TestHost.tap(w.go)
        TestHost.waitUntil { w.result.text.contains("月") && w.result.text != presets[1].asJsonObject["result"].asJsonArray[styleIndex].asJsonObject["ans"].asString }
        TestHost.tap(w.copy)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(w.result.text.toString(), clip.getItemAt(0).text.toString())

        // While offline, generation fails and the button returns to its first label.
        TestHost.offline {
            w.edit.setText("星星")
            TestHost.tap(w.go)
            TestHost.waitUntil { w.go.text == "立即生成" }
        }
    }

    @Test
    fun copyRewritingUsesPresetsOrTheAi() = writes(CopyRewritingActivity::class.java, "rewriting", 1, "style_gentle", 3)

    @Test
    fun loveLettersUsePresetsOrTheAi() = writes(LoveLetterActivity::class.java, "love_letter", 2, "style_high_eq", 1)

    @Test
    fun acrosticPoemsUsePresetsOrTheAi() {
        // After the shared steps, a fresh acrostic screen is given two characters. The result is
        // split at the full-width comma and full stop, and each line must start with the next
        // given character and be five characters long.
        writes(PoemAcrosticActivity::class.java, "acrostic_poem", 0, "seven_word", 1)
        val w = Writing(Robolectric.buildActivity(PoemAcrosticActivity::class.java).setup().get(), "acrostic_poem")
        w.edit.setText("春夏")
        TestHost.tap(w.go)
        TestHost.waitUntil { w.result.text.isNotEmpty() }
        val lines = w.result.text.split('，', '。').map { it.trim() }.filter { it.isNotEmpty() }
        assertEquals(listOf("春", "夏"), lines.map { it.take(1) })
        assertTrue(lines.all { it.length == 5 })
    }

    private fun topic(id: Int) = Robolectric.buildActivity(EmoQuestionActivity::class.java,
        Intent(app, EmoQuestionActivity::class.java).putExtra("emoId", id)).setup().get()

    @Test
    fun emotionalQaAnswersSampleAndTypedQuestions() {
        // Topic 1 and topic 0 differ in title and input hint, so each screen follows the emoId it
        // was started with.
        val apology = topic(1)
        val dating = topic(0)
        assertEquals("万能道歉", apology.binding.emoQuestionTopTitle.text.toString())
        assertNotEquals(dating.binding.emoQuestionBottomInput.hint, apology.binding.emoQuestionBottomInput.hint)

        val chat = apology.binding.emoQuestionContentChatRecycler
        // Chat row 0 holds the list of sample questions, and tapping the first sample asks it.
        // While that answer is pending, pressing send only shows the please-wait toast. The rows
        // are then 0 samples, 1 question and 2 answer.
        TestHost.waitUntil { chat.childCount == 1 && chat.item(0).findViewById<RecyclerView>(R.id.emo_question_content_help_recycler).childCount > 0 }
        val samples = chat.item(0).findViewById<RecyclerView>(R.id.emo_question_content_help_recycler)
        val question = samples.getChildAt(0).findViewById<TextView>(R.id.item_emo_question_help_txt).text.toString()
        assertEquals("吵架后怎么道歉？", question)
        TestHost.tap(samples.getChildAt(0))
        apology.binding.emoQuestionBottomInput.setText("又迟到了")
        apology.binding.emoQuestionBottomButton.performClick()
        assertEquals("正在生成解答，请稍等~", ShadowToast.getTextOfLatestToast())
        assertTrue(chat.chatText(2).contains(question))
        fun bubble(position: Int) = chat.item(position).findViewById<View>(R.id.item_emo_question_chat_txt)
        // The question bubble in row 1 sits further right than the answer bubble in row 2.
        assertTrue(bubble(1).left > bubble(2).left)

        // Blank input adds no row, and the count stays 3. A real question then adds rows 3 and 4,
        // with its answer in 4.
        apology.binding.emoQuestionBottomInput.setText("  ")
        TestHost.tap(apology.binding.emoQuestionBottomButton)
        assertEquals(3, chat.adapter!!.itemCount)
        apology.binding.emoQuestionBottomInput.setText("又迟到了")
        TestHost.tap(apology.binding.emoQuestionBottomButton)
        assertTrue(chat.chatText(4).contains("又迟到了"))
    }

    @Test
    fun complimentCardsMoveOnAndCopy() {
        // The stack holds 7 cards, and the front card is the last child. Next moves the front card
        // to index 0 and brings a new text to the front, and copy puts the front card's text on
        // the clipboard.
        val cards = Robolectric.buildActivity(RainBowActivity::class.java).setup().get()
        val stack = cards.findViewById<InfiniteCardView>(R.id.rainbow_card)
        fun front() = stack.getChildAt(stack.childCount - 1)
        fun text(card: View) = card.findViewById<TextView>(R.id.item_card_rainbow_content).text.toString()
        assertEquals(7, stack.childCount)
        val first = text(front())
        TestHost.tap(cards.findViewById(R.id.rainbow_next))
        assertNotEquals(first, text(front()))
        assertEquals(first, text(stack.getChildAt(0)))
        TestHost.tap(front().findViewById(R.id.item_card_rainbow_copy))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(text(front()), clip.getItemAt(0).text.toString())
    }
}
