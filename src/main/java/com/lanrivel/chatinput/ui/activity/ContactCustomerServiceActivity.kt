/*
 * Shows four question types in a two-column grid where exactly one is selected. On submit it sends
 * the chosen type, the trimmed feedback and the trimmed contact number to
 * GetHttpDataUtil.feedback, and a reply with code 200 clears the feedback box. The copy and dial
 * buttons read their text from views in the layout.
 */
package com.lanrivel.chatinput.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.ToastUtils
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.dj.RBHelpQuestionAdapter
import com.lanrivel.chatinput.adapter.dj.base.ItemClickListener
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.dj.HelpQuestionBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.databinding.ActivityContactCustomerServiceXxBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.CommonUtils

/**
 * Feedback: pick a question type, write the feedback and a phone or QQ number, and submit it to
 * the server; or copy the service e-mail, or call the service number (both shown by the layout).
 */
class ContactCustomerServiceActivity : LZYBaseActivity<ActivityContactCustomerServiceXxBinding>() {

    /**
     * The labels read feature suggestion, usage problem, content problem and other. The same list
     * objects go to the adapter, so changing isSelected here changes what it shows.
     */
    private val questions = listOf("功能建议", "使用问题", "内容问题", "其他").map { HelpQuestionBean(it) }

    override fun createBinding() = ActivityContactCustomerServiceXxBinding.inflate(layoutInflater)

    override fun initViews() {
        // Preselects the first type, so submit always finds a selected one.
        questions[0].isSelected = true
        val adapter = RBHelpQuestionAdapter(this, R.layout.item_help_question, questions)
        adapter.itemClickListener = object : ItemClickListener<HelpQuestionBean> {
            override fun click(position: Int, item: HelpQuestionBean) {
                // Compares by identity, so only the tapped entry stays selected;
                // notifyDataSetChanged then redraws both the old and the new choice.
                questions.forEach { it.isSelected = it === item }
                adapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter

        binding.contactTvCopyEmail.setOnClickListener {
            CommonUtils.copyToClipboard(this, binding.contactTvEmail.text.toString())
        }
        binding.contactTvDial.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.contactTvMobile.text)))
        }
        binding.contactBtnSubmitInfo.setOnClickListener(DebounceClickListener { submit() })
    }

    private fun submit() {
        val feedback = binding.contactEtBackfeed.text.toString().trim()
        if (feedback.isEmpty()) {
            ToastUtils.show("请填写反馈内容")
            return
        }
        // first throws if nothing is selected, which the single-selection rule above rules out.
        val type = questions.first { it.isSelected }.name
        GetHttpDataUtil.feedback(type, feedback, binding.contactEtMobileOrQq.text.toString().trim(),
            object : GetHttpDataUtil.OnSuccessAndFaultListener {
                override fun onSuccess(result: Any) {
                    val response = result as ResponseBase
                    // Shows the server's message for any code, but only 200 clears the text, so a
                    // rejected submission keeps what was written.
                    ToastUtils.show(response.msg ?: "")
                    if (response.code == 200) binding.contactEtBackfeed.text.clear()
                }

                override fun onFault() {
                    ToastUtils.show("提交失败，请稍后再试")
                }
            })
    }
}
