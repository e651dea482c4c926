/*
 * Forwards a click only if at least interval milliseconds have passed since the last forwarded
 * click.
 */
package com.lanrivel.chatinput.listener

import android.os.SystemClock
import android.view.View

class DebounceClickListener(
    @JvmField val interval: Long = 1000, // 默认1秒内防抖
    @JvmField val onDebouncedClick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Only forwarded clicks update this, so rapid ignored taps do not extend the window.
     */
    @JvmField var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        v ?: return
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < interval) {
            return // 在防抖时间内，忽略点击事件
        }
        lastClickTime = currentTime
        onDebouncedClick(v)
    }
}
