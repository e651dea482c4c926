/*
 * Runs a screen that produces a short three-line love poem from a user-typed theme in one of four
 * styles. A theme that exactly matches a preset title shows that preset's stored answer for the
 * chosen style; otherwise the network request runs only after the ad call's callback, and the
 * reply fills the result area. The mutable fields (current style, preset cursor, busy flag) are
 * shared by all the click listeners. The preset list must be loaded in initViews before any
 * listener that reads it can fire.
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

import com.gyf.immersionbar.ktx.statusBarHeight
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.dj.ChatMessagesBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.bean.lzy.DefaultAskBean
import com.lanrivel.chatinput.databinding.ActivityLoveLetterBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.CommonUtils
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.utils.lzy.LZYLog

class LoveLetterActivity : LZYBaseActivity<ActivityLoveLetterBinding>() {
    /**
     * Cursor into defaultAsk for the random-theme button; it wraps to 0 after the last entry.
     */
    var currentAskIndex = 0
    val styles = arrayOf("幽默","高情商","文艺","温柔")
    var styleIndex=0
    /**
     * True while a request started from the ad callback has not yet returned; further clicks that
     * miss the presets do nothing until onSuccess or onFault clears it.
     */
    var isGenerate=false
    lateinit var defaultAsk: List<DefaultAskBean>
    lateinit var lzyadsUtils: LZYADSUtils

    /**
     * Assigns the inflated binding as well as returning it, so the binding field is usable as soon
     * as creation finishes.
     */
    override fun createBinding(): ActivityLoveLetterBinding {
        return ActivityLoveLetterBinding.inflate(layoutInflater).also {
            binding = it
        }
    }

    override fun initViews() {
        setImmersionMode(true)

        lzyadsUtils= LZYADSUtils("LoveLetterActivity",this)

        binding.loveLetterBack.setOnClickListener(DebounceClickListener {
            finish()
        })

        // 标题栏避开状态栏
        binding.loveLetterTitle.setPadding(0, statusBarHeight, 0, 0)

        // Takes the preset list at index 2 of the shared view model's data; the !! throws if that
        // data has not been set yet.
        defaultAsk = APP.commonViewModel.defaultResultJson.value!![2].list

        initContent()
        initStyle()
        initResult()

        lzyadsUtils.showAdCpTurn()

        // The button label switches to "generating" before validation, so every branch below must
        // set its own final label.
        binding.loveLetterResultButton.setOnClickListener(DebounceClickListener{
            binding.loveLetterResultButton.text="正在生成中..."
            binding.loveLetterResultButton.setBackgroundResource(R.drawable.bg_radius_fill_generate_button)

            // An empty or whitespace-only theme stops here with a toast, and no preset lookup or
            // request happens.
            if (binding.loveLetterContentEdit.text.isBlank()) {
                Toast.makeText(this, "请先输入情书主题", Toast.LENGTH_SHORT).show()
                binding.loveLetterResultButton.text="立即生成"
            } else {
                // 获取符合文案
                val defaultAskBean =
                    defaultAsk.firstOrNull { it.title == binding.loveLetterContentEdit.text.toString() }

               // A preset is used only when its title equals the whole input text exactly, so "abc
               // " will not match "abc".
               if (defaultAskBean!=null){
                   // The style index selects the answer, so a preset's result list needs at least
                   // as many entries as styles has (four).
                   binding.loveLetterResultText.text =defaultAskBean.result[styleIndex].ans
                   binding.loveLetterResult.visibility=View.VISIBLE
                   binding.loveLetterResultButton.text="重新生成"
                   binding.loveLetterResultButton.setBackgroundResource(R.drawable.bg_radius_fill_generate_ok_button)
               }else{
                   // When a request is already pending, a click changes only the button's label
                   // and background, and no second request is sent.
                   if (!isGenerate){
                       // 激励广告
                       lzyadsUtils.showAdJL{
                           // The busy flag is set only inside the callback, so it stays false
                           // until the callback runs.
                           isGenerate=true
                           //动态生成
                           val list = arrayListOf<ChatMessagesBean>()
                           list.add(
                               ChatMessagesBean(
                                   "只需要生成文案，不要多余描述，使用${styles[styleIndex]}风格，主题为“${binding.loveLetterContentEdit.text}”，帮我写一个三行的情诗，必须三行",
                                   "user"
                               )
                           )
                           // The prompt carries the chosen style name and the raw theme. For
                           // example, with style 1 and theme "rain", it asks in the 高情商 style for
                           // a three-line poem on "rain".
                           GetHttpDataUtil.moonshotChat(list,object :GetHttpDataUtil.OnSuccessAndFaultListener{
                               override fun onSuccess(t: Any) {
                                   val base = t as ResponseBase
                                   // Only code 200 treats data as the poem text; any other code
                                   // just restores the "generate now" label.
                                   if (base.code == 200) {
                                       binding.loveLetterResultText.text=base.data as CharSequence?
                                       binding.loveLetterResult.visibility=View.VISIBLE
                                       binding.loveLetterResultButton.text="重新生成"
                                       binding.loveLetterResultButton.setBackgroundResource(R.drawable.bg_radius_fill_generate_ok_button)

                                   }else{
                                       binding.loveLetterResultButton.text="立即生成"
                                   }
                                   // Cleared on both success and failure, so the next click can
                                   // start a new request.
                                   isGenerate=false
                               }

                               override fun onFault() {
                                   binding.loveLetterResultButton.text="立即生成"
                                   isGenerate=false
                               }

                           })
                       }
                   }

               }

            }
        })
    }

    /**
     * 初始化情书主题
     */
    fun initContent() {
        //设置文本最大长度
        binding.loveLetterContentEdit.filters = arrayOf(InputFilter.LengthFilter(200))

        //监听输入框文本
        binding.loveLetterContentEdit.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter tracks the 200-character LengthFilter set above. For example, after
            // typing 12 characters it reads "12/200".
            override fun afterTextChanged(editable: Editable?) {
                val num=editable?.length?:0
                LZYLog.i("lzy","num=$num")
                binding.loveLetterContentNum.text="$num/200"
            }

        })

        //清空
        binding.loveLetterContentDelete.setOnClickListener {
            // Clearing the text also fires afterTextChanged, which resets the counter to 0/200.
            binding.loveLetterContentEdit.text.clear()
        }

        //随机一个主题
        binding.loveLetterContentRandom.setOnClickListener {
            // Fills the field with the next preset title in order. With three presets, clicks give
            // entries 0, 1, 2, 0, and so on.
            val defaultAskBean = defaultAsk[currentAskIndex]

            //设置输入框文字
            binding.loveLetterContentEdit.setText(defaultAskBean.title)

            //逻辑完结，重新赋值
            currentAskIndex++
            if(currentAskIndex==defaultAsk.size)currentAskIndex=0
        }
    }

    /**
     * Each style button acts only when it is not already selected. It greys the old button through
     * resetStyleButton first, then records the new index and highlights itself.
     */
    fun initStyle() {
        binding.apply {
            //幽默
            loveLetterStyleHumor.setOnClickListener {
                if (styleIndex!=0){
                    resetStyleButton()
                    styleIndex=0
                    binding.loveLetterStyleHumor.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
                }
            }

            //高情商
            loveLetterStyleHighEq.setOnClickListener {
                if (styleIndex!=1){
                    resetStyleButton()
                    styleIndex=1
                    binding.loveLetterStyleHighEq.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
                }
            }

            //文艺
            loveLetterStyleArtistic.setOnClickListener {
                if (styleIndex!=2){
                    resetStyleButton()
                    styleIndex=2
                    binding.loveLetterStyleArtistic.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
                }
            }

            //温柔
            loveLetterStyleGentle.setOnClickListener {
                if (styleIndex!=3){
                    resetStyleButton()
                    styleIndex=3
                    binding.loveLetterStyleGentle.setBackgroundResource(R.drawable.bg_radius_12_input_gray_board_1_purple)
                }
            }
        }
    }

    /**
     * Copies whatever the result view currently shows, including text left from an earlier run.
     */
    fun initResult() {
        //复制按钮
        binding.loveLetterResultCopy.setOnClickListener{
            CommonUtils.copyToClipboard(this,binding.loveLetterResultText.text.toString())
        }
    }

    /**
     * 重置已选择风格按钮
     */
    fun resetStyleButton() {
        // Reads styleIndex before the caller changes it, which is why the callers reset first and
        // then assign the new index.
        when (styleIndex) {
            0 -> {
                binding.loveLetterStyleHumor.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            }
            1 -> {
                binding.loveLetterStyleHighEq.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            }
            2 -> {
                binding.loveLetterStyleArtistic.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            }
            3 -> {
                binding.loveLetterStyleGentle.setBackgroundResource(R.drawable.bg_radius_12_input_gray)
            }
        }
    }

// 输入法 diss 解决方案 开始=======================
    fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * On each press, if a text field holds focus and the press lands outside that field's visible
     * area, focus is cleared and the keyboard is hidden.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Compares the raw touch coordinates against the rectangle filled by
                // getGlobalVisibleRect.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        // Every event still goes to the normal dispatch, so the tapped view handles the press as
        // usual.
        return super.dispatchTouchEvent(event)
    }
// 输入法 diss 解决方案 结束=======================

}
