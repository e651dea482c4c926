/*
 * Renders a chat list whose first row is a help header and whose remaining rows are chat bubbles
 * from dataS, so adapter position p maps to dataS[p - 1]. The header row gets textSTitle and a
 * nested list built from textS. Each chat row's bubble is placed left, right or centre by its role
 * through a ConstraintSet. addItem, addItems, updateItem and removeItem change dataS and then send
 * the matching insert, change or remove notice using these header-shifted positions. Changes made
 * to dataS in other ways leave the RecyclerView unaware of them.
 */
package com.lanrivel.chatinput.adapter.lzy

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.EmoQuestionBean
import com.lanrivel.chatinput.bean.lzy.EmoQuestionChatBean
import com.lanrivel.chatinput.databinding.ItemEmoQuestionChatBinding
import com.lanrivel.chatinput.databinding.ItemEmoQuestionChatHelpBinding

class ItemEmoQuestionChatAdapter(
    private val mContext: Context,
    private val dataS: MutableList<EmoQuestionChatBean>,
    private val textS: List<EmoQuestionBean>,
    private val textSTitle: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder. Any other code makes onCreateViewHolder throw.
     */
    private val VIEW_TYPE_HELP = 1
    private var VIEW_TYPE_CHAT = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CHAT) {
            // Each holder gets its own newly inflated binding. The field only keeps the binding
            // inflated most recently.
            bindingChat = ItemEmoQuestionChatBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChatHolder(bindingChat)
        } else if (viewType == VIEW_TYPE_HELP) {
            bindingHelp = ItemEmoQuestionChatHelpBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HelpViewHolder(bindingHelp)
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the help header. With an empty dataS the list still shows that one row.
        return dataS.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_HELP) {
            val helpViewHolder = holder as HelpViewHolder
            // Each bind of the header makes a new nested adapter from a copy of textS. Nested
            // scrolling is turned off so the inner list scrolls with the outer one.
            val helpAdapter = ItemEmoQuestionHelpAdapter(mContext, textS.toMutableList())
            helpViewHolder.title.text = textSTitle
            helpViewHolder.recycler.adapter = helpAdapter
            helpViewHolder.recycler.layoutManager = LinearLayoutManager(mContext)
            helpViewHolder.recycler.isNestedScrollingEnabled = false
        } else if (holder.itemViewType == VIEW_TYPE_CHAT) {
            val chatHolder = holder as ChatHolder
            // Chat rows start at adapter position 1, so position 3 reads dataS[2].
            val dataPos = position - 1
            when (dataS[dataPos].role) {
                0 -> {
                    // Cloning takes the holder's current constraints, and only the text view's
                    // horizontal anchors are then changed. Holders are recycled, so the clear call
                    // removes the opposite anchor a previous role may have left. With only the
                    // right anchor set, a role 0 bubble sits on the right in white text.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(chatHolder.root)
                    constraintSet.clear(chatHolder.txt.id, ConstraintSet.LEFT)
                    constraintSet.connect(
                        chatHolder.txt.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        0
                    )
                    constraintSet.applyTo(chatHolder.root)
                    chatHolder.txt.text = dataS[dataPos].content
                    chatHolder.txt.setTextColor(Color.WHITE)
                    chatHolder.txt.setBackgroundResource(R.drawable.bg_item_emo_question_help_my)
                }

                1 -> {
                    // Role 1 keeps only the left anchor, so its bubble sits on the left with black
                    // text and the ai background.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(chatHolder.root)
                    constraintSet.connect(
                        chatHolder.txt.id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        0
                    )
                    constraintSet.clear(chatHolder.txt.id, ConstraintSet.RIGHT)
                    constraintSet.applyTo(chatHolder.root)
                    chatHolder.txt.text = dataS[dataPos].content
                    chatHolder.txt.setTextColor(Color.BLACK)
                    chatHolder.txt.setBackgroundResource(R.drawable.bg_item_emo_question_help_ai)
                }

                2 -> {
                    // Role 2 anchors both sides to the parent, which centres the bubble.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(chatHolder.root)
                    constraintSet.connect(
                        chatHolder.txt.id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        0
                    )
                    constraintSet.connect(
                        chatHolder.txt.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        0
                    )
                    constraintSet.applyTo(chatHolder.root)
                    chatHolder.txt.text = dataS[dataPos].content
                    chatHolder.txt.setTextColor(Color.BLACK)
                    chatHolder.txt.setBackgroundResource(R.drawable.bg_item_emo_question_help_ai)
                }
            }
        }
    }

    /**
     * Only position 0 is the header. Every later position is a chat row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HELP
        } else {
            VIEW_TYPE_CHAT
        }
    }

    private lateinit var bindingChat: ItemEmoQuestionChatBinding
    private lateinit var bindingHelp: ItemEmoQuestionChatHelpBinding
    class ChatHolder(binding: ItemEmoQuestionChatBinding) : RecyclerView.ViewHolder(binding.root) {
        val txt: TextView = binding.itemEmoQuestionChatTxt
        val root: ConstraintLayout = binding.root
    }

    class HelpViewHolder(binding: ItemEmoQuestionChatHelpBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.emoQuestionContentHelpTitle
        val recycler: RecyclerView = binding.emoQuestionContentHelpRecycler
    }

    fun addItem(newItem: EmoQuestionChatBean) {
        dataS.add(newItem)
        // The help header takes adapter position 0, so the new item sits at dataS.size
        notifyItemInserted(dataS.size)
    }

    fun addItems(newItems: List<EmoQuestionChatBean>) {
        // The start is taken before addAll. For example, with 3 items plus the header, the new
        // items begin at adapter position 4, and size is 4.
        val size = dataS.size + 1
        dataS.addAll(newItems)
        notifyItemRangeInserted(size, newItems.size)
    }

    /**
     * position is an adapter position, so 1 updates dataS[0]. Position 0 (the header) or any
     * out-of-range value is ignored without a notice.
     */
    fun updateItem(position: Int, updatedItem: EmoQuestionChatBean) {
        val dataPosition = position - 1
        if (dataPosition in dataS.indices) {
            dataS[dataPosition] = updatedItem
            notifyItemChanged(position)
        }
    }

    fun removeItem(position: Int) {
        // Takes an adapter position, as updateItem does.
        val dataPosition = position - 1
        if (dataPosition in dataS.indices) {
            dataS.removeAt(dataPosition)
            notifyItemRemoved(position)
            // After the removal, every later row shifts up by one, so they are rebound from
            // position onward. For example, with 5 items, removing position 2 gives dataPosition 1
            // and 4 items left. The range starts at 2 with count 3 and covers positions 2 to 4,
            // the last row of the list.
            notifyItemRangeChanged(position, dataS.size - dataPosition)
        }
    }

    fun hideItem(position: Int) {}
}
