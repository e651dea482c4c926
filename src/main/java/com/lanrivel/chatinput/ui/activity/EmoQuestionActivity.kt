/*
 * Runs one themed question-and-answer chat screen: an integer extra picks a theme, which sets the
 * title, the input hint, the entries handed to the adapter and the prompt template used for the
 * request. A send, from the button or from performTalkTo, first waits for the reward-ad callback,
 * then adds the user's text and a waiting placeholder to the adapter and calls getReply. getReply
 * posts the filled template and swaps or drops that placeholder when the result comes back. The
 * state field keeps a second question from starting until the first one has been answered or has
 * failed.
 */
package com.lanrivel.chatinput.ui.activity

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.adapter.lzy.ItemEmoQuestionChatAdapter
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.dj.ChatMessagesBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.bean.lzy.EmoQuestionBean
import com.lanrivel.chatinput.bean.lzy.EmoQuestionChatBean
import com.lanrivel.chatinput.databinding.ActivityEmoQuestionBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.utils.lzy.LZYLog
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

class EmoQuestionActivity : LZYBaseActivity<ActivityEmoQuestionBinding>() {
    override fun createBinding(): ActivityEmoQuestionBinding {
        binding = ActivityEmoQuestionBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Created in initView, so it can be used only after initViews has run; the network callbacks
     * in getReply treat its last item as the pending placeholder.
     */
    lateinit var chatAdapter: ItemEmoQuestionChatAdapter

    /**
     * 0 means no request is pending and 1 means one is pending; it is set to 1 inside the ad
     * callback and back to 0 in both network callbacks.
     */
    var state = 0
    /**
     * Theme index from the "emoId" extra; it indexes the shared question list, picks the title
     * branch, and selects the prompt in getReply, which has ten templates for 0 to 9.
     */
    var type = 0

    lateinit var lzyadsUtils: LZYADSUtils

    /**
     * Theme entries and title read from the shared view model and passed to the adapter unchanged.
     */
    lateinit var nameS: List<EmoQuestionBean>
    lateinit var nameSTitle: String

    override fun initViews() {
        setImmersionMode(true)

        // Created before initView so the send handlers can call its ad methods.
        lzyadsUtils = LZYADSUtils("EmoQuestionActivity", this)

        type = intent.getIntExtra("emoId", 0)

        // Throws if the shared value is still null or if type is past the end of that list, so the
        // list must be loaded before this screen opens.
        nameS = APP.commonViewModel.defaultQuestionJson.value!![type].list
        nameSTitle = APP.commonViewModel.defaultQuestionJson.value!![type].title

        // Must come after type, nameS and nameSTitle are set, since the adapter and the title
        // branch read them.
        initView()

        lzyadsUtils.showAdCpTurn()
    }

    fun initView() {
        binding.emoQuestionTopBack.setOnClickListener(DebounceClickListener {
            finish()
        })

        // A type outside 0 to 9 matches no branch, so the title and hint keep their layout values.
        when (type) {
            0 -> {
                binding.emoQuestionTopTitle.setText("约会指导")
                binding.emoQuestionBottomInput.hint = "输入对方的性格爱好"
            }

            1 -> {
                binding.emoQuestionTopTitle.setText("万能道歉")
                binding.emoQuestionBottomInput.hint = "输入道歉的原因"
            }

            2 -> {
                binding.emoQuestionTopTitle.setText("挽回感情")
                binding.emoQuestionBottomInput.hint = "输入分手的原因"
            }

            3 -> {
                binding.emoQuestionTopTitle.setText("相亲自我介绍")
                binding.emoQuestionBottomInput.hint = "输入你的基本情况"
            }

            4 -> {
                binding.emoQuestionTopTitle.setText("星座大师")
                binding.emoQuestionBottomInput.hint = "输入星座或生日"
            }

            5 -> {
                binding.emoQuestionTopTitle.setText("分手理由")
                binding.emoQuestionBottomInput.hint = "输入分手理由"
            }


            6 -> {
                binding.emoQuestionTopTitle.setText("高情商聊天神器")
                binding.emoQuestionBottomInput.hint = "输入对方性别年龄和自己的目标要求"
            }

            7 -> {
                binding.emoQuestionTopTitle.setText("模拟相亲")
                binding.emoQuestionBottomInput.hint = "输入对方的提问"
            }

            8 -> {
                binding.emoQuestionTopTitle.setText("催婚回复")
                binding.emoQuestionBottomInput.hint = "输入遇到的催婚场景"
            }

            9 -> {
                binding.emoQuestionTopTitle.setText("恋爱难题攻略")
                binding.emoQuestionBottomInput.hint = "输入遇到的恋爱难题"
            }
        }

        // Starts empty; the adapter gets this list, and items are added only through addItems.
        val chatBeans = mutableListOf<EmoQuestionChatBean>()

        binding.emoQuestionTopTitle.setPadding(0, 0, 0, ScreenUtils.dip2px(6, this))

        chatAdapter = ItemEmoQuestionChatAdapter(
            this,
            chatBeans,
            nameS,
            nameSTitle
        )
        binding.emoQuestionContentChatRecycler.adapter = chatAdapter
        binding.emoQuestionContentChatRecycler.layoutManager = LinearLayoutManager(this)
        binding.emoQuestionContentChatRecycler.isNestedScrollingEnabled = false


        /**
         * 监听键盘
         */
        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Checks whether the keyboard is open after every layout pass. For example, a root height
        // of 2000 with a visible bottom of 1200 gives 800, which is above 300 (15%), so the chat
        // scrolls to its last item.
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = root.height
            val keypadHeight = screenHeight - rect.bottom

            if (keypadHeight > screenHeight * 0.15) {
                LZYLog.i("KeyboardState", "Keyboard is opened")
                binding.emoQuestionContentChatRecycler.smoothScrollToPosition(chatAdapter.itemCount - 1)
            } else {
                LZYLog.i("KeyboardState", "Keyboard is closed")
            }
        }


        // Blank or whitespace-only input does nothing at all; no toast is shown and no ad is
        // requested.
        binding.emoQuestionBottomButton.setOnClickListener(DebounceClickListener {
            if (binding.emoQuestionBottomInput.text.isNotBlank()) {
                if (state == 0) {
                    // The item adding and the request run only inside this callback, so state
                    // stays 0 until the callback fires.
                    lzyadsUtils.showAdJL {
                        state = 1

                        chatAdapter.addItems(
                            mutableListOf(
                                EmoQuestionChatBean(0, binding.emoQuestionBottomInput.text.toString()),
                                EmoQuestionChatBean(2, "回答正在匹配中，请耐心等待...")
                            )
                        )

                        // Has to be set before getReply, which builds its prompt from this field
                        // and not from the input box.
                        aiString = binding.emoQuestionBottomInput.text.toString()

                        getReply()

                        hideKeyboard(binding.emoQuestionBottomInput)

                        // Cleared after the text has been copied into the adapter item and into
                        // aiString, so nothing is lost.
                        binding.emoQuestionBottomInput.text.clear()

                        binding.emoQuestionContentChatRecycler.smoothScrollToPosition(
                            chatAdapter.itemCount - 1
                        )
                    }
                } else {
                    // Shown while state is 1, which means a reply is still pending.
                    Toast.makeText(this, "正在生成解答，请稍等~", Toast.LENGTH_SHORT).show()
                }
            }
        })

    }


