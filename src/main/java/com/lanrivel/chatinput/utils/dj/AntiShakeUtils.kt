package com.lanrivel.chatinput.utils.dj

import android.os.SystemClock
import android.view.View
import com.lanrivel.chatinput.R

object AntiShakeUtils {
    const val INTERNAL_TIME = 500L

    /** A click on the same view within INTERNAL_TIME of its last accepted click is invalid. */
    @JvmStatic
    fun isInvalidClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(R.id.last_click_time) as? Long
        if (last != null && now - last < INTERNAL_TIME) return true
        view.setTag(R.id.last_click_time, now)
        return false
    }
}
