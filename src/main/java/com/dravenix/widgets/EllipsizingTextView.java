/*
 * Keeps a collapsed line limit apart from the limit in force. setMaxLines records it only while
 * collapsed, and toggleShowLines switches between it and no limit, then tells each listener.
 */
package com.dravenix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text that shows its first lines (setMaxLines) and all of them after toggleShowLines; the
 * listeners hear whether it is cut.
 */
public class EllipsizingTextView extends TextView {

    public interface EllipsizeListener {
        void ellipsizeStateChanged(boolean ellipsized);
    }

    private final List<EllipsizeListener> listeners = new ArrayList<>();
    /**
     * Integer.MAX_VALUE means no limit; it stays that way when the layout sets no maximum lines,
     * because getMaxLines then returns -1.
     */
    private int shortLines = Integer.MAX_VALUE;
    private boolean expanded;

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lines = getMaxLines();
        if (lines >= 0) {
            shortLines = lines;
        }
    }

    public void addEllipsizeListener(EllipsizeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // While expanded, a new limit takes effect at once but is not kept; the next toggle
        // restores the older collapsed limit.
        if (!expanded) {
            shortLines = maxLines;
        }
    }

    /** The lines of the whole text. */
    public int LineCount() {
        return getLayout() == null ? getLineCount() : getLayout().getLineCount();
    }

    public void toggleShowLines() {
        expanded = !expanded;
        // Calls super.setMaxLines so the overridden setMaxLines doesn't overwrite shortLines.
        // Listeners hear true after every collapse, whether or not the text is longer than the
        // limit.
        super.setMaxLines(expanded ? Integer.MAX_VALUE : shortLines);
        for (EllipsizeListener listener : listeners) {
            listener.ellipsizeStateChanged(!expanded);
        }
    }
}
