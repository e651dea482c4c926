/*
 * Centres the dialog and leaves the onDialog hook empty, so subclasses supply only layoutId and
 * initView.
 */
package com.lanrivel.chatinput.base

import android.app.Dialog
import android.view.Gravity

abstract class BaseDialog : RootDialog() {


    override fun onDialog(dialog: Dialog) {

    }

    override val gravity: Int
        get() = Gravity.CENTER

}
