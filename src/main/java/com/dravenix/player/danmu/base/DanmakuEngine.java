/*
 * Adapts the DanmakuFlameMaster view to IDanmaEngine. init builds a DanmakuContext, prepares the
 * view with an empty parser and routes draw callbacks to onEvent; the add methods then turn
 * BaseDanMuOption values into right-to-left scrolling danmaku. Playback, visibility and release
 * calls pass straight to the view. An inner cache stuffer forces each comment's text size to
 * mTextSizePx, paints a gradient rounded background for comments carrying one tag string, and
 * draws no outlines.
 */
package com.dravenix.player.danmu.base;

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

/**
 * <br> class:  DanmakuEngine
 * <br> description:   DanmakuFlameMaster库的弹幕引擎
 * <br>
 */

public class DanmakuEngine extends BaseDanmaEngine {

    private IDanmakuView mIDanmakuView;
    private DanmakuContext mDanmakuContext;

    //字号，单位为像素
    private int mTextSizePx;

    /**
     * Only a view implementing IDanmakuView is kept as the drawing target; getDanmuView returns
     * that same reference cast back to View.
     */
    public DanmakuEngine(Context context, View view) {
        super(context, view);
        mTextSizePx = MScreenUtils.dp2px(mContext, 14);
        if (view instanceof IDanmakuView) {
            mIDanmakuView = (IDanmakuView) view;
        }
    }

    @Override
    public View getDanmuView() {
        return (View) mIDanmakuView;
    }

    /**
     * Must run before the add methods, because they read mDanmakuContext, which is created only
     * here.
     */
    @Override
    public void init() {
        super.init();

        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        //限制类型为滚动弹幕最大显示行数
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);

        // Overlap prevention is enabled for the scrolling and top-fixed types only.
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        mDanmakuContext = DanmakuContext.create();
        // Duplicate merging is off, so identical texts each appear; scroll speed and text scale
        // are both 1.2, and BackgroundCacheStuffer renders every cached comment.
        mDanmakuContext.setDanmakuStyle(1, 1)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new BackgroundCacheStuffer(), null)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        // The parser yields an empty Danmakus, so the view starts with no comments and all of them
        // arrive later through addDanmaKu.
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

    private void attachListener() {
        // Only the prepared and shown callbacks produce events; timer updates and drawing-finished
        // are ignored.
        mIDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                onEvent(OnDanMuListener.ENGINE_EVENT_CODE_PREPARED, null);
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
                // The bundle carries only the shown comment's text, under the key "text".
                Bundle bundle = new Bundle();
                bundle.putString("text", danmaku.text.toString());
                onEvent(OnDanMuListener.ENGINE_EVENT_CODE_ON_DANMAKU_SHOWN, bundle);
            }

            @Override
            public void drawingFinished() {

            }
        });
    }

    @Override
    public boolean isPrepared() {
        return mIDanmakuView.isPrepared();
    }

    @Override
    public void start() {
        mIDanmakuView.start();
    }

    @Override
    public void pause() {
        mIDanmakuView.pause();
    }

    @Override
    public void resume() {
        mIDanmakuView.resume();
    }

    @Override
    public boolean isPaused() {
        return mIDanmakuView.isPaused();
    }

    @Override
    public void start(long position) {
        mIDanmakuView.start(position);
    }

    @Override
    public void seekTo(long time) {
        mIDanmakuView.seekTo(time);
    }

    @Override
    public long getCurrentTime() {
        return mIDanmakuView.getCurrentTime();
    }

    /**
     * Builds a right-to-left scrolling comment, copies the option's fields onto it and hands it to
     * the view; it returns without adding when the factory gives null.
     */
    @Override
    public void addDanmaKu(BaseDanMuOption option, boolean isLive) {
        BaseDanmaku danmu = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmu == null || mIDanmakuView == null) {
            return;
        }
        danmu.text = option.text;
        danmu.padding = option.padding;
        danmu.priority = option.priority;
        danmu.isLive = isLive;
        danmu.setTime(option.time);
        // This value is later replaced by mTextSizePx when BackgroundCacheStuffer.drawBackground
        // runs for the comment.
        danmu.textSize = option.textSize;
        danmu.textColor = option.textColor;
        danmu.textShadowColor = option.textShadowColor;
        danmu.borderColor = option.borderColor;
        danmu.tag = option.tag;
        mIDanmakuView.addDanmaku(danmu);
    }

    /**
     * Performs the same copy as addDanmaKu; any different look comes only from option.tag, which
     * drawBackground compares against its fixed tag string.
     */
    @Override
    public void addDanmaKuShowTextAndImage(BaseDanMuOption option, boolean isLive) {
        BaseDanmaku danmu = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmu == null || mIDanmakuView == null) {
            return;
        }
        danmu.text = option.text;
        danmu.padding = option.padding;
        danmu.priority = option.priority;
        danmu.isLive = isLive;
        danmu.setTime(option.time);
        danmu.textSize = option.textSize;
        danmu.textColor = option.textColor;
        danmu.textShadowColor = option.textShadowColor;
        danmu.borderColor = option.borderColor;
        danmu.tag = option.tag;
        mIDanmakuView.addDanmaku(danmu);
    }

    @Override
    public void removeAllDanmaKu(boolean withAnimation) {
        mIDanmakuView.removeAllDanmakus(withAnimation);
    }

    @Override
    public void show() {
        mIDanmakuView.show();
    }

    @Override
    public void hide() {
        mIDanmakuView.hide();
    }

    @Override
    public boolean isShown() {
        return mIDanmakuView.isShown();
    }

    @Override
    public void release() {
        mIDanmakuView.release();
    }

    /**
     * Switches the pixel size applied by drawBackground between 20 dp and 14 dp; comments drawn
     * afterwards pick up the new size.
     */
    @SuppressWarnings("unused")
    public void refreshTextSize(boolean zoomMode) {
        mTextSizePx = MScreenUtils.dp2px(mContext, zoomMode ? 20 : 14);
    }

    /**
     * One instance serves all comments of this engine and reuses a single Paint, reading the outer
     * engine's mContext and mTextSizePx.
     */
    private class BackgroundCacheStuffer extends SpannedCacheStuffer {
        final Paint paint = new Paint();

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            super.measure(danmaku, paint, fromWorkerThread);
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            // Every comment's size is overwritten here with the engine's current pixel size,
            // whatever the option supplied.
            danmaku.textSize = mTextSizePx;
            // Only comments whose tag equals this fixed string get a background; the cast requires
            // the tag to be a CharSequence or null.
            if (TextUtils.equals((CharSequence) danmaku.tag, "\u56fe\u6587\u6df7\u6392")) {
                //动态设置绘图
                int[] arrayColors = {
                        ContextCompat.getColor(mContext, R.color.color_ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_ccff5f57),
                        ContextCompat.getColor(mContext, R.color.color_99ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_80ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_66ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_40ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_26ff5f57),
                        ContextCompat.getColor(mContext, R.color.color_00ff5f57)};
                // Horizontal gradient across the comment's measured width through eight shades
                // from color resources, mirrored beyond that width.
                LinearGradient mLinearGradient = new LinearGradient(left, top, left + danmaku.paintWidth, top, arrayColors, null, Shader.TileMode.MIRROR);
                paint.setShader(mLinearGradient);
                //左上右下
                canvas.drawRoundRect(
                        new RectF(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight),
                        50.0f, 50.0f, paint);
            }
        }

        /**
         * Left empty so a borderColor copied from the option never produces an outline.
         */
        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }
    }
}
