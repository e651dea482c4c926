/*
 * Feeds a RecyclerView grid whose rows are either full-width inserted views or image tiles. The
 * caller supplies two parallel lists through setDataList and setType before the list is laid out.
 * The type list decides each row's view type, and the data list holds a drawable resource id for
 * each image row. When the adapter is attached to a GridLayoutManager, a span lookup makes
 * inserted rows fill a whole row. Image taps at positions 0 to 2 open one of three activities.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.databinding.ItemAdvBinding
import com.lanrivel.chatinput.databinding.ItemPicBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.CopyRewritingActivity
import com.lanrivel.chatinput.ui.activity.LoveLetterActivity
import com.lanrivel.chatinput.ui.activity.PoemAcrosticActivity

class ItemFragmentFindWayAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through setDataList before the RecyclerView calls getItemCount, or the lateinit
     * access throws. Its size sets the row count, so type must have at least that many entries.
     */
    lateinit var data: List<Any>
    private lateinit var type: List<Int>//如果有更多规则或规则变动可以定个列表，是类型(type)的列表 注意适配器处理类型及对应view的复用

    val VIEW_TYPE_ADV = 0
    val VIEW_TYPE_IMAGE = 1
    /**
     * Each field holds only the most recently inflated binding and is overwritten whenever a
     * holder of that type is created; each holder keeps its own views.
     */
    lateinit var bindingAdv: ItemAdvBinding
    lateinit var bindingImage: ItemPicBinding
    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root)

    class PicViewHolder(binding: ItemPicBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.itemPicImageview
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //不同类型的view
        return when (viewType) {
            VIEW_TYPE_ADV -> {
                bindingAdv = ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdvViewHolder(bindingAdv)
            }

            VIEW_TYPE_IMAGE -> {
                bindingImage = ItemPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PicViewHolder(bindingImage)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the type fixed when the holder was created; an inserted row needs no
        // binding, so it only logs.
        when (holder.itemViewType) {
            VIEW_TYPE_ADV -> {
                //插入的view（现为广告，可按需求），不用处理
                Log.i("lzy", "adv: $position")
            }

            VIEW_TYPE_IMAGE -> {
                //插入的图片
                Log.i("lzy", "img: $position")
                holder as PicViewHolder
                val imageView = holder.imageView

                // For image rows the data entry must be an Int drawable resource id; any other
                // value makes the cast throw.
                imageView.setImageResource(data[position] as Int)
                // Position counts every row, inserted ones included, so the target activity
                // follows the adapter position: an image at position 1 opens LoveLetterActivity.
                // Other positions clear the listener so a recycled holder does not keep one from
                // an earlier position.
                when (position) {
                    0 -> {
                        holder.itemView.setOnClickListener(DebounceClickListener {
                            mContext.startActivity(Intent(mContext, CopyRewritingActivity::class.java))
                        })
                    }

                    1 -> {
                        holder.itemView.setOnClickListener(DebounceClickListener {
                            mContext.startActivity(Intent(mContext, LoveLetterActivity::class.java))
                        })
                    }

                    2 -> {
                        holder.itemView.setOnClickListener(DebounceClickListener {
                            mContext.startActivity(Intent(mContext, PoemAcrosticActivity::class.java))
                        })
                    }

                    else -> holder.itemView.setOnClickListener(null)
                }

            }
        }

    }


    /**
     * Collapses the caller's type codes to two: 0 stays an inserted row, and any other value, such
     * as 5, becomes an image row.
     */
    override fun getItemViewType(position: Int): Int {
        //给他插入东西的地方设类型
        return if (type[position] != VIEW_TYPE_ADV) VIEW_TYPE_IMAGE else VIEW_TYPE_ADV
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        //设置layoutManager,判断类型，设置布局
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Inserted rows take spanCount columns while image tiles take one; with spanCount 3,
            // an inserted row at position 4 spans all 3 columns. Other layout managers get no span
            // handling.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == VIEW_TYPE_ADV) layoutManager.spanCount else 1
                }
            }
        }
    }

    /**
     * Only stores the list and does not notify the adapter, so it must run before the first layout
     * or be followed by a notify call.
     */
    fun setDataList(data: List<Any>) {
        this.data = data
    }

    fun setType(type: List<Int>) {
        this.type = type
    }
}
