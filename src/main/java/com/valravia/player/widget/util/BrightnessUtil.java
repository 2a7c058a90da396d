/*
 * Adjusts the current window's brightness during a slide gesture. The first call stores a baseline
 * read from the window, and each call sets brightness to the baseline plus the slide offset,
 * clamped to 0.01–1.0. setmBrightnessComplete clears the baseline so the next gesture reads it
 * again.
 */
package com.valravia.player.widget.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 亮度设置Util
 */
public class BrightnessUtil {
	public static float mBrightness = -1f;

	public static float getBrightness(Activity activity) {
		return activity.getWindow().getAttributes().screenBrightness;
	}
	
	public static void setmBrightnessComplete(){
		mBrightness = -1f;
	}

	public static void setBrightnessSlide(Activity activity,
			float scrollBarBrightness) {
		if (mBrightness < 0) {
			mBrightness = activity.getWindow().getAttributes().screenBrightness;
			// A window that follows system brightness reports -1, so any non-positive value starts
			// from 0.5.
			if (mBrightness <= 0.00f)
				mBrightness = 0.50f;
			if (mBrightness < 0.01f)
				mBrightness = 0.01f;
		}
		WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
		// The offset is added to the stored baseline, not to the last value. With baseline 0.5, an
		// offset of 0.3 gives 0.8, and 0.7 gives 1.2, which is clamped to 1.0.
		lpa.screenBrightness = mBrightness + (scrollBarBrightness);
		if (lpa.screenBrightness > 1.0f)
			lpa.screenBrightness = 1.0f;
		else if (lpa.screenBrightness < 0.01f)
			lpa.screenBrightness = 0.01f;
		activity.getWindow().setAttributes(lpa);
	}
}
