/*
 * Shows a list of strings as rows, each with a copy action that puts that row's text on the
 * clipboard through CommonUtils. getView builds a row once, keeps its views in a ViewHolder stored
 * in the row's tag, and on each bind sets the text and a fresh debounced copy listener.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.CommonUtils

class ItemCardRainbowAdapter(
    val mContext: Context,
    val data: MutableList<String>,
) : BaseAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    /**
     * getItemId below uses the position itself as the id, so ids move when data is reordered.
     */
    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // saved in the tag. Otherwise the holder is read back from the tag, which skips the
        // findViewById lookups.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_card_rainbow, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        // getItem returns Any, so the cast brings back the String stored in data.
        val content = getItem(position) as String
        viewHolder.content.text = content
        // Each bind replaces the previous listener. A recycled row therefore copies the text of
        // the position it shows now, not the text it showed first. The copy uses mContext, while
        // inflation uses the parent's context.
        viewHolder.copy.setOnClickListener(DebounceClickListener(
            onDebouncedClick = {
                CommonUtils.copyToClipboard(
                    mContext, content
                )
            }
        ))
        return view
    }

    class ViewHolder(view: View) {
        val content: TextView = view.findViewById(R.id.item_card_rainbow_content)
        val copy: TextView = view.findViewById(R.id.item_card_rainbow_copy)
    }
}
