/*
 * Lists EmojiWithIndex entries as image-and-name tiles and reports a tap to a registered
 * MyItemOnclickListener with the tapped position. A tap first replaces the tile's image with a
 * loading GIF through Glide and sets isRunning. Until the caller passes false to setIsRunning,
 * taps on every tile are ignored. That call rebinds the given position, which restores its image
 * from the data.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.EmojiWithIndex
import com.lanrivel.chatinput.databinding.ItemKeyboardToneBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

class ItemKeyboardToneAdapter(val mContext: Context, private val dataWithIndex: List<EmojiWithIndex>) :
    RecyclerView.Adapter<ItemKeyboardToneAdapter.MyViewHolder>() {
    private lateinit var binding: ItemKeyboardToneBinding
    /**
     * Shared by all tiles: while true, the click handler does nothing for any position.
     */
    private var isRunning = false
    /**
     * Stays null until setMyItemOnClickListener is called. A tap with none set still shows the
     * loading GIF and sets isRunning.
     */
    private var myItemOnclickListener: MyItemOnclickListener? = null


    class MyViewHolder(binding: ItemKeyboardToneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView = binding.itemKeyboardToneImg
        val textView = binding.itemKeyboardToneTxt
    }

    interface MyItemOnclickListener {
        fun onItemClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding =
            ItemKeyboardToneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.imageView.setImageResource(dataWithIndex[position].imgId)
        holder.textView.text = dataWithIndex[position].imgName

        //需要左侧异化
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Even positions (0, 2, 4) get a right margin of dip2px(6, mContext) and odd ones get 0.
        // Both branches are needed because recycled holders move between even and odd positions.
        if (position % 2 == 0) {
            layoutParams.rightMargin = ScreenUtils.dip2px(6, mContext)
        } else {
            layoutParams.rightMargin = 0
        }
        // Assigning the params back makes the view pick up the changed margin.
        holder.itemView.layoutParams = layoutParams

        holder.itemView.setOnClickListener(DebounceClickListener {
            if (!isRunning) {
                val glide = Glide.with(mContext)
                    .asGif()
                    .load(R.mipmap.loading)
                glide.into(holder.imageView)
                isRunning = true
                // Passes the position this holder had when it was bound.
                myItemOnclickListener?.onItemClick(position)
            }
        })



    }

    override fun getItemCount(): Int {
        return dataWithIndex.size
    }

    fun setMyItemOnClickListener(myItemOnclickListener: MyItemOnclickListener) {
        this.myItemOnclickListener = myItemOnclickListener
    }

    /**
     * Only false triggers notifyItemChanged(position). That reruns onBindViewHolder and replaces
     * the GIF with the entry's imgId. Passing true just blocks taps and leaves every tile
     * unchanged.
     */
    fun setIsRunning(isRunning: Boolean, position: Int) {
        this.isRunning = isRunning
        if (!isRunning) {
            notifyItemChanged(position)
        }
    }

}
