/*
 * Runs a search screen that turns a typed phrase or a chosen chat category into one generated
 * reply and a list of sample conversations. Start-up reads the keyword and keyWordType extras,
 * wires every view through initView, then replays a typed search, starts a category request, or
 * only loads the first ad container. Typed text, hot-phrase taps and category taps all end in
 * updateAIAndReply. It builds a prompt from the saved tone and intimacy percent and sends one or
 * two requests, whose callbacks fill the reply text and the reply list. The keyWordType and
 * isRunning fields carry the current mode and the busy flag between listeners and callbacks.
 */
package com.lanrivel.chatinput.ui.activity

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.lzy.ItemSearchListHotAdapter
import com.lanrivel.chatinput.adapter.lzy.ItemSearchReplyListAdapter
import com.lanrivel.chatinput.adapter.lzy.ItemToneSetAdapter
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.dj.ChatMessagesBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.bean.lzy.ReplyBean
import com.lanrivel.chatinput.bean.lzy.ReplyWithIdBean
import com.lanrivel.chatinput.databinding.ActivitySearchBinding
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.CommonUtils
import com.lanrivel.chatinput.utils.lzy.ExpandUtil
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.widget.lzy.flow.ItemAdapter2

class SearchActivity : LZYBaseActivity<ActivitySearchBinding>() {
    lateinit var lzyadsUtils: LZYADSUtils
    var keyWords: String? = null
    /**
     * Icons for the six tones, in the same order as textS; the tone position saved in preferences
     * (0 to 5) indexes this and the other tone arrays alike.
     */
    val emojiS = arrayOf(
            R.mipmap.tone_humour,   // 幽默
            R.mipmap.tone_high_eq,  // 高情商
            R.mipmap.tone_gentle,   // 温柔
            R.mipmap.tone_ambiguous,    // 暧昧推拉
            R.mipmap.tone_outgoing, // 阳光开朗
            R.mipmap.tone_oppose    // 怼人
    )
    val bgS = arrayOf(
            R.drawable.bg_radius_12_home_red,
            R.drawable.bg_radius_12_home_blue,
            R.drawable.bg_radius_12_home_green,
            R.drawable.bg_radius_12_home_yellow,
            R.drawable.bg_radius_12_home_pink,
            R.drawable.bg_radius_12_home_purple,
    )
    /**
     * A second background set passed to ItemAdapter2 next to bgS, kept in the same six-tone order.
     */
    val bgS_C = arrayOf(
            R.drawable.bg_radius_12_board_2_red,
            R.drawable.bg_radius_12_board_2_blue,
            R.drawable.bg_radius_12_board_2_green,
            R.drawable.bg_radius_12_board_2_yellow,
            R.drawable.bg_radius_12_board_2_pink,
            R.drawable.bg_radius_12_board_2_purple,
    )
    val textS = arrayOf(
            "幽默",
            "高情商",
            "温柔",
            "暧昧推拉",
            "阳光开朗",
            "怼人",
    )
    /**
     * Tone words placed into the prompts; identical to textS except the last entry, whose wording
     * differs from the label shown.
     */
    val keyS_C = arrayOf(
            "幽默",
            "高情商",
            "温柔",
            "暧昧推拉",
            "阳光开朗",
            "调侃怼人",
    )
    /**
     * Mode flag: -1 for a plain open, 1 to replay a typed keyword, 2 for a pending category
     * request, 3 once category results are shown.
     */
    var keyWordType = -1
    override fun createBinding(): ActivitySearchBinding {
        // Assigns the inherited binding field as well as returning it, so later code can reach the
        // views through binding.
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        keyWords = intent.getStringExtra("keyword")
        keyWordType = intent.getIntExtra("keyWordType", -1)
        lzyadsUtils = LZYADSUtils("SearchActivity", this)
        // Runs before either keyword path, because those paths rely on the confirm listener and
        // the reply-list adapter that initView installs.
        initView()
        if (keyWords != null && keyWordType == 1) {
            initViewWithKeyWord()
        }
        if (keyWords != null && keyWordType == 2) {
            initViewWithKeyWordAndType()
        }
        // Only a start with no extras at all loads the first ad container; a keyword with any
        // other mode value still gets no keyword handling.
        if (keyWords == null && keyWordType == -1) {
            lzyadsUtils.showAdCpTurn()
            lzyadsUtils.loadSimpleAd1(binding.feedContainerActivitySearchAdvOne)
        }
    }

    fun initView() {
        initTopSearch()
        initAI()
        initSearchListHot()
        initSearchListChatting()
        initChooseTone()
        initReplyList()
    }