    fun showKeyboard(view: View) {
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Taps on the send button are passed on without clearing focus, so the input keeps its
     * keyboard. A tap anywhere else outside the focused EditText clears its focus and hides the
     * keyboard. In every case the event still goes on to the normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            // 检查点击是否在按钮上
            val buttonRect = Rect()
            binding.emoQuestionBottomButton.getGlobalVisibleRect(buttonRect)
            if (buttonRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                return super.dispatchTouchEvent(event)
            }

            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    hideKeyboard(view)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Same flow as the send button, but it takes the text directly and does not hide the keyboard
     * or clear the input.
     */
    fun performTalkTo(performString: String) {
        if (state == 0) {
            lzyadsUtils.showAdJL {
                state = 1

                chatAdapter.addItems(
                    mutableListOf(
                        EmoQuestionChatBean(0, performString),
                        EmoQuestionChatBean(2, "回答正在匹配中，请耐心等待...")
                    )
                )
                aiString = performString

                getReply()

                binding.emoQuestionContentChatRecycler.smoothScrollToPosition(chatAdapter.itemCount - 1)
            }
        } else {
            Toast.makeText(this, "正在生成解答，请稍等~", Toast.LENGTH_SHORT).show()
        }
    }

    var aiString: String = ""

    /**
     * Sends exactly one message with the role "user", containing the template for the current type
     * with aiString inserted. Whatever the outcome, it resets state to 0.
     */
    fun getReply() {

        val ss = arrayOf(
            "只需要生成方案，不要多余描述，我喜欢的人性格和爱好是“${aiString}”。你必须判断给你的性格和爱好，如果不属于性格和爱好或者不清晰不完整，你必须礼貌表达你无法回答。如果属于性格和爱好，根据我喜欢的人性格和爱好，给我一些约会建议，不少于3点，不少于100字。",

            "只需要生成道歉信，不要多余描述，我道歉的原因是“${aiString}”。你必须判断给你的道歉原因，如果不属于道歉原因或者不清晰不完整，你必须礼貌表达你无法回答。如果属于道歉原因，根据道歉的原因，给我一写一封道歉信，需要遵守写信格式，不少于100字。",

            "只需要生成挽回信，不要多余描述，我分手的原因是“${aiString}”。你必须判断给你的分手原因，如果不属于分手原因或者不清晰不完整，你必须礼貌表达你无法回答。如果属于分手原因，根据分手的原因，给我一写一封挽回信，需要遵守写信格式，不少于100字。",

            "只需要生成相亲自我介绍，不要多余描述，我的基本情况是“${aiString}”。你必须判断给你的个人基本情况，如果不属于个人基本情况或者不清晰不完整，你必须礼貌表达你无法回答。如果属于个人基本情况，根据我的基本情况，可以根据情况里的特点展开描述，给我生成相亲自我介绍，需要遵守自我介绍格式，以第一人称视角，不少于150字。",

            "只需要生成分析结果，不要多余描述，我的星座或生日是“${aiString}”。你必须判断给你的星座或生日，如果不属于星座或生日，或者不清晰不完整，你必须礼貌表达你无法回答。如果属于星座或生日，根据我的星座或生日，给我生成星座分析结果，可以从星座起源、星座性格、星座日期、星座符号、星座关系、星座运势等方面分析，不少于150字。",

            "只需要生成分手理由，不要多余描述，我的分手理由是“${aiString}”。你必须判断给你的分手理由，如果不属于分手理由或者不清晰不完整，你必须礼貌表达你无法回答。如果属于分手理由，根据我的基本情况，可以把根据分手理由里的各点展开描述，给我生成详细的分手理由，需要礼貌委婉，既要表达对过往关系的肯定，又要明确表示分手态度，并祝福对方，不少于150字。",

            "只需要生成相亲提问列表，不要多余描述，对方的性别年龄和自己的目标要求“${aiString}”。你必须判断给你的对方的性别年龄和自己的目标要求，如果不包含对方的性别年龄和自己的目标要求，或者不清晰不完整，你必须礼貌表达你无法回答。如果包含对方的性别年龄和自己的目标要求，根据对方的性别年龄和自己的目标要求，给我生成一个相亲提问列表，不少于150字。",

            "只需要生成相亲回答，不要多余描述，对方的问题是“${aiString}”。你必须判断给你的对方的问题，如果不属于问题，或者不清晰不完整，你必须礼貌表达你无法回答。如果属于问题，根据对方的问题，给我相亲的满分回答，可以考虑分情况，不少于100字。",

            "只需要生成被催婚时的回答，不要多余描述，被催婚的问题或催婚场景是“${aiString}”。你必须判断给你的问题或催婚场景，如果不属于问题或催婚场景，或者模糊不清晰不完整，你必须直接礼貌表达你无法回答。如果属于问题或催婚场景，根据问题或催婚场景，给我被催婚的满分回答，不少于3点，不少于100字。",

            "只需要回答文字，不要多余描述，不要多余引号，我现在的伴侣问我“${aiString}，我应该怎么回答。你必须判断我给你的问题，如果不属于问题，或者模糊不清晰不完整，你必须直接礼貌告诉我你无法回答。"
        )


        val chatMessagesBeans = mutableListOf<ChatMessagesBean>()
        chatMessagesBeans.add(ChatMessagesBean(ss[type], "user"))

        LZYLog.i("lzy",ss[type])
        GetHttpDataUtil
            .moonshotChat(
                chatMessagesBeans,
                object : GetHttpDataUtil.OnSuccessAndFaultListener {
                    // Casts the result to ResponseBase, and for a 200 code casts its data to
                    // String; a result of another type would throw here.
                    override fun onSuccess(result: Any) {
                        val data = result as ResponseBase

                        if (data.code == 200) {
                            // This relies on the waiting placeholder (kind 2) still being the last
                            // item, so the reply (kind 1) replaces it. If code is not 200, the
                            // placeholder is removed.
                            val position = chatAdapter.itemCount - 1

                            chatAdapter.updateItem(
                                position,
                                EmoQuestionChatBean(1, data.data as String)
                            )

                            binding.emoQuestionContentChatRecycler.smoothScrollToPosition(chatAdapter.itemCount - 1)
                        } else {
                            // Drops only the placeholder; the user's message stays in the chat.
                            chatAdapter.removeItem(chatAdapter.itemCount - 1)
                        }

                        state = 0
                    }

                    // On a failure the placeholder is removed and state goes back to 0, so the
                    // user can ask again.
                    override fun onFault() {
                        chatAdapter.removeItem(chatAdapter.itemCount - 1)
                        state = 0
                    }

                }
            )

    }
}
