/*
 * Lays an empty FrameLayout over the video and feeds its touch events to a GestureDetector, which
 * forwards confirmed single taps and double taps to the optional listener.
 */
package com.kotlin.android.player.receivers

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.kk.taurus.playerbase.receiver.BaseCover

/**
 * 透明覆盖层：把画面上的单击、双击交给 [listener]
 */
class TouchCover(context: Context, private val listener: SimpleTouchGestureListener?) : BaseCover(context) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateCoverView(context: Context?): View {
        val view = FrameLayout(context!!)
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown claims the gesture. Without it, the touch listener would
            // reject the down event and the detector would never see the later events it needs to
            // report taps.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                listener?.onSingleTapConfirmed(e)
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                listener?.onDoubleTap(e)
                return true
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        return view
    }

    override fun getCoverLevel(): Int = levelLow(0)
}
