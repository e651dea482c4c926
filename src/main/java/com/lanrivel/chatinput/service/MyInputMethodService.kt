/*
 * Provides a custom soft keyboard that builds its view, fills a two-column grid of tone items from
 * a JSON list kept in preferences, and wires the send, delete, paste, clear, settings and
 * app-launch controls. Tapping a tone item builds a chat prompt from the pasted text and the
 * chosen tone name, sends it through GetHttpDataUtil.moonshotChat, and commits the reply, with
 * edge quotes stripped, into the current input connection. The delete key's touch listener,
 * startLongPress and stopLongPress share handler, deleteRunnable, isLongPress and
 * longPressStarted. onCreateInputView must assign keyboardView before initMyView and
 * setupKeyActions, because both look up views through it.
 */
package com.lanrivel.chatinput.service

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.inputmethodservice.InputMethodService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.lzy.ItemKeyboardToneAdapter
import com.lanrivel.chatinput.bean.dj.ChatMessagesBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.bean.lzy.EmojiWithIndex
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil

class MyInputMethodService : InputMethodService() {
    lateinit var keyboardView: View
    /**
     * Every delete callback is posted to this main-looper handler, so it runs on the UI thread and
     * stopLongPress can remove it from the same queue.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the repeating delete task so stopLongPress can remove it. It stays null until the
     * first long press reaches its 500 ms start.
     */
    var deleteRunnable: Runnable? = null
    /**
     * True only while repeated deletion is active. The touch listener reads it on release to
     * decide whether the press was a plain tap.
     */
    var isLongPress = false
    /**
     * Set false on press and true on release. The delayed start block in startLongPress does
     * nothing if the finger was lifted before 500 ms.
     */
    var longPressStarted = false
    override fun onCreateInputView(): View {
        keyboardView = layoutInflater.inflate(R.layout.keyboard, null)
        initMyView()
        setupKeyActions(keyboardView)
        return keyboardView
    }

