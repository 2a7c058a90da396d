/*
 * A ViewPager that pauses an outside auto-flip timer while the user touches it and restarts the
 * timer when the touch ends.
 */
package com.dravenix.bussiness.mall.widget;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AdBannerViewPager extends ViewPager {

	private long flipDuration = 3000;
	private Handler handler;

	public AdBannerViewPager(Context context) {
		super(context);
	}

	public AdBannerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		// Until setInfinate has been called, touches pass straight through and no timer message is
		// posted.
		if (handler != null) {
			if (action == MotionEvent.ACTION_DOWN || MotionEvent.ACTION_MOVE == action) {
				handler.removeMessages(0);
				getParent().requestDisallowInterceptTouchEvent(true);
			} else {
				// Up, cancel and any other action post message 0 again, so flipping resumes
				// flipDuration milliseconds after the finger lifts.
				handler.sendEmptyMessageDelayed(0, flipDuration);
				getParent().requestDisallowInterceptTouchEvent(false);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 设置是否自动播放
	 */
	public void setInfinate(Handler handler, long flipDuration) {
		this.handler = handler;
		this.flipDuration = flipDuration;
	}
}
