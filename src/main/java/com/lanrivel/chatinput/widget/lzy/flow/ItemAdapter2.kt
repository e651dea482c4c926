/*
 * Builds one horizontal row per item, with a 16 dp icon followed by 15sp text, and reports clicks
 * through OnItemClickListener. The row's background depends on MyPreferencesHelper(context).tone:
 * the row whose index equals it takes its bgSC entry, and every other row takes its bgS entry.
 * items, bgS, bgSC and imgS are read by the same position, so each list needs at least getCount()
 * entries or getView throws IndexOutOfBoundsException. As in ItemAdapter, the click listener has
 * to be set before a click arrives.
 */
package com.lanrivel.chatinput.widget.lzy.flow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

/**
 * bgS and bgSC hold background resource ids for the ordinary and the matching-tone case, and imgS
 * holds icon resource ids, all indexed by item position.
 */
class ItemAdapter2(
    val context: Context,
    val items: List<String>,
    val bgS: List<Int>,
    val bgSC: List<Int>,
    val imgS: List<Int>
) : BaseAdapter() {
    private lateinit var onItemClickListener: OnItemClickListener
    private var itemPaddingHorizontal = 0
    private var itemPaddingVertical = 0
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
        // convertView is ignored, so every call builds a new row with new children.
        val resultView = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            setPadding(ScreenUtils.dip2px(itemPaddingHorizontal, context), ScreenUtils.dip2px(itemPaddingVertical, context),
                ScreenUtils.dip2px(itemPaddingHorizontal, context), ScreenUtils.dip2px(itemPaddingVertical, context))
            setOnClickListener(DebounceClickListener(1000) {
                onItemClickListener.onItemClick(position, getItem(position) as String)
            })
            // tone is read again for every item on each call, so a changed preference shows only
            // after the rows are rebuilt. For example, with tone 2 and four items, row 2 gets
            // bgSC[2] and rows 0, 1 and 3 get bgS.
            val myPreferencesHelper = MyPreferencesHelper(context)
            if (position == myPreferencesHelper.tone) {
                setBackgroundResource(bgSC[position])
            } else {
                setBackgroundResource(bgS[position])

            }
            // The qualifier reaches the adapter's context rather than the receiver view's; both
            // are the same Context, because the row was created from it.
            val imageView = ImageView(this@ItemAdapter2.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ScreenUtils.dip2px(16, context),
                    ScreenUtils.dip2px(16, context)
                )
                setImageResource(imgS[position])
            }
            val textView = TextView(this@ItemAdapter2.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textSize = 15f
                text = getItem(position) as String
            }
            // The order of addView calls puts the icon to the left of the text.
            addView(imageView)
            addView(textView)
        }
        return resultView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: String)
    }
}
