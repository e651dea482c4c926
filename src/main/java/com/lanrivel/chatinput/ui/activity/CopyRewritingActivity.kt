/*
 * Screen that rewrites the user's text in one of four styles and shows the result for copying.
 * initViews loads preset asks from the second entry of the shared view model's default results. It
 * then calls initContent, initStyle and initResult to attach listeners to the input field, the
 * style buttons and the copy button. The generate button first looks up the typed text among the
 * preset titles and shows the stored answer for the chosen style. Otherwise it calls showAdJL, and
 * inside that callback it sends a chat request whose reply fills the result area. styleIndex,
 * currentAskIndex and isGenerate are the state these listeners share.
 */
package com.lanrivel.chatinput.ui.activity

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.dj.ChatMessagesBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.bean.lzy.DefaultAskBean
import com.lanrivel.chatinput.databinding.ActivityCopyRewritingBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.CommonUtils
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.utils.lzy.LZYLog

class CopyRewritingActivity : LZYBaseActivity<ActivityCopyRewritingBinding>() {
    
    /**
     * The order matches indexes 0 to 3 in initStyle and resetStyleButton, and the same index picks
     * an entry from a preset's result list.
     */
    val styles = arrayOf("幽默", "高情商", "文艺", "温柔")
    /**
     * The selected style. It starts at 0, the first style.
     */
    var styleIndex = 0
    
    /**
     * Position of the next preset title the random button will fill in. It wraps back to 0 after
     * the last preset.
     */
    var currentAskIndex = 0
    /**
     * True from the moment the ad callback starts a request until onSuccess or onFault resets it.
     * While it is true, clicking with text that has no preset sends nothing.
     */
    var isGenerate = false
    lateinit var lzyadsUtils: LZYADSUtils
    lateinit var defaultAsk: List<DefaultAskBean>
    
    override fun createBinding(): ActivityCopyRewritingBinding {
        // The inflated binding is kept in the base class field and also returned.
        binding = ActivityCopyRewritingBinding.inflate(layoutInflater)
        return binding
    }
    
