/*
 * Callbacks for touches on the player surface: single and double taps, press down and up,
 * horizontal scroll distance, and vertical scroll with both events, velocities and a scroll
 * position value.
 */
package com.valravia.player.widget.listener;

import android.view.MotionEvent;

/**
 * 播放器触摸点击屏幕的事件监听类
 *
 */
public interface OnPlayerScreenGestureListener {
    public void onSingleTapUp(MotionEvent e);

    public void onHorizontalScrolled(float distance);

    public void onPressedDown(MotionEvent e);

    public void onPressedUp(MotionEvent e);

    public void onVerticalScrolled(float distance, MotionEvent e1,
                                   MotionEvent e2, float velocityX, float velocityY, int scrollPosition);

    public void onDoubleTap(MotionEvent e);

    public void onSingleTap(MotionEvent e);

}
