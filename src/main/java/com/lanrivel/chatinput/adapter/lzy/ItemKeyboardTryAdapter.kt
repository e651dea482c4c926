/*
 * Shows a list of EmoQuestionChatBean entries as chat bubbles in a RecyclerView, using one row
 * type whose text view is re-anchored on every bind according to the entry's role.
 * onBindViewHolder copies the row's current constraints into a ConstraintSet, changes the left and
 * right anchors, and writes them back before setting the text, color and background. The list
 * passed to the constructor is held by reference and changed in place by the add, update and
 * remove helpers. Each helper then calls the matching notify method so the RecyclerView's
 * positions match the list.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.EmoQuestionChatBean
import com.lanrivel.chatinput.databinding.ItemEmoQuestionChatBinding
import com.lanrivel.chatinput.databinding.ItemEmoQuestionChatHelpBinding

class ItemKeyboardTryAdapter(
    private val mContext: Context,
    private val dataS: MutableList<EmoQuestionChatBean>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Reassigned on every inflate, so it only refers to the most recently created row; each
     * ChatHolder keeps its own views, and binding goes through the holder.
     */
    private lateinit var bindingChat: ItemEmoQuestionChatBinding
    /**
     * getItemViewType returns this value for every position, so onCreateViewHolder always takes
     * this branch and the throwing else branch is never reached from this adapter.
     */
    private val VIEW_TYPE_CHAT = 0

    class ChatHolder(binding: ItemEmoQuestionChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val txt = binding.itemEmoQuestionChatTxt
        val root = binding.root
    }

    class HelpViewHolder(binding: ItemEmoQuestionChatHelpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.emoQuestionContentHelpTitle
        val recycler = binding.emoQuestionContentHelpRecycler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHAT -> {
                bindingChat = ItemEmoQuestionChatBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatHolder(bindingChat)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return dataS.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_CHAT) {
            val chatHolder = holder as ChatHolder
            // Role picks the bubble side: 0 is right-aligned with white text, 1 is left-aligned,
            // and 2 is anchored to both edges. A role outside 0 to 2 matches no branch, so a
            // recycled holder keeps the text and anchors from its last bind.
            when (dataS[position].role) {
                0 -> {
                    val cs = ConstraintSet()
                    // Cloning from the root starts from the row's live constraints, so only the
                    // anchors edited below change when applyTo writes the set back.
                    cs.clone(chatHolder.root)
                    // The left anchor must be cleared because a recycled holder may still carry it
                    // from a role 1 or 2 bind; with both sides connected, the bubble would sit
                    // between the edges instead of on the right.
                    cs.clear(chatHolder.txt.id, ConstraintSet.LEFT)
                    cs.connect(
                        chatHolder.txt.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        0
                    )
                    cs.applyTo(chatHolder.root)
                    chatHolder.txt.text = dataS[position].content
                    chatHolder.txt.setTextColor(Color.WHITE)
                    chatHolder.txt.setBackgroundResource(R.drawable.bg_item_emo_question_help_my)
                }

                1 -> {
                    val cs = ConstraintSet()
                    cs.clone(chatHolder.root)
                    cs.connect(
                        chatHolder.txt.id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        0
                    )
                    // This mirrors the role 0 case: a right anchor left over from a role 0 or 2
                    // bind is removed so the bubble stays on the left.
                    cs.clear(chatHolder.txt.id, ConstraintSet.RIGHT)
                    cs.applyTo(chatHolder.root)
                    chatHolder.txt.text = dataS[position].content
                    chatHolder.txt.setTextColor(Color.BLACK)
                    chatHolder.txt.setBackgroundResource(R.drawable.bg_item_emo_question_help_ai)
                }

                2 -> {
                    val cs = ConstraintSet()
                    cs.clone(chatHolder.root)
                    cs.connect(
                        chatHolder.txt.id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        0
                    )
                    // With both sides connected to the parent, ConstraintLayout places the text
                    // between the two edges at its horizontal bias, which is centered unless the
                    // layout sets a bias.
                    cs.connect(
                        chatHolder.txt.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        0
                    )
                    cs.applyTo(chatHolder.root)
                    chatHolder.txt.text = dataS[position].content
                    chatHolder.txt.setTextColor(Color.BLACK)
                    chatHolder.txt.setBackgroundResource(R.drawable.bg_item_emo_question_help_ai)
                }


            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_CHAT
    }

    fun addItem(newItem: EmoQuestionChatBean) {
        dataS.add(newItem)
        // The new item's index is size minus one after the add; for example, a list going from 3
        // to 4 entries reports an insert at position 3.
        notifyItemInserted(dataS.size - 1)
    }

    fun addItems(newItems: List<EmoQuestionChatBean>) {
        // Size is read before addAll so the range starts at the first new entry; with 4 existing
        // and 2 new entries, positions 4 and 5 are reported, and an empty list reports a count of
        // 0.
        val startPosition = dataS.size
        dataS.addAll(newItems)
        notifyItemRangeInserted(startPosition, newItems.size)
    }

    fun updateItem(position: Int, updatedItem: EmoQuestionChatBean) {
        // Out-of-range positions are ignored without changing the list or notifying.
        if (position >= 0 && position < dataS.size) {
            dataS[position] = updatedItem
            notifyItemChanged(position)
        }
    }


    fun removeItem(position: Int) {
        if (position >= 0 && position < dataS.size) {
            dataS.removeAt(position)
            notifyItemRemoved(position)
            // Later entries shift down by one after the removal, so the remaining tail is rebound;
            // for example, removing index 1 from 5 entries leaves 4 and rebinds positions 1 to 3.
            notifyItemRangeChanged(position, dataS.size - position)
        }
    }

    fun hideItem(position: Int) {
    }
}
