package com.lanrivel.chatinput.widget.popup.dj

import android.content.Context
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.databinding.PopupExitDialogBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * The exit dialog of the main screen. Each button dismisses it and tells the listener.
 */
class ExitDialogPopup(context: Context) : BasePopupView(context) {

    interface OnExitClickListener {
        fun ok()

        fun cancel()

        fun closeDialog()
    }

    private var listener: OnExitClickListener? = null

    fun setListener(listener: OnExitClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.popup_exit_dialog

    override fun onCreate() {
        val binding = PopupExitDialogBinding.bind(getChildAt(0))
        binding.exitTvCheck.setOnClickListener {
            dismiss()
            listener?.ok()
        }
        binding.exitTvCancel1.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        binding.exitTvCancel.setOnClickListener {
            dismiss()
            listener?.closeDialog()
        }
    }
}
