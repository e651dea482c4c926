/*
 * Shows a full-width dialog fragment whose layout, theme, height and gravity come from subclass
 * properties. show sets the showing flag before handing the fragment to the fragment manager.
 * onCreateDialog builds and sizes the window, and onStart passes the inflated layout to initView.
 * onDismiss clears the flag and runs any stored dismiss callback.
 */
package com.lanrivel.chatinput.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.lanrivel.chatinput.R

abstract class RootDialog : DialogFragment() {

    var showing = false
    private var onDismissListener: Runnable? = null

    /**
     * 自定义启动方式。
     */
    fun show(activity: FragmentActivity) {
        // A second call while the flag is set returns early, so repeated taps do not add the same
        // fragment twice.
        if (showing) {
            return
        }
        showing = true
        val fragmentManager = activity.supportFragmentManager
        val tag = this.javaClass.canonicalName
        try {
            show(fragmentManager, tag)
        } catch (e: Exception) {
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), themeResId)
        //设置内容
        dialog.setContentView(layoutId)
        //点击取消
        dialog.setCancelable(true)
        //点击外部取消
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Width always fills the parent; height is WRAP_CONTENT unless windowHeight is
            // overridden.
            layoutParams.height = windowHeight
            layoutParams.gravity = gravity
            window.attributes = layoutParams
        }
        // Runs after the window is sized, so onDialog can still change any of these settings.
        onDialog(dialog)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val decorView = window.decorView
        val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
        // The first child of the content frame is the root of layoutId. onStart runs on every
        // start of the fragment, so initView can be called more than once.
        val childView = contentView.getChildAt(0)
        initView(childView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        if (onDismissListener != null) {
            onDismissListener!!.run()
        }
    }

    fun setOnDismissListener(onDismissListener: Runnable?): RootDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    open val themeResId: Int
        get() = R.style.dialog_style

    abstract val gravity: Int

    @get:LayoutRes
    abstract val layoutId: Int

    open val windowHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 建议在创建dialog时，使用此接口配置dialog属性。
     *
     * @param dialog dialog
     */
    abstract fun onDialog(dialog: Dialog)

    /**
     * init view
     *
     * @param rootView root view
     */
    abstract fun initView(rootView: View)

    /**
     * @return 是否弹出
     */
    val isShowing: Boolean
        get() {
            // The flag answers true from the moment show is called, before the dialog exists or is
            // on screen.
            if (showing) {
                return true
            }
            val dialog = dialog
            return dialog != null && dialog.isShowing
        }

    /**
     * 关闭
     */
    override fun dismiss() {
        try {
            // Dismissing while allowing state loss lets this run after the activity has saved its
            // state; any exception is only printed.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 关闭
     */
    fun dismiss(listener: Runnable) {
        // Replaces any listener set earlier; onDismiss runs it once the dialog closes.
        onDismissListener = listener
        dismissAllowingStateLoss()
    }

}
