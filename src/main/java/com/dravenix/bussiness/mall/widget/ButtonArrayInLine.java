/*
 * A horizontal row of indicator dots, one ImageButton per page, with one dot highlighted. The
 * constructor reads the dot count and starting index from layout attributes. addButtons builds the
 * views and setSelectedButtonIndex repaints them. When the index runs past the end,
 * setSelectedButtonIndex wraps to the first dot, and setNextSelected relies on this to cycle.
 * setButtonCount hides surplus dots when shrinking and rebuilds the whole row when growing.
 */
package com.dravenix.bussiness.mall.widget;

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

    /**
     * Number of dots in use; after a shrink it can be smaller than mButtonArray.length, and the
     * selection logic only looks below it.
     */
    private int mButtonCount;
    private int mCurrentSelectedIndex;

    private View[] mButtonArray;
    private ButtonClickListener mButtonArrayListener;

    private LinearLayout.LayoutParams mLayoutParams;
    private Context mContext;

    /**
     * Raw pixels, since LayoutParams takes pixel values; the margins set in the constructor are
     * pixels too.
     */
    private int buttonW = 16;
    private int buttonH = 16;

    @SuppressWarnings("deprecation")
    @SuppressLint("ResourceAsColor")
    public ButtonArrayInLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(android.R.color.transparent);
        mContext = context;
        mLayoutParams = new LayoutParams(buttonW, buttonH);
        mLayoutParams.setMargins(6, 2, 6, 2);
        mLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonArrayLine);
        // index 0: button count, index 1: initially selected index
        int buttonCount = typedArray.getInteger(0, 1);
        int currentIndex = typedArray.getInteger(1, 0);
        // The buttons must exist before selection, because setSelectedButtonIndex indexes
        // mButtonArray.
        addButtons(buttonCount);
        setSelectedButtonIndex(currentIndex);
        typedArray.recycle();
    }

    public void addButtons(int buttonsCount) {
        // Only builds and appends views, so earlier children stay; a caller rebuilding the row
        // clears it first, as setButtonCount does.
        mButtonArray = new View[buttonsCount];
        for (int i = 0; i < buttonsCount; i++) {
            mButtonArray[i] = new ImageButton(mContext);
            // The id doubles as the dot's index, which the click listener reads back.
            mButtonArray[i].setId(i);
            mButtonArray[i].setBackgroundResource(R.drawable.point);
            addView(mButtonArray[i], mLayoutParams);
        }
        mButtonCount = buttonsCount;
    }

    public int getmButtonCount() {
        return mButtonCount;
    }

    public int getmCurrentSelectedIndex() {
        return mCurrentSelectedIndex;
    }

    public void hideButtons() {
        if (mButtonArray != null && mButtonArray.length > 0) {
            for (int i = 0; i < mButtonArray.length; i++) {
                // INVISIBLE keeps each dot's space in the row, unlike the GONE used when
                // shrinking.
                mButtonArray[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setButtonCount(int count) {
        if (count < mButtonCount) {
            for (int i = count; i < mButtonCount; i++) {
                mButtonArray[i].setVisibility(View.GONE);
            }
            mButtonCount = count;
        } else if (count > mButtonCount) {
            // Growing discards every view, including ones hidden by an earlier shrink, and creates
            // count fresh dots; the selected index is not applied again here.
            removeAllViews();
            addButtons(count);
        }
    }

    public void setNextSelected() {
        // With 3 dots at index 2 this asks for index 3, and the out-of-range branch turns that
        // into 0.
        ++mCurrentSelectedIndex;
        setSelectedButtonIndex(mCurrentSelectedIndex);
    }

    public void setSelectedButtonIndex(int selectedIndex) {
        if (selectedIndex < 0) {
            return;
        }
        if (selectedIndex < mButtonCount) {
            mCurrentSelectedIndex = selectedIndex;
            for (int i = 0; i < mButtonCount; i++) {
                if (selectedIndex == i)
                    mButtonArray[i].setBackgroundResource(R.drawable.home_point_f);
                else
                    mButtonArray[i].setBackgroundResource(R.drawable.home_point);
            }
        } else {
            // Out of range: every dot is reset and dot 0 highlighted; this branch needs at least
            // one dot, or index 0 is out of bounds.
            for (int i = 1; i < mButtonCount; i++)
                mButtonArray[i].setBackgroundResource(R.drawable.home_point);
            mCurrentSelectedIndex = 0;
            mButtonArray[mCurrentSelectedIndex].setBackgroundResource(R.drawable.home_point_f);
        }
        this.invalidate();
    }

    public void setmButtonCount(int mButtonCount) {
        // Changes only the count the selection logic uses, without adding or hiding any view.
        this.mButtonCount = mButtonCount;
    }

    public void setmCurrentSelectedIndex(int mCurrentSelectedIndex) {
        this.mCurrentSelectedIndex = mCurrentSelectedIndex;
    }

    class ButtonClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (v instanceof ImageButton) {
                // Relies on the ids set in addButtons matching array positions.
                int btnIndex = v.getId();
                setSelectedButtonIndex(btnIndex);
                if (mSelectedIndexChange != null) {
                    mSelectedIndexChange.onIndexSelected(btnIndex);
                }
            }
        }
    }

    private SelectedIndexListener mSelectedIndexChange;

    public SelectedIndexListener getmSelectedIndexChange() {
        return mSelectedIndexChange;
    }

    public void setmSelectedIndexChange(SelectedIndexListener mSelectedIndexChange) {
        this.mSelectedIndexChange = mSelectedIndexChange;
    }

    interface SelectedIndexListener {
        void onIndexSelected(int position);
    }
}