    /**
     * performClick goes through the debounced confirm listener, so a blank keyword or a search
     * already marked running does nothing.
     */
    fun initViewWithKeyWord() {
        binding.searchEditView.setText(keyWords)
        binding.searchConfirmTextView.performClick()
    }

    /**
     * Skips the search box and goes straight to the results view with keyWords treated as a
     * category name.
     */
    fun initViewWithKeyWordAndType() {
        binding.searchHave.visibility = View.VISIBLE
        binding.searchEmpty.visibility = View.GONE
        updateAIAndReply()
    }

    fun initSearchListHot() {
        val ss = arrayOf("晚安", "真的笑死我了", "我信你个鬼", "小哥哥", "吃饭了", "讲个故事", "想你了", "我困了", "不想吃", "早")
        val adapter = ItemSearchListHotAdapter(this, ss)
        // A hot-phrase tap behaves exactly like typing that phrase and pressing confirm.
        adapter.setMyOnItemOnclickListener(object : ItemSearchListHotAdapter.MyItemOnclickListener {
            override fun onItemClick(position: Int, chatWord: String) {
                binding.searchEditView.setText(chatWord)
                binding.searchConfirmTextView.performClick()
            }

        })
        // Two-column grid with nested scrolling off, so the list scrolls with its parent instead
        // of on its own.
        binding.searchListHotRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.searchListHotRecycler.isNestedScrollingEnabled = false
        binding.searchListHotRecycler.adapter = adapter
    }

    fun initSearchListChatting() {
        val ss = arrayOf("话题延伸", "打情骂俏", "聊天情话", "赞美女生", "勾起好奇", "共鸣故事", "搭讪开场", "初聊互动", "幽默聊天", "关系升温")
        val adapter = ItemSearchListHotAdapter(this, ss)
        // Category taps leave the search box alone and use mode 2, so the prompt is built from the
        // category name and no reply list is fetched.
        adapter.setMyOnItemOnclickListener(object : ItemSearchListHotAdapter.MyItemOnclickListener {
            override fun onItemClick(position: Int, chatWord: String) {
                keyWords = chatWord
                keyWordType = 2
                binding.searchHave.visibility = View.VISIBLE
                binding.searchEmpty.visibility = View.GONE
                updateAIAndReply()
            }

        })
        binding.searchListChattingRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.searchListChattingRecycler.isNestedScrollingEnabled = false
        binding.searchListChattingRecycler.adapter = adapter
    }

