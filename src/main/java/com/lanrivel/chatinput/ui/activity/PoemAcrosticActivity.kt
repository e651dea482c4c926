/*
 * Builds an acrostic poem from a head phrase the user types, in a five- or seven-character line
 * style. The generate button first looks for a preset whose title equals the input and shows that
 * preset's bundled answer for the chosen style. Otherwise it waits for the callback of
 * lzyadsUtils.showAdJL, then sends one user message to GetHttpDataUtil.moonshotChat and shows the
 * reply. styleIndex is shared by the style buttons, the prompt and the preset lookup, and
 * isGenerate blocks a second request while one is open. initViews needs defaultResultJson to be
 * loaded before it runs.
 */
package com.lanrivel.chatinput.ui.activity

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
import com.lanrivel.chatinput.databinding.ActivityPoemAcrosticBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.CommonUtils
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.utils.lzy.LZYLog

class PoemAcrosticActivity : LZYBaseActivity<ActivityPoemAcrosticBinding>() {
    lateinit var lzyadsUtils: LZYADSUtils
    lateinit var defaultAsk: List<DefaultAskBean>
    /**
     * Index of the preset title that the random button fills in next. It wraps to 0 after the last
     * preset.
     */
    var currentAskIndex = 0
    /**
     * 0 means five-character lines and 1 means seven. The same index reads numS and each preset's
     * result list, so each of those needs at least two entries.
     */
    var styleIndex = 0
    /**
     * Set to true inside the ad callback and set back to false on success, on a non-200 code and
     * on fault.
     */
    var isGenerate = false
    override fun createBinding(): ActivityPoemAcrosticBinding {
        binding = ActivityPoemAcrosticBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        lzyadsUtils = LZYADSUtils("PoemAcrosticActivity", this)
        binding.acrosticPoemBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        binding.acrosticPoemTitle.setPadding(0, getStatusBarHeight(), 0, 0)
        // Throws if defaultResultJson is null or empty. Only the first group's list is used for
        // presets.
        defaultAsk = APP.commonViewModel.defaultResultJson.value!![0].list
        initContent()
        initStyle()
        initResult()
        lzyadsUtils.showAdCpTurn()
        binding.acrosticPoemResultButton.setOnClickListener(DebounceClickListener {
            // The in-progress label is set before any check. A preset hit, a request result and
            // blank input each set the label again; a tap while isGenerate is true leaves it as it
            // is.
            binding.acrosticPoemResultButton.text = "正在生成中..."
            binding.acrosticPoemResultButton.setBackgroundResource(R.drawable.bg_radius_fill_generate_button)
            if (!binding.acrosticPoemContentEdit.text.isBlank()) {
                // Preset titles use the bundled answer for the selected style
                defaultAsk.firstOrNull {
                    it.title == binding.acrosticPoemContentEdit.text.toString()
                }?.apply {
                    binding.acrosticPoemResultText.text =
                        this.result[styleIndex].ans
                    binding.acrosticPoemResult.visibility = View.VISIBLE
                    binding.acrosticPoemResultButton.text = "重新生成"
                    binding.acrosticPoemResultButton.setBackgroundResource(
                        R.drawable.bg_radius_fill_generate_ok_button
                    )
                    // Leaving the listener here means a preset title never triggers the ad or a
                    // request.
                    return@DebounceClickListener
                }
                if (!isGenerate) {
                    lzyadsUtils.showAdJL {
                        isGenerate = true
                        val messageList = arrayListOf<ChatMessagesBean>()
                        messageList.add(
                            ChatMessagesBean(
                                "只需要生成藏头诗，不要多余描述，帮我写一首以“${binding.acrosticPoemContentEdit.text}”为首的藏头诗，每句诗的第一个字连起来必须是${binding.acrosticPoemContentEdit.text}，每句必须${numS[styleIndex]}字，共${binding.acrosticPoemContentEdit.text.length}句",
                                "user"
                            )
                        )
                        GetHttpDataUtil.moonshotChat(
                            messageList,
                            object : GetHttpDataUtil.OnSuccessAndFaultListener {
                                override fun onSuccess(result: Any) {
                                    (result as ResponseBase).let {
                                        // Any other code leaves the result area unchanged and
                                        // gives the button back.
                                        if (it.code == 200) {
                                            // data is cast straight to CharSequence?, so a
                                            // non-text payload would throw here.
                                            binding.acrosticPoemResultText.text =
                                                it.data as CharSequence?
                                            binding.acrosticPoemResult.visibility = View.VISIBLE
                                            binding.acrosticPoemResultButton.text = "重新生成"
                                            binding.acrosticPoemResultButton.setBackgroundResource(
                                                R.drawable.bg_radius_fill_generate_ok_button
                                            )
                                        } else {
                                            binding.acrosticPoemResultButton.text = "立即生成"
                                        }
                                    }
                                    // Runs after either branch, so a failed code still allows the
                                    // next tap to send a new request.
                                    isGenerate = false
                                }

                                override fun onFault() {
                                    binding.acrosticPoemResultButton.text = "立即生成"
                                    isGenerate = false
                                }
                            }
                        )
                    }
                }

            } else {
                Toast.makeText(this, "请先输入藏头诗的开头文案", Toast.LENGTH_SHORT).show()
                binding.acrosticPoemResultButton.text = "立即生成"
            }
        })
    }

