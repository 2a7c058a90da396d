/*
 * A LinearLayout whose multi-touch mode intercepts every touch event, so none reach its children.
 * With the mode off it intercepts as a plain LinearLayout does.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomInterceptLinearLayout extends LinearLayout
{
	private boolean isMultiTouchMode = false;
	
	public CustomInterceptLinearLayout(Context context)
	{
		super(context);
	}
	
	public CustomInterceptLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setMultiTouchMode(boolean b)
	{
		isMultiTouchMode = b;
	}
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (isMultiTouchMode)
		{
			return true;
		}
		else
		{
			return super.onInterceptTouchEvent(ev);
		}
	}

}
