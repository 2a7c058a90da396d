/*
 * A cover holding a close icon and a bottom progress bar. Each timer tick refreshes the bar with
 * the position, the duration and the buffered share, and tapping the icon sends cover event 2356.
 * Play events -9041020 and -9041021 set or clear a full-screen flag and hide or show the icon.
 * Cover event -7041001 hides the bar, and also hides the icon only while that flag is set;
 * -7041002 shows the bar again. Both views are assigned only in findView, so every handler relies
 * on it having run first.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.kk.taurus.playerbase.cover.a.a;
import com.dravenix.R;

/**
 * <p>
 * 关闭视频播放按钮和底部进度条，全屏时隐藏关闭按钮
 */

public class CloseCover extends a {

    private ImageView mIvClose;
    private SeekBar mProgress;
    public static final String KEY = "close_cover";
    /**
     * Written only by the play events. It is read in onCoverEvent so that hiding the bar also
     * hides the icon in full screen, but leaves the icon as it is otherwise.
     */
    private boolean isFullScreen;

    public CloseCover(Context context) {
        super(context);
    }

    @Override
    protected void setDefaultGone() {

    }

    @Override
    protected void findView() {
        mIvClose = findViewById(R.id.layout_close_cover_close_iv);
        mProgress = findViewById(R.id.layout_close_cover_progress_seek);

        // 去掉SeekBar的内边距
        mProgress.setPadding(0, 0, 0, 0);

        // The icon starts hidden and the bar shown. onCoverViewAttachedToWindow later makes the
        // icon visible.
        setCloseIconState(false);
        setProgressSeekState(true);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2356, null);
            }
        });
    }

    private void setCloseIconState(boolean isShow) {
        mIvClose.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    private void setProgressSeekState(boolean isShow) {
        mProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }



    @Override
    public void onNotifyPlayTimerCounter(int currentPosition, int duration, int bufferPercent) {
        super.onNotifyPlayTimerCounter(currentPosition, duration, bufferPercent);
        updateSeekBar(currentPosition, duration, bufferPercent);
    }

    private void updateSeekBar(int currentPosition, int duration, int bufferPercent) {
        mProgress.setMax(duration);
        mProgress.setProgress(currentPosition);
        // Widening to long before multiplying keeps bufferPercent * duration from overflowing int
        // on long durations. For example, 40 percent of a duration of 300000 gives a secondary
        // progress of 120000, in the same units as max and progress.
        mProgress.setSecondaryProgress((int) ((long) bufferPercent * duration / 100));
    }

    @Override
    public void onNotifyConfigurationChanged(Configuration newConfig) {
        super.onNotifyConfigurationChanged(newConfig);
    }

    @Override
    protected void onCoverViewAttachedToWindow(View view) {
        super.onCoverViewAttachedToWindow(view);
        setCloseIconState(true);
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        switch (eventCode) {
            //全屏
            case -9041020:
                isFullScreen = true;
                setCloseIconState(false);
                break;

            //半屏，from 全屏
            case -9041021:
                isFullScreen = false;
                setCloseIconState(true);
                break;
        }
    }

    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);
        switch (eventCode) {
            // The icon is hidden here only in full screen. In half screen it stays as it was while
            // the bar goes away.
            case -7041001:
                setProgressSeekState(false);
                if (isFullScreen) {
                    setCloseIconState(false);
                }
                break;

            case -7041002:
                setProgressSeekState(true);
                break;
        }
    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context, R.layout.layout_close_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return 2;
    }
}
