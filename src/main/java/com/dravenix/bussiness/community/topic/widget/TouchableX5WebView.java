/*
 * An X5 WebView that drops all touch input until setTouchable(true) is called. Every constructor
 * passes the application context to the superclass instead of the given context.
 */
package com.dravenix.bussiness.community.topic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

public class TouchableX5WebView extends WebView {
    private boolean mTouchable = false;

    public TouchableX5WebView(Context context) {
        super(context.getApplicationContext());
    }

    public TouchableX5WebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }

    public TouchableX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mTouchable) {
            // When not touchable, the event is reported unhandled and never reaches WebView's own
            // touch handling.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }
}
