/*
 * Sets up each screen in a fixed order: the subclass layout is set as content, the status bar is
 * styled, and then the inflated layout root is handed to initView.
 */
package com.lanrivel.chatinput.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.gyf.immersionbar.ImmersionBar
import com.lanrivel.chatinput.R

abstract class BaseActivity : RootActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setContentView入口
        setContentView(getLayoutId())
        initStatus()
        performInitView(savedInstanceState)
    }


    fun performInitView(savedInstanceState: Bundle?) {
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        if (contentView.childCount > 0) {
            // The last child of the content frame is the view just added by setContentView; if the
            // frame is empty, initView is not called.
            val layoutView = contentView.getChildAt(contentView.childCount - 1)
            initView(layoutView, savedInstanceState)
        }
    }

    /**
     * Status bar can be changed here
     */
    open fun initStatus() {
        ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    /**
     * @param rootView
     * root view
     * @param savedInstanceState
     * savedInstanceState
     */
    abstract fun initView(rootView: View, savedInstanceState: Bundle?)

}
