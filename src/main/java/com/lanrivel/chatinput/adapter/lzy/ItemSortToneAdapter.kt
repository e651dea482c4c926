/*
 * Displays a reorderable list of tone entries, each row showing an image and a name from the
 * shared EmojiWithIndex list. A drag helper is expected to call onItemMove as a row is dragged.
 * That call reorders the list in place and tells RecyclerView about the move, so getNearlyData
 * afterwards returns the same list instance in its new order.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.chatinput.bean.lzy.EmojiWithIndex
import com.lanrivel.chatinput.databinding.ItemKeyboardSortToneBinding

class ItemSortToneAdapter(mContext: Context, val dataWithIndex: MutableList<EmojiWithIndex>) :
    RecyclerView.Adapter<ItemSortToneAdapter.MyViewHolder>() {
    lateinit var binding: ItemKeyboardSortToneBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemKeyboardSortToneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.imageView.setImageResource(dataWithIndex[position].imgId)
        holder.textView.text = dataWithIndex[position].imgName
    }

    override fun getItemCount(): Int = dataWithIndex.size

    //移动数据，移动后刷新数据
    fun onItemMove(from: Int, to: Int) {
        //取出被拖动的项，插入到目标位置
        val item = dataWithIndex.removeAt(from)
        // Example: [A, B, C, D] with from 0 and to 2 becomes [B, C, D] after the removal, then [B,
        // C, A, D] after the insert.
        dataWithIndex.add(to, item)
        //移动位置后通知刷新
        notifyItemMoved(from, to)
    }

    //移动后，将最新的数据返回给用户
    fun getNearlyData(): MutableList<EmojiWithIndex> = dataWithIndex

    class MyViewHolder(binding: ItemKeyboardSortToneBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.itemToneSetImg
        val textView: TextView = binding.itemToneSetText
    }
}
