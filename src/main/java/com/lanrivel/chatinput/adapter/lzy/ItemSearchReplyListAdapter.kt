/*
 * Shows a list of reply groups, where each outer row contains its own vertical RecyclerView
 * listing one group's ReplyBean entries through ItemSearchReplyListItemAdapter. updateData
 * replaces every group in the same held list, reporting the old rows as removed and the new rows
 * as inserted.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.bean.lzy.ReplyBean
import com.lanrivel.chatinput.databinding.ItemSearchReplyBinding

class ItemSearchReplyListAdapter(
    private val mContext: Context,
    private var data: MutableList<List<ReplyBean>>,
) :
    RecyclerView.Adapter<ItemSearchReplyListAdapter.MyViewHolder?>() {
    /**
     * Overwritten on each inflate; every MyViewHolder keeps its own nested RecyclerView reference.
     */
    private lateinit var binding: ItemSearchReplyBinding

    class MyViewHolder(binding: ItemSearchReplyBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val recyclerView: RecyclerView
        
        init {
            recyclerView = binding.itemSearchReplyRecycler
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        this.binding = ItemSearchReplyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(this.binding)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        //child
        val childLayoutManager = LinearLayoutManager(mContext)
        // A new layout manager and child adapter are built on each bind, so a recycled row always
        // shows the current position's group and never the one it held before.
        childLayoutManager.setOrientation(RecyclerView.VERTICAL)
        val adapter = ItemSearchReplyListItemAdapter(mContext, data.get(position))
        holder.recyclerView.setLayoutManager(childLayoutManager)
        holder.recyclerView.setAdapter(adapter)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    fun updateData(dataNew: List<List<ReplyBean>>) {
        // The removal uses the old size, so it must be reported before clear; for example, 3 old
        // groups and 5 new ones report a removal of (0, 3), then an insertion of (0, 5).
        notifyItemRangeRemoved(0, data.size)
        data.clear()
        data.addAll(dataNew)
        notifyItemRangeInserted(0, data.size)
    }
}
