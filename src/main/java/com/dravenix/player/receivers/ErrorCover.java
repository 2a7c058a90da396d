/*
 * Error cover over the video: an error dispatch shows it, and event -9041013 or a tap hides it.
 * setErrorState is the only place its visibility changes. It also sends cover event 2354 on show
 * and 2355 on hide, each only on a real change. The play timer keeps the last position so that a
 * tap can pass it to rePlay.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.kk.taurus.playerbase.cover.a.a;

/**
 * The error over the video: shown when the player reports an error (cover event 2354 tells the
 * controllers), hidden by a tap, which plays again from where it stopped, or by a new video (2355).
 */
public class ErrorCover extends a {

    /**
     * Guards setErrorState so that repeated errors send no repeated events.
     */
    private boolean showing;
    private int position;

    public ErrorCover(Context context) {
        super(context);
    }

    @Override
    public View initCoverLayout(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setText("视频加载失败，点击重试");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error state is cleared before rePlay, so a new error during the retry shows
                // the cover again.
                setErrorState(false);
                rePlay(position);
            }
        });
        return view;
    }

    @Override
    protected void setDefaultGone() {
        setCoverVisibility(View.GONE);
    }

    private void setErrorState(boolean show) {
        if (showing == show) {
            return;
        }
        showing = show;
        setCoverVisibility(show ? View.VISIBLE : View.GONE);
        Bundle bundle = new Bundle();
        // Sent as false with both events.
        bundle.putBoolean("key_is_no_wifi_tip", false);
        notifyCoverEvent(show ? 2354 : 2355, bundle);
    }

    @Override
    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
        super.dispatchErrorEvent(eventCode, bundle);
        setErrorState(true);
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        if (eventCode == -9041013) {
            setErrorState(false);
            // After this event a tap replays from 0 until the timer reports a new position.
            position = 0;
        }
    }

    @Override
    public void onNotifyPlayTimerCounter(int currentPosition, int duration, int bufferPercentage) {
        position = currentPosition;
    }

    @Override
    public int getCoverLevel() {
        return 3;
    }
}
