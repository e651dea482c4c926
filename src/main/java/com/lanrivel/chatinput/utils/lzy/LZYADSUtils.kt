package com.lanrivel.chatinput.utils.lzy

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.kwad.sdk.api.util.GMCPAdNoLimitUtils
import com.kwad.sdk.api.util.GMCPTwoAdUtils
import com.lanrivel.chatinput.AppConst

/**
 * The ads of one screen. With AppConst.is_show_ad off every gated action runs at once and the
 * feed slots are hidden. With it on the ad SDK is asked, and a rewarded action still runs when
 * the video closes or fails, so no feature waits on an ad.
 */
class LZYADSUtils(private val tag: String, private val activity: Activity) {

    /** 插屏: the interstitial shown on page changes and screen opens. */
    fun showAdCpTurn() {
        if (!AppConst.is_show_ad) return
        GMCPTwoAdUtils.init(activity, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                GMCPTwoAdUtils.showInterstitialFullAd(activity)
            }

            override fun onError() {
                Log.i(tag, "cp ad onError")
            }

            override fun onShowError() {
                Log.i(tag, "cp ad onShowError")
            }

            override fun showVideoClosed() {}
        })
        GMCPTwoAdUtils.initPreloading(AppConst.CHAPING)
    }

    /** 激励视频: block runs once, after the video closes or when it cannot be shown. */
    fun showAdJL(block: () -> Unit) {
        if (!AppConst.is_show_ad) {
            block()
            return
        }
        var done = false
        val runOnce = {
            if (!done) {
                done = true
                block()
            }
        }
        GMCPAdNoLimitUtils.init(activity, object : GMCPAdNoLimitUtils.GirdMenuStateListener {
            override fun onSuccess() {
                GMCPAdNoLimitUtils.showInterstitialFullAd(activity)
            }

            override fun onError() = runOnce()

            override fun onShowError() = runOnce()

            override fun showVideoClosed() = runOnce()
        })
        if (!done) GMCPAdNoLimitUtils.initPreloading(AppConst.JILIVOID)
    }

    /** 信息流 slot one. No feed ad can be loaded here, so the slot is hidden. */
    fun loadSimpleAd1(container: FrameLayout?) = hideFeed(container)

    /** 信息流 slot two, as slot one. */
    fun loadSimpleAd2(container: FrameLayout?) = hideFeed(container)

    private fun hideFeed(container: FrameLayout?) {
        container?.removeAllViews()
        container?.visibility = View.GONE
    }
}
