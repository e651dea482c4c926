/*
 * Shows a grid of emoji thumbnails mixed with full-width ad rows, choosing the row kind from each
 * EmojiBean's type. A list must be passed through setDataList before the RecyclerView asks for the
 * count, since data is lateinit and would throw otherwise. addDataList and removeDataList then
 * change that same list and tell the RecyclerView which range changed. Thumbnails load through
 * Glide and ads through LZYADSUtils, and a tap on a thumbnail opens EmojiDetailActivity with the
 * image's small URL.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.Emoji
import com.lanrivel.chatinput.bean.lzy.EmojiBean
import com.lanrivel.chatinput.databinding.ItemAdvBinding
import com.lanrivel.chatinput.databinding.ItemEmojiPicBinding
import com.lanrivel.chatinput.ui.activity.EmojiDetailActivity
import com.lanrivel.chatinput.ui.activity.FunnyEmojiActivity
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

@Suppress("DEPRECATION")
class ItemEmojiAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so addDataList and removeDataList also change
     * the list the caller passed in.
     */
    private lateinit var data: MutableList<EmojiBean>
    private var VIEW_TYPE_ADV = 0
    private val VIEW_TYPE_EMO = 1

    /**
     * Both bindings are overwritten on each inflation of their kind; holders keep their own views,
     * so these fields only point at the latest row.
     */
    private lateinit var bindingAdv: ItemAdvBinding
    private lateinit var bindingEmoji: ItemEmojiPicBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADV -> {
                bindingAdv = ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdvViewHolder(bindingAdv)
            }

            VIEW_TYPE_EMO -> {
                bindingEmoji = ItemEmojiPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmojiHolder(bindingEmoji)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        if (viewType == VIEW_TYPE_ADV) {
            //广告
            holder as AdvViewHolder
            // Ad rows require the context to be a FunnyEmojiActivity, and the ad is loaded into
            // the holder's FrameLayout again on every bind.
            LZYADSUtils("ItemEmoji", mContext as FunnyEmojiActivity).loadSimpleAd2(holder.advView)
        } else if (viewType == VIEW_TYPE_EMO) {
            // Emoji rows expect the bean's content to be an Emoji; any other content makes the
            // cast throw.
            holder as EmojiHolder
            //表情包
            val emoji = data[position].content as Emoji
            val options = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            // Corners are rounded by 10dp converted to pixels, and the default image is shown both
            // while loading and when the load fails.
            Glide.with(mContext)
                .load(emoji.smallUrl)
                .apply(options)
                .transform(RoundedCorners(ScreenUtils.dip2px(10, mContext)))
                .into(holder.imageView)

            // The detail screen receives the same small URL used for the thumbnail, under the key
            // "url".
            holder.imageView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", emoji.smallUrl)
                val intent = Intent(mContext, EmojiDetailActivity::class.java)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only type 0 becomes an ad row; every other type value, such as 1 or 2, is shown as an
        // emoji.
        return if (data[position].type == VIEW_TYPE_ADV) {
            VIEW_TYPE_ADV
        } else {
            VIEW_TYPE_EMO
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {

            // The span lookup is only set for a GridLayoutManager; with other layout managers each
            // item is laid out normally.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Ad rows take the whole row: with spanCount 3, an ad spans all 3 columns
                    // while each emoji spans 1.
                    return if (getItemViewType(position) == VIEW_TYPE_ADV) layoutManager.spanCount else 1
                }
            }
        }
    }

    class AdvViewHolder(advBinding: ItemAdvBinding) : RecyclerView.ViewHolder(advBinding.root) {
        val advView: FrameLayout = advBinding.feedContainerItemAdv
    }

    class EmojiHolder(emojiBinding: ItemEmojiPicBinding) : RecyclerView.ViewHolder(emojiBinding.root) {
        val imageView: ImageView = emojiBinding.itemPicImageview
    }

    fun setDataList(data: MutableList<EmojiBean>) {
        // Sends no change notification, so rows already on screen are not redrawn by this call
        // alone.
        this.data = data
    }

    /**
     * 添加数据列表
     */
    fun addDataList(dataAdd: MutableList<EmojiBean>) {
        val size = data.size
        data.addAll(dataAdd)
        // The inserted range starts at the old end: with 20 items and 10 added, positions 20 to 29
        // are reported as inserted.
        notifyItemRangeInserted(size, dataAdd.size)
    }

    /**
     * 清空数据
     */
    fun removeDataList() {
        val size = data.size
        // An empty list sends no notification; otherwise every old position, from 0 to size minus
        // 1, is reported as removed.
        if (size > 0) {
            data.clear()
            notifyItemRangeRemoved(0, size)
        }
    }
}
