/*
 * Draws a horizontal row of equal ImageButtons used as dots, with one highlighted as the current
 * selection. The constructor reads the dot count and the starting index from styled attributes,
 * builds the buttons with addButtons and applies setSelectedButtonIndex. setNextSelected steps the
 * highlight forward and wraps back to the first dot. mButtonCount, not the array length, bounds
 * the selection loops, so it must never exceed mButtonArray.length. Selection set from code does
 * not notify mSelectedIndexChange; only ButtonArrayListener does.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dravenix.R;
import com.dravenix.ResourceStyles;

public class ButtonArrayInLine extends LinearLayout
{
	private LinearLayout.LayoutParams mLayoutParams;
	private int mButtonCount;
	private int mCurrentSelectedIndex;
	private View[] mButtonArray;
	private int buttonW=16;
	private int buttonH=16;
	private SelectedIndexChangeListener mSelectedIndexChange;
	private ButtonArrayListener mButtonArrayListener;

	private Context mContext;

	@SuppressLint("ResourceAsColor")
	public ButtonArrayInLine(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
		setBackgroundResource(android.R.color.transparent);
		mContext = context;
		// Every button shares these params: 16 by 16 with margins of 6 and 2, all in pixels
		// because no density conversion is applied.
		mLayoutParams = new LinearLayout.LayoutParams(buttonW, buttonH);
		mLayoutParams.setMargins(6, 2, 6, 2);
		mLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		// 如果存在用配置好的，如没有，默认1个
		TypedArray a = context.obtainStyledAttributes(attrs,ResourceStyles.Styleables.ButtonArrayLine);
		// Attribute 0 is the total count and defaults to 1; attribute 1 is the starting index and
		// defaults to 0.
		int setTotalCount = a.getInteger(0, 1);
		
		int setCurCount = a.getInteger(1, 0);

		addButtons(setTotalCount);
		setSelectedButtonIndex(setCurCount);
		a.recycle();
	}

	
	public void setButtonCount(int buttonCount)
	{
		// Shrinking hides the extra buttons and lowers the count; the array stays. Growing
		// rebuilds every button with the plain drawable.
		if (buttonCount < mButtonCount)
		{
			for (int i = buttonCount; i < mButtonCount; i++)
			{
				mButtonArray[i].setVisibility(View.GONE);
			}
			mButtonCount = buttonCount;
		}
		else if (buttonCount > mButtonCount)
		{
			// Rebuilt buttons all get the point drawable and the old selection is not reapplied,
			// so setSelectedButtonIndex has to be called afterwards to show a highlight.
			removeAllViews();
			addButtons(buttonCount);
		}
	}

	public void addButtons(int buttonCount)
	{
		mButtonArray = new View[buttonCount];
		
		for (int i = 0; i < buttonCount; i++)
		{
			mButtonArray[i] = new ImageButton(mContext);
			if(null!=mButtonArrayListener)
			{
			}
			// The id equals the button's position, which ButtonArrayListener reads back as the
			// selected index.
			mButtonArray[i].setId(i);
			mButtonArray[i].setBackgroundResource(R.drawable.point);
			addView(mButtonArray[i], mLayoutParams);
		}
		mButtonCount = buttonCount;
	}

	public void setSelectedButtonIndex(int nIndex)
	{
		// Negative indexes are ignored. An index at or past mButtonCount wraps to 0: with 3 dots,
		// setNextSelected from 2 moves to 3 and lands on 0.
		if (nIndex >= 0)
		{
			if (nIndex < mButtonCount)//当前按钮在合理范围内
			{
				mCurrentSelectedIndex = nIndex;
				for (int i = 0; i < mButtonCount; i++)
				{
					if (nIndex ==i)
					{
						mButtonArray[i].setBackgroundResource(R.drawable.home_point_f);
					}
					else
					{
						mButtonArray[i].setBackgroundResource(R.drawable.home_point);
					}
				}
			}
			else
			{
				mCurrentSelectedIndex=0;
				for (int i = 1; i < mButtonCount; i++)
				{
					mButtonArray[i].setBackgroundResource(R.drawable.home_point);
				}
				mButtonArray[0].setBackgroundResource(R.drawable.home_point_f);
			}

			invalidate();
		}
	}
	
	public void setNextSelected()
	{
		setSelectedButtonIndex(++mCurrentSelectedIndex);
	}

	public SelectedIndexChangeListener getmSelectedIndexChange()
	{
		return mSelectedIndexChange;
	}

	public void setmSelectedIndexChange(
			SelectedIndexChangeListener mSelectedIndexChange)
	{
		this.mSelectedIndexChange = mSelectedIndexChange;
	}

	public int getmButtonCount()
	{
		return mButtonCount;
	}

	public void setmButtonCount(int mButtonCount)
	{
		// Changes only the count; the views and the array stay as they are.
		this.mButtonCount = mButtonCount;
	}

	public int getmCurrentSelectedIndex()
	{
		return mCurrentSelectedIndex;
	}

	public void setmCurrentSelectedIndex(int mCurrentSelectedIndex)
	{
		this.mCurrentSelectedIndex = mCurrentSelectedIndex;
	}

	class ButtonArrayListener implements android.view.View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			if (v instanceof ImageButton)
			{
				int index = v.getId();

				ButtonArrayInLine.this.setSelectedButtonIndex(index);

				if (null != mSelectedIndexChange)
				{
					mSelectedIndexChange.select(index);
				}

			}
		}
	}

	
	public void hideButtons(){
		// Loops over the whole array, so buttons past mButtonCount that a shrink set to GONE
		// become INVISIBLE and take up space again.
		if(null!=mButtonArray&&mButtonArray.length>0){
			for(int i=0;i<mButtonArray.length;i++){
				mButtonArray[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	interface SelectedIndexChangeListener
	{
		public void select(int index);
	}

}
