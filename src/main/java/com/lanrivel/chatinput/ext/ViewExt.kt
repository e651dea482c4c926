/*
 * Adds two View extensions: a click listener that drops clicks AntiShakeUtils reports as invalid,
 * and a ViewBinding lookup that caches the binding in the view's tag, so that bind runs only when
 * no binding is stored.
 */
package com.lanrivel.chatinput.ext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.utils.dj.AntiShakeUtils

//通用的重复点击事件监听
fun View.thrillClickListener(block: (View) -> Unit) {
    setOnClickListener {
        if (AntiShakeUtils.isInvalidClick(it)) {
            return@setOnClickListener
        }
        block(it)
    }
}

/**
 * Viweモデルバインディングホルダの一般的な拡張子を作成する。
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> View.getBinding() = getBinding(VB::class.java)

/**
 * Viewを結合するためのカスタマイズまたは解決されたクラス
 */
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB {

    var binding = getTag(R.id.tag_view_binding) as? VB

    if (binding == null) {
        // The generated bind(View) method is static, so invoke gets a null receiver.
        val m = clazz.getMethod("bind", View::class.java)
        binding = m.invoke(null, this) as VB
        // Caching under this tag id lets later calls skip the reflection.
        setTag(R.id.tag_view_binding, binding)
    }
    return binding as VB
}
