/*
 * Shows a goods title prefixed by a label drawn inside an orange rounded outline. setGoodsName
 * joins the label and the title and puts RoundBackgroundColorSpan over the label characters only.
 * The span's getSize reserves extra width so the box fits in the line. Its draw paints the outline
 * and then the label text at 90% of the line's text size, restoring the shared paint afterwards.
 */
package com.dravenix.mlive.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

public class MallGoodsNameHelper {
    /**
     * A null or empty label skips the span entirely and shows the bare title.
     */
    public static void setGoodsName(TextView textView, String labelName, String title) {
        if (TextUtils.isEmpty(labelName)) {
            textView.setText(title);
        } else {
            String content = labelName + title;
            SpannableString s = new SpannableString(content);
            // The span covers [0, labelName.length()), so for label "Hot" and title "Tea" only
            // "Hot" is boxed. Outline and label text use the same orange.
            s.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF8600"), Color.parseColor("#FF8600")), 0,
                    labelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(s);
        }
    }

    static class RoundBackgroundColorSpan extends ReplacementSpan {
        private int bgColor;
        private int textColor;
        private RectF mBackgroundRectF;
        private Paint mBackgroundPaint;

        public RoundBackgroundColorSpan(int bgColor, int textColor) {
            super();
            this.bgColor = bgColor;
            this.textColor = textColor;
            this.mBackgroundPaint = new Paint();
            mBackgroundPaint.setStyle(Paint.Style.STROKE);
            mBackgroundPaint.setStrokeWidth(4);
            mBackgroundPaint.setAntiAlias(true);
            this.mBackgroundRectF = new RectF();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            // Reserves 40 px beyond the label's width at full size. For example, a label measuring
            // 60 px takes 100 px, which leaves room for the 26 px padding and the 13 px text
            // shift.
            return (int) (paint.measureText(text, start, end) + 40);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            mBackgroundPaint.setColor(this.bgColor);
            // The outline paint gets the same 90% size the label is drawn at, so measureText below
            // measures the text actually shown.
            mBackgroundPaint.setTextSize(paint.getTextSize()*0.9f);
            float border = 2;
            float paddingLeft = 26;
            float paddingTop = 4;
            float paddingButtom = 2;

            // Worked example: with x=0 and a label measuring 54 px at 90% size, the box runs from
            // 2 to 54+26-2+2=80. It is inset 4 px from the line top and 2 px from the bottom.
            float mLeft = x + border;
            float mRight = mBackgroundPaint.measureText(text, start, end) + paddingLeft - border + mLeft;
            float mTop = top + paddingTop;
            float mBottom = bottom - paddingButtom;
            mBackgroundRectF.set(mLeft, mTop, mRight, mBottom);

            canvas.drawRoundRect(mBackgroundRectF, 5, 5, mBackgroundPaint);

            // The paint passed in is shared with the rest of the text. Without restoring its color
            // and size, the title after the label would also be drawn orange and smaller.
            int color = paint.getColor();
            float size = paint.getTextSize();
            paint.setColor(this.textColor);
            paint.setTextSize(paint.getTextSize()*0.9f);

            // Shifting the text 13 px centres it within the 26 px padding, and y-2 raises the
            // baseline slightly inside the box.
            canvas.drawText(text, start, end,  x + 13, y-2, paint);
            paint.setColor(color);
            paint.setTextSize(size);
        }
    }
}
