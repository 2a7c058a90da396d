// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Measures and draws one comment: background, text, stroke. */
public abstract class BaseCacheStuffer {
    /** Told before and after a comment is drawn (kept for setCacheStuffer). */
    public abstract static class Proxy {
    }

    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    protected abstract void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top);

    public abstract void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint);

    public abstract void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint);

    /** Draws the comment with its top left corner at (left, top). */
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint, int style) {
        drawBackground(danmaku, canvas, left, top);
        String text = String.valueOf(danmaku.text);
        float x = left + danmaku.padding;
        float y = top + danmaku.padding - paint.ascent();
        if (style == master.flame.danmaku.danmaku.model.IDisplayer.DANMAKU_STYLE_STROKEN) {
            Paint stroke = new Paint(paint);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(3);
            stroke.setColor(danmaku.textShadowColor);
            drawStroke(danmaku, text, canvas, x, y, stroke);
        } else if (danmaku.textShadowColor != 0 && style != master.flame.danmaku.danmaku.model.IDisplayer.DANMAKU_STYLE_NONE) {
            paint.setShadowLayer(3, 0, 0, danmaku.textShadowColor);
        }
        drawText(danmaku, text, canvas, x, y, paint);
        paint.clearShadowLayer();
    }
}
