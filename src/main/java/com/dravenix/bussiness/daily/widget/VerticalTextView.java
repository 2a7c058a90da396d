/*
 * Lays out each character of the text on its own line, filling columns from top to bottom and
 * starting at the right edge. onMeasure works out how many characters fit in one column from the
 * offered height and makes the width that many columns. onDraw recomputes this count from the
 * actual height and puts character i in column i / perColumn at row i % perColumn.
 */
package com.dravenix.bussiness.daily.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text written top to bottom, one character a line, in columns from right to left when it is
 * taller than the height it gets.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float lineHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height.
        return fm.descent - fm.ascent;
    }

    private float columnWidth() {
        // Each column is as wide as one full-width CJK character. The minimum of 1 pixel keeps the
        // width above zero when the paint measures nothing.
        return Math.max(getPaint().measureText("国"), 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Empty text is measured as one character, so the view still takes up one cell.
        int count = Math.max(getText().length(), 1);
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
        // With a height of 300, no padding and a line of 30, ten characters fit: 25 characters
        // give 10 per column and 3 columns, while 4 characters give a single column only 4 lines
        // tall.
        int perColumn = Math.max(1, Math.min(count, (int) ((maxHeight - getPaddingTop() - getPaddingBottom()) / lineHeight())));
        int columns = (count + perColumn - 1) / perColumn;
        int width = (int) Math.ceil(columns * columnWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(perColumn * lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        CharSequence text = getText();
        float line = lineHeight();
        float column = columnWidth();
        // Uses the height actually given rather than the measured value, so the columns follow the
        // final layout.
        int perColumn = Math.max(1, (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) / line));
        // Adding the negated ascent moves y from the top of the row down to the baseline, which is
        // what drawText expects.
        float ascent = -paint.getFontMetrics().ascent;
        for (int i = 0; i < text.length(); i++) {
            // With a width of 100, no padding, a column of 20 and 10 per column, characters 0 to 9
            // are drawn at x=80 and characters 10 to 19 at x=60.
            float x = getWidth() - getPaddingRight() - (i / perColumn + 1) * column;
            float y = getPaddingTop() + (i % perColumn) * line + ascent;
            canvas.drawText(text, i, i + 1, x, y, paint);
        }
    }
}
