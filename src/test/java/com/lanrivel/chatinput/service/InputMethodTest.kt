/*
 * Drives MyInputMethodService's keyboard against a real EditText in a plain activity, with
 * TestHost's stub server answering reply requests. The @Before method builds the screen, creates
 * the input view, adds it to the layout and starts input on the editor's connection, so key
 * actions change the editor's text directly. Tests tap tone cells and the paste, delete, clear,
 * send and settings keys. They then check the editor text, toasts, started intents and the
 * floating bubble window.
 */
package com.lanrivel.chatinput.service

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.TestHost
import com.lanrivel.chatinput.bean.lzy.EmojiWithIndex
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InputMethodTest {
    private lateinit var editor: EditText
    private lateinit var ime: MyInputMethodService
    private lateinit var keyboard: View
    /**
     * Set by the editor's action listener, and true only when the latest editor action was
     * IME_ACTION_SEND.
     */
    private var sent = false

    @Before
    fun typeIntoAnEditor() {
        TestHost.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        editor = EditText(activity)
        val screen = android.widget.LinearLayout(activity)
        screen.orientation = android.widget.LinearLayout.VERTICAL
        activity.setContentView(screen)
        screen.addView(editor)
        editor.setOnEditorActionListener { _, action, _ -> sent = action == EditorInfo.IME_ACTION_SEND; true }
        ime = Robolectric.setupService(MyInputMethodService::class.java)
        // The keyboard is added to the same screen so its views are attached and can be clicked
        // and laid out like the editor.
        keyboard = ime.onCreateInputView()
        screen.addView(keyboard)
        // Starting input through the service's InputMethod interface binds the editor's
        // InputConnection; without this the keys would have no text to act on.
        val info = EditorInfo()
        (ime.onCreateInputMethodInterface() as InputMethod).startInput(editor.onCreateInputConnection(info), info)
    }

    private fun key(id: Int) = keyboard.findViewById<View>(id)

    /**
     * The tone list creates no child cells until it is measured and laid out. A fixed 1000px width
     * with unbounded height lets getChildAt return real cells.
     */
    private fun tones(): RecyclerView {
        val list = keyboard.findViewById<RecyclerView>(R.id.keyboard_recycle)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1000, list.measuredHeight)
        return list
    }

    /**
     * Puts [text] on the service's clipboard and taps the paste key, so the keyboard reads the
     * clip the way it does on a real paste.
     */
    private fun paste(text: String) {
        val clipboard = ime.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("msg", text))
        TestHost.tap(key(R.id.zhantie))
    }

    @Test
    fun aToneTurnsThePastedMessageIntoAReplyInTheEditor() {
        // With nothing pasted yet, the first tone only shows the "copy first" toast and the editor
        // stays empty.
        TestHost.tap(tones().getChildAt(0))
        assertEquals("请先复制TA的话~", ShadowToast.getTextOfLatestToast())
        assertEquals("", editor.text.toString())

        // Re-sorted as KeyboardSortActivity saves it: 温柔 moves to the second cell.
        val order = Gson().fromJson(MyPreferencesHelper(ime).getToneWithIndex(), Array<EmojiWithIndex>::class.java).toMutableList()
        // Moves index 2 to index 1: an order A,B,C,D becomes A,C,B,D. The input view is then
        // rebuilt so that it reads the saved order.
        order.add(1, order.removeAt(2))
        MyPreferencesHelper(ime).setToneWithIndex(Gson().toJson(order))
        keyboard = ime.onCreateInputView()
        paste("周末有空吗")
        assertEquals("周末有空吗", keyboard.findViewById<TextView>(R.id.float_bool_niantie_tv).text.toString())
        // Cell 1 now holds the moved tone. Its reply comes from the server asynchronously, hence
        // the wait before reading the editor.
        TestHost.tap(tones().getChildAt(1))
        TestHost.waitUntil { editor.text.isNotEmpty() }
        val reply = editor.text.toString()
        assertTrue(reply, reply.contains("周末有空吗") && reply.contains("陪着你"))
        // The inserted reply must not begin with an opening curly quote.
        assertTrue(!reply.startsWith("“"))
    }

    @Test
    fun anEmptyClipboardShowsTheKeyboardsOwnToast() {
        // An empty clipboard shows the keyboard's own toast view, not a system Toast. Two seconds
        // of looper time are enough to hide it again.
        TestHost.tap(key(R.id.zhantie))
        val toast = keyboard.findViewById<TextView>(R.id.toast)
        assertEquals(View.VISIBLE, toast.visibility)
        assertEquals("剪贴板为空", toast.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, toast.visibility)
    }

    @Test
    fun deleteClearAndSendWorkOnTheEditor() {
        editor.setText("你好呀朋友们今天")
        editor.setSelection(editor.text.length)
        val delete = key(R.id.delete)
        fun touch(action: Int) {
            val t = SystemClock.uptimeMillis()
            delete.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        }
        // Runs pending main-looper work for two seconds before the first touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        touch(MotionEvent.ACTION_DOWN)
        // A quick down and up removes one character, so the eight characters become seven.
        touch(MotionEvent.ACTION_UP)
        assertEquals("你好呀朋友们今", editor.text.toString())

        touch(MotionEvent.ACTION_DOWN)
        // Holding delete for 850 ms of looper time keeps deleting: from seven characters the text
        // ends at three, so four more go during the hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(850))
        touch(MotionEvent.ACTION_UP)
        assertEquals("你好呀", editor.text.toString())

        // Clear empties the whole text, and send fires the editor action that sets `sent`.
        TestHost.tap(key(R.id.qingkong))
        assertEquals("", editor.text.toString())
        TestHost.tap(key(R.id.fasong))
        assertTrue(sent)
    }

    @Test
    fun theSettingsPanelOpensTheAppWithItsTarget() {
        // Each settings item starts the app through a launcher-category intent whose "out_lzy"
        // extra names the target: "sort", then "level", and no extra for the plain open item.
        TestHost.tap(key(R.id.iv_set))
        assertEquals(View.VISIBLE, key(R.id.keyboard_set).visibility)
        TestHost.tap(key(R.id.view_paixu))
        val sort = shadowOf(ime).nextStartedActivity
        assertEquals("sort", sort.getStringExtra("out_lzy"))
        assertEquals(android.content.Intent.CATEGORY_LAUNCHER, sort.categories.single())
        TestHost.tap(key(R.id.view_shengji))
        assertEquals("level", shadowOf(ime).nextStartedActivity.getStringExtra("out_lzy"))
        TestHost.tap(key(R.id.view_open))
        assertEquals(null, shadowOf(ime).nextStartedActivity.getStringExtra("out_lzy"))
        TestHost.tap(key(R.id.ivback))
        assertEquals(View.VISIBLE, key(R.id.group_keyboard).visibility)
        // Back returns to the key area, and the percent label shows 50%, the same value that
        // KeyboardTest reads as the stored intimacy before any save.
        assertEquals("50%", keyboard.findViewById<TextView>(R.id.tv_percent).text.toString())
    }

    @Test
    fun theBubbleShowsOnlyWithTheOverlayPermission() {
        // The overlay permission is off, and the enabled input method list is set to a value
        // without this keyboard. With both set, building MainActivity adds no window that holds
        // the bubble image.
        ShadowSettings.setCanDrawOverlays(false)
        Settings.Secure.putString(ime.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, "x")
        val wm = Shadow.extract<ShadowWindowManagerImpl>(ime.applicationContext.getSystemService(Context.WINDOW_SERVICE))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(0, wm.views.count { it.findViewById<View>(R.id.floating_bubble_image) != null })
        // With the overlay permission on, exactly one bubble window is added, and its image has a
        // click listener.
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val bubble = wm.views.single { it.findViewById<View>(R.id.floating_bubble_image) != null }
        assertTrue(bubble.findViewById<View>(R.id.floating_bubble_image).hasOnClickListeners())
    }
}
