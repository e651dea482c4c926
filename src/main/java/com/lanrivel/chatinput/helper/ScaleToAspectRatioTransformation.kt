/*
 * A Glide bitmap transformation that redraws the source into a new bitmap with the ratio
 * aspectRatioWidth:aspectRatioHeight. Landscape sources keep their height and portrait or square
 * sources keep their width. The requested outputWidth and outputHeight are not used. The cache key
 * includes both ratio numbers so that results for different ratios are stored apart.
 */
package com.lanrivel.chatinput.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.text.Charsets

class ScaleToAspectRatioTransformation(
    @JvmField val aspectRatioWidth: Int,
    @JvmField val aspectRatioHeight: Int
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // 更新磁盘缓存的唯一键，避免缓存冲突
        messageDigest.update("scale_to_aspect_ratio_transformation".toByteArray(Charsets.UTF_8))
        messageDigest.update(aspectRatioWidth.toString().toByteArray(Charsets.UTF_8))
        messageDigest.update(aspectRatioHeight.toString().toByteArray(Charsets.UTF_8))
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outputWidth: Int, outputHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        // 计算目标宽高比
        val targetAspectRatio = aspectRatioWidth.toFloat() / aspectRatioHeight

        // 根据原始宽高比计算目标宽高
        val finalWidth: Int
        val finalHeight: Int
        // Example: a 400x300 source at 1:1 becomes 300x300, and a 300x600 source at 3:4 becomes
        // 300x400.
        if (width > height) {
            // 横向图片，基于高度调整宽度
            finalWidth = (height * targetAspectRatio).toInt()
            finalHeight = height
        } else {
            // 纵向或正方形图片，基于宽度调整高度
            finalHeight = (width / targetAspectRatio).toInt()
            finalWidth = width
        }

        // 创建一个目标大小的 Bitmap
        val finalBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        val paint = Paint()

        // 计算等比例缩放后的 Matrix
        val matrix = Matrix()
        // Each axis is scaled separately to fill the target, so the image is stretched rather than
        // cropped. For 400x300 to 300x300, scaleX is 0.75 and scaleY is 1. The translation below
        // then works out to about zero.
        val scaleX = finalWidth / width.toFloat()
        val scaleY = finalHeight / height.toFloat()
        matrix.setScale(scaleX, scaleY)
        matrix.postTranslate((finalWidth - width * scaleX) / 2, (finalHeight - height * scaleY) / 2)

        // 将缩放后的 Bitmap 绘制到 finalBitmap 上
        canvas.drawBitmap(toTransform, matrix, paint)

        return finalBitmap
    }
}
