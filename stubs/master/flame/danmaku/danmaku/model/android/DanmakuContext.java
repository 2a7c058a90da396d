// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a small scrolling-comment (danmaku) engine.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

/** How comments look and move: style, speed, text scale, lines per type, no-overlap per type. */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    int style;
    float scrollSpeedFactor = 1f;
    float scaleTextSize = 1f;
    int margin;
    boolean r2lVisible = true;
    boolean l2rVisible = true;
    BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    final Map<Integer, Integer> maximumLines = new HashMap<>();
    final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /**
     * Keeps only the style; the values are dropped, while the library keeps them (for example a
     * stroke width) for drawing.
     */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        this.style = style;
        return this;
    }

    /**
     * Ignores the flag, so duplicates are never merged; the library merges repeated comments when
     * it is on.
     */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor > 0 ? factor : 1f;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale > 0 ? scale : 1f;
        return this;
    }

    public DanmakuContext setR2LDanmakuVisibility(boolean visible) {
        r2lVisible = visible;
        return this;
    }

    public DanmakuContext setL2RDanmakuVisibility(boolean visible) {
        l2rVisible = visible;
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        if (stuffer != null) {
            cacheStuffer = stuffer;
        }
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines.clear();
        if (lines != null) {
            maximumLines.putAll(lines);
        }
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> enabled) {
        preventOverlapping.clear();
        if (enabled != null) {
            preventOverlapping.putAll(enabled);
        }
        return this;
    }

    public int getStyle() {
        return style;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    public int getMargin() {
        return margin;
    }

    public boolean isVisible(int type) {
        return type == master.flame.danmaku.danmaku.model.BaseDanmaku.TYPE_SCROLL_LR ? l2rVisible : r2lVisible;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    public int getMaximumLines(int type) {
        Integer n = maximumLines.get(type);
        return n != null && n > 0 ? n : Integer.MAX_VALUE;
    }

    public boolean isPreventOverlapping(int type) {
        return Boolean.TRUE.equals(preventOverlapping.get(type));
    }
}
