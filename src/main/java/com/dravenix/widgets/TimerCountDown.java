package com.dravenix.widgets;

import android.os.CountDownTimer;

/**
 * A count-down that reports each second's remaining time as hour, minute and second texts
 * (isBigger: a day or more left) and then its end.
 */
public abstract class TimerCountDown extends CountDownTimer {

    /** Milliseconds left at the last tick (the whole time before the first). */
    protected long CLOCK_PAY_END_TIME;
    private Object tag;

    public TimerCountDown(long millisInFuture) {
        super(millisInFuture, 1000);
        CLOCK_PAY_END_TIME = millisInFuture;
    }

    /** A value the owner keeps with the timer (the order lists keep the order type). */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CLOCK_PAY_END_TIME = millisUntilFinished;
        // Whole seconds left after the one under way: 60000 ms reads 59, the last tick 0.
        long seconds = Math.max(0, millisUntilFinished - 1) / 1000;
        String hours = String.valueOf(seconds / 3600);
        String minutes = String.valueOf(seconds % 3600 / 60);
        String secs = String.valueOf(seconds % 60);
        onTickCallBack(hours, minutes, secs);
        onTickCallBackTo(hours, minutes, secs, seconds >= 24 * 3600);
    }

    @Override
    public void onFinish() {
        onTimeFinish();
    }

    public abstract void onTimeFinish();

    public abstract void onTickCallBack(String hours, String minutes, String seconds);

    public abstract void onTickCallBackTo(String hours, String minutes, String seconds, boolean isBigger);
}
