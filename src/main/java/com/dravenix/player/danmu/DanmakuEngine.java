/*
 * Drives a master.flame.danmaku IDanmakuView behind the IDanmaEngine contract. init must run
 * before any item is added: it builds the DanmakuContext and prepares the view with an empty
 * parser, so every item arrives later through the add methods. It also installs the callback that
 * turns prepared and shown events into listener calls. The add methods copy a BaseDanMuOption into
 * a right-to-left scrolling item. The inner BackgroundCacheStuffer sets each item's text size to
 * mTextSizePx and paints a gradient background behind tagged items.
 */
package com.dravenix.player.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuEngine extends BaseDanmaEngine {
    /**
     * Null when the view passed in does not implement IDanmakuView; init and every control method
     * use it directly.
     */
    private IDanmakuView mIDanmakuView;
    /**
     * Created in init; the add methods read its factory, so they need init to have run first.
     */
    private DanmakuContext mDanmakuContext;
    /**
     * Field initializers run after the BaseDanmaEngine constructor, so mContext is already set
     * here; 14 dp matches the size refreshTextSize picks outside full screen.
     */
    private int mTextSizePx = MScreenUtils.dp2px(mContext, 14);

    public DanmakuEngine(Context context, View danmakuView) {
        super(context, danmakuView);
        if (danmakuView instanceof IDanmakuView) {
            mIDanmakuView = (IDanmakuView) danmakuView;
        }
    }

    private void attachListener() {
        mIDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void drawingFinished() {
                // 绘制完成的回调
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
                Bundle bundle = new Bundle();
                // The shown item's text goes under the key "text"; the prepared event below
                // carries a null bundle instead.
                bundle.putString("text", danmaku.text.toString());
                onEvent(OnDanMuListener.ENGINE_EVENT_CODE_ON_DANMAKU_SHOWN, bundle);
            }

            @Override
            public void prepared() {
                onEvent(OnDanMuListener.ENGINE_EVENT_CODE_PREPARED, null);
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }
        });
    }

    @Override
    public void init() {
        super.init();
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        // A new context is built on each init call, so calling init again replaces the settings
        // that the add methods read.
        mDanmakuContext = DanmakuContext.create();

        mDanmakuContext
                .setDanmakuStyle(1, 1.0f)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new BackgroundCacheStuffer(), null) // 绘制背景使用BackgroundCacheStuffer
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        // The parser returns an empty Danmakus, so the view starts with nothing to show.
        mIDanmakuView.prepare(new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        }, mDanmakuContext);
        mIDanmakuView.showFPS(false);
        mIDanmakuView.enableDanmakuDrawingCache(true);
        attachListener();
    }

    @Override
    public void addDanmaKu(BaseDanMuOption danMuOption, boolean isLive) {
        // Every item is created as TYPE_SCROLL_RL, so the five-line limit and overlap setting from
        // init apply to it.
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mIDanmakuView == null) {
            return;
        }
        danmaku.text = danMuOption.text;
        danmaku.padding = danMuOption.padding;
        danmaku.priority = danMuOption.priority;
        // The isLive argument is used; danMuOption.isLive is never read.
        danmaku.isLive = isLive;
        danmaku.setTime(danMuOption.time);
        // Copied here, but drawBackground in BackgroundCacheStuffer overwrites it with mTextSizePx
        // whenever it runs.
        danmaku.textSize = danMuOption.textSize;
        danmaku.textColor = danMuOption.textColor;
        danmaku.textShadowColor = danMuOption.textShadowColor;
        danmaku.borderColor = danMuOption.borderColor;
        danmaku.tag = danMuOption.tag;
        mIDanmakuView.addDanmaku(danmaku);
    }

    @Override
    public void addDanmaKuShowTextAndImage(BaseDanMuOption danMuOption, boolean isLive) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mIDanmakuView == null) {
            return;
        }
        danmaku.text = danMuOption.text;
        danmaku.padding = danMuOption.padding;
        danmaku.priority = danMuOption.priority;
        danmaku.isLive = isLive;
        danmaku.setTime(danMuOption.time);
        danmaku.textSize = danMuOption.textSize;
        danmaku.textColor = danMuOption.textColor;
        danmaku.textShadowColor = danMuOption.textShadowColor;
        danmaku.borderColor = danMuOption.borderColor;
        danmaku.tag = danMuOption.tag;
        mIDanmakuView.addDanmaku(danmaku);
    }

    @Override
    public void removeAllDanmaKu(boolean clearDanmakusOnScreen) {
        mIDanmakuView.removeAllDanmakus(clearDanmakusOnScreen);
    }

    @Override
    public void start() {
        this.mIDanmakuView.start();
    }

    @Override
    public void pause() {
        this.mIDanmakuView.pause();
    }

    @Override
    public void resume() {
        this.mIDanmakuView.resume();
    }

    @Override
    public void hide() {
        this.mIDanmakuView.hide();
    }

    @Override
    public void show() {
        this.mIDanmakuView.show();
    }

    @Override
    public long getCurrentTime() {
        return mIDanmakuView.getCurrentTime();
    }

    @Override
    public boolean isPrepared() {
        return mIDanmakuView.isPrepared();
    }

    @Override
    public boolean isPaused() {
        return mIDanmakuView.isPaused();
    }

    @Override
    public boolean isShown() {
        return mIDanmakuView.isShown();
    }

    @Override
    public void seekTo(long ms) {
        this.mIDanmakuView.seekTo(ms);
    }

    @Override
    public void release() {
        this.mIDanmakuView.release();
    }

    @Override
    public View getDanmuView() {
        return (View) mIDanmakuView;
    }

    /**
     * Only updates the stored pixel size, 20 dp in full screen and 14 dp otherwise; items pick it
     * up the next time their background is drawn, and nothing is redrawn here.
     */
    public void refreshTextSize(boolean isFullScreen) {
        mTextSizePx = MScreenUtils.dp2px(mContext, isFullScreen ? 20 : 14);
    }

    /**
     * Extends SpannedCacheStuffer so the parent measures and draws spanned text such as image
     * spans, while this class turns off stroke drawing and adds its own background.
     */
    private class BackgroundCacheStuffer extends SpannedCacheStuffer {
        /**
         * Its own Paint for backgrounds, separate from the paint the library passes in; inside
         * drawStroke the parameter of the same name hides this field.
         */
        final Paint paint = new Paint();

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            super.measure(danmaku, paint, fromWorkerThread);
        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            // Runs for every item, tagged or not, so every item's text size follows
            // refreshTextSize.
            danmaku.textSize = mTextSizePx;
            // 这里自定义图文混排背景样式
            if (TextUtils.equals(((CharSequence) danmaku.tag), "图文混排")) {
                // Eight color resources in the listed order, spread evenly across the gradient
                // because the positions argument is null.
                int[] colors = new int[]{
                        ContextCompat.getColor(mContext, R.color.color_ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_ccff5f57),
                        ContextCompat.getColor(mContext, R.color.color_99ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_80ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_66ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_40ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_26ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_00ff5f57)};
                //由深到浅
                LinearGradient linearGradient1 = new LinearGradient(left, top, left + danmaku.paintWidth, top, colors, null, Shader.TileMode.MIRROR);
                paint.setShader(linearGradient1);
                // Fills a rounded rectangle with 50 px corner radii, covering the measured
                // paintWidth by paintHeight, with the horizontal gradient.
                canvas.drawRoundRect(new RectF(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight), 50, 50, paint);
            }
        }
    }
}