    fun initTopSearch() {
        // Pushes the top bar below the status bar, since the screen runs in immersion mode.
        binding.searchTopRest.setPadding(0, statusBarHeight, 0, 0)
        binding.searchBack.setOnClickListener {
            finish()
        }
        binding.searchSearch.setOnClickListener {
            binding.searchEditView.requestFocus()
            showKeyboard(binding.searchEditView)
        }
        binding.searchEditView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Only after a category search does focusing the box return the screen to its
                // empty state, so the category results cannot sit under an unrelated typed phrase.
                if (keyWordType == 3) {
                    binding.searchEditCancel.visibility = View.GONE
                    binding.searchConfirmTextView.text = "搜索"
                    binding.searchHave.visibility = View.GONE
                    binding.searchEmpty.visibility = View.VISIBLE
                }
            }
        }
        binding.searchEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Clearing the text, whether by hand or through the cancel icon, hides the results
                // and restores the confirm label.
                if (editable == null || editable.isEmpty()) {
                    binding.searchEditCancel.visibility = View.GONE
                    binding.searchConfirmTextView.text = "搜索"
                    binding.searchHave.visibility = View.GONE
                    binding.searchEmpty.visibility = View.VISIBLE
                }
                // The tone flow is redrawn on every text change, empty or not.
                binding.searchChooseToneFlow.updateViews2()

            }
        })
        binding.searchConfirmTextView.setOnClickListener(DebounceClickListener(1000) {
            // The 1000 debounce stops double taps, and isRunning blocks a new search until the
            // chat callback of the previous one arrives.
            if ((!binding.searchEditView.text.toString().isBlank()) && (!isRunning)) {
                binding.searchEditCancel.visibility = View.VISIBLE
                binding.searchConfirmTextView.text = "重新搜索"
                binding.searchHave.visibility = View.VISIBLE
                binding.searchEmpty.visibility = View.GONE
                updateAIAndReply()
                // Set only after updateAIAndReply returns; both chat callbacks set it back to
                // false.
                isRunning = true
            }
        })
        binding.searchEditCancel.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty value, which resets the
            // views.
            binding.searchEditView.text.clear()
        }
    }

    fun initChooseTone() {
        val adapter = ItemAdapter2(this, textS.toList(), bgS.toList(), bgS_C.toList(), emojiS.toList())
        adapter.setItemPaddingHorizontal(8)
        adapter.setItemPaddingVertical(5)
        adapter.setOnItemClickListener(object : ItemAdapter2.OnItemClickListener {
            override fun onItemClick(position: Int, item: String) {
                // Saves the tone in preferences and in the shared view model, so later prompts and
                // spinner labels use the new tone.
                MyPreferencesHelper(this@SearchActivity).tone = position
                APP.commonViewModel.tone.value = position
                binding.searchChooseToneFlow.updateViews2()
            }

        })
        binding.searchChooseToneFlow.setAdapter2(adapter)
    }

    fun initAI() {
        binding.searchAiReply.setText("精选回复正在加载中...")
        binding.searchAiSpinner.setOnClickListener(DebounceClickListener {
            showToneSetDialog()
        })

        // The saved tone is used directly as an index, so it must lie between 0 and 5 or this
        // lookup throws.
        binding.searchAiSpinnerText.text = textS[MyPreferencesHelper(this@SearchActivity).tone]
        binding.searchAiCopy.setOnClickListener(DebounceClickListener {
            CommonUtils.copyToClipboard(this@SearchActivity, binding.searchAiReply.text.toString())
        })
    }

    fun initReplyList() {
        // Starts with an empty list; updateAIAndReply later casts this adapter and replaces its
        // data.
        val adapter = ItemSearchReplyListAdapter(this, mutableListOf<List<ReplyBean>>())
        binding.searchReplyList.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.searchReplyList.adapter = adapter
    }


    var isRunning = false
    /**
     * Shows the loading text and hides the copy button, then builds a prompt from the saved tone
     * and intimacy. In mode 2 the prompt asks how to carry out the category; in other modes it
     * quotes the typed text and also requests the reply list. Both paths end with the chat request
     * that fills the reply text.
     */
    fun updateAIAndReply() {
        lzyadsUtils.showAdCpTurn()
        lzyadsUtils.loadSimpleAd2(binding.feedContainerActivitySearchAdvTwo)
        binding.searchAiSpinnerText.text = textS[MyPreferencesHelper(this@SearchActivity).tone]
        binding.searchAiReply.setText("精选回复正在加载中...")
        binding.searchAiCopy.visibility = View.INVISIBLE
        val intimate = MyPreferencesHelper(this).getIntimacyPercent()
        // Maps the intimacy percent to a stage phrase for the prompt, for example 30 falls in
        // 26..50. Values below 0 or above 100 reach the else branch.
        val intimateString: String = when {
            intimate == 0 -> "处于陌生人阶段"
            intimate in 1..25 -> "处于接触了解阶段"
            intimate in 26..50 -> "处于互有好感的阶段"
            intimate in 51..70 -> "处于关系很好阶段"
            intimate in 71..90 -> "处于互相了解阶段"
            intimate in 91..100 -> "处于灵魂伴侣阶段"
            else -> "一般"
        }
        var msg = ArrayList<ChatMessagesBean>()
        // A category request has no typed text, so no reply-list lookup is made and the list is
        // emptied. The mode moves to 3 so that refocusing the box clears the results.
        if (keyWordType == 2) {
            (binding.searchReplyList.adapter as ItemSearchReplyListAdapter).updateData(emptyList())
            msg.add(ChatMessagesBean("只需要实际语句，不要多余描述，不要多余引号，怎么进行${keyWords}，对关系${intimateString}的朋友，${keyS_C[MyPreferencesHelper(this@SearchActivity).tone]}的语气,只需要一个回答", "user"))
            // Switching to mode 3 here means that a second call, such as a retap, takes the
            // typed-text branch unless a category is tapped again.
            keyWordType = 3
        } else {
            msg.add(ChatMessagesBean("只需要回答文字，不要多余描述，不要多余引号，关系${intimateString}的朋友说“${binding.searchEditView.text}”，怎么${keyS_C[MyPreferencesHelper(this@SearchActivity).tone]}的回答", "user"))
            // Runs alongside the chat request; the two callbacks update separate views, so their
            // order does not matter.
            GetHttpDataUtil.getChatInfo(binding.searchEditView.text.toString(), object : GetHttpDataUtil.OnSuccessAndFaultListener {
                override fun onSuccess(data: Any) {
                    val responseBase = data as ResponseBase
                    // A response whose code is not 200 leaves the previous reply list on screen,
                    // while a fault empties it.
                    if (responseBase.code == 200) {
                        var list = responseBase.data as ArrayList<ReplyWithIdBean>
                        val listGroup = arrayListOf<List<ReplyBean>>()
                        for (a in 0..<list.size) {
                            Log.i("ChatInfo", "${list.size}")
                            val group = arrayListOf<ReplyBean>()
                            val bean = list[a]
                            for (b in 0..<bean.chatContents.size) {
                                Log.i("ChatInfo", "${bean.chatContents.size}")
                                bean.chatContents[b].apply {
                                    // Each returned entry becomes one group, with its messages
                                    // kept in order and a null text shown as an empty string.
                                    group.add(ReplyBean(this.sex, this.txt ?: ""))
                                }
                            }
                            listGroup.add(group)
                        }
                        // 回复部分api
                        val adapter = (binding.searchReplyList.adapter as ItemSearchReplyListAdapter)
                        adapter.updateData(listGroup)
                    }
                }

                override fun onFault() {
                    (binding.searchReplyList.adapter as ItemSearchReplyListAdapter).updateData(emptyList())
                }
            })
        }
        // Sent on both paths, with the single user message built above as the whole conversation.
        GetHttpDataUtil.moonshotChat(msg, object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(data: Any) {
                val responseBase = data as ResponseBase
                if (responseBase.code == 200) {
                    with(ExpandUtil) {
                        // Removes curly quotes around the reply before animating it in, passing
                        // 1000 to animateText.
                        binding.searchAiReply.animateText(
                                this@SearchActivity.removeQuotesAtEdges(responseBase.data as String),
                                1000
                        )
                    }
                    // The copy button comes back only after a successful reply, so the loading
                    // text cannot be copied.
                    binding.searchAiCopy.visibility = View.VISIBLE
                }

                isRunning = false
            }

            // Releases the busy flag on failure too; the loading text stays, and the copy button
            // stays hidden.
            override fun onFault() {
                isRunning = false
            }
        })


    }

    /**
     * A press outside the focused text field drops its focus and hides the keyboard; the event is
     * still passed on, so the tapped view reacts as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocusView = currentFocus
            if (currentFocusView is EditText) {
                val rect = Rect()
                currentFocusView.getGlobalVisibleRect(rect)
                // rawX and rawY are screen coordinates, matching the global visible rect.
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocusView.clearFocus()
                    hideKeyboard(currentFocusView)

                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it; showKeyboard is called right
        // after requestFocus so the field can take the input.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

    }

    /**
     * Opens a three-column tone picker in a bottom sheet; a pick closes the sheet and updates the
     * spinner label.
     */
    fun showToneSetDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_reply_tone_set, null)
        val cancel = dialogView.findViewById<ImageView>(R.id.dialog_reply_tone_set_cancel)
        val recycler = dialogView.findViewById<RecyclerView>(R.id.dialog_reply_tone_set_recycle)
        val adapter = ItemToneSetAdapter(this@SearchActivity, emojiS, textS)
        val bottomSheetDialog = BottomSheetDialog(this@SearchActivity)
        adapter.onItemToneClickListener = object : ItemToneSetAdapter.OnItemToneClickListener {
            override fun onItemToneClick(tone: Int) {
                bottomSheetDialog.dismiss()
                // This listener only changes the label; the prompt reads the tone from
                // preferences, whatever the adapter stores there.
                binding.searchAiSpinnerText.text = textS[tone]
            }

        }
        recycler.layoutManager = GridLayoutManager(this@SearchActivity, 3)
        recycler.adapter = adapter
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.show()
        cancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Builds random sample groups in the reply-list shape; each group opens with a sex-0 question
     * followed by sex-1 answers.
     */
    fun getTestData(): List<List<ReplyBean>> {
        val total = arrayListOf<List<ReplyBean>>()
        // Both ranges include their upper bound, so a random 3 yields four groups, and each group
        // holds one question plus between one and five answers.
        for (a in 0..CommonUtils.getRandomNumberInRange(1, 5)) {
            val group = arrayListOf<ReplyBean>()
            for (b in 0..CommonUtils.getRandomNumberInRange(1, 5)) {
                if (b == 0) {
                    group.add(ReplyBean(0, "我是第${a + 1}个聊天场景里，提问语句"))
                } else {
                    group.add(ReplyBean(1, "我是第${a + 1}个聊天场景里，第${b}个回答语句"))
                }
            }
            total.add(group)
        }
        return total
    }

    /**
     * Strips only curly quote characters, and only at the ends, for example ““hi”” becomes hi
     * while quotes inside the text stay.
     */
    fun removeQuotesAtEdges(input: String): String {
        val quoteChars = setOf('“', '”')
        return if (input.isEmpty()) {
            input
        } else {
            val result = StringBuilder(input)
            while (result.isNotEmpty() && result.first() in quoteChars) {
                result.deleteCharAt(0)
            }
            while (result.isNotEmpty() && result.last() in quoteChars) {
                result.deleteCharAt(result.length - 1)
            }
            result.toString()
        }
    }
}
