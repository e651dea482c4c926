/*
 * A practice chat screen: the user types in a bottom input field and each message is added to a
 * list that starts with four guide messages. initView sets up the back button and title, and fills
 * the adapter. It adds a layout listener that scrolls to the newest message when the soft keyboard
 * opens. It also wires two send paths, the send button and the keyboard's send action.
 * dispatchTouchEvent hides the keyboard when the user taps outside the focused EditText, but not
 * when the tap lands on the send button.
 */
package com.lanrivel.chatinput.ui.activity

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivel.chatinput.adapter.lzy.ItemKeyboardTryAdapter
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.lzy.EmoQuestionChatBean
import com.lanrivel.chatinput.databinding.ActivityKeyboardTryBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.LZYLog
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

class KeyboardTryActivity : LZYBaseActivity<ActivityKeyboardTryBinding>() {

    /**
     * Assigned in initView before any listener that reads it is registered; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var chatAdapter: ItemKeyboardTryAdapter
    override fun createBinding(): ActivityKeyboardTryBinding {
        // Stores the binding in the inherited field as well as returning it, so initViews can use
        // binding directly.
        binding = ActivityKeyboardTryBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView() {
        binding.keyboardTryTopBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        binding.keyboardTryTopTitle.apply {
            setPadding(0, 0, 0, ScreenUtils.dip2px(6, this@KeyboardTryActivity))
            text = "体验妙趣键盘"
        }
        binding.keyboardTryBottomInput.hint = "请仔细查看使用步骤"
        // Every seeded guide message uses type 1, while messages the user sends are added with
        // type 0.
        val initList = mutableListOf(
            EmoQuestionChatBean(1,"欢迎使用[妙趣键盘]，您可以通过悬浮球将当前输入法切换至[妙趣输入法]，尝试复制一下我给你的示例语句"),
            EmoQuestionChatBean(1,"待会一起去玩游戏吗"),
            EmoQuestionChatBean(1,"复制完成后点击[妙趣输入法]上的[粘贴]，然后选择你需要回复的语气，耐心等待输入法生成结果"),
            EmoQuestionChatBean(1,"生成结果后，点击[妙趣输入法]上的[发送]，或者当前输入框自带的发送，即完成了一次满分回答！"),
        )
        chatAdapter = ItemKeyboardTryAdapter(this, initList)
        binding.keyboardTryContentChatRecycler.apply {
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(this@KeyboardTryActivity)
            isNestedScrollingEnabled = false
        }
        // 键盘监听
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Runs on every layout pass of the content view, not only when the keyboard changes, so
        // the check below can repeat while the keyboard stays open.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取可见区域
            val rect = android.graphics.Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            // 计算根布局的高度不是键盘的高度
            val screenHeight = rootView.height
            // Example: root height 2000 and visible frame bottom 1200 give 800, which is above
            // 2000 × 0.15 = 300, so the keyboard counts as open.
            val keypadHeight = screenHeight - rect.bottom

            // 判断键盘是否显示
            if (keypadHeight > screenHeight * 0.15) {
                // 键盘打开滚动到底部
                LZYLog.i("KeyboardState", "Keyboard is opened")
                // The seeded list holds four items, so the index here is at least 3 unless the
                // adapter removes items.
                binding.keyboardTryContentChatRecycler.smoothScrollToPosition(chatAdapter.itemCount - 1)
            } else {
                LZYLog.i("KeyboardState", "Keyboard is closed")
            }
        }

        binding.keyboardTryBottomButton.setOnClickListener(DebounceClickListener {
            // A blank or whitespace-only message is ignored here without a message, unlike the
            // keyboard send action, which shows a toast.
            if (!binding.keyboardTryBottomInput.text.isBlank()) {
                val content = binding.keyboardTryBottomInput.text.toString()
                chatAdapter.addItem(
                    EmoQuestionChatBean(0, content)
                )
                binding.keyboardTryBottomInput.text.clear()
            }
        })
        binding.keyboardTryBottomInput.setOnEditorActionListener { _, actionId, _ ->
            var flag = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!binding.keyboardTryBottomInput.text.isBlank()) {
                    val content = binding.keyboardTryBottomInput.text.toString()
                    chatAdapter.addItem(
                        EmoQuestionChatBean(0, content)
                    )
                    binding.keyboardTryBottomInput.text.clear()
                } else {
                    Toast.makeText(this, "输入框不可为空", Toast.LENGTH_SHORT).show()
                }
                // Send is consumed whether or not the text was blank; any other action returns
                // false and gets the default handling.
                flag = true
            }
            flag
        }
    }

    /**
     * 弹出软键盘
     */
    fun showKeyboard(editText: View) {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(editText: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取当前获得焦点的视图
            val view = currentFocus
            // 检查触摸点是否在发送按钮的区域内
            val buttonRect = Rect()
            binding.keyboardTryBottomButton.getGlobalVisibleRect(buttonRect)
            // 触摸事件触发时如果和发送按钮重叠,则不隐藏键盘
            if (buttonRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                // Returning early keeps focus and the keyboard, so tapping the send button does
                // not close the keyboard before the message is sent.
                return super.dispatchTouchEvent(ev)
            }

            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Only a tap outside the focused EditText clears focus and hides the keyboard;
                // taps inside it leave both unchanged.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    hideKeyboard(view)
                }
            }
        }
        // The event is always passed on, so child views still receive the touch after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

}
