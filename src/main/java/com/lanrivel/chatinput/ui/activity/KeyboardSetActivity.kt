/*
 * Lets the user pick a percentage on a heart view and shows it as "N%" with a stage tip chosen by
 * range. The starting value comes from APP.commonViewModel.loverPercent, or 0 if that is unset.
 * The heart view's listener keeps the local progress field current, and the confirm button commits
 * that field to the view model and to preferences before closing. Back only finishes, so nothing
 * chosen is kept.
 */
package com.lanrivel.chatinput.ui.activity

import com.gyf.immersionbar.ktx.statusBarHeight
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.databinding.ActivityKeyboardSetBinding
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.widget.lzy.LZYSweetHeartView

class KeyboardSetActivity : LZYBaseActivity<ActivityKeyboardSetBinding>() {
    override fun createBinding(): ActivityKeyboardSetBinding {
        binding = ActivityKeyboardSetBinding.inflate(layoutInflater)
        return binding
    }


    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    /**
     * The value currently shown; it leaves this screen only when keyboardButton is pressed.
     */
    private var progress = 0

    fun initView() {
        progress = APP.commonViewModel.loverPercent.value ?: 0
        binding.keyboardBack.setOnClickListener {
            finish()
        }
        binding.keyboardTitle.setPadding(0, statusBarHeight, 0, 0)
        binding.sweetHeartView.setLoveProcessListener(object : LZYSweetHeartView.LoveProcessListener {
            override fun onLoveProcessChanged(newProgress: Int) {
                progress = newProgress
                binding.keyboardProgressLove.text = "$newProgress%"
                // The bands are 0, 1–25, 26–50, 51–70, 71–90 and 91–100, so 60 picks the 51..70
                // tip; a value outside 0..100 matches no branch and leaves the old tip while the
                // percent label still changes.
                when (newProgress) {
                    0 -> {
                        binding.keyboardProgressTips.text = "陌生人模式"
                    }
                    in 1..25 -> {
                        binding.keyboardProgressTips.text = "适用于接触了解阶段"
                    }
                    in 26..50 -> {
                        binding.keyboardProgressTips.text = "适用于互有好感的暧昧拉扯阶段"
                    }
                    in 51..70 -> {
                        binding.keyboardProgressTips.text = "适用于确认关系初期，互相试探"
                    }
                    in 71..90 -> {
                        binding.keyboardProgressTips.text = "适用于情感、身体、性方面都深入接触时期"
                    }
                    in 91..100 -> {
                        binding.keyboardProgressTips.text = "适用于关系亲密达到灵魂伴侣时期"
                    }
                }
            }
        })
        binding.sweetHeartView.setInitPercent(progress)
        binding.keyboardButton.setOnClickListener {
            // Setting both the shared LiveData and preferences means the current session and later
            // launches see the same value.
            APP.commonViewModel.loverPercent.value = progress
            MyPreferencesHelper(this).setIntimacyPercent(progress)
            finish()
        }
    }
}
