/*
 * Extends WebView only to delay destruction: destroy blocks the calling thread for the system
 * zoom-controls timeout plus one second, then runs the normal destroy. The four constructors just
 * pass through to WebView.
 */
package com.dravenix.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.webkit.WebView;

public class BaseWebView extends WebView {

	public BaseWebView(Context context) {
		super(context);
	}

	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Read once, when the class loads.
	 */
	private static final long ZOOM_CONTROLS_TIMEOUT = ViewConfiguration.getZoomControlsTimeout();

	/**
	 * 等待zoom control超时后再销毁WebView
	 */
	@Override
	public void destroy() {
		try {
			// Total wait is the timeout plus 1000 ms; if the thread is interrupted, the trace is
			// printed and destroy proceeds at once.
			Thread.sleep(ZOOM_CONTROLS_TIMEOUT + 1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		super.destroy();
	}
}
