/*
 * Wraps an inflated bottom bar. The send button and the comments icon forward their clicks to the
 * listener as TYPE_ABOUT_BTN_CLICKED and TYPE_REPLAY_CLICKED, and a badge shows the comment count.
 */
package com.dravenix.mtmovie.widgets;

import android.view.View;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;

public class BottomNormalView
{
	private View root;
	private TextView commentsNumber;
	public BottomNormalView(BaseActivity activity,View root,final BottomCommentsNumberView.IBottomCommentsNumberActListener listener) 
	{		
		this.root = root;
		((TextView)root.findViewById(R.id.send)).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) 
			{
				if(null != listener)
				{
					listener.onEvent(BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_ABOUT_BTN_CLICKED,null);
				}
			}
		});
		root.findViewById(R.id.comments_icon).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) 
			{
				if(null != listener)
				{
					listener.onEvent(BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_REPLAY_CLICKED, null);
				}
			}
		});
		commentsNumber = (TextView)root.findViewById(R.id.comments_icon_num);
	}
	public void setVisibility(int visibility)
	{
		if(root.getVisibility() != visibility)
		{
			root.setVisibility(visibility);
		}
	}
	
	public void setCommentsNum(int num)
	{
		// Zero hides the badge with INVISIBLE, which keeps its space. Counts above 99 are capped:
		// 150 shows "99+" while 42 shows "42", and negative numbers are shown as they are.
		if(0 == num)
		{
			commentsNumber.setVisibility(View.INVISIBLE);
		}
		else
		{
			commentsNumber.setVisibility(View.VISIBLE);
			commentsNumber.setText(num > 99 ? "99+" : String.valueOf(num));
		}
	}
	
}
