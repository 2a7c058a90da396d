/*
 * Makes a Gallery move one item per fling by turning each fling into a left or right d-pad key
 * press. isFling is raised on any touch or fling, and the owner reads or resets it through the
 * accessors.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class HomeGallery extends Gallery {
	
	public HomeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	boolean isFling = false;
	
	public void setIsFling(boolean isFling) {
		this.isFling = isFling;
	}
	
	public boolean getIsFling() {
		return isFling;
	}
	
	@Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		isFling = true;
		int kCode = 0;
		if (isScrollingLeft(e1, e2)) {
			kCode = KeyEvent.KEYCODE_DPAD_LEFT;
		} else {
			kCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		}
		onKeyDown(kCode, null);
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		isFling = true;
		return super.onTouchEvent(event);
	}

	/**
	 * True when the fling ended to the right of its start, which onFling maps to the left key.
	 */
	protected boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
		return e2.getX() > e1.getX();
	}
}
