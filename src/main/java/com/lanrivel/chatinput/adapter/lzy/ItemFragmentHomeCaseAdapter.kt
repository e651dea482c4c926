/*
 * Shows a fixed block of three course cards, each with a Glide-loaded image, a name, a popularity
 * count and a label chosen by position. setData supplies the course list and refreshes every row.
 * Until then, rows are bound with only their margins and a toast on tap. Once data exists, tapping
 * a row opens CourseDetailActivity with that course passed as a serializable extra.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.CourseBean
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.databinding.ItemFragmentHomeCaseBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.CourseDetailActivity
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

class ItemFragmentHomeCaseAdapter(val context: Context) : RecyclerView.Adapter<ItemFragmentHomeCaseAdapter.MyViewHolder>() {
    /**
     * Holds only the last binding inflated; each holder keeps references to its own views.
     */
    lateinit var binding: ItemFragmentHomeCaseBinding
    private var data: List<CourseBean>? = null

    class MyViewHolder(binding: ItemFragmentHomeCaseBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.caseImageview
        val title: TextView = binding.caseTitle
        val tag: TextView = binding.caseTag
        val hotNum: TextView = binding.caseHotNum
    }


    fun setData(data: List<CourseBean>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * The count is 3 whatever the data holds, so a list given to setData needs at least three
     * entries or binding reads past its end.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //创建ViewHolder，
        binding = ItemFragmentHomeCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }


    /**
     * Every row but the last gets a 10 dp bottom gap converted to pixels, and the last (position
     * 2) gets 0. Setting both cases stops a recycled view from keeping a stale margin.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // 绑定数据到ViewHolder
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            holder.itemView.context.let { if (position == itemCount - 1)
            {0}
            else
            {ScreenUtils.dip2px(10, it)}
        }
        // Placeholder tap action; when data is present it is replaced below by the detail-opening
        // listener, since a view keeps only one click listener.
        holder.itemView.setOnClickListener(DebounceClickListener{
            Toast.makeText(holder.itemView.context, "click the $position", Toast.LENGTH_SHORT).show()
        })
        data?.let {
            val course = it[position].content
            // Each bean's content must be a DJCourseItem, or the cast throws.
            course as DJCourseItem
            // One image serves as both placeholder and error image, the disk cache keeps all
            // versions, and corners are rounded by 12 pixels, not dp.
            val options =
                RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(RoundedCorners(12))// 设置圆角的像素值
            Glide.with(context).load(course.icon).apply(options).into(holder.imageView)
            holder.title.text = course.name
            holder.hotNum.text = course.hot.toString()
            // Labels follow the fixed row order: position 0 is classic, 1 is popular, 2 is best
            // of.
            when (position) {
                0 -> {
                    holder.tag.text = "经典"
                }

                1 -> {
                    holder.tag.text = "热门"
                }

                2 -> {
                    holder.tag.text = "精华"
                }
            }
            //点击跳转课程详情
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                // The course is passed under the key courseItem, so DJCourseItem must be
                // Serializable for putSerializable to accept it.
                bundle.putSerializable("courseItem", course)
                context.startActivity(Intent(context, CourseDetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }
    }


}
