package com.lanrivel.chatinput.utils.lzy

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

object ExpandUtil {
    fun RadioButton.setDrawableForRadioButton(
        myActivity: Activity,
        drawableId: Int,
        width: Int,
        height: Int
    ) {
        val drawable = ResourcesCompat.getDrawable(this.resources, drawableId, null)

        drawable?.setBounds(
            0,
            0,
            ScreenUtils.dip2px(width, myActivity),
            ScreenUtils.dip2px(height, myActivity)
        );
        this.setCompoundDrawables(null, drawable, null, null);
    }


    fun TextView.animateText(
        textToShow: String,
        totalDuration: Long,
        minInterval: Long = 100L,
        maxInterval: Long = 500L
    ) {
        // Binds to the calling thread's Looper, so this must run on a Looper thread.
        val handler = Handler()
        val totalLength = textToShow.length
        // Per-character delay is clamped to [minInterval, maxInterval]. For example, 1000 ms over
        // 20 chars gives 50, which is raised to 100, so the run takes 2000 ms. Empty text throws
        // ArithmeticException here.
        val interval =
            (totalDuration / totalLength).coerceAtMost(maxInterval).coerceAtLeast(minInterval)
        // Time left over after the clamp, spread per character by integer division; 1000 ms over 3
        // chars leaves 1 ms, adding 0 per step.
        val extraDelay = (totalDuration - interval * totalLength).coerceAtLeast(0L)
        handler.post(object : Runnable {
            var index = 0
            override fun run() {
                if (index < totalLength) {
                    index++
                    this@animateText.text = textToShow.substring(0, index)
                    handler.postDelayed(this, interval + extraDelay / totalLength)
                }
            }
        })
    }

    /**
     * 启动一个循环文本动画，其中文本以打字机的方式逐渐显示
     *
     * @receiver 要显示文本的TextView
     * @param textToShow 最初要显示的文本
     * @param interval 每个字符显示之间的时间间隔（以毫秒为单位）
     * @param loopCount 循环次数，为-1时循环会一直进行
     */
    fun  TextView.animateTextLoop(
        textToShow: String,
        interval: Long = 100L,
        loopCount: Int = -1
    ) {
        val handler = Handler(Looper.getMainLooper())
        var index = 0
        var loop = 0
        handler.post(object : Runnable {
            override fun run() {
                if (index < textToShow.length) {
                    this@animateTextLoop.text = textToShow.substring(0, index + 1)
                    index++
                    handler.postDelayed(this, interval)
                } else {
                    // Current loop finished, prepare for next loop
                    index = 0
                    // With loopCount 0 or 1 the text is typed once and then stops, as it does
                    // once the view has left its window.
                    loop++
                    if ((loopCount == -1 || loop < loopCount) && isAttachedToWindow) {
                        // If infinite looping is required or the loop count hasn't been reached
                        handler.postDelayed(this, interval)  // Delay a bit before starting next loop
                    }
                }
            }
        })
    }
}
