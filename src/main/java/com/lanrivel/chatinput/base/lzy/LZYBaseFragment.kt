/*
 * Gives fragments a binding inflated through a subclass-supplied lambda and released in
 * onDestroyView, so the binding is valid only between onCreateView and onDestroyView. initViews
 * runs from onViewCreated, after inflation. setImmersionMode records a flag and, once the fragment
 * is added, either resizes immersionView to the status bar height or removes it from rootView.
 * Both lateinit views must be assigned before that call.
 */
package com.lanrivel.chatinput.base.lzy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class LZYBaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    lateinit var rootLinearLayout: LinearLayout
    lateinit var rootView: ViewGroup
    lateinit var immersionView: View
    private var immersionEnabled = true
    private var scrollEnabled = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun initViews()

    abstract fun determineScrollEnabled(): Boolean


    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    fun setImmersionMode(immersion: Boolean) {
        immersionEnabled = immersion
        if (isAdded) {
            if (!immersion) {
                immersionView.layoutParams.height = statusBarHeight
            } else {
                rootView.removeView(immersionView)
            }
        }
    }

    val statusBarHeight: Int
        get() {
            var result = 0
            // getIdentifier returns 0 when the platform dimension is absent, so the height then
            // stays 0.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }
}
