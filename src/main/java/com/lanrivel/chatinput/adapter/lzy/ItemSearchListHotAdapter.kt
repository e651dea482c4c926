/*
 * Shows a fixed array of strings as a numbered hot list, with the first three rows highlighted in
 * red and showing an icon. Each row's click is wrapped in DebounceClickListener and passed on as
 * the row's position and text to a MyItemOnclickListener. That listener is stored in a lateinit
 * field, so setMyOnItemOnclickListener must be called before any row is clicked; otherwise Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.databinding.ItemSearchHotBinding
import com.lanrivel.chatinput.listener.DebounceClickListener

class ItemSearchListHotAdapter(
    private val mContext: Context,
    private val textS: Array<String>,
) :
    RecyclerView.Adapter<ItemSearchListHotAdapter.MyViewHolder?>() {
    /**
     * Overwritten on every inflate; holders keep their own view references taken in their init.
     */
    private lateinit var binding: ItemSearchHotBinding
    private lateinit var onItemOnclickListener: MyItemOnclickListener

    class MyViewHolder(binding: ItemSearchHotBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val num: TextView
        val key: TextView
        val img: ImageView

        init {
            num = binding.itemSearchHotNum
            key = binding.itemSearchHotKey
            img = binding.itemSearchHotImg
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        this.binding = ItemSearchHotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(this.binding)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        // Ranks are shown from one, so position 0 displays "1".
        holder.num.setText((position + 1).toString())
        holder.key.setText(textS.get(position))

        // the first three entries are highlighted
        if (position < 3) {
            holder.img.visibility = View.VISIBLE
            holder.num.setTextColor(
                ResourcesCompat.getColor(
                    mContext.getResources(), R.color.demo_common_red, null
                )
            )
        } else {
            // Both branches set visibility and color because holders are recycled; without this
            // branch, a row reused from the top three would keep the red number and the icon.
            holder.img.visibility = View.GONE
            holder.num.setTextColor(
                ResourcesCompat.getColor(
                    mContext.getResources(), R.color.common_gray, null
                )
            )
        }
        // The listener is replaced on every bind, and the position it reports is the one captured
        // at bind time.
        holder.itemView.setOnClickListener(
            DebounceClickListener {
                onItemOnclickListener.onItemClick(position, textS.get(position))
            }
        )
    }

    override fun getItemCount(): Int {
        return textS.size
    }

    /**
     * Must be called before any click, because the bound click handler reads the lateinit
     * listener.
     */
    fun setMyOnItemOnclickListener(listener: MyItemOnclickListener) {
        onItemOnclickListener = listener
    }

    interface MyItemOnclickListener {
        fun onItemClick(position: Int, text: String)
    }
}
