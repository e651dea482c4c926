/*
 * Shows two fixed keyboard-settings entries, each with an icon, a title and a tip line. Tapping
 * one opens its settings screen. onBindViewHolder chooses the content and the target from the
 * position: 0 leads to KeyboardUpgradeActivity and 1 to KeyboardSortActivity. Each activity is
 * started from the context passed to the constructor, not from the item view's context.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.databinding.ItemFragmentKeyboardBottomBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.KeyboardSortActivity
import com.lanrivel.chatinput.ui.activity.KeyboardUpgradeActivity

class ItemFragmentKeyboardFunAdapter (val context: Context) : RecyclerView.Adapter<ItemFragmentKeyboardFunAdapter.MyViewHolder>(){
    private lateinit var binding: ItemFragmentKeyboardBottomBinding

    /**
     * Keeps the icon, title and tip views of one row so they are looked up only once per holder.
     */
    class MyViewHolder(binding: ItemFragmentKeyboardBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        val imgViewIcon = binding.imageViewIcon
        val textViewFun = binding.textviewFun
        val textViewTips = binding.textviewTips
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemFragmentKeyboardBottomBinding.inflate(LayoutInflater.from(parent.context) , parent , false)
        return MyViewHolder(binding)
    }

    /**
     * Each case sets the text and installs a fresh click listener, replacing any listener left
     * from a previous bind of a recycled holder.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        when(position){
            0->{
                holder.imgViewIcon.setImageResource(R.mipmap.keyboard_levelup)
                holder.textViewFun.text = "键盘回复升级"
                // Position 0 uses the same string for both the title and the tip.
                holder.textViewTips.text = "键盘回复升级"
                holder.itemView.setOnClickListener(DebounceClickListener{
                    context.startActivity(Intent(context, KeyboardUpgradeActivity::class.java))
                })
            }
            1->{
                holder.imgViewIcon.setImageResource(R.mipmap.keyboard_sort)
                holder.textViewFun.text = "键盘排序"
                holder.textViewTips.text = "按偏好修改人设排序"
                holder.itemView.setOnClickListener(DebounceClickListener{
                    context.startActivity(Intent(context, KeyboardSortActivity::class.java))
                })
            }

        }
    }

    /**
     * Fixed at 2 to match the two positions handled in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 2
    }

}
