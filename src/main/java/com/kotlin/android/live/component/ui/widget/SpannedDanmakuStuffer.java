/*
 * Changes only how each danmaku is measured before the library draws it. Background and stroke
 * drawing go straight to the parent stuffer unchanged, and every measured item gets a padding of 5
 * dp converted to pixels.
 */
package com.kotlin.android.live.component.ui.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpannedDanmakuStuffer extends SpannedCacheStuffer {
    @NotNull
    private final Paint cachePaint = new Paint();

    @Override
    protected void drawBackground(@Nullable BaseDanmaku danmu, @Nullable Canvas canvas, float left, float top) {
        super.drawBackground(danmu, canvas, left, top);
    }

    @Override
    public void drawStroke(@Nullable BaseDanmaku danmaku, @Nullable String lineText, @Nullable Canvas canvas, float left, float top, @Nullable Paint paint) {
        super.drawStroke(danmaku, lineText, canvas, left, top, paint);
    }

    @Override
    public void measure(@Nullable BaseDanmaku danmu, @Nullable TextPaint paint, boolean fromWorkerThread) {
        // A null danmaku gets no padding but is still passed on to super.measure.
        if (danmu != null) {
            // Uses the system display metrics, and the int cast truncates: at density 1.5, 5 dp
            // gives 7.5, stored as 7 px. This runs before super.measure so that measurement sees
            // the new padding.
            danmu.padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().getDisplayMetrics());
        }
        super.measure(danmu, paint, fromWorkerThread);
    }
}
