/*
 * Draws a score string split at the first separator (default ".") as a prefix, the separator and a
 * postfix, left to right, each part with its own color and text size. The static getPrefix and
 * getPostfix do the split, and setText stores their results and invalidates. The XML constructor
 * reads sizes, separator, text and colors. Sizes pass through the font metrics into line heights,
 * and onMeasure sizes the view for the larger of the two.
 */
package com.dravenix.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import android.view.View;

import com.dravenix.ResourceStyles;
import com.dravenix.common.utils.Utils;

public class ScoreLabel extends View {

	public static String getPostfix(String text) {
		return getPostfix(text, ".");
	}

	/**
	 * Returns everything after the first separator: "8.5" gives "5", "8.5.1" gives "5.1", and "85"
	 * or any null argument gives null.
	 */
	public static String getPostfix(String text, String spliteText) {
		if (text == null || spliteText == null) {
			return null;
		}
		int index = text.indexOf(spliteText);
		if (index != -1) {
			return text.substring(index + spliteText.length(), text.length());
		}
		return null;
	}

	public static String getPrefix(String text) {
		return getPrefix(text, ".");
	}

	/**
	 * Returns everything before the first separator: "8.5" gives "8". With no separator it returns
	 * null, so text like "85" leaves only the separator drawn.
	 */
	public static String getPrefix(String text, String spliteText) {
		if (text == null || spliteText == null) {
			return null;
		}
		int index = text.indexOf(spliteText);
		if (index != -1) {
			return text.substring(0, index);
		}
		return null;
	}

	private final Context context;

	/**
	 * Last values chosen in onMeasure.
	 */
	private int width, height;
	private float mTextHeight;
	private int mPrefixColor;
	private int mPostColor;
	private int mPrefixSize;
	private int mPostSize;
	private Paint mTextPaint;
	private String mPrefixText;
	private String mPostfixText;
	private String mSpliteText;
	private String text;

	public ScoreLabel(Context cxt) {
		super(cxt);
		this.context = cxt;
		initView();
	}

	public ScoreLabel(Context cxt, AttributeSet attrs) {
		super(cxt, attrs);
		this.context = cxt;
		initView();
		// Attributes are read by position: 0 separator, 1 text, 2 postfix color, 3 prefix color, 4
		// postfix size, 5 prefix size. Both sizes default to 12 px.
		TypedArray arr = context.obtainStyledAttributes(attrs, ResourceStyles.styleable.ScoreLabelView);
		mPostSize = arr.getDimensionPixelOffset(4, 12);

		// Replaces mPostSize with a font line height derived from this size rather than keeping
		// the raw dimension.
		setPostfixHeight(mPostSize);

		mPrefixSize = arr.getDimensionPixelOffset(5, 12);
		setPrefixHeight(mPrefixSize);

		// The separator is read before the text, so setText splits with the separator from XML.
		CharSequence cs = arr.getString(0);
		if (cs != null)
			setSpliteText(cs.toString());

		cs = arr.getString(1);
		if (cs != null)
			setText(cs.toString());

		// Colors are set after setText, which is harmless because setText only invalidates and
		// onDraw reads the colors later.
		mPrefixColor = arr.getColor(3, Color.BLACK);
		mPostColor = arr.getColor(2, Color.BLACK);
		arr.recycle();
	}

	private int getMaxHeight() {
		return mPostSize > mPrefixSize ? mPostSize : mPrefixSize;
	}

	public String getPostfixText() {
		return mPostfixText;
	}

	public int getPostSize() {
		return mPostSize;
	}

	public int getPrefixSize() {
		return mPrefixSize;
	}

	public String getPrefixText() {
		return mPrefixText;
	}

	public String getSpliteText() {
		return mSpliteText;
	}

	public String getText() {
		return text;
	}

	/**
	 * Measures the glyph bounds at a given size, then restores the paint's previous size so
	 * drawing state is unchanged; null text measures 0.
	 */
	public int getTextWidth(String text, int textSize) {
		if (text == null) {
			return 0;
		}
		float lastTextSize = mTextPaint.getTextSize();
		mTextPaint.setTextSize(textSize);
		Rect rect = new Rect();
		mTextPaint.getTextBounds(text, 0, text.length(), rect);
		int width = rect.width();
		mTextPaint.setTextSize(lastTextSize);
		return width;
	}

