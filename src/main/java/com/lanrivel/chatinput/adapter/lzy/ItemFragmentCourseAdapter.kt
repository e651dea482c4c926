/*
 * Shows a mixed grid of course cards and full-width ad slots from a list of CourseBean, choosing
 * each row's layout from the bean's type field. The host calls setDataList first, then can append
 * with addDataList or clear with removeDataList. Ad slots load an ad only after updateAdvShow sets
 * isAdvShown, and the next ad bind clears it again. A course card loads the icon with Glide, shows
 * a random hot count and opens CourseDetailActivity with the item when tapped.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.CourseBean
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.databinding.ItemAdvBinding
import com.lanrivel.chatinput.databinding.ItemFragmentCourseBinding
import com.lanrivel.chatinput.ui.activity.CourseDetailActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import com.lanrivel.chatinput.utils.lzy.CommonUtils
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils

class ItemFragmentCourseAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so these hold only the most recently inflated
     * binding; each holder keeps its own views.
     */
    private lateinit var bindingCourse: ItemFragmentCourseBinding
    private lateinit var bindingAdv: ItemAdvBinding

    /**
     * Must be set through setDataList before the RecyclerView asks for items, or reading this
     * lateinit property throws. The list is kept by reference, not copied.
     */
    private lateinit var data: List<CourseBean>

    private var VIEW_TYPE_ADV = 0
    private val VIEW_TYPE_COURSE = 1

    /**
     * One-shot flag: set by updateAdvShow and cleared after the next ad bind loads an ad.
     */
    private var isAdvShown = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADV -> {
                bindingAdv =
                    ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdvViewHolder(bindingAdv)
            }

            VIEW_TYPE_COURSE -> {
                bindingCourse = ItemFragmentCourseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CourseHolder(bindingCourse)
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
                val advHolder = holder as AdvViewHolder
                val isShowAd = UserInfoModel.getIsShowAd()
                // Both conditions are needed, so a rebind from scrolling does not load a second ad
                // into the same container. The cast requires mContext to be a MainActivity.
                if (isShowAd && isAdvShown) {
                    LZYADSUtils("ItemFragmentCourseAdapter", mContext as MainActivity).loadSimpleAd2(
                        advHolder.advView
                    )
                    isAdvShown = false
                }
            }

            VIEW_TYPE_COURSE -> {
                Log.i("lzy", "img: $position")
                holder as CourseHolder
                // content is typed as Any, so the cast fails with ClassCastException if a
                // course-type bean carries something other than a DJCourseItem.
                val item: Any? = data[position].content
                item as DJCourseItem

                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存策略
                Glide.with(mContext).load(item.icon)
                    .apply(options).into(holder.imageView)

                holder.title.text = item.name

                // A new number is drawn on each bind, so the count changes when a card scrolls
                // back into view. For example, 80123 gets hot_fire, while 75000 or 40000 get
                // common_fire.
                val randomNumberInRange = CommonUtils.getRandomNumberInRange(11111, 99999)
                if (randomNumberInRange > 75_000) {
                    holder.fire.setImageResource(R.mipmap.hot_fire)
                } else {
                    holder.fire.setImageResource(R.mipmap.common_fire)
                }
                holder.num.text = randomNumberInRange.toString()

                // The DJCourseItem is put in the Bundle as a Serializable under "courseItem" for
                // CourseDetailActivity.
                holder.itemView.setOnClickListener {
                    val bundle = Bundle().apply {
                        putSerializable("courseItem", item)
                    }
                    val intent = Intent(mContext, CourseDetailActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A type of 0 gives an ad row; any other value, such as 1 or 3, gives a course card.
        return when (data[position].type) {
            VIEW_TYPE_ADV -> VIEW_TYPE_ADV
            else -> VIEW_TYPE_COURSE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        // Ads fill the whole row. With a spanCount of 2, an ad takes 2 columns and
                        // a course card takes 1.
                        VIEW_TYPE_ADV -> layoutManager.spanCount
                        VIEW_TYPE_COURSE -> 1
                        else -> 1
                    }
                }
            }
        }
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh after replacing the list.
     */
    fun setDataList(data: List<CourseBean>) {
        this.data = data
    }

    /**
     * Needs the list from setDataList to really be mutable. With 10 items, adding 5 notifies an
     * insert of 5 starting at position 10.
     */
    fun addDataList(dataAdd: List<CourseBean>) {
        val curSize = data.size
        (data as MutableList<CourseBean>).addAll(dataAdd)
        notifyItemRangeInserted(curSize, dataAdd.size)
    }

    /**
     * Empties the caller's own list, since it is held by reference. An empty list sends no
     * notification.
     */
    fun removeDataList() {
        val size = data.size
        if (size > 0) {
            (data as MutableList<CourseBean>).clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * position should be an ad row, so that the rebind reaches the ad branch and consumes the
     * flag.
     */
    fun updateAdvShow(position: Int) {
        isAdvShown = true
        notifyItemChanged(position)
    }

    class AdvViewHolder(binding: ItemAdvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val advView = binding.feedContainerItemAdv
    }

    class CourseHolder(binding: ItemFragmentCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView = binding.courseImageview
        val title = binding.courseTitle
        val fire = binding.courseFire
        val num = binding.caseHotNum
    }
}
