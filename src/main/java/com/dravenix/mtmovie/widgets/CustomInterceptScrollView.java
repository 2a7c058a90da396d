/*
 * A ScrollView that never intercepts touch events in multi-touch mode, so touches are not taken
 * from its children for scrolling. With the mode off it intercepts as a normal ScrollView does.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomInterceptScrollView extends ScrollView
{
	private boolean isMultiTouchMode = false;
	public CustomInterceptScrollView(Context context)
	{
		super(context);
	}
	
	public CustomInterceptScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CustomInterceptScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public void setMultiTouchMode(boolean b)
	{
		isMultiTouchMode = b;
	}
	
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (isMultiTouchMode)
		{
			return false;
		}
		else
		{
			return super.onInterceptTouchEvent(ev);
		}
	}

}
