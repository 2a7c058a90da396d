/*
 * Draws a horizontal row of small dot buttons and marks one of them as selected. The button count
 * and starting index come from the ButtonArrayLine styled attributes. addButtons creates the
 * ImageButtons, stores them in mButtonArray and sets mButtonCount, and setSelectedButtonIndex
 * repaints the backgrounds from that array. After a shrink, mButtonCount can be lower than the
 * array length, and every loop stops at mButtonCount.
 */
package com.dravenix.mtmovie.widgetsv2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dravenix.R;

public class ButtonArrayInLine extends LinearLayout {

	private ButtonArrayListener mButtonArrayListener;
	private int mButtonCount;
	private int mCurrentSelectedIndex;
	private Context mContext;
	private SelectedIndexChangeListener mSelectedIndexChange;
	
	private int buttonW=12;
	private int buttonH=12;
	private LayoutParams mLayoutParams;
	private View[] mButtonArray;
	
	@SuppressLint("ResourceAsColor")
	public ButtonArrayInLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setOrientation(HORIZONTAL);
		setBackgroundResource(android.R.color.transparent); //透明
		this.mContext=context;
		// The 12 by 12 pixel size and the margins are shared by every button this view adds.
		mLayoutParams=new LayoutParams(buttonW,buttonH);
		mLayoutParams.setMargins(10, 2, 10, 2); 
		mLayoutParams.gravity=Gravity.CENTER_VERTICAL;
		
		// 获取自定义属性数组
		TypedArray atrr=context.obtainStyledAttributes(attrs, R.styleable.ButtonArrayLine);
		
		// 从TypedArray中获取属性值
		int buttonCount=atrr.getInteger(0, 1); //0表示数组下标，1表示默认值
		// Attribute index 1 is the starting selection, which defaults to the first button.
		int selectedIndex=atrr.getInteger(1, 0);
		
		// The buttons must exist before the selection is set, because setSelectedButtonIndex reads
		// mButtonArray.
		addButtons(buttonCount);
		
		setSelectedButtonIndex(selectedIndex);
		
		atrr.recycle(); // 回收TypedArray

	}
	
	/**
	 * Shrinking hides the extra buttons and lowers mButtonCount. Growing past mButtonCount
	 * rebuilds all buttons. An equal count does nothing.
	 */
	public void setButtonCount(int buttonCount){
		if (buttonCount < mButtonCount) {
			for (int i = buttonCount; i < mButtonCount; i++) {
				mButtonArray[i].setVisibility(View.GONE);
			}
			mButtonCount = buttonCount;
		} else if (buttonCount > mButtonCount) {
			// A larger count drops every child view and replaces the array, so buttons hidden by
			// an earlier shrink are not reused.
			removeAllViews();
			addButtons(buttonCount);
		}
	}
	
	public void addButtons(int buttonCount){
		mButtonArray=new View[buttonCount];
		for(int i=0;i<buttonCount;i++){
			mButtonArray[i]=new ImageButton(mContext);
			// Each button's id is its index, so a click handler can use the view id directly as
			// the selection index.
			mButtonArray[i].setId(i);
			mButtonArray[i].setBackgroundResource(R.drawable.point);
			addView(mButtonArray[i],mLayoutParams);
		}
		mButtonCount=buttonCount;
		
	}
	
	public void setSelectedButtonIndex(int selectedIndex){
		// A negative index is ignored: neither the selection nor the backgrounds change.
		if (selectedIndex >= 0) {
			if (selectedIndex < mButtonCount) {
				this.mCurrentSelectedIndex = selectedIndex;
				for (int i = 0; i < mButtonCount; i++) {
					// Every button is reset to the plain dot before the chosen one is highlighted,
					// so only one shows point_f.
					mButtonArray[i].setBackgroundResource(R.drawable.point);
					if (selectedIndex == i) {
						mButtonArray[i]
								.setBackgroundResource(R.drawable.point_f);
					}
				}

			} else {
				// An index at or past the count falls back to the first button; for example, with
				// 3 buttons, index 3 selects index 0.
				mCurrentSelectedIndex = 0;
				// 超出范围时回到第一个，先清除其他按钮的选中状态
				for (int i = 1; i < mButtonCount; i++) {
					mButtonArray[i].setBackgroundResource(R.drawable.point);
				}
				mButtonArray[0].setBackgroundResource(R.drawable.point_f);
			}
			
			invalidate();

		}
		
	}
	
	public void setNextSelected(){
		// The field is raised before the call, so with 3 buttons at index 2 it becomes 3, and
		// setSelectedButtonIndex wraps it back to 0.
		mCurrentSelectedIndex++;
		setSelectedButtonIndex(mCurrentSelectedIndex);
	}
	
	/**
	 * Treats a clicked ImageButton's id as its index, selects it, and then notifies
	 * mSelectedIndexChange if one is set.
	 */
	class ButtonArrayListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			if(v instanceof ImageButton){
				int id=v.getId();
				setSelectedButtonIndex(id);
				if(mSelectedIndexChange!=null)
					mSelectedIndexChange.select(id);
			}
			
		}
		
	}

	public SelectedIndexChangeListener getmSelectedIndexChange() {
		return mSelectedIndexChange;
	}

	public void setmSelectedIndexChange(
			SelectedIndexChangeListener mSelectedIndexChange) {
		this.mSelectedIndexChange = mSelectedIndexChange;
	}

	

	interface SelectedIndexChangeListener{
		public void select(int index);
	}

	public int getmButtonCount() {
		return mButtonCount;
	}

	/**
	 * Writes only the field: unlike setButtonCount, it adds or hides no buttons.
	 */
	public void setmButtonCount(int mButtonCount) {
		this.mButtonCount = mButtonCount;
	}

	public int getmCurrentSelectedIndex() {
		return mCurrentSelectedIndex;
	}

	/**
	 * Writes only the field, without repainting any button.
	 */
	public void setmCurrentSelectedIndex(int mCurrentSelectedIndex) {
		this.mCurrentSelectedIndex = mCurrentSelectedIndex;
	}

	
	
	
	

}
