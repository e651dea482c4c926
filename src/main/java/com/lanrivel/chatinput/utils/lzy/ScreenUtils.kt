package com.lanrivel.chatinput.utils.lzy

import android.content.Context

object ScreenUtils {
    /** dp to whole pixels at the context's density, rounded to the nearest pixel. */
    fun dip2px(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
