// Stand-in for the EasyFloat library (not served here): inflates the layout, hands it to the
// callback and shows it as an overlay window through the WindowManager.
package com.lzf.easyfloat

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class EasyFloat {
    companion object {
        @JvmStatic
        fun with(context: Context) = Builder(context)
    }

    class Builder(private val context: Context) {
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private val callbacks = FloatCallbacks.Builder()

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /**
         * Ignored in this stub, unlike EasyFloat, which uses the show pattern to decide when the
         * window is shown.
         */
        fun setShowPattern(showPattern: ShowPattern) = this

        /**
         * Ignored in this stub, unlike EasyFloat, which snaps the window to a screen side by this
         * pattern.
         */
        fun setSidePattern(sidePattern: SidePattern) = this

        fun setImmersionStatusBar(immersionStatusBar: Boolean) = this

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            invokeView?.invoke(view)
            // Touches only reach the touchEvent callback here, while EasyFloat also drags the
            // window with the finger.
            view.setOnTouchListener { v, event ->
                callbacks.touchEvent?.invoke(v, event)
                false
            }
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            )
            params.gravity = gravity
            params.x = offsetX
            params.y = offsetY
            (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        }
    }
}

class FloatCallbacks {
    class Builder {
        internal var touchEvent: ((View, MotionEvent) -> Unit)? = null

        fun touchEvent(action: (View, MotionEvent) -> Unit) {
            touchEvent = action
        }
    }
}
