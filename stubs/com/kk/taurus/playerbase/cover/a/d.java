// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.cover.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

/**
 * A controller cover: takes the player's gestures, keeps a seek bar (mSeekBar, the first SeekBar in the cover's
 * layout) in step with the play timer while timer updates are enabled, and shows or hides itself
 * (setControllerState).
 */
public abstract class d extends a implements com.kk.taurus.playerbase.b.a {
    protected SeekBar mSeekBar;
    /** The player the controller is bound to (null while none). */
    protected com.kk.taurus.playerbase.inter.IPlayer player;
    /** Set when the player reports an error; the subclass clears it when playing starts again. */
    protected boolean isOccurError;
    private boolean timerCounterUpdateProgressEnable = true;

    public d(Context context) {
        super(context);
    }

    @Override
    protected void findView() {
        super.findView();
        mSeekBar = firstSeekBar(getView());
        if (mSeekBar == null) {
            mSeekBar = new SeekBar(mContext);
        }
    }

    private static SeekBar firstSeekBar(View v) {
        if (v instanceof SeekBar) {
            return (SeekBar) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                SeekBar s = firstSeekBar(g.getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindPlayer(com.kk.taurus.playerbase.inter.IPlayer player, com.kk.taurus.playerbase.b.b coverEventSender) {
        super.onBindPlayer(player, coverEventSender);
        this.player = player;
    }

    @Override
    public void dispatchErrorEvent(int eventCode, android.os.Bundle bundle) {
        super.dispatchErrorEvent(eventCode, bundle);
        isOccurError = true;
    }

    @Override
    protected void onHostUnbound() {
        super.onHostUnbound();
        player = null;
    }

    /** Shows (true) or hides (false) the controller. */
    public void setControllerState(boolean show) {
        setCoverVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows a play time (e.g. while the seek bar is dragged); the subclass's layout decides where. */
    protected void setPlayTime(int currentPosition, int duration) {
    }

    /** While false, the play timer does not move the seek bar (e.g. during a drag). */
    protected void setTimerCounterUpdateProgressEnable(boolean enable) {
        this.timerCounterUpdateProgressEnable = enable;
    }

    @Override
    public void onNotifyPlayTimerCounter(int currentPosition, int duration, int bufferPercentage) {
        super.onNotifyPlayTimerCounter(currentPosition, duration, bufferPercentage);
        if (timerCounterUpdateProgressEnable && mSeekBar != null && duration > 0) {
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(currentPosition);
            mSeekBar.setSecondaryProgress(duration * bufferPercentage / 100);
        }
    }
}