    lateinit var pasteAreaTextView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var toneAdapter: ItemKeyboardToneAdapter
    lateinit var commonGroup:Group
    lateinit var settingGroup:Group
    fun initMyView() {
        commonGroup = keyboardView.findViewById(R.id.group_keyboard)
        settingGroup= keyboardView.findViewById(R.id.keyboard_set)
        pasteAreaTextView = keyboardView.findViewById(R.id.float_bool_niantie_tv)
        recyclerView = keyboardView.findViewById<RecyclerView>(R.id.keyboard_recycle)
        //设置情商回复条目
        val jsonString = MyPreferencesHelper(applicationContext).getToneWithIndex()
        // The TypeToken keeps the generic element type, which a plain class literal would lose, so
        // Gson builds EmojiWithIndex items.
        val listType = object : TypeToken<List<EmojiWithIndex>>() {}.type
        val gson = Gson()
        val myList: List<EmojiWithIndex> = gson.fromJson<List<EmojiWithIndex>>(jsonString, listType)
        // Each item's index selects a tone name from this array, so stored indexes must be 0 to 5.
        // For example, index 1 picks the second name.
        val toneNameArray = arrayOf("幽默", "高情商", "温柔", "暧昧推拉", "阳光开朗", "调侃怼人")
        toneAdapter = ItemKeyboardToneAdapter(applicationContext, myList.toMutableList())
        toneAdapter.setMyItemOnClickListener(object: ItemKeyboardToneAdapter.MyItemOnclickListener{
            override fun onItemClick(position: Int) {
                // A request is sent only when the paste area's text differs from this literal.
                // Otherwise a toast is shown and the item's running state is reset.
                if(pasteAreaTextView.text !="请粘贴TA的话"){
                    val myQaList:ArrayList<ChatMessagesBean> = arrayListOf()
                    // Builds a single message with the "user" role that embeds the pasted text and
                    // the selected tone name.
                    myQaList.add(ChatMessagesBean("只需要回答文字，不要多余描述，不要多余引号，关系很好的朋友说“"+pasteAreaTextView.text+"”，怎么"+toneNameArray[myList[position].index]+"的回答","user"))

                    GetHttpDataUtil.moonshotChat(myQaList,object: GetHttpDataUtil.OnSuccessAndFaultListener{
                        override fun onSuccess(any: Any) {
                            val responseBase = any as ResponseBase
                            // Only code 200 commits text. Every outcome, including onFault, calls
                            // setIsRunning(false, position) so the item's running state is
                            // cleared.
                            if (responseBase.code == 200) {
                                // A cursor position of 1 places the cursor after the committed
                                // reply.
                                currentInputConnection?.commitText(removeQuotesAtEdges(responseBase.data as String), 1)
                            }
                            toneAdapter.setIsRunning(false,position)
                        }

                        override fun onFault() {
                            toneAdapter.setIsRunning(false,position)
                        }

                    })
                }else{
                    Toast.makeText(this@MyInputMethodService,"请先复制TA的话~",Toast.LENGTH_SHORT).show()
                    toneAdapter.setIsRunning(false,position)
                }
            }
        })
        recyclerView.layoutManager = GridLayoutManager(applicationContext, 2)// 创建一个 GridLayoutManager 并设置列数
        recyclerView.adapter = toneAdapter
        recyclerView.isNestedScrollingEnabled = false// 禁用嵌套滚动
        val appLogoImageView: ImageView =keyboardView.findViewById(R.id.icon_app_logo)
        setCircularImageFromResource(R.mipmap.icon_app_logo,appLogoImageView)
        val tvPercent=keyboardView.findViewById<TextView>(R.id.tv_percent)
        // The stored intimacy value is shown with a percent sign, so 75 becomes "75%".
        tvPercent.text= MyPreferencesHelper(applicationContext).getIntimacyPercent().toString()+"%"
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupKeyActions(keyboardView: View) {
        val fasong = keyboardView.findViewById<TextView>(R.id.fasong)
        fasong.setOnClickListener { sendText() }

        val deleteButton = keyboardView.findViewById<TextView>(R.id.delete)
        // Down starts the long-press timer, and up or cancel stops it. isLongPress is captured
        // before stopLongPress clears it. A press that never reached repeat mode, including a
        // cancelled one, is turned into a click that deletes one character. A long press deletes
        // repeatedly and fires no click.
        deleteButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startLongPress()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val wasLongPress = isLongPress
                    stopLongPress()
                    if (!wasLongPress) {
                        // 如果没有启动长按事件就执行点击事件
                        deleteButton.performClick() // 触发点击事件
                    }
                    true
                }
                else -> false
            }
        }
        // 点击事件，删除一个字符
        deleteButton.setOnClickListener(DebounceClickListener(100 , onDebouncedClick = {
            deleteLastCharacter()
        }))

        val zhantie = keyboardView.findViewById<TextView>(R.id.zhantie)
        zhantie.setOnClickListener { pasteText() }

        val qingkong = keyboardView.findViewById<TextView>(R.id.qingkong)
        qingkong.setOnClickListener { clearText() }

        val ivSet=keyboardView.findViewById<ImageView>(R.id.iv_set)
        ivSet.setOnClickListener {
            // The main group is made INVISIBLE, so it keeps its layout space, while the settings
            // group is shown.
            commonGroup.visibility=View.INVISIBLE
            settingGroup.visibility=View.VISIBLE
        }
        val ivChangeIm=keyboardView.findViewById<ImageView>(R.id.iv_change_im)
        ivChangeIm.setOnClickListener {
            showInputMethodPicker()
        }

        val viewOpen=keyboardView.findViewById<ConstraintLayout>(R.id.view_open)
        viewOpen.setOnClickListener(DebounceClickListener(onDebouncedClick = {
            val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) startActivity(intent)
            else Log.e("CustomInputMethod", "应用未安装或无法启动")
        }))

        val viewPaixu=keyboardView.findViewById<ConstraintLayout>(R.id.view_paixu)
        viewPaixu.setOnClickListener(DebounceClickListener(onDebouncedClick = {
            val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                val bundle = Bundle()
                // The extra "out_lzy" set to "sort" is attached to the launch intent. The level
                // button below uses the same key with "level".
                bundle.putString("out_lzy", "sort")
                intent.putExtras(bundle)
                startActivity(intent)
            }
            else Log.e("CustomInputMethod", "目标应用未安装或无法启动")
        }))

        val viewShengji=keyboardView.findViewById<ConstraintLayout>(R.id.view_shengji)
        viewShengji.setOnClickListener(DebounceClickListener(onDebouncedClick = {
            val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                val bundle = Bundle()
                bundle.putString("out_lzy", "level")
                intent.putExtras(bundle)
                startActivity(intent)
            }
            else  Log.e("CustomInputMethod", "目标应用未安装或无法启动")
        }))
        val ivBack=keyboardView.findViewById<ImageView>(R.id.ivback)
        ivBack.setOnClickListener {
            commonGroup.visibility=View.VISIBLE
            // Returning hides settings with GONE, unlike the INVISIBLE used when opening them.
            settingGroup.visibility=View.GONE
        }

    }

    /**
     * Holding from t=0 makes the delayed block run at 500 ms. The runnable then deletes at once
     * and again every 100 ms, so a hold just past 1000 ms deletes about six characters.
     */
    fun startLongPress() {
        longPressStarted = false  // 重置状态
        handler.postDelayed({
            if (!longPressStarted) {  // 确保在延迟后启动
                longPressStarted = true  // 标记为已启动
                isLongPress = true
                deleteRunnable = object : Runnable {
                    override fun run() {
                        if (isLongPress) {
                            deleteLastCharacter()
                            // The runnable reposts itself only while isLongPress is true, so
                            // clearing the flag also ends a run that is already queued.
                            handler.postDelayed(this, 100) // 每100ms删除一个字符
                        }
                    }
                }
                handler.post(deleteRunnable!!)
            }
        }, 500) // 500ms之后开始长按功能
    }

    fun stopLongPress() {
        // Clearing the flag first stops a runnable that is already executing. removeCallbacks then
        // drops the pending repeat.
        isLongPress = false
        longPressStarted = true  // 标记为已停止
        deleteRunnable?.let { handler.removeCallbacks(it) }
    }

    fun showInputMethodPicker() {
        // 获取InputMethodManager服务
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 调用showInputMethodPicker()方法弹出输入法选择窗口
        inputMethodManager.showInputMethodPicker()
    }

    fun sendText() {
        val inputConnection = currentInputConnection
        if (inputConnection != null) {
            // Sends the editor's send action rather than inserting any text.
            inputConnection.performEditorAction(EditorInfo.IME_ACTION_SEND)
        } else {
            Toast.makeText(this, "No input connection", Toast.LENGTH_SHORT).show()
        }
    }

    fun deleteLastCharacter() {
        // Deletes one character before the cursor and nothing after it.
        currentInputConnection.deleteSurroundingText(1, 0)
    }

    fun pasteText() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        if (clipData != null && clipData.itemCount > 0) {
            // Only the first clip item's text is placed in the paste area, not in the editor. It
            // becomes the text that the tone prompt quotes.
            val text=clipData.getItemAt(0).text
            pasteAreaTextView.text=text
        } else {
            myToast("剪贴板为空")
        }
    }

    fun clearText() {
        val ic = currentInputConnection
        // Reads all text before the cursor and deletes that many characters, so text after the
        // cursor stays. A null read deletes nothing.
        val text = ic.getTextBeforeCursor(Int.MAX_VALUE, 0)
        ic.deleteSurroundingText(text?.length ?: 0, 0)
    }

    /**
     * 吐司
     */
    fun myToast(toastText:String){
        // Uses a TextView inside the keyboard layout as the toast and hides it again after 1000
        // ms.
        val toast=keyboardView.findViewById<TextView>(R.id.toast)
        toast.text=toastText
        toast.visibility= View.VISIBLE
        toast.postDelayed({toast.visibility=View.GONE},1000)
    }

    /**
     * 设置圆形图片
     */
    fun setCircularImageFromResource(resourceId: Int, imageView: ImageView) {
        val bitmap = BitmapFactory.decodeResource(resources, resourceId)
        val roundedBitmap = getCircularBitmap(bitmap)
        imageView.setImageBitmap(roundedBitmap)
    }
    fun getCircularBitmap(bitmap: Bitmap): Bitmap {
        // Center-crops to a square. A 200x300 bitmap gives size 200, x 0 and y 50.
        val size = minOf(bitmap.width, bitmap.height)
        val x = (bitmap.width - size) / 2
        val y = (bitmap.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(bitmap, x, y, size, size)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val paint = Paint()
        // The shader paints the cropped square. Drawing a circle of radius size/2 at its center
        // leaves the corners transparent in the ARGB_8888 output.
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        val canvas = Canvas(output)
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        return output
    }
    /**
     * Strips runs of curly quote characters from both ends only. For example, “”hi” becomes hi,
     * while inner quotes and straight ASCII quotes are kept. Input that is all curly quotes
     * becomes empty.
     */
    fun removeQuotesAtEdges(input: String): String {
        val quotesChars = setOf('“', '”')
        if (input.isEmpty()) {
            return input
        }
        val sb = StringBuilder(input)
        // 移除开头的引号
        while (sb.isNotEmpty() && quotesChars.contains(sb.first())) {
            sb.deleteAt(0)
        }
        // 移除结尾的引号
        while (sb.isNotEmpty() && quotesChars.contains(sb.last())) {
            sb.deleteAt(sb.length - 1)
        }
        return sb.toString()
    }
}
