// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Shows the comments of the play clock: a scrolling comment crosses the view from right to left (or left to right)
 * in 3.8 s (divided by the speed factor) from its time on; a fixed one stays 3.8 s at the top (or bottom) line.
 * Each comment takes the first line that is free for it (no more lines than the context allows).
 */
public class DanmakuView extends View implements IDanmakuView {
    private static final long DURATION_MS = 3800L;

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long baseTime;
    private long baseUptime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final IDisplayer displayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }
    };

    /**
     * Parses on the calling thread, and only the prepared callback is posted; the library parses
     * on its own draw thread.
     */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config != null ? config : DanmakuContext.create();
        synchronized (items) {
            items.clear();
            lines.clear();
            shown.clear();
            if (parser != null) {
                parser.setDisplayer(displayer);
                IDanmakus parsed = parser.getDanmakus();
                if (parsed != null) {
                    items.addAll(parsed.items());
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        start(0);
    }

    @Override
    public void start(long position) {
        started = true;
        paused = false;
        setTime(position);
        postInvalidateOnAnimation();
    }

    @Override
    public void pause() {
        if (!paused) {
            baseTime = getCurrentTime();
            paused = true;
        }
    }

    @Override
    public void resume() {
        if (paused) {
            paused = false;
            setTime(baseTime);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void seekTo(Long ms) {
        setTime(ms != null ? ms : 0);
        synchronized (items) {
            shown.clear();
            lines.clear();
        }
        invalidate();
    }

    private void setTime(long ms) {
        baseTime = ms;
        baseUptime = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentTime() {
        if (!started || paused) {
            return baseTime;
        }
        return baseTime + SystemClock.uptimeMillis() - baseUptime;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        synchronized (items) {
            items.add(item);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        synchronized (items) {
            items.clear();
            lines.clear();
            shown.clear();
        }
        invalidate();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void release() {
        started = false;
        prepared = false;
        removeAllDanmakus(true);
    }

    /**
     * Draws no frame rate, unlike the library.
     */
    @Override
    public void showFPS(boolean show) {
    }

    /**
     * No drawing cache is kept; the library renders comments into cached bitmaps when this is on.
     */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /**
     * Lays out and draws here, in onDraw on the UI thread, while the library draws from a separate
     * handler thread.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        long duration = (long) (DURATION_MS / config.getScrollSpeedFactor());
        List<BaseDanmaku> visible = new ArrayList<>();
        List<BaseDanmaku> newlyShown = new ArrayList<>();
        synchronized (items) {
            for (BaseDanmaku d : items) {
                if (d.getTime() <= now && now < d.getTime() + duration && config.isVisible(d.getType())) {
                    visible.add(d);
                }
            }
            Collections.sort(visible, new Comparator<BaseDanmaku>() {
                @Override
                public int compare(BaseDanmaku a, BaseDanmaku b) {
                    return Long.compare(a.getTime(), b.getTime());
                }
            });
            for (BaseDanmaku d : visible) {
                prepareDanmaku(d);
                if (!lines.containsKey(d)) {
                    lines.put(d, freeLine(d, visible, now, duration));
                }
                if (lines.get(d) >= 0 && !shown.contains(d)) {
                    shown.add(d);
                    newlyShown.add(d);
                }
            }
        }
        for (BaseDanmaku d : visible) {
            int line = lines.get(d);
            if (line < 0) {
                continue;
            }
            float x = left(d, now, duration);
            float y = top(d, line);
            paint.setTextSize(d.textSize);
            paint.setColor(d.textColor);
            config.getCacheStuffer().drawDanmaku(d, canvas, x, y, paint, config.getStyle());
        }
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
            for (BaseDanmaku d : newlyShown) {
                callback.danmakuShown(d);
            }
            callback.drawingFinished();
        }
        if (!paused) {
            postInvalidateOnAnimation();
        }
    }

    private void prepareDanmaku(BaseDanmaku d) {
        if (d.textSize <= 0) {
            d.textSize = 25 * getResources().getDisplayMetrics().density * 0.6f;
        }
        paint.setTextSize(d.textSize * config.getScaleTextSize());
        config.getCacheStuffer().measure(d, paint, false);
    }

    private float lineHeight(BaseDanmaku d) {
        return Math.max(d.paintHeight, 1) + config.getMargin();
    }

    private float top(BaseDanmaku d, int line) {
        if (d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
            return getHeight() - (line + 1) * lineHeight(d);
        }
        return line * lineHeight(d);
    }

    private float left(BaseDanmaku d, long now, long duration) {
        int type = d.getType();
        if (type == BaseDanmaku.TYPE_FIX_TOP || type == BaseDanmaku.TYPE_FIX_BOTTOM) {
            return (getWidth() - d.paintWidth) / 2f;
        }
        float progress = (now - d.getTime()) / (float) duration;
        float distance = getWidth() + d.paintWidth;
        return type == BaseDanmaku.TYPE_SCROLL_LR ? -d.paintWidth + progress * distance : getWidth() - progress * distance;
    }

    /** The first line whose last comment has moved far enough (or, for fixed ones, is gone); -1 when none is free. */
    private int freeLine(BaseDanmaku d, List<BaseDanmaku> visible, long now, long duration) {
        int max = config.getMaximumLines(d.getType());
        int lineCount = (int) Math.min(max, Math.max(1, getHeight() / lineHeight(d)));
        boolean noOverlap = config.isPreventOverlapping(d.getType());
        for (int line = 0; line < lineCount; line++) {
            boolean free = true;
            for (BaseDanmaku other : visible) {
                Integer l = lines.get(other);
                if (other == d || l == null || l != line || other.getType() != d.getType()) {
                    continue;
                }
                if (!noOverlap) {
                    continue;
                }
                float otherRight = left(other, now, duration) + other.paintWidth;
                if (d.getType() == BaseDanmaku.TYPE_FIX_TOP || d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM
                        || otherRight > getWidth() - 1) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return noOverlap ? -1 : 0;
    }
}
