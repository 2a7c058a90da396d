/*
 * Binds a full-span row that holds a rounded banner and a danmaku view that scrolls the given
 * texts from right to left. On each bind the banner gets a fresh adapter, and setupDanmaku runs.
 * The first time, the view is prepared with an empty parser, and the prepared callback starts it
 * and loads the texts. Later binds just reload the texts. When the drawing finishes, the same
 * texts are loaded again, so they loop. Attach and detach switch banner polling on and off and
 * resume or pause the danmaku. Both views share one lazily built DanmakuContext per binder.
 */
package com.kotlin.android.derivative.ui.home.binder

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeBannerBinding
import com.kotlin.android.derivative.ui.home.bean.BannerItem
import com.kotlin.android.ktx.ext.font.FontExtKt
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

/**
 *
 * @description 首页推荐项目
 */
class DerivativeHomeBannerBinder(
    val texts: List<String>?,
    val bannerItems: List<BannerItem>
) : ItemBinder<ItemDerivativeHomeBannerBinding>() {

    /**
     * Built on first use, during the first prepare or addDanmaku. It limits right-to-left items to
     * 3 lines and keeps scrolling and fixed-top items from overlapping.
     */
    private val danmaContext: DanmakuContext by lazy {
        val maxLine: MutableMap<Int, Int> = HashMap()
        val lineLimit = 3
        // 1:R2L 弹幕最大显示行数为3
        maxLine[BaseDanmaku.TYPE_SCROLL_RL] = lineLimit
        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        // 滚动弹幕防重叠
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        // 固定弹幕防重叠
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        return@lazy DanmakuContext.create().apply {
            setDanmakuStyle(IDisplayer.DANMAKU_STYLE_NONE)//这行设置的是弹幕边框样式
            setDuplicateMergingEnabled(false)
            setScrollSpeedFactor(2.4F)//速度
            setScaleTextSize(1f)
            setR2LDanmakuVisibility(true)
            setL2RDanmakuVisibility(true)
            setCacheStuffer(BackgroundCacheStuffer(), null) // 绘制背景使用
            setMaximumLines(maxLine)
            preventOverlapping(overlappingEnablePair)
            // The 4dp gap between items is turned into pixels with the system display metrics.
            setDanmakuMargin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt())
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_derivative_home_banner

    override fun onBind(binding: ItemDerivativeHomeBannerBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let { layoutParams ->
            layoutParams.isFullSpan = true
        }

        /****************************************** Banner ******************************************/
        val banner = binding.banner.setRoundCorners(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics))
        banner.setAdapter(BannerAdapter(bannerItems))
        /****************************************** 弹幕 ******************************************/
        val danmakuView = binding.mDanmakuView
        // This runs on every bind. A view that an earlier bind already prepared skips prepare and
        // only has its texts reloaded.
        setupDanmaku(danmakuView)

    }

    /**
     * The resume is posted 10 ms later and happens only if the view is still paused at that
     * moment.
     */
    override fun onAttached(binding: ItemDerivativeHomeBannerBinding, position: Int) {
        binding.banner.setPolling(true)
        binding.mDanmakuView.apply {
            this.postDelayed(
                {
                    if (isPaused) {
                        resume()
                    }
                }, 10
            )
        }
    }

    /**
     * Polling stops and the danmaku pauses while the row is off screen. onAttached undoes both.
     */
    override fun onDetached(binding: ItemDerivativeHomeBannerBinding, position: Int) {
        binding.banner.setPolling(false)
        binding.mDanmakuView.apply {
            if (this.isPaused.not()) {
                pause()
            }
        }
    }


    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // Both bannerItems and texts are compared, so a change in either counts as new contents.
        return other is DerivativeHomeBannerBinder && other.bannerItems == bannerItems && other.texts == texts
    }

    /**
     * If the context has no factory, or the factory returns null, the text is silently dropped.
     */
    private fun addDanmaku(danmakusView: DanmakuView, content: String, time: Long) {
        val danmakuFactory = danmaContext.mDanmakuFactory
        danmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danmaContext)?.let { danmaku->
            Logger.debug("xxxxx addDanmaku content=$content")
            danmaku.text = content
            danmaku.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
            danmaku.priority = 1
            danmaku.isLive = false
            danmaku.time = time
            // The 12 is multiplied by the font scale. For example, a scale of 1.15 gives a size of
            // 13.8.
            danmaku.textSize = 12 * FontExtKt.getFontScale()

            danmaku.textColor = Color.WHITE
            danmaku.textShadowColor = Color.TRANSPARENT
            danmaku.borderColor= 0//设置为0就没有边框
            danmakusView.addDanmaku(danmaku)
        }

    }

    /**
     * Clears every item and rewinds before queuing the texts again. The first text appears at 1000
     * ms, or at the view's current time if that is later. Each later text is delayed by 100 ms per
     * character of the longer of itself and the text before it. For example, " ab " (length 4) is
     * shown at 1000, and " cdef " (length 6) then comes at 1000 + 100 × 6 = 1600. When texts is
     * null, nothing is queued.
     */
    private fun addAllDanmakus(danmakusView: DanmakuView) {
        danmakusView.removeAllDanmakus(true)
        danmakusView.seekTo(0)
        // 弹幕的添加时间至少为1s
        var danmakuTime = 1000L.coerceAtLeast(danmakusView.currentTime)
        var preLen = 0
        texts?.forEachIndexed { _, s ->
            val mContent = " $s "
            // preLen is 0 only for the first text, so the first text keeps the starting time.
            preLen.takeIf { it > 0 }?.let { danmakuTime += 100 * (mContent.length.coerceAtLeast(it)) }
            addDanmaku(danmakusView, mContent, danmakuTime)
            preLen = mContent.length
        }
    }

    private fun setupDanmaku(danmakuView: DanmakuView) {
            // A new callback is set on every bind and replaces the one from the previous bind.
            danmakuView.setCallback(object : DrawHandler.Callback {
                override fun prepared() {
                    danmakuView.start()
                    addAllDanmakus(danmakuView)
                }

                override fun updateTimer(timer: DanmakuTimer?) {
                }

                override fun danmakuShown(danmaku: BaseDanmaku?) {

                }

                // Reloading here restarts the whole list once drawing finishes, so the texts
                // repeat.
                override fun drawingFinished() {
                    addAllDanmakus(danmakuView)
                }
            })
        // prepare is called only once per view. Items are added later, in the prepared callback.
        if (danmakuView.isPrepared.not()) {
            danmakuView.prepare(createParser(), danmaContext)
            danmakuView.enableDanmakuDrawingCache(true)

        } else {
            addAllDanmakus(danmakuView)
        }

    }

    /**
     * The parser yields no items, so everything shown comes from addDanmaku.
     */
    private fun createParser(): BaseDanmakuParser {
        return object : BaseDanmakuParser() {
            override fun parse(): IDanmakus = Danmakus()
        }
    }

}
