/*
 * Binds each EmoQuestionBean's name into a RecyclerView row and, on a tap, hands that name to the
 * hosting EmoQuestionActivity through performTalkTo. The list is fixed at construction, so the
 * item count and the row text both read the same textS entries.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.chatinput.bean.lzy.EmoQuestionBean
import com.lanrivel.chatinput.databinding.ItemEmoQuestionHelpBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.EmoQuestionActivity

class ItemEmoQuestionHelpAdapter(
    val mContext: Context,
    private val textS: List<EmoQuestionBean>
) : RecyclerView.Adapter<ItemEmoQuestionHelpAdapter.MyViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it only points at the most recently inflated row;
     * each MyViewHolder keeps its own TextView.
     */
    lateinit var binding: ItemEmoQuestionHelpBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemEmoQuestionHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(binding: ItemEmoQuestionHelpBinding) : RecyclerView.ViewHolder(binding.root) {
        val txt: TextView = binding.itemEmoQuestionHelpTxt
    }

    override fun getItemCount(): Int {
        return textS.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txt.text = textS[position].name
        // The tapped name is read from textS at the bound position, and mContext must be an
        // EmoQuestionActivity or the cast throws a ClassCastException when the row is tapped.
        holder.itemView.setOnClickListener(DebounceClickListener {
            (mContext as EmoQuestionActivity).performTalkTo(textS[position].name)
        })
    }
}
