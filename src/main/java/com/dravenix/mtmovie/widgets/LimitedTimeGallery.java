/*
 * A Gallery with fling momentum turned off that takes touches from its children only for
 * horizontal drags past the system touch slop, leaving vertical drags and taps to the children.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Gallery;

/**
 * 限时特价电影院查询组件
 */
public class LimitedTimeGallery extends Gallery {
	/**
	 * Scaled touch slop in pixels from ViewConfiguration, set the same way by all three
	 * constructors.
	 */
	private final int slop;
	private float initialX;
	private float initialY;

	public LimitedTimeGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		ViewConfiguration config = ViewConfiguration.get(context);
		slop = config.getScaledTouchSlop();
	}

	public LimitedTimeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewConfiguration config = ViewConfiguration.get(context);
		slop = config.getScaledTouchSlop();
	}

	public LimitedTimeGallery(Context context) {
		super(context);
		ViewConfiguration config = ViewConfiguration.get(context);
		slop = config.getScaledTouchSlop();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Returning false skips Gallery's fling handling, so a fast swipe does not keep scrolling.
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		boolean taken = false;
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The down event is also fed to onTouchEvent so the Gallery already has it if
				// later moves are intercepted. Its position becomes the origin for the slop test.
				onTouchEvent(ev);
				initialX = ev.getX();
				initialY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float xAvailable = ev.getX() - initialX;
				final float yAvailable = ev.getY() - initialY;
				// With a slop of 16, a move of dx 20, dy 10 is taken, while dx 20, dy 30 is left
				// to the child.
				final boolean xMoved = Math.abs(xAvailable) > slop;
				final boolean yMoved = Math.abs(yAvailable) > slop;
				// intercept only horizontal drags beyond the touch slop
				if (yMoved && Math.abs(yAvailable) > Math.abs(xAvailable)) {
					taken = false;
				} else if (xMoved) {
					taken = true;
				}
				break;
			default:
				break;
		}

		return taken;
	}
}
