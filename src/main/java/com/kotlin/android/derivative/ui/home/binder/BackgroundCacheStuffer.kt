package com.kotlin.android.derivative.ui.home.binder

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

/**
 * 背景绘制
 */
internal class BackgroundCacheStuffer : SpannedCacheStuffer() {

    /**
     * Created on first use; list order sets draw order, so the translucent fill is painted before
     * the white outline and the outline sits on top.
     */
    private val paints by lazy {
        listOf(
            // 弹幕背景
            Paint().apply {
                color = 0x661D2736.toInt()
                isAntiAlias = true
            },
            // 弹幕描边
            Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = 1F
                color = 0xCCFFFFFF.toInt()
                isAntiAlias = true
            }
        )
    }

    override fun drawBackground(
        danmaku: BaseDanmaku,
        canvas: Canvas,
        left: Float,
        top: Float
    ) {
        // The parent background is drawn first, and both shapes below are layered over it.
        super.drawBackground(danmaku, canvas, left, top)

        paints.forEach {
            // Inset 2 on every side, so a danmaku at left 0 with paintWidth 100 spans 2 to 98;
            // radius is half paintHeight for rounded ends.
            canvas.drawRoundRect(
                left + 2,
                top + 2,
                left + danmaku.paintWidth - 2,
                top + danmaku.paintHeight - 2,
                danmaku.paintHeight / 2,
                danmaku.paintHeight / 2,
                it
            )
        }
    }

    /**
     * Measurement is left entirely to the parent class.
     */
    override fun measure(danmaku: BaseDanmaku?, paint: TextPaint?, fromWorkerThread: Boolean) {
        super.measure(danmaku, paint, fromWorkerThread)
    }
}
