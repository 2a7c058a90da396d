package com.dravenix.mtmovie.widgetsv2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * A Gallery that moves exactly one item per fling instead of scrolling freely.
 */
public class HomeGallery extends Gallery {
	boolean isFling = false;

	public HomeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIsFling(boolean b) {
		isFling = b;
	}

	public boolean getIsFling() {
		return isFling;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// isFling is also set on every touch. Nothing here clears it; only setIsFling resets it.
		isFling = true;

		// Calculate which way we need to travel to get to the next position
		int kEvent;
        if (isScrollingLeft(e1, e2)) {
            // go left
            kEvent = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            // go right
            kEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        // Move by a single item instead of a free fling
        onKeyDown(kEvent, null);

		return false;
	}

	public boolean onTouchEvent(MotionEvent event) {
		isFling = true;
		return super.onTouchEvent(event);
	}

	/**
	 * A finger moving right counts as "left", toward the previous item. For example, down at x=100
	 * and up at x=300 goes left.
	 */
	protected boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX();
    }
}
