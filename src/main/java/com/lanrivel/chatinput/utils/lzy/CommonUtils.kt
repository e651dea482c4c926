/*
 * Stateless helpers: one draws an inclusive random integer, the other puts text on the system
 * clipboard and shows a short toast.
 */
package com.lanrivel.chatinput.utils.lzy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import kotlin.random.Random

object CommonUtils {
    fun getRandomNumberInRange(min: Int, max: Int): Int {
        require(min <= max) { "min should be less than or equal to max" }
        // nextInt excludes its upper bound, so max + 1 makes max reachable: (1, 3) yields 1, 2 or
        // 3.
        return Random.nextInt(min, max + 1)
    }

    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)

        // 提示用户已复制
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }
}