    /**
     * numS and styles line up with styleIndex: index 0 is 5 characters and index 1 is 7.
     */
    val numS = arrayOf(5, 7)
    val styles = arrayOf("五言", "七言")
    fun initContent() {
        // The 200 cap matches the denominator shown by the counter below.
        binding.acrosticPoemContentEdit.filters = arrayOf(InputFilter.LengthFilter(200))
        binding.acrosticPoemContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable counts as 0, so the counter reads "0/200".
                var num = editable?.length ?: 0
                LZYLog.i("lzy", "num=$num")
                binding.acrosticPoemContentNum.text = "$num/200"
            }

        })
        binding.acrosticPoemContentRandom.setOnClickListener {
            // The index is read before it is incremented. With three presets, successive taps show
            // titles 0, 1, 2, 0. An empty preset list throws here.
            val ask = defaultAsk[currentAskIndex]
            binding.acrosticPoemContentEdit.setText(ask.title)
            currentAskIndex++
            if (currentAskIndex == defaultAsk.size) {
                currentAskIndex = 0
            }
        }
    }

    fun initStyle() {
        binding.acrosticPoemFiveWord.setOnClickListener {
            // Tapping the style that is already selected does nothing. resetStyleButton must run
            // before styleIndex changes, because it reads the old index to know which highlight to
            // clear.
            if (styleIndex != 0) {
                resetStyleButton()
                styleIndex = 0
                binding.acrosticPoemFiveWord.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
            }
        }
        binding.acrosticPoemSevenWord.setOnClickListener {
            if (styleIndex != 1) {
                resetStyleButton()
                styleIndex = 1
                binding.acrosticPoemSevenWord.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
            }
        }
    }

    fun initResult() {
        binding.acrosticPoemResultCopy.setOnClickListener {
            CommonUtils.copyToClipboard(this, binding.acrosticPoemResultText.text.toString())
        }
    }

    fun resetStyleButton() {
        // Gives the currently selected style button its plain gray background again. Values other
        // than 0 and 1 change nothing.
        when (styleIndex) {
            0 -> binding.acrosticPoemFiveWord.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            1 -> binding.acrosticPoemSevenWord.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
        }
    }

    fun showKeyboard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as a non-forced show.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With flag 0, the keyboard is hidden regardless of how it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Touching outside the focused text field drops its focus and hides the keyboard
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked. Both the raw coordinates and the global
        // visible rect are in screen coordinates, so they can be compared directly.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        // The event is still dispatched, so a tap that drops focus also reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }

}
