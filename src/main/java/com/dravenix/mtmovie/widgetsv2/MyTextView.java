package com.dravenix.mtmovie.widgetsv2;

import android.content.Context;
import android.util.AttributeSet;

/** The old home and movie pages' description text: the same view as mtmovie.widgets.MyTextView. */
public class MyTextView extends com.dravenix.mtmovie.widgets.MyTextView {

	public MyTextView(Context context) {
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
