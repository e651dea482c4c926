/*
 * Fills one row of a help-question list for each HelpQuestionBean, showing its name and
 * highlighting the selected entry. BaseAdapter supplies the holder for layoutId and calls bindView
 * for each item. Highlighting comes only from data.isSelected, so a row changes style only when
 * bindView runs again.
 */
package com.lanrivel.chatinput.adapter.dj

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.dj.base.BaseAdapter
import com.lanrivel.chatinput.adapter.dj.base.BaseViewHolder
import com.lanrivel.chatinput.bean.dj.HelpQuestionBean

class RBHelpQuestionAdapter(context: Context, layoutId: Int, data: List<HelpQuestionBean>) :
    BaseAdapter<HelpQuestionBean>(context, layoutId, data) {

    @SuppressLint("SuspiciousIndentation")
    override fun bindView(holder: BaseViewHolder, data: HelpQuestionBean) {
        val layoutFrame = holder.getWidgetFromId<ConstraintLayout>(R.id.contact_item_cl_frame)
        val tvQuestion = holder.getWidgetFromId<TextView>(R.id.contact_tv_question)

        // Both branches set the background and the text color, so a reused holder never keeps the
        // previous row's selected or unselected styling.
        if (data.isSelected) {
            layoutFrame.setBackgroundResource(R.drawable.bg_radius_12_blue_while_contact)
            tvQuestion.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
        } else {
            layoutFrame.setBackgroundResource(R.drawable.bg_radius_12_grey_while)
            tvQuestion.setTextColor(ContextCompat.getColor(context, R.color.colorA9A9A9))
        }
        tvQuestion.setText(data.name)
    }


}
