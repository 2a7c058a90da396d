/*
 * Pauses an auto-flip timer while the user touches the pager and restarts it when the touch ends,
 * using the Handler and delay given to setInfinate; message 0 is the only message it removes or
 * posts.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HomeAdViewPager extends ViewPager {

	private long flipDuration = 3000;
	private Handler handler;

	public HomeAdViewPager(Context context) {
		super(context);
	}

	public HomeAdViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInfinate(Handler handler, long duration) {
		this.handler = handler;
		flipDuration = duration;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (handler != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				// Down and move cancel the pending tick and stop the parent from intercepting, so
				// drags stay with the pager.
				this.handler.removeMessages(0);
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			default:
				// Up, cancel and any other action repost message 0 after flipDuration, 3000 ms by
				// default.
				this.handler.sendEmptyMessageDelayed(0, this.flipDuration);
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
			}
			return super.dispatchTouchEvent(event);
		} else {
			// Without a handler every touch is reported as consumed and never reaches the pager.
			return true;
		}
	}
}
