package com.dravenix.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 支持侧滑返回功能FrameLayout
 */
public class SideslipFrameLayout extends FrameLayout {
    private float downX;
    private float downY;

/**
 * Only the two-argument and three-argument constructors exist, so this view is meant to be
 * inflated from XML.
 */
public SideslipFrameLayout(Context context, AttributeSet attrs) {
    super(context,attrs);
}
public SideslipFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
}
@Override
public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX=event.getX();
				downY=event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float mX=event.getX()-downX;
				float mY=event.getY()-downY;
				// A drag of more than 80 px to the right of the touch-down point that is wider than it is tall
				// finishes the host. The context must be an Activity for this cast.
				if (mX>80&&mX>Math.abs(mY)) {
					((Activity)getContext()).finish();
					return false;
				}
				break;
		}
		// This runs for every event except MOVE, so each MOVE is measured from the touch-down
		// point rather than from the previous event.
		if (event.getAction()!=MotionEvent.ACTION_MOVE) {
			downX=event.getX();
			downY=event.getY();
		}
		return super.onInterceptTouchEvent(event);
	}
}