	/**
	 * Runs before any size setter, because setPrefixHeight and setPostfixHeight use this paint.
	 */
	private void initView() {
		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		mSpliteText = ".";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int color = mTextPaint.getColor();
		mTextPaint.setColor(mPrefixColor);
		mTextPaint.setTextSize(mPrefixSize);
		// Baseline at the ascent's magnitude plus top padding, so the tallest glyphs start at the
		// padding edge.
		final int prefixHeight = (int) (Math.abs(mTextPaint.getFontMetrics().ascent) + getPaddingTop());
		int offset = 0;
		if (mPrefixText != null) {
			canvas.drawText(mPrefixText, offset, prefixHeight, mTextPaint);
		}
		// Prefix width plus a 3 dp gap is added even when the prefix is null (width 0); the
		// separator is followed by a 5 dp gap.
		offset += getTextWidth(mPrefixText, mPrefixSize) + Utils.dip2px(context, 3);
		if (mSpliteText != null) {
			canvas.drawText(mSpliteText, offset, prefixHeight >> 1, mTextPaint);
		}
		offset += getTextWidth(mSpliteText, mPrefixSize) + Utils.dip2px(context, 5);
		mTextPaint.setColor(mPostColor);
		mTextPaint.setTextSize(mPostSize);
		int postHeight = (int) (Math.abs(mTextPaint.getFontMetrics().ascent) + getPaddingTop());
		if (mPostfixText != null) {
			canvas.drawText(mPostfixText, offset, postHeight, mTextPaint);
		}
		// Restores the paint color that was set before drawing.
		mTextPaint.setColor(color);
	}

	@SuppressLint("FloatMath")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float lastTextSize = mTextPaint.getTextSize();
		mTextPaint.setTextSize(getMaxHeight());
		Paint.FontMetrics fontMetric = mTextPaint.getFontMetrics();
		// Height is the ceiling of bottom minus top at the larger size, plus 2 and the vertical
		// padding.
		mTextHeight = (int) Math.ceil(fontMetric.bottom - fontMetric.top) + 2 + getPaddingBottom() + getPaddingTop();
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// EXACTLY and AT_MOST both take the spec's width. Only the unspecified mode sums the three
		// part widths with the 3 dp and 5 dp gaps, matching onDraw's offsets.
		if (widthMode == MeasureSpec.EXACTLY) {
			width = MeasureSpec.getSize(widthMeasureSpec);
			if (heightMode == MeasureSpec.AT_MOST) {
				height = MeasureSpec.getSize((int) mTextHeight);
			} else {
				height = MeasureSpec.getSize(heightMeasureSpec) + getPaddingBottom() + getPaddingTop();
			}
		} else if (widthMode == MeasureSpec.AT_MOST) {
			width = MeasureSpec.getSize(widthMeasureSpec);
			if (heightMode == MeasureSpec.AT_MOST) {
				height = MeasureSpec.getSize((int) mTextHeight);
			} else {
				height = MeasureSpec.getSize(heightMeasureSpec) + getPaddingBottom() + getPaddingTop();
			}
		} else {
			width = getTextWidth(mPrefixText, mPrefixSize) + Utils.dip2px(context, 3)
					+ getTextWidth(mSpliteText, mPrefixSize) + Utils.dip2px(context, 5)
					+ getTextWidth(mPostfixText, mPostSize);
			if (heightMode == MeasureSpec.AT_MOST) {
				height = (int) mTextHeight;
			} else {
				height = MeasureSpec.getSize(heightMeasureSpec) + getPaddingBottom() + getPaddingTop();
			}
		}
		mTextPaint.setTextSize(lastTextSize);

		setMeasuredDimension(width, height);
	}

	public void setPostfixHeight(int height) {
		float lastTextSize = mTextPaint.getTextSize();
		mTextPaint.setTextSize(height);

		// Line height is leading + |top| + |bottom|; for example top -11, bottom 3 and leading 0
		// give 14.
		mPostSize = mTextPaint.getFontMetricsInt().leading + Math.abs(mTextPaint.getFontMetricsInt().top) + Math.abs(mTextPaint.getFontMetricsInt().bottom);
		mTextPaint.setTextSize(lastTextSize);
	}

	public void setPostfixText(String postfixText) {
		this.mPostfixText = postfixText;
	}

	public void setPrefixHeight(int height) {
		float lastTextSize = mTextPaint.getTextSize();
		mTextPaint.setTextSize(height);
		mPrefixSize = mTextPaint.getFontMetricsInt().leading + Math.abs(mTextPaint.getFontMetricsInt().top) + Math.abs(mTextPaint.getFontMetricsInt().bottom);
		mTextPaint.setTextSize(lastTextSize);
	}

	public void setPrefixText(String prefixText) {
		this.mPrefixText = prefixText;
	}

	/**
	 * Null restores the default ".". The current text is not re-split, so the separator should be
	 * set before setText.
	 */
	public void setSpliteText(String spliteText) {
		if (spliteText != null) {
			this.mSpliteText = spliteText;
		} else {
			this.mSpliteText = ".";
		}
	}

	/**
	 * Only this setter invalidates. The prefix, postfix and size setters change fields without
	 * invalidating or requesting layout.
	 */
	public void setText(String text) {
		this.text = text;
		mPrefixText = getPrefix(this.text, mSpliteText);
		mPostfixText = getPostfix(this.text, mSpliteText);
		invalidate();
	}
}
