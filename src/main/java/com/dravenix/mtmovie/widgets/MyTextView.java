package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that, when its text runs past its line limit, cuts it at the last line and ends it
 * with its own ellipsis text (such as "...查看全部>") instead of the plain "…".
 */
public class MyTextView extends TextView {

    private String ellipsis = "...";
    // Not initialised here: TextView's constructor already sets the layout's text through setText.
    private CharSequence fullText;
    private boolean showEllipsis;
    private boolean cutting;

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEllipsis(String ellipsis) {
        this.ellipsis = ellipsis == null ? "" : ellipsis;
        if (showEllipsis) {
            setText(fullText);
        }
        requestLayout();
    }

    public String getEllipsis() {
        return ellipsis;
    }

    /** Whether the text shown now was cut and ends with the ellipsis. */
    public boolean getShowEllipsis() {
        return showEllipsis;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!cutting) {
            fullText = text == null ? "" : text;
            showEllipsis = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        if (cutting || showEllipsis || layout == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || layout.getLineCount() <= maxLines) {
            return;
        }
        CharSequence full = fullText != null ? fullText : getText();
        int end = layout.getLineEnd(maxLines - 1) - ellipsis.length();
        CharSequence shown = full.subSequence(0, Math.max(0, Math.min(end, full.length()))) + ellipsis;
        cutting = true;
        showEllipsis = true;
        setText(shown);
        cutting = false;
    }
}
