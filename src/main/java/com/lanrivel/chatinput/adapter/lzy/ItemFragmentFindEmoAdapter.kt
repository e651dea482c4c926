/*
 * Shows a grid of image tiles and full-width ad rows, built from two parallel lists that the host
 * supplies. setType gives each position's view type and setDataList gives its content. Both must
 * be set before the adapter is used, and they are read at the same index. Image rows show a
 * drawable resource id from data and open EmoQuestionActivity with an emoId worked out from the
 * row position. Ad rows inflate a container but bind nothing except a log line.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.chatinput.databinding.ItemAdvBinding
import com.lanrivel.chatinput.databinding.ItemPicBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.EmoQuestionActivity

class ItemFragmentFindEmoAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var bindingAdv: ItemAdvBinding
    private lateinit var bindingImage: ItemPicBinding

    /**
     * Holds an Int drawable resource id at each image position; the entry at an ad position is
     * never read.
     */
    private lateinit var data: List<Any>
    /**
     * Must hold at least as many entries as data, because getItemViewType indexes it with every
     * position below data.size.
     */
    private lateinit var type: List<Int>

    private var VIEW_TYPE_ADV = 0
    private val VIEW_TYPE_IMAGE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADV -> {
                bindingAdv =
                    ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdvViewHolder(bindingAdv)
            }

            VIEW_TYPE_IMAGE -> {
                bindingImage =
                    ItemPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PicViewHolder(bindingImage)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ADV -> {
                Log.i("lzy", "adv: $position")
            }

            VIEW_TYPE_IMAGE -> {
                Log.i("lzy", "img: $position")
                holder as PicViewHolder
                val imgForPosition: Any = data[position]
                // The element is cast to Int and used as a resource id. Any other type throws
                // ClassCastException.
                holder.imageView.setImageResource(imgForPosition as Int);
                // The click goes through DebounceClickListener, and the lambda captures this
                // bind's position.
                holder.itemView.setOnClickListener(DebounceClickListener(onDebouncedClick = {
                    val bundle =
                        Bundle().apply {
                            //position 大于等于2 时减1 得到emoId
                            val emoId = if (position >= 2) position - 1 else position
                            // Positions 0 and 1 give emoId 0 and 1 unchanged. From position 2 the
                            // id is one lower, so position 5 gives emoId 4.
                            putInt("emoId", emoId)
                        }
                    val intent = Intent(mContext, EmoQuestionActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A type of 0 gives an ad row; any other value gives an image tile.
        return when (type[position]) {
            VIEW_TYPE_ADV -> VIEW_TYPE_ADV
            else -> VIEW_TYPE_IMAGE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        // An ad spans the full row width; each image tile takes a single column.
                        VIEW_TYPE_ADV -> layoutManager.spanCount
                        VIEW_TYPE_IMAGE -> 1
                        else -> 1
                    }
                }
            }
        }
    }

    /**
     * Neither setter notifies the adapter, so the caller must refresh the view after changing
     * either list.
     */
    fun setDataList(data: List<Any>) {
        this.data = data
    }

    fun setType(type: List<Int>) {
        this.type = type
    }

    class AdvViewHolder(binding: ItemAdvBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PicViewHolder(binding: ItemPicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView = binding.itemPicImageview
    }
}
