/*
 * Shows a hard-coded list of phrases as a deck of cards in an InfiniteCardView. initViews fills
 * the deck through ItemCardRainbowAdapter with the list from getRainBowPi and styles it with
 * setCardStyle. A next button moves the deck forward, and a back button closes the screen. The
 * LZYADSUtils helper is created in initViews, and its showAdCpTurn is called once at the end of
 * setup.
 */
package com.lanrivel.chatinput.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.OvershootInterpolator
import com.bakerj.infinitecards.AnimationTransformer
import com.bakerj.infinitecards.CardItem
import com.bakerj.infinitecards.InfiniteCardView
import com.bakerj.infinitecards.ZIndexTransformer
import com.bakerj.infinitecards.transformer.DefaultCommonTransformer
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.lanrivel.chatinput.adapter.lzy.ItemCardRainbowAdapter
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.databinding.ActivityRainbowsayingBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils

class RainBowActivity : LZYBaseActivity<ActivityRainbowsayingBinding>() {
    /**
     * Created in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var lzyadsUtils: LZYADSUtils


    /**
     * Assigns the inherited binding field before returning it, so code that reads binding sees the
     * same instance that is returned here.
     */
    override fun createBinding(): ActivityRainbowsayingBinding {
        binding = ActivityRainbowsayingBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        lzyadsUtils = LZYADSUtils("RainBowActivity", this)
        binding.rainbowBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        // Top padding equal to the status bar height keeps the header below the status bar, which
        // immersion mode lets content draw under.
        binding.rainbowTop.setPadding(0, (getStatusBarHeight()), 0, 0)
        binding.rainbowCard.adapter = ItemCardRainbowAdapter(this, getRainBowPi())
        setCardStyle(binding.rainbowCard)
        // Index 1 is the card just behind the front one, so each tap moves the deck forward by one
        // card.
        binding.rainbowNext.setOnClickListener {
            binding.rainbowCard.bringCardToFront(1)
        }
        lzyadsUtils.showAdCpTurn()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setCardStyle(mCardView: InfiniteCardView) {
        // The deck does not take clicks itself; cards change only through the next button.
        mCardView.isClickable = false
        mCardView.setAnimType(2)
        mCardView.setAnimInterpolator(OvershootInterpolator(-8f))
        mCardView.setTransformerToFront(DefaultCommonTransformer())
        // Card going to the back: shrinks, slides sideways and turns half way, then returns
        mCardView.setTransformerToBack(object : AnimationTransformer {
            override fun transformAnimation(
                view: View, progress: Float, width: Int, height: Int,
                index: Int, nextIndex: Int
            ) {
                // Scale drops 0.1 per level of depth and moves toward the target depth as progress
                // grows. For example, a front card (index 0) going to nextIndex 2 scales from 0.8
                // at progress 0 to 0.7 at 0.5 and to 0.6 at 1.
                var scale = 0.8f - index * 0.1f
                scale += 0.1f * progress * (index - nextIndex)
                view.scaleX = scale
                view.scaleY = scale
                // The sideways offset and the Y turn peak together at progress 0.5, at 0.75 of the
                // width and -22.5 degrees. Both fall back to zero at progress 1.
                if (progress < 0.5) {
                    view.translationX = width * progress * 1.5f
                    view.rotationY = -45 * progress
                } else {
                    view.translationX = width * 1.5f * (1 - progress)
                    view.rotationY = -45 * (1 - progress)
                }
            }

            override fun transformInterpolatedAnimation(
                view: View, progress: Float, width: Int, height: Int,
                index: Int, nextIndex: Int
            ) {
                // Uses the same scale as above. The Y offset lifts smaller cards by half the
                // height they lost below 0.8, plus 2% of the width per level of depth. For
                // example, index 2 at progress 0 gives scale 0.6 and an offset of -0.1 * height -
                // 0.04 * width.
                var scale = 0.8f - index * 0.1f
                scale += 0.1f * progress * (index - nextIndex)
                view.translationY =
                    (-height * (0.8f - scale) * 0.5f - width * (0.02f * index - 0.02f * progress * (index - nextIndex)))
            }
        })
        mCardView.setZIndexTransformerToBack(object : ZIndexTransformer {
            override fun transformAnimation(
                card: CardItem, progress: Float, width: Int, height: Int, index: Int, nextIndex: Int
            ) {
                // Before halfway the card keeps its old stacking order, and after halfway it takes
                // its new one. So it passes behind the others at its widest sideways offset. The
                // 0.01 step per index keeps every card above the base value of 1.
                if (progress < 0.5f) {
                    card.zIndex = 1f + index * 0.01f
                } else {
                    card.zIndex = 1f + nextIndex * 0.01f
                }
            }

            // With no body here, the stacking order follows only the transformAnimation step
            // above.
            override fun transformInterpolatedAnimation(
                card: CardItem, progress: Float, width: Int, height: Int, index: Int, nextIndex: Int
            ) {
            }
        })

    }

    /**
     * Builds a new list on each call, so the adapter gets its own list of the seven phrases.
     */
    fun getRainBowPi(): MutableList<String> {
        return mutableListOf(
            "不知道你喜欢什么颜色的麻袋，所以我都准备好了，这就把你偷回家",
            "我最近感冒了，医生说我抵抗力有点差，其实我不是抵抗力差，我只是对你完全没有抵抗力",
            "盛意以山河,山河不及你",
            "他们都说月色和月色之中,你是第三种绝色。但于我而言,星辉之中你是第四种难得",
            "我今天吃了一盘饺子，吃的我眼泪都出来了，你猜是啥馅的，爱你我已经沦陷",
            "最近我皮肤不是很好，医生叫我补充点维生素，但我不需要，因为你就是我的维E",
            "遇见你之后，我就觉得人生苦短。为什么苦短呢？因为甜的部分太长了"
        )
    }

}
