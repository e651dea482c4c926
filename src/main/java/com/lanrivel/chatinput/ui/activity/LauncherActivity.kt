/*
 * Shows the user ID on the splash, then takes one of three paths. Started with position 1, it
 * closes after SPLASH_MILLIS; on a first run, it lays the agreement panel over the splash and
 * waits; otherwise it goes straight to MainActivity. Accepting needs the checkbox ticked, clears
 * the first-run flag and opens the main screen, while declining closes the task's activities.
 */
package com.lanrivel.chatinput.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.base.BaseActivity
import com.lanrivel.chatinput.databinding.AgreementBottomTwoLayoutBinding
import com.lanrivel.chatinput.utils.dj.UserInfoModel

/**
 * The splash. On a first run the user must accept the agreement; then the main screen opens with
 * the "out_lzy" extra this was started with. Started with position 1 (back from the background,
 * see APP) it only shows the splash and finishes, back to the screen the user left.
 */
class LauncherActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_launcher

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<TextView>(R.id.splash_app_djid).text = "ID：" + UserInfoModel.getDjid()
        if (intent.getIntExtra("position", 0) == 1) {
            // Posted on the main looper, so finish runs about 1000 ms later and nothing else is
            // started on this path.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, SPLASH_MILLIS)
        } else if (UserInfoModel.getIsFirstTime()) {
            showAgreement(rootView as ViewGroup)
        } else {
            openMain()
        }
    }

    private fun showAgreement(root: ViewGroup) {
        // Inflated with attach true, so the panel is added inside the splash root on top of its
        // content.
        val agreement = AgreementBottomTwoLayoutBinding.inflate(layoutInflater, root, true)
        val text = getString(R.string.agreement_dialog_context)
        val spannable = SpannableString(text)
        linkTo(spannable, text, "《隐私政策》", AppConst.URL_PRIVACY_POLICY)
        linkTo(spannable, text, "《用户协议》", AppConst.URL_USER_AGREEMENT)
        agreement.butAgreement.text = spannable
        // Without LinkMovementMethod, the text view would not pass taps on to the ClickableSpans.
        agreement.butAgreement.movementMethod = LinkMovementMethod.getInstance()
        agreement.buAgree.setOnClickListener {
            if (!agreement.buAgreeIco.isChecked) {
                ToastUtils.show("请先阅读并勾选同意《隐私政策》和《用户协议》")
                return@setOnClickListener
            }
            // The flag is cleared before the main screen opens, so the next launch skips the
            // agreement.
            UserInfoModel.isFirstTime = false
            openMain()
        }
        agreement.tvDisagree.setOnClickListener { finishAffinity() }
    }

    private fun linkTo(spannable: SpannableString, text: String, title: String, url: String) {
        // Relies on the agreement text containing the title, since indexOf would otherwise return
        // -1 and setSpan would reject that range.
        val start = text.indexOf(title)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Strips the brackets for the browser title, so 《隐私政策》 becomes 隐私政策.
                SimpleBrowserActivity.open(this@LauncherActivity, title.trim('《', '》'), url)
            }
        }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun openMain() {
        if (AppConst.is_show_ad) {
            APP.initCp()
            AppConst.splashInfoShowMainCP = true
        }
        // Forwards out_lzy unchanged; if this activity was started without it, the extra passed on
        // is null.
        startActivity(Intent(this, MainActivity::class.java).putExtra("out_lzy", intent.getStringExtra("out_lzy")))
        finish()
    }

    companion object {
        const val SPLASH_MILLIS = 1000L
    }
}
