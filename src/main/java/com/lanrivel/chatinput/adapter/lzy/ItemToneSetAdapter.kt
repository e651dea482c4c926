/*
 * Lists the selectable tones as image-and-label rows and records a tap as the chosen tone. Each
 * row's index is its tone value. Binding compares that index with the saved tone to colour the
 * label. A click stores the index in both the shared view model and preferences before notifying
 * the listener.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.databinding.ItemToneSetBinding
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.listener.DebounceClickListener

class ItemToneSetAdapter(val mContext: Context, val emojiS: Array<Int>, val textS: Array<String>) :
    RecyclerView.Adapter<ItemToneSetAdapter.MyViewHolder>() {
    lateinit var binding: ItemToneSetBinding
    /**
     * Must be assigned before any row is tapped, since the click handler calls it without a check.
     */
    lateinit var onItemToneClickListener: OnItemToneClickListener
    interface OnItemToneClickListener {
        fun onItemToneClick(position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemToneSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = emojiS.size

    /**
     * textS is read at the same position as emojiS, so it needs at least as many entries as
     * getItemCount reports.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.emojiImageView.setImageResource(emojiS[position])
        holder.textTextView.text = textS[position]
        // The saved tone is read from preferences on each bind, and the matching row's label is
        // drawn in red, the others in the layout's black.
        if (position == MyPreferencesHelper(mContext).tone) {
            holder.textTextView.setTextColor(
                ResourcesCompat.getColor(
                    holder.textTextView.resources,
                    R.color.demo_common_red, null
                )
            )
        } else {
            holder.textTextView.setTextColor(
                ResourcesCompat.getColor(holder.textTextView.resources, R.color.black_1, null)
            )
        }
        // The position captured at bind time is the tone that gets saved. Label colours change
        // only when rows are bound again, which the listener's owner can trigger.
        holder.itemView.setOnClickListener(DebounceClickListener {
            APP.commonViewModel.tone.value = position
            MyPreferencesHelper(mContext).tone = position
            onItemToneClickListener.onItemToneClick(position)
        })
    }

    class MyViewHolder(binding: ItemToneSetBinding) : RecyclerView.ViewHolder(binding.root) {
        val emojiImageView: ImageView = binding.itemToneSetImg
        val textTextView: TextView = binding.itemToneSetText

    }


}
