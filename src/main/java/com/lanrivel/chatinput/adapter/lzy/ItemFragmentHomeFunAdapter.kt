/*
 * Shows a fixed set of four home-screen entries and opens a screen when one is tapped. There is no
 * backing data list: onBindViewHolder picks each holder's icon, title, padding and click target
 * from its adapter position alone. Positions 0 to 2 start SearchActivity, passing that entry's own
 * title as the "keyword" extra and 2 as "keyWordType". Position 3 starts RainBowActivity with no
 * extras. getItemCount's fixed 4 has to stay in step with the cases in both when blocks.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.databinding.ItemFragmentHomeFunBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.RainBowActivity
import com.lanrivel.chatinput.ui.activity.SearchActivity
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

class ItemFragmentHomeFunAdapter(val context: Context) :
    RecyclerView.Adapter<ItemFragmentHomeFunAdapter.MyViewHolder>() {
    private lateinit var binding: ItemFragmentHomeFunBinding

    /**
     * Caches the image, title and container views from the inflated binding, so binding a recycled
     * holder needs no view lookups.
     */
    class MyViewHolder(binding: ItemFragmentHomeFunBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView = binding.homeFunImg
        val textView = binding.homeFunTitle
        val constraintLayout = binding.homeFunContainer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemFragmentHomeFunBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * The position decides both what the holder shows and which activity its click opens.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        when (position) {
            0 -> {
                holder.imageView.setImageResource(R.mipmap.home_fun_hello)
                holder.textView.text = "开场白"
                // Positions 0 to 2 set a right padding of dip2px(5, context) on the container.
                // Position 3 does not set padding.
                holder.constraintLayout.setPadding(0, 0, ScreenUtils.dip2px(5, context), 0)
            }
            1 -> {
                holder.imageView.setImageResource(R.mipmap.home_fun_tpoic)
                holder.textView.text = "话题升级"
                holder.constraintLayout.setPadding(0, 0, ScreenUtils.dip2px(5, context), 0)
            }
            2 -> {
                holder.imageView.setImageResource(R.mipmap.home_fun_picchief)
                holder.textView.text = "要照片"
                holder.constraintLayout.setPadding(0, 0, ScreenUtils.dip2px(5, context), 0)
            }
            3 -> {
                holder.imageView.setImageResource(R.mipmap.home_fun_rosesaying)
                holder.textView.text = "土味情话"
            }
        }

        // The listener is replaced on every bind, so a recycled holder opens the target for the
        // position it was last bound to.
        holder.itemView.setOnClickListener(DebounceClickListener {
            // A new Bundle is built on each click. putExtras then copies its keyword and type into
            // the Intent.
            val bundle = Bundle()
            when (position) {
                0 ->
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            SearchActivity::class.java
                        ).apply {
                            bundle.putString("keyword", "开场白")
                            // All three search entries send the same keyWordType of 2. Only the
                            // keyword string differs between them.
                            bundle.putInt("keyWordType", 2)
                            putExtras(bundle)
                        })
                1 ->
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            SearchActivity::class.java
                        ).apply {
                            bundle.putString("keyword", "话题升级")
                            bundle.putInt("keyWordType", 2)
                            putExtras(bundle)
                        })
                2 ->
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            SearchActivity::class.java
                        ).apply {
                            bundle.putString("keyword", "要照片")
                            bundle.putInt("keyWordType", 2)
                            putExtras(bundle)
                        })
                // Position 3 opens RainBowActivity with no keyword or type extras.
                3 -> {
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            RainBowActivity::class.java
                        )
                    )
                }
            }
        })

    }

    /**
     * Fixed at 4 to match positions 0 to 3. A higher count would bind holders that get no image,
     * title or click target from either when block.
     */
    override fun getItemCount(): Int {
        return 4
    }

}