    override fun initViews() {
        setImmersionMode(true)
        // 处理返回按钮的防抖点击
        binding.rewritingBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        
        
        lzyadsUtils = LZYADSUtils("CopyRewritingActivity", this)
        // 标题栏顶部留出状态栏高度
        binding.rewritingTitle.setPadding(0, getStatusBarHeight(), 0, 0)
        // The `!!` throws if the view model holds no default results, and index 1 needs at least
        // two entries. defaultAsk must be assigned here, before initContent and the generate
        // listener read it.
        defaultAsk = (APP.commonViewModel.defaultResultJson.value!!)[1].list
        
        initContent()
        initStyle()
        initResult()
        
        lzyadsUtils.showAdCpTurn()
        
        // 处理生成按钮的防抖点击
        binding.rewritingResultButton.setOnClickListener(DebounceClickListener {
            binding.run {
                rewritingResultButton.text = "正在生成中..."
                rewritingResultButton.setBackgroundResource(R.drawable.bg_radius_fill_generate_button)
                if (rewritingContentEdit.text.isBlank()) {
                    Toast.makeText(this@CopyRewritingActivity, "请先输入需要改写的文案", Toast.LENGTH_SHORT).show()
                    rewritingResultButton.text = "立即生成"
                } else {
                    // This is an exact string match against preset titles, so any extra character
                    // turns a hit into a miss and sends the text down the request path.
                    val askData = defaultAsk.firstOrNull { it.title == rewritingContentEdit.text.toString() }
                    if (askData != null) {
                        // 该问题已经在问题库中已有记录，直接展示数据
                        rewritingResultText.text = askData.result[styleIndex].ans
                        rewritingResult.visibility = View.VISIBLE
                        rewritingResultButton.text = "重新生成"
                        rewritingResultButton.setBackgroundResource(R.drawable.bg_radius_fill_generate_ok_button)
                    } else {
                        if (!isGenerate) {
                            // 该问题没有记录，进行激励视频播放
                            lzyadsUtils.showAdJL {
                                // Set before the request is sent, so further clicks with
                                // non-preset text are dropped until a listener callback clears it.
                                isGenerate = true
                                val ask = mutableListOf<ChatMessagesBean>()
                                // The prompt embeds the style name and the field text as they are
                                // when this callback runs, not as they were at the click.
                                ask.add(
                                    ChatMessagesBean(
                                        "只需要生成文案，不要多余描述，使用${styles[styleIndex]}风格，帮我改写和扩充文案“${binding.rewritingContentEdit.text}”，不少于50字",
                                        "user"
                                    )
                                )
                                GetHttpDataUtil.moonshotChat(
                                    ask,
                                    object : GetHttpDataUtil.OnSuccessAndFaultListener {
                                        override fun onSuccess(t: Any) {
                                            // The casts here and below throw if the listener
                                            // delivers another type or if data is not a
                                            // CharSequence.
                                            val data = t as ResponseBase
                                            // Any other code leaves the previous result as it was
                                            // and gives the button back.
                                            if (data.code == 200) {
                                                // 成功获取改写文案
                                                binding.rewritingResultText.text = data.data as CharSequence
                                                binding.rewritingResult.visibility =
                                                    View.VISIBLE
                                                binding.rewritingResultButton.text =
                                                    "重新生成"
                                                binding.rewritingResultButton
                                                    .setBackgroundResource(
                                                        R.drawable.bg_radius_fill_generate_ok_button
                                                    )
                                            } else {
                                                binding.rewritingResultButton.text = "立即生成"
                                            }
                                            // Cleared for both success and non-200 codes, so the
                                            // next click can send again.
                                            isGenerate = false
                                        }
                                        
                                        override fun onFault() {
                                            binding.rewritingResultButton.text = "立即生成"
                                            // On failure the previous result stays as it was; only
                                            // the button label is restored.
                                            isGenerate = false
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        })
    }
    
    /**
     * 初始化内容输入框
     * 设置文本输入框的过滤器，添加删除按钮和随机内容按钮的功能
     */
    fun initContent() {
        // Caps input at 200 characters, the same limit the counter displays.
        binding.rewritingContentEdit.filters = arrayOf(InputFilter.LengthFilter(200))
        binding.rewritingContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A null editable counts as 0. For example, 12 typed characters show "12/200".
                val num = editable?.length ?: 0
                LZYLog.i("lzy", "num=$num")
                binding.rewritingContentNum.text = "$num/200"
            }
        })
        // Clearing the text fires afterTextChanged, so the counter drops to "0/200".
        binding.rewritingContentDelete.setOnClickListener {
            binding.rewritingContentEdit.text.clear()
        }
        binding.rewritingContentRandom.setOnClickListener {
            // 输入框填充为预设文案
            val ask = defaultAsk[currentAskIndex]
            binding.rewritingContentEdit.setText(ask.title)
            
            // 切换到下一条预设文案，到末尾后从头开始
            currentAskIndex++
            if (currentAskIndex == defaultAsk.size) {
                currentAskIndex = 0
            }
        }
    }
    
    /**
     * 初始化风格选择功能
     * 为每个风格按钮设置点击监听器，实现风格选择功能
     */
    fun initStyle() {
        binding.rewritingStyleHumor.setOnClickListener {
            if (styleIndex != 0) {
                // Runs while styleIndex still holds the old value, so the previously selected
                // button is greyed before the new one is highlighted. Clicking the selected button
                // does nothing.
                resetStyleButton()
                styleIndex = 0
                binding.rewritingStyleHumor.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
            }
        }
        binding.rewritingStyleHighEq.setOnClickListener {
            if (styleIndex != 1) {
                resetStyleButton()
                styleIndex = 1
                binding.rewritingStyleHighEq.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
            }
        }
        binding.rewritingStyleArtistic.setOnClickListener {
            if (styleIndex != 2) {
                resetStyleButton()
                styleIndex = 2
                binding.rewritingStyleArtistic.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
            }
        }
        binding.rewritingStyleGentle.setOnClickListener {
            if (styleIndex != 3) {
                resetStyleButton()
                styleIndex = 3
                binding.rewritingStyleGentle.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
            }
        }
    }
    
    /**
     * 初始化结果复制功能
     * 为复制按钮设置点击监听器，实现复制结果文本的功能
     */
    fun initResult() {
        binding.rewritingResultCopy.setOnClickListener {
            // 点击复制按钮，将结果文本复制到剪贴板
            CommonUtils.copyToClipboard(this, binding.rewritingResultText.text.toString())
        }
    }
    
    /**
     * 重置风格按钮的背景
     * 根据当前风格索引，将对应风格按钮的背景设置为默认灰色
     */
    fun resetStyleButton() {
        // Greys only the button of the current index. A value outside 0 to 3 changes nothing.
        when (styleIndex) {
            0 -> binding.rewritingStyleHumor.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            1 -> binding.rewritingStyleHighEq.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            2 -> binding.rewritingStyleArtistic.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            3 -> binding.rewritingStyleGentle.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
        }
    }
    /**
     * 显示键盘
     * @param view 当前聚焦的输入视图，用于键盘显示定位
     */
    fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without the forced flag.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    
    /**
     * 隐藏键盘
     * @param view 当前聚焦的输入视图，用于键盘隐藏定位
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token; flags of 0 request hiding without extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    
    /**
     * 点击输入框以外的区域时清除焦点并隐藏键盘
     * @param ev 当前的触摸事件
     * @return 是否处理了事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on touch-down while an EditText has focus. Raw screen coordinates are compared
        // with the field's global visible rectangle, so a tap inside the field keeps the keyboard
        // open.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()
                if (!outRect.contains(x, y)) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        // The event is always passed on, so a tap outside still reaches the view under it after
        // the focus is cleared.
        return super.dispatchTouchEvent(ev)
    }
    
}
