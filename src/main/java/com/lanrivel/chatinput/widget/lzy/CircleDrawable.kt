/*
 * Draws a bitmap cropped to a circle of fixed diameter, centered in its bounds, with a ring border
 * on top. The constructor converts the dp sizes to pixels once and sets up the stroke paint. Each
 * draw builds a shader whose matrix scales the bitmap by its shorter edge to fill the diameter and
 * centers it. It then fills the circle through that shader and strokes the border over it.
 */
package com.lanrivel.chatinput.widget.lzy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

class CircleDrawable(
    private val bitmap: Bitmap,
    diameterDp: Float,
    private val borderWidthDp: Float,
    borderColor: Int,
    context: Context
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fixed size in pixels; draw uses it for the circle no matter how large the bounds are.
     */
    private val diameterPx: Float = dpToPx(diameterDp, context)  // 直径转换为像素
    private val borderWidthPx: Float = dpToPx(borderWidthDp, context)  // 边框宽度转换为像素

    init {
        // 设置边框样式
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidthPx
    }

    override fun draw(canvas: Canvas) {
        val radius = diameterPx / 2

        // 创建 BitmapShader，使用 CLAMP 模式
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // 使用 Matrix 来平移和缩放 Bitmap
        val matrix = Matrix()

        // 按 Bitmap 的较短边计算缩放比例，使其铺满目标直径
        val scale = (radius * 2) / minOf(bitmap.width.toFloat(), bitmap.height.toFloat())

        // 设置缩放矩阵
        matrix.setScale(scale, scale)

        // 调整 Bitmap 平移，使得 Bitmap 居中
        val dx = (bounds.width() - bitmap.width * scale) / 2
        val dy = (bounds.height() - bitmap.height * scale) / 2
        matrix.postTranslate(dx, dy)

        // 设置 Matrix 应用到 BitmapShader
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // 画圆形裁剪后的内容
        canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius, paint)

        // 设置边框区域
        val borderRect = RectF(
            bounds.centerX().toFloat() - radius,
            bounds.centerY().toFloat() - radius,
            bounds.centerX().toFloat() + radius,
            bounds.centerY().toFloat() + radius
        )

        // 绘制边框
        canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), radius - borderWidthPx / 2, borderPaint)
    }

    /**
     * Only the image paint changes; the border keeps the alpha of its own color.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent because everything outside the circle is left transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    // 将 dp 转换为 px
    private fun dpToPx(dp: Float, context: Context): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return dp * (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }
}
