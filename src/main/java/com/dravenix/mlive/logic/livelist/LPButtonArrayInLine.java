/*
 * Horizontal row of small image buttons used as page dots. The constructor builds three and
 * selects index 1. setSelectedButtonIndex paints one dot with the focused drawable and the rest
 * with the plain one, and setNextSelected steps forward, wrapping to dot 0 once the index reaches
 * the count. Every method reads mButtonArray and mButtonCount, so the count must never exceed the
 * array length. ButtonArrayListener passes a clicked dot's index on to the optional
 * SelectedIndexChangeListener.
 */
package com.dravenix.mlive.logic.livelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dravenix.mlive.R;

/**
 *
 * @description 轮播圆点指示
 */

public class LPButtonArrayInLine extends LinearLayout
{
    /**
     * Dots currently in the layout; each index also serves as that dot's view id, set in
     * addButtons.
     */
    private View[] mButtonArray;
    private int mButtonCount = 3; // 设置填充的点的个数
    private int mCurrentSelectedIndex = 1; // 设置当前选择的点为第几个
    private ButtonArrayListener mButtonArrayListener;
    private Context mContext;
    private SelectedIndexChangeListener mSelectedIndexChange; // 点击事件
    
    private LayoutParams mLayoutParams;
    /**
     * Dot size used for the shared layout params; LayoutParams takes these values as pixels.
     */
    private int buttonW = 16;
    private int buttonH = 16;

    @SuppressLint("ResourceAsColor")
	public LPButtonArrayInLine(Context context, AttributeSet ats)
    {
        super(context, ats);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
        
        mContext = context;
        // One LayoutParams instance is shared by every dot, so the margins and gravity set here
        // apply to all of them, including dots added later through setButtonCount.
        mLayoutParams = new LayoutParams(buttonW, buttonH);
        mLayoutParams.setMargins(6, 2, 6, 2);
        mLayoutParams.gravity=Gravity.CENTER_VERTICAL;
        // The dots must exist before a selection is painted, because setSelectedButtonIndex
        // indexes into mButtonArray.
        addButtons(mButtonCount);
        setSelectedButtonIndex(mCurrentSelectedIndex);
    }

    /**
     * Shrinking hides the dots from count onward and lowers mButtonCount; the array stays as it
     * was. Growing rebuilds all dots. An equal count does nothing.
     */
    public void setButtonCount(int count)
    {
        if (count < mButtonCount)
        {
            for (int i = count; i < mButtonCount; i++)
            {
                mButtonArray[i].setVisibility(View.GONE);
            }
            mButtonCount = count;
        }
        else if (count > mButtonCount)
        {
            // The old views go first so the new dots do not sit beside the hidden ones; addButtons
            // then replaces the array with one of the larger size.
            removeAllViews();
            addButtons(count);
        }
    }

    public void addButtons(int count)
    {
        // Each call makes a new array but removes no views, so callers other than the constructor
        // must clear the layout first, as setButtonCount does.
        mButtonArray = new View[count];
        for (int i = 0; i < count; i++)
        {
            mButtonArray[i] = new ImageButton(mContext);
            if (null != mButtonArrayListener)
            {
            }
            // The array index is stored as the view id, so a click handler can recover which dot
            // was pressed through getId.
            mButtonArray[i].setId(i);
            mButtonArray[i].setBackgroundResource(R.drawable.point);
            addView(mButtonArray[i], mLayoutParams);
        }
        mButtonCount = count;
    }

    public void setSelectedButtonIndex(int buttonIndex)
    {// 设置选中的点
        // Negative indexes are ignored and leave the current selection unchanged.
        if (buttonIndex < 0)
        {
            return;
        }
        if (buttonIndex < mButtonCount)
        {// 点选择正常时
            mCurrentSelectedIndex = buttonIndex;
            for (int i = 0; i < mButtonCount; i++)
            {
                if (buttonIndex == i)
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
            // Any index at or past the count wraps to the first dot: with three dots, index 3
            // selects dot 0.
            mCurrentSelectedIndex = 0;
            // 回到第一个点时，取消其余点的选中状态
            for (int i = 1; i < mButtonCount; i++)
            {
                mButtonArray[i].setBackgroundResource(R.drawable.home_point);
            }
            mButtonArray[0].setBackgroundResource(R.drawable.home_point_f);
        }
        invalidate();
    }

    class ButtonArrayListener implements OnClickListener
    {
        public void onClick(View v)
        {
            if (v instanceof ImageButton)
            {
                // The id was set to the array index in addButtons, so it maps straight back to a
                // dot.
                int buttonIndex = v.getId();
                setSelectedButtonIndex(buttonIndex);
                if (null != mSelectedIndexChange)
                {// 如果点击事件存在时，调用点击事件
                    mSelectedIndexChange.select(buttonIndex);
                }
            }
        }
    }

    public void setNextSelected()
    {
        // There is no bound check here: with three dots, stepping from index 2 passes 3, which
        // setSelectedButtonIndex wraps to 0.
        mCurrentSelectedIndex = mCurrentSelectedIndex + 1;
        setSelectedButtonIndex(mCurrentSelectedIndex);
    }

    public SelectedIndexChangeListener getmSelectedIndexChange()
    {
        return mSelectedIndexChange;
    }

    public void setmSelectedIndexChange(SelectedIndexChangeListener mSelectedIndexChange)
    {
        this.mSelectedIndexChange = mSelectedIndexChange;
    }

    interface SelectedIndexChangeListener
    {
        public abstract void select(int SelectedIndex);
    }

    public int getmButtonCount()
    {
        return mButtonCount;
    }

    public void setmButtonCount(int mButtonCount)
    {
        // Only the number changes, not the views or the array, yet setSelectedButtonIndex uses
        // this number as its loop bound over mButtonArray.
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
    
    public void hideButtons()
    {
    	if(mButtonArray!=null&&mButtonArray.length>0)
    	{
    		for(int i=0;i<mButtonArray.length;i++)
        	{
        		// INVISIBLE keeps each dot's space in the row, unlike the GONE used when shrinking
        		// in setButtonCount.
        		mButtonArray[i].setVisibility(View.INVISIBLE);
        	}
    	}
    }

}
