/*
 * A ViewPager that ignores all touches, so swiping never changes pages; only code calls such as
 * setCurrentItem can.
 */
package com.lanrivel.chatinput.widget.lzy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollableViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 不拦截触摸事件，禁止滑动切换
        return false
    }

    /**
     * Returning false also lets the touch go to the parent.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 完全不响应触摸事件
        return false
    }
}
