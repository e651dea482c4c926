/*
 * Sets up activities that inflate a subclass-supplied view binding, make the status bar
 * transparent and can install a toolbar as the action bar. onCreate fixes the order: create the
 * binding and set it as content, apply immersion, then take the toolbar from provideToolbar and
 * set it up only when it is non-null, and finally call initViews. Because of this order,
 * subclasses can use binding and toolbar inside initViews. Toolbar extension helpers add a back
 * icon and a centred title as child views, and the companion starts any subclass with optional
 * extras.
 */
package com.lanrivel.chatinput.base.lzy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.utils.lzy.ScreenUtils

abstract class LZYBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before initViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    open var toolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        setImmersionMode(true)
        toolbar = provideToolbar()
        // initToolBar reads the toolbar field, so the field must be assigned first; a null toolbar
        // skips action bar setup entirely.
        toolbar?.let { initToolBar() }
        initViews()
    }

    fun initToolBar() {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            // Clears the default title the action bar would otherwise show.
            supportActionBar!!.setTitle(null)
        }

    }

    open fun provideToolbar(): Toolbar? {
        return null
    }

    abstract fun createBinding(): VB

    abstract fun initViews()

    /**
     * Adds a 20dp square icon at the left of the toolbar, which by default finishes this activity
     * when clicked; the gravity is LEFT rather than START, hence the lint suppression.
     */
    @SuppressLint("RtlHardcoded")
    fun Toolbar.addToolBarBack(
        @DrawableRes imgId: Int = R.mipmap.frame_toolbar_back,
        onclick: () -> Unit = {
            finish()
        }
    ) {
        val context = this@addToolBarBack.context
        val toolbarBackIv = ImageView(context).apply {
            id = R.id.frame_toolbar_back
            layoutParams = Toolbar.LayoutParams(
                ScreenUtils.dip2px(20, context), ScreenUtils.dip2px(20, context)
            ).apply {
                gravity = Gravity.LEFT
                rightMargin = this@addToolBarBack.resources.getDimensionPixelSize(R.dimen.dp_10)
            }
            // The view adds itself inside apply, so each call adds another view with the same id.
            this@addToolBarBack.addView(this, layoutParams)
        }
        toolbarBackIv.setImageResource(imgId)
        toolbarBackIv.setOnClickListener {
            onclick()
        }
    }

    /**
     * Adds a wrap-content, black, 18sp title centred in the toolbar; calling it again adds a
     * second title instead of replacing the first.
     */
    fun Toolbar.addToolBarTitle(titleString: String) {
        val titleTv = TextView(this@addToolBarTitle.context).apply {
            id = R.id.frame_toolbar_title
            layoutParams =
                Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
                    .apply {
                        gravity = Gravity.CENTER
                    }
            textSize = 18f
            setTextColor(ResourcesCompat.getColor(this@addToolBarTitle.resources, R.color.black, null))
            this@addToolBarTitle.addView(this, layoutParams)
        }
        titleTv.setText(titleString)
    }

    fun setImmersionMode(immersion: Boolean) {
        if (immersion) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .init()
        }

    }

    /**
     * Reads the default display's metrics, so the result is the display width in pixels, not the
     * measured size of this activity's content.
     */
    fun getActivityWidth(): Int {
        val dm = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    fun getActivityHeight(): Int {
        val dm = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    companion object {
        /**
         * The reified T lets the Intent target the concrete subclass chosen at the call site, and
         * extras are attached only when a bundle is given.
         */
        inline fun <reified T : LZYBaseActivity<*>> forward(
            context: Context,
            bundle: Bundle? = null,
        ) {
            val intent = Intent(context, T::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }
}
