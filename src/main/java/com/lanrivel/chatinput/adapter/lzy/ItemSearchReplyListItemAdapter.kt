/*
 * Shows one group of replies as rows, each with an icon chosen from the reply's sex value, the
 * reply text, and a copy action. The copy action puts the reply text on the clipboard through
 * CommonUtils.copyToClipboard. The action's visibility and the icon are set in both branches, so
 * recycled holders never keep a previous row's state.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.ReplyBean
import com.lanrivel.chatinput.databinding.ItemItemSearchReplyBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.CommonUtils

class ItemSearchReplyListItemAdapter(
    private val mContext: Context,
    private val data: List<ReplyBean>,
) :
    RecyclerView.Adapter<ItemSearchReplyListItemAdapter.MyViewHolder?>() {
    private lateinit var binding: ItemItemSearchReplyBinding

    class MyViewHolder(binding: ItemItemSearchReplyBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val sex: ImageView
        val say: TextView
        val copy: TextView
        
        init {
            sex = binding.itemItemSearchReplySex
            say = binding.itemItemSearchReplySay
            copy = binding.itemItemSearchReplyCopy
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        this.binding = ItemItemSearchReplyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(this.binding)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        // The list is only read here, so the rows shown are fixed by the list given to the
        // constructor.
        val reply = data.get(position)
        // A sex value of 2 uses the woman icon and hides the copy action; any other value uses the
        // man icon and shows it.
        if (reply.sex == 2) {
            holder.sex.setImageResource(R.mipmap.ic_word_woman)
            // INVISIBLE hides the copy action but keeps its space in the row, unlike GONE.
            holder.copy.visibility = View.INVISIBLE
        } else {
            holder.sex.setImageResource(R.mipmap.ic_word_man)
            holder.copy.visibility = View.VISIBLE
        }
        holder.say.text = reply.txt
        // Set again on every bind so that a recycled holder copies this row's text, captured in
        // reply.
        holder.copy.setOnClickListener(
            DebounceClickListener {
                // The copied text comes from the reply captured in this bind, not from what the
                // say view shows later.
                CommonUtils.copyToClipboard(
                    mContext, reply.txt
                )
            }
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
