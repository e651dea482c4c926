/*
 * Shows one network image full screen and offers to share it or save it. The URL arrives as the
 * "url" intent extra, Glide loads it into the image view, and the share and save buttons pass the
 * same URL to PicStorageUtils.
 */
package com.lanrivel.chatinput.ui.activity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.databinding.ActivityEmojiDetailBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.PicStorageUtils

class EmojiDetailActivity : LZYBaseActivity<ActivityEmojiDetailBinding>() {


    lateinit var url: String
    override fun createBinding() = ActivityEmojiDetailBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun initViews() {
        setImmersionMode(true)
        // The !! makes the activity crash at start if the intent carries no "url" extra.
        url = intent.extras?.getString("url")!!

        binding.emojiTop.setPadding(0, getStatusBarHeight(this), 0, 0)
        binding.emojiBack.setOnClickListener {
            finish()
        }
        // Tapping the title also closes the screen, just like the back button.
        binding.emojiTitle.setOnClickListener {
            finish()
        }

        // The same default image is shown while loading and after a failure. DiskCacheStrategy.ALL
        // keeps both the original download and the transformed result on disk.
        val options = RequestOptions()
            .placeholder(R.mipmap.img_default) // 占位图，加载过程中显示
            .error(R.mipmap.img_default)       // 错误图，加载失败时显示
            .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置磁盘缓存策略

        Glide.with(this)
            .load(url)  // 加载网络图片的URL
            .apply(options) // 应用加载选项
            .into(binding.imageView)  // 显示图片的 ImageView

        binding.emojiBack.setOnClickListener {
            finish()
        }

        binding.share.setOnClickListener(DebounceClickListener {
            // The file name includes the current time in milliseconds, so each share or save
            // writes a new name, for example img1700000000000.jpg.
            PicStorageUtils.saveNetworkImageAndShare(this,url,"img${System.currentTimeMillis()}.jpg")
        })

        binding.save.setOnClickListener(DebounceClickListener {
            PicStorageUtils.saveNetworkImageToAppSpecificFolder(this,url,"img${System.currentTimeMillis()}.jpg")
        })
    }

}
