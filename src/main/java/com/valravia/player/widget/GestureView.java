/*
 * Turns raw touches on a frame container into player gestures. Each constructor builds a
 * GestureDetector that receives every touch event, and an inner listener sorts the stream into
 * taps, double taps and drags before forwarding them to one OnPlayerScreenGestureListener. A drag
 * is locked to horizontal or vertical once it passes a small threshold, and its offset is measured
 * from the press point rather than summed from per-move deltas. Vertical drags also carry which
 * half of the view the press began in. Every callback is dropped while no listener is set or while
 * gestures are switched off through canGesture.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.valravia.player.common.Logger;
import com.valravia.player.widget.listener.OnPlayerScreenGestureListener;

/**
 * 播放器手势视图容器，根据收到的触摸事件产生各种手势事件
 * 
 * 
 */
public class GestureView extends FrameLayout {

	/**
	 * Values for the anchor passed with vertical drags: which half of the view width the press
	 * started in.
	 */
	public static final int ANCHOR_LEFT = 0;
	public static final int ANCHOR_RIGHT = 1;

	private GestureDetector mGestureDetector;
	private OnPlayerScreenGestureListener mOnPlayerScreenListener;
	/**
	 * Starts false, so nothing reaches the listener until canGesture(true) is called.
	 */
	private boolean mCanGesture;

	public GestureView(Context context) {
		super(context);
		initGesture();
	}

	public GestureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGesture();
	}

	public GestureView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGesture();
	}

	private void initGesture() {
		mGestureDetector = new GestureDetector(getContext(), new MyGestureListener());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees each event first, so tap callbacks it raises on ACTION_UP reach the
		// listener before onPressedUp for the same event.
		mGestureDetector.onTouchEvent(event);
		// Release is also reported on ACTION_CANCEL, so the listener gets an end of touch even
		// when the gesture is taken away from this view.
		if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && mOnPlayerScreenListener != null && mCanGesture) {
			mOnPlayerScreenListener.onPressedUp(event);
		}
		// Returning true claims the whole event stream; without it no move or up events would
		// follow ACTION_DOWN and the detector could never report scrolls.
		return true;
	}

	public void setOnPlayerScreenGestureListener(OnPlayerScreenGestureListener onPlayerScreenListener) {
		this.mOnPlayerScreenListener = onPlayerScreenListener;
	}

	/**
	 * 控制界面交互手势开关
	 * 
	 * @param state
	 */
	public void canGesture(boolean state) {
		mCanGesture = state;
	}

	/**
	 * 手势监听器
	 *
	 */
	private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

		public static final int TYPE_UNKNOWN = -1;
		public static final int TYPE_HORIZONTAL = 1;
		public static final int TYPE_VERTICAL = 2;

		/**
		 * Reset to unknown on every press; once onScroll sets a direction, it stays fixed for the
		 * rest of that drag.
		 */
		public int gestureType = TYPE_UNKNOWN;
		public static final int MIN_DISTANCE = 10;
		private float myDistanceX = 0;
		private float myDistanceY = 0;
		private float downX = 0;
		private float downY = 0;
		private int anchor;

		@Override
		public boolean onDown(MotionEvent e) {
			myDistanceX = 0;
			myDistanceY = 0;
			downX = e.getX();
			downY = e.getY();
			int viewWidth = getWidth();
			// Integer half of the width: with width 1081 the split is 540, so x 539.9 is left and
			// x 540.0 is right.
			if (downX < viewWidth / 2) {
				anchor = ANCHOR_LEFT;
			} else {
				anchor = ANCHOR_RIGHT;
			}
			gestureType = TYPE_UNKNOWN;
			if (mOnPlayerScreenListener != null && mCanGesture) {
				mOnPlayerScreenListener.onPressedDown(e);
			}
			Logger.d("scroll", "downX:" + downX + " downY:" + downY + " viewWidth:" + viewWidth);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Both offsets are totals from the press point, and Y is inverted so that an upward
			// drag is positive. Example: press at (100,400), move to (105,370) gives X=5, Y=30,
			// which is classed as vertical.
			myDistanceX = e2.getX() - downX;
			myDistanceY = downY - e2.getY();
			// 识别拖动事件类型
			if (gestureType == TYPE_UNKNOWN) {
				// A direction wins only if it exceeds 10 and is strictly larger than the other.
				// Equal offsets or small moves leave the type unknown, and nothing is reported
				// until a later move decides it.
				if (Math.abs(myDistanceY) > MIN_DISTANCE && Math.abs(myDistanceY) > Math.abs(myDistanceX)) {
					gestureType = TYPE_VERTICAL;
				} else if (Math.abs(myDistanceX) > MIN_DISTANCE && Math.abs(myDistanceX) > Math.abs(myDistanceY)) {
					gestureType = TYPE_HORIZONTAL;
				}
			}
			if (gestureType == TYPE_HORIZONTAL) {
				if (mOnPlayerScreenListener != null && mCanGesture) {
					mOnPlayerScreenListener.onHorizontalScrolled(myDistanceX);
				}
			} else if (gestureType == TYPE_VERTICAL) {
				if (mOnPlayerScreenListener != null && mCanGesture) {
					// Passes the total vertical offset together with the detector's raw events,
					// its per-move deltas and the anchor.
					mOnPlayerScreenListener.onVerticalScrolled(myDistanceY, e1, e2, distanceX, distanceY, anchor);
				}
			}
			Logger.d("scroll", "myDistanceX:" + myDistanceX + " myDistanceY:" + myDistanceY);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Flings are not passed on to the listener.
			return super.onFling(e1, e2, velocityX, velocityY);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (mOnPlayerScreenListener != null && mCanGesture) {
				// Fires on every tap release, including the first tap of a double tap, unlike
				// onSingleTap below.
				mOnPlayerScreenListener.onSingleTapUp(e);
			}
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Runs only for taps confirmed as not part of a double tap, so an OnClickListener on
			// this view sees one click per single tap.
			performClick();
			if (mOnPlayerScreenListener != null && mCanGesture) {
				mOnPlayerScreenListener.onSingleTap(e);
			}
			return super.onSingleTapConfirmed(e);
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (mOnPlayerScreenListener != null && mCanGesture) {
				mOnPlayerScreenListener.onDoubleTap(e);
			}
			return super.onDoubleTap(e);
		}

	}

}
