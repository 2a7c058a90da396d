/*
 * Holds two positions for the length of one gesture, with -1 meaning unset: onGestureDown records
 * where playback stood, each onGestureScroll turns the total drag since the first touch into a
 * clamped target and shows it, and onGestureEnd seeks there if a target was set and then hides the
 * label.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.kk.taurus.playerbase.cover.a.a;
import com.dravenix.b2clocaoplayer.utils.TimeFormatUtils;

/**
 * A sideways slide over the player seeks: the whole width is the whole video. The position aimed
 * at shows in the middle while sliding and is played when the finger lifts.
 */
public class PlayerGestureCover extends a implements com.kk.taurus.playerbase.b.a {

    private TextView positionView;
    private int startPosition = -1;
    private int seekPosition = -1;

    public PlayerGestureCover(Context context) {
        super(context);
    }

    @Override
    public View initCoverLayout(Context context) {
        positionView = new TextView(context);
        positionView.setGravity(Gravity.CENTER);
        positionView.setTextColor(Color.WHITE);
        return positionView;
    }

    @Override
    protected void setDefaultGone() {
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onGestureDown(MotionEvent event) {
        // Outside playback the start stays -1, which makes every scroll of this gesture return
        // early.
        startPosition = isInPlayback() ? getCurrentPosition() : -1;
        seekPosition = -1;
    }

    @Override
    public void onGestureScroll(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY) {
        int width = getView().getWidth();
        float dx = lastEvent.getX() - firstEvent.getX();
        // Skips when there is no start, when the view has no width to divide by, or when the drag
        // is more vertical than horizontal.
        if (startPosition < 0 || width == 0 || Math.abs(dx) < Math.abs(lastEvent.getY() - firstEvent.getY())) {
            return;
        }
        int duration = getDuration();
        // E.g. width 1000, duration 600000, start 60000 and dx 250 give 60000 + 0.25 × 600000 =
        // 210000; any result is clamped to 0..duration.
        seekPosition = Math.max(0, Math.min(duration, startPosition + (int) (dx / width * duration)));
        positionView.setText(TimeFormatUtils.formatDuration(seekPosition / 1000) + " / " + TimeFormatUtils.formatDuration(duration / 1000));
        setCoverVisibility(View.VISIBLE);
    }

    @Override
    public void onGestureEnd() {
        if (seekPosition >= 0) {
            seekTo(seekPosition);
        }
        seekPosition = -1;
        setCoverVisibility(View.GONE);
    }
}
