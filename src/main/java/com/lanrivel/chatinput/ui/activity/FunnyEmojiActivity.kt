/*
 * Shows a paged four-column grid of emojis fetched with GetHttpDataUtil.getEmojiList. nowPage is
 * shared by the refresh handler, the load-more handler and the success callback. A refresh resets
 * it to 1 and clears the adapter, each successful fetch appends its items and advances it, and a
 * failed fetch leaves it unchanged so the next attempt asks for the same page. Each callback
 * closes the refresh layout's loading state, and a short page marks the end of the data.
 */
package com.lanrivel.chatinput.ui.activity

import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.adapter.lzy.ItemEmojiAdapter
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.lzy.Emoji
import com.lanrivel.chatinput.bean.lzy.EmojiBean
import com.lanrivel.chatinput.databinding.ActivityFunnyEmojiBinding
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils

class FunnyEmojiActivity : LZYBaseActivity<ActivityFunnyEmojiBinding>() {
    lateinit var lzyadsUtils: LZYADSUtils
    lateinit var emojiAdapter: ItemEmojiAdapter

    /**
     * This is the 1-based page number the next request will ask for.
     */
    var nowPage = 1
    var adv = false



    override fun createBinding(): ActivityFunnyEmojiBinding {
        binding = ActivityFunnyEmojiBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        lzyadsUtils = LZYADSUtils("FunnyEmojiActivity",this)
        setImmersionMode(true)
        initView()
        getEmoji()

        lzyadsUtils.showAdCpTurn()
    }

    fun initView(){
        binding.emojiBack.setOnClickListener {
            finish()
        }
        binding.emojiTitle.setPadding(0, getStatusBarHeight(this), 0, 0)
        emojiAdapter = ItemEmojiAdapter(this)

        // Starting with an empty list lets later pages be appended with addDataList.
        emojiAdapter.setDataList(ArrayList())
        binding.emojiRecyclerView.layoutManager = GridLayoutManager(this,4)
        binding.emojiRecyclerView.adapter = emojiAdapter

        binding.emojiRefreshLayout.setOnRefreshListener {
            nowPage = 1
            adv = false
            emojiAdapter.removeDataList()
            // This step re-enables load-more after an earlier short page disabled it with
            // finishLoadMoreWithNoMoreData.
            binding.emojiRefreshLayout.resetNoMoreData()
            getEmoji()
        }
        binding.emojiRefreshLayout.setOnLoadMoreListener {
            getEmoji()
        }
    }
    fun getEmoji(){
        GetHttpDataUtil.getEmojiList(nowPage,object : GetHttpDataUtil.OnSuccessAndFaultListener{
            override fun onSuccess(t: Any) {
                // This is an unchecked cast, so the callback relies on getEmojiList returning a
                // list of Emoji.
                val emojis = t as MutableList<Emoji>
                val emojiBeans = ArrayList<EmojiBean>()
                var index = 0
                // A page shorter than EMOJI_PAGE_LIMIT is taken as the last one, so load-more is
                // switched off. A full page keeps it on.
                if(emojis.size < AppConst.EMOJI_PAGE_LIMIT){
                    binding.emojiRefreshLayout.finishLoadMoreWithNoMoreData()
                    binding.emojiRefreshLayout.finishLoadMore()
                    binding.emojiRefreshLayout.finishRefresh()
                }else{
                    binding.emojiRefreshLayout.finishLoadMore()
                    binding.emojiRefreshLayout.finishRefresh()
                }
                for(i in emojis){
                    // Each emoji becomes an entry with first argument 1, and the extra entry has
                    // first argument 0. For example, a first page of 20 emojis gives 21 entries,
                    // while a first page of 8 or fewer emojis gets no extra entry.
                    emojiBeans.add(EmojiBean(1,i))
                    // on the first page an ad item follows the eighth emoji
                    if(index == 7 && nowPage == 1){
                        emojiBeans.add(EmojiBean(0,0))
                    }
                    index++

                }
                updateEmojiAdapter(emojiBeans)
                // The page number only advances after a success, so a refresh or load-more that
                // follows asks for the next page.
                nowPage++
            }

            override fun onFault() {
                // Passing false reports the refresh or load as failed, and the page number is left
                // unchanged.
                binding.emojiRefreshLayout.finishLoadMore(false)
                binding.emojiRefreshLayout.finishRefresh(false)
                Toast.makeText(this@FunnyEmojiActivity,"网络异常，请重新加载试试~",Toast.LENGTH_SHORT).show()
            }
        })

    }


    fun updateEmojiAdapter(dataEmoji:MutableList<EmojiBean>){
        emojiAdapter.addDataList(dataEmoji)
    }

}
