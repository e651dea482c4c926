/*
 * Loads a JSON list of EmojiWithIndex items from preferences, shows them in a four-column grid,
 * and lets the user reorder them by dragging. Saving writes the adapter's resulting order back to
 * preferences as JSON and closes the screen. initViews must create myPreferencesHelper before
 * initRecyclerView reads from it. toneAdapter must exist before the save button can be tapped.
 * Back closes without saving.
 */
package com.lanrivel.chatinput.ui.activity

import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lanrivel.chatinput.adapter.lzy.ItemSortToneAdapter
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.lzy.EmojiWithIndex
import com.lanrivel.chatinput.databinding.ActivityKeyboardSortBinding
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.listener.DebounceClickListener

class KeyboardSortActivity : LZYBaseActivity<ActivityKeyboardSortBinding>() {

    override fun createBinding(): ActivityKeyboardSortBinding {
        binding = ActivityKeyboardSortBinding.inflate(layoutInflater)
        return binding
    }

    lateinit var myPreferencesHelper: MyPreferencesHelper
    lateinit var toneAdapter: ItemSortToneAdapter

    override fun initViews() {
        setImmersionMode(true)
        // Must come before initRecyclerView, which reads toneWithIndex through this helper.
        myPreferencesHelper = MyPreferencesHelper(this)
        binding.toneSortBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        binding.toneSortTop.setPadding(0, statusBarHeight, 0, 0)
        initRecyclerView()
        binding.save.setOnClickListener(DebounceClickListener {
            // The string written here is the same format that initRecyclerView parses on the next
            // open.
            val toJson = Gson().toJson(toneAdapter.getNearlyData())
            myPreferencesHelper.toneWithIndex = toJson
            Toast.makeText(this@KeyboardSortActivity, "保存成功", Toast.LENGTH_SHORT).show()
            finish()
        })
    }

    fun initRecyclerView() {
        val toneStr = myPreferencesHelper.toneWithIndex
        // The anonymous TypeToken subclass keeps the generic List<EmojiWithIndex> type, so Gson
        // builds EmojiWithIndex objects instead of generic maps.
        val tone: List<EmojiWithIndex> =
            Gson().fromJson(toneStr, object : TypeToken<List<EmojiWithIndex>>() {}.type)
        toneAdapter = ItemSortToneAdapter(this, tone.toMutableList())
        // With four columns, a neighbour can lie left, right, above or below, which is why all
        // four drag directions are enabled below.
        binding.recycle.layoutManager = GridLayoutManager(this, 4)
        binding.recycle.adapter = toneAdapter
        binding.recycle.isNestedScrollingEnabled = false
        // 拖拽排序，不支持侧滑
        val simpleCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP
                        or ItemTouchHelper.DOWN, 0
            ) {
                // ItemTouchHelper calls this repeatedly during one drag; dragging item 0 over item
                // 1 calls onItemMove(0, 1). Returning true reports the move as done, so the next
                // call starts from the new position.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition: Int = viewHolder.adapterPosition
                    val targetPosition: Int = target.adapterPosition
                    toneAdapter.onItemMove(fromPosition, targetPosition)
                    return true
                }

                // Swipe flags are 0, so ItemTouchHelper never calls this.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }

        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(binding.recycle)
    }
}
