package com.lanrivel.chatinput.adapter.dj.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates layoutId for every item and hands the holder and the item to bindView. A tap on an
 * item goes to the ItemClickListener with its position.
 */
abstract class BaseAdapter<T>(
    val context: Context,
    private val layoutId: Int,
    var data: List<T>,
) : RecyclerView.Adapter<BaseViewHolder>() {

    var itemClickListener: ItemClickListener<T>? = null

    abstract fun bindView(holder: BaseViewHolder, data: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        bindView(holder, item)
        holder.itemView.setOnClickListener {
            itemClickListener?.click(holder.bindingAdapterPosition, item)
        }
    }

    override fun getItemCount() = data.size
}
