/*
 * Lays out its children in one row, left to right with 12 px gaps. The last child is treated as a
 * "more" marker, shown only when some earlier child does not fit.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CouponLayout extends ViewGroup {

	public CouponLayout(Context context) {
		super(context);

	}

	public CouponLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CouponLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int posX = 0;

		boolean linechanged = false;

		int width = getMeasuredWidth() - 20;

		// Worked case: a measured width of 300 leaves 280 usable. Children 100 wide are placed at
		// 0 and 112, the third fails because 224+100+12 > 280, and the marker goes at 224. If
		// every child fits, the marker is never laid out.
		int count = getChildCount() - 1;

		// 最后一个子 View 在放不下时显示在末尾
		View moreChild = getChildAt(getChildCount() - 1);

		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			int addWidth = child.getMeasuredWidth();
			if (posX + addWidth + 12 > width) {
				linechanged = true;

				break;
			}
			child.layout(posX, 0, posX + addWidth, child.getMeasuredHeight());
			posX += addWidth + 12;
		}
		if (linechanged) {
			moreChild.layout(posX, 0, posX + moreChild.getMeasuredWidth(),
					moreChild.getMeasuredHeight());
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightSize = heightMeasureSpec;

		measureChildren(widthMeasureSpec, heightMeasureSpec);
		View child0 = getChildAt(0);
		if (child0 != null) {
			heightSize = resolveSize(child0.getMeasuredHeight(), heightMeasureSpec);
		}

		setMeasuredDimension(widthMeasureSpec, heightSize);

	}

}
