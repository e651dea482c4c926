/*
 * Shows a heart-shaped meter whose fill level is a wave animation behind the heart image, and lets
 * the user set that level by touch. Setup reads the initial values from XML attributes, stacks
 * three children and starts the wave: first the wave, then a color-tinted copy of the heart
 * bitmap, then the plain heart. Touches turn the vertical position into a 0 to 100 level that
 * drives the wave progress and the listener, with moves throttled to one update per 100 ms. A
 * separate scale animation makes the whole view pulse while beating is on, started on attach and
 * cancelled on detach.
 */
package com.lanrivel.chatinput.widget.lzy

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.lanrivel.chatinput.R
import com.scwang.wave.MultiWaveHeader

class LZYSweetHeartView : RelativeLayout {

    private var waveHeader: MultiWaveHeader? = null

    private var backgroundColor: Int = Color.WHITE
    /**
     * Current level, clamped to 0 to 100 on the touch path; the wave receives it as a 0 to 1
     * fraction.
     */
    private var loveProcess: Int = 50
    private var minLoveProcess: Int = 0
    private var maxLoveProcess: Int = 100

    /**
     * When false, touches go to the default RelativeLayout handling and the level stays put.
     */
    private var changeable: Boolean = true

    @JvmField
    var isBeating: Boolean = false

    internal var loveProcessListener: LoveProcessListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Runs from every constructor body, after the property initializers, so scaleAnimation already
     * exists by the time this code runs.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LZYSweetHeartView)
            backgroundColor = typedArray.getColor(R.styleable.LZYSweetHeartView_background_rest_color, Color.WHITE)
            loveProcess = typedArray.getInt(R.styleable.LZYSweetHeartView_love_process, 50)
            changeable = typedArray.getBoolean(R.styleable.LZYSweetHeartView_change_able, true)
            isBeating = typedArray.getBoolean(R.styleable.LZYSweetHeartView_is_beating, false)
            typedArray.recycle()
        }

        minLoveProcess = 0
        maxLoveProcess = 100

        waveHeader = MultiWaveHeader(context)
        val heartBackgroundView = View(context)
        val heartView = View(context)

        waveHeader?.setWaves("-2")
        // The wave is mirrored vertically, and its progress takes the level as a fraction, e.g. 50
        // becomes 0.5.
        waveHeader?.scaleY = -1f
        waveHeader?.setVelocity(0.8f)
        waveHeader?.setProgress(loveProcess * 0.01f)
        waveHeader?.setGradientAngle(45)
        waveHeader?.setWaveHeight(30)
        waveHeader?.setColorAlpha(0.45f)
        waveHeader?.setStartColor(Color.parseColor("#FF1493"))
        waveHeader?.setCloseColor(Color.parseColor("#FF1493"))


        val originalBitmap = BitmapFactory.decodeResource(resources, R.mipmap.keybord_love_num_bg)
        val filledBitmap = applyBackgroundColor(originalBitmap, backgroundColor)
        heartBackgroundView.background = BitmapDrawable(resources, filledBitmap)

        // Added in this order so later children draw over earlier ones: the wave at the bottom,
        // then the tinted heart, then the untinted heart image.
        waveHeader?.let { addView(it) }
        addView(heartBackgroundView)

        heartView.setBackgroundResource(R.mipmap.keybord_love_num_bg)
        addView(heartView)

        waveHeader?.start()
    }

    // 心跳缩放动画
    private val scaleAnimation = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f),
        PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
    ).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 启动心跳动画
        if (isBeating) {
            scaleAnimation.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止心跳动画
        scaleAnimation.cancel()  // 动画停止
    }

    private var lastUpdateTime: Long = 0  // 上一次更新的时间戳

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!changeable) return super.onTouchEvent(event)

        when (event.action) {
            // Returning true on DOWN is what makes the view receive the MOVE and UP events that
            // follow.
            MotionEvent.ACTION_DOWN -> {
                handleTouchEvent(event)
                // Setting the time here means the first MOVE update waits at least 100 ms after
                // the press.
                lastUpdateTime = SystemClock.elapsedRealtime() // 记录按下的时间戳
                loveProcessListener?.onLoveProcessChanged(loveProcess)  // 处理完TouchEvent后触发回调
                invalidate()  // 手动刷新界面
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val currentTime = SystemClock.elapsedRealtime()  // 当前时间戳
                val timeDiff = currentTime - lastUpdateTime  // 计算时间差（单位：毫秒）

                // 如果时间差达到 100 毫秒，则执行更新
                if (timeDiff >= 100) {
                    handleTouchEvent(event)
                    loveProcessListener?.onLoveProcessChanged(loveProcess)  // 处理完TouchEvent后触发回调
                    lastUpdateTime = currentTime  // 更新时间戳
                    invalidate()  // 手动刷新界面
                }
                return true
            }

            // The release point is always applied, so the final level matches where the finger
            // lifted even if the last MOVE was throttled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleTouchEvent(event)
                loveProcessListener?.onLoveProcessChanged(loveProcess)  // 处理完TouchEvent后触发回调
                invalidate()  // 手动刷新界面
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun handleTouchEvent(event: MotionEvent) {
        val touchY = event.y
        // The top of the view is 100 and the bottom 0, e.g. touchY 50 in a 200 px tall view gives
        // 100 - 25 = 75; a finger dragged above or below the view is clamped to 100 or 0.
        loveProcess = 100 - (touchY / height * 100).toInt()
        loveProcess = loveProcess.coerceIn(minLoveProcess, maxLoveProcess)
        waveHeader?.setProgress(loveProcess * 0.01f)
    }

    /**
     * Returns a new bitmap the size of the original. It is first filled with bgColor, then the
     * original is drawn over it in XOR mode. By Porter-Duff rules XOR clears pixels where both are
     * opaque and keeps the color where the original is transparent, so the color remains only
     * outside the opaque parts of the image.
     */
    private fun applyBackgroundColor(originalBitmap: Bitmap, bgColor: Int): Bitmap {
        val resultBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // 绘制背景色，填充整个 Bitmap
        val paint = Paint().apply {
            color = bgColor
            style = Paint.Style.FILL
        }
        canvas.drawRect(0f, 0f, originalBitmap.width.toFloat(), originalBitmap.height.toFloat(), paint)

        // 使用 XOR 模式，使背景色和透明区域融合
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        canvas.drawBitmap(originalBitmap, 0f, 0f, paint)

        // 清理 Paint，防止影响后续绘制
        paint.setXfermode(null)

        return resultBitmap
    }

    interface LoveProcessListener {
        fun onLoveProcessChanged(progress: Int)
    }

    fun setLoveProcessListener(listener: LoveProcessListener) {
        this.loveProcessListener = listener
    }

    fun setBeating(isBeating: Boolean) {
        // Starts or cancels the animation at once, whether or not the view is attached.
        this.isBeating = isBeating
        if (isBeating) {
            scaleAnimation.start()
        } else {
            scaleAnimation.cancel()
        }
    }

    /**
     * Sets the level without clamping, so callers must pass 0 to 100. A value of 100 is sent to
     * the wave as 0.98999995 rather than 1, and every other value as percent times 0.01. The
     * listener fires just as it does after a touch.
     */
    fun setInitPercent(percent: Int) {
        loveProcess = percent
        Log.i("lzy", "$loveProcess")
        if (loveProcess != 100) {
            waveHeader?.setProgress(loveProcess * 0.01f)
        } else {
            waveHeader?.setProgress(0.98999995f)
        }
        loveProcessListener?.onLoveProcessChanged(loveProcess)
        invalidate()
    }
}
