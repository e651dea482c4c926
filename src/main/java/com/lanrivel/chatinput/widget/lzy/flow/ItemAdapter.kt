/*
 * Turns a list of strings into padded 15sp TextViews for a flow container and reports clicks on
 * them through OnItemClickListener. Padding values are stored as given and passed through
 * ScreenUtils.dip2px each time getView runs. A listener must be set before any item is clicked,
 * because the click callback reads the lateinit field.
 */
package com.lanrivel.chatinput.widget.lzy.flow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

class ItemAdapter(val context: Context, val items: List<String>) : BaseAdapter() {
    private lateinit var onItemClickListener: OnItemClickListener
    private var itemPaddingHorizontal = 0
    private var itemPaddingVertical = 0
    /**
     * Horizontal padding is applied to the left and right sides and vertical padding to the top
     * and bottom; the new value affects only views built afterwards.
     */
    fun setItemPaddingHorizontal(value: Int) { itemPaddingHorizontal = value }
    fun setItemPaddingVertical(value: Int) { itemPaddingVertical = value }
    var itemBackground = 0
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setItemPadding(padding: Int) {
        itemPaddingVertical = padding
        itemPaddingHorizontal = padding
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A convertView is reused only when it is a TextView; null or any other view type gets a
        // fresh TextView.
        val view = if (convertView is TextView) convertView else null
        val resultView = (view ?: TextView(context)).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(ScreenUtils.dip2px(itemPaddingHorizontal, context), ScreenUtils.dip2px(itemPaddingVertical, context),
                ScreenUtils.dip2px(itemPaddingHorizontal, context), ScreenUtils.dip2px(itemPaddingVertical, context))
            textSize = 15f
            // Zero means no background is set here, so a reused view keeps whatever background it
            // already had.
            if (itemBackground != 0) setBackgroundResource(itemBackground)
            text = getItem(position) as String
            // The lambda captures this call's position, so a click reports the index and string
            // this view was last bound to.
            setOnClickListener(DebounceClickListener(1000) {
                onItemClickListener.onItemClick(position, getItem(position) as String)
            })
        }
        return resultView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: String)
    }
}
