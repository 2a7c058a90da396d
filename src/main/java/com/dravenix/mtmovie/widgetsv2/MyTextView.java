package com.dravenix.mtmovie.widgetsv2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text view of the old home and movie pages' descriptions (their callers set text and lines). */
public class MyTextView extends TextView {

	public MyTextView(Context context) {
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
