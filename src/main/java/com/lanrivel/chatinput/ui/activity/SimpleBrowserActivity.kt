package com.lanrivel.chatinput.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.databinding.ActivitySimpleBrowserBinding

/**
 * Shows the page at the extra "url" under a top bar titled with the extra "title".
 */
class SimpleBrowserActivity : LZYBaseActivity<ActivitySimpleBrowserBinding>() {

    override fun createBinding() = ActivitySimpleBrowserBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.topBar.setTitle(intent.getStringExtra("title"))
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        fun open(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, SimpleBrowserActivity::class.java).putExtra("title", title).putExtra("url", url)
            )
        }
    }
}
