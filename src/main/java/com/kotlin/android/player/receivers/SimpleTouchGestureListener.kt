/*
 * Empty default bodies let implementers override only the gestures they need.
 */
package com.kotlin.android.player.receivers

import android.view.MotionEvent

/**
 * 播放画面上的手势（默认不处理）
 */
interface SimpleTouchGestureListener {
    fun onSingleTapConfirmed(e: MotionEvent?) {}
    fun onDoubleTap(e: MotionEvent?) {}
}
