/*
 * Switches a text view between two sp text sizes and a bold or normal weight, depending on its
 * selected state. Each setter and setSelected call applyState, so changes show at once.
 */
package com.dravenix.bussiness.ticket.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab title that is larger (and optionally bold) while its tab is selected. Sizes are in sp.
 */
public class TabSizeTextView extends AppCompatTextView {

    /**
     * Both sizes start at 14sp, so selection changes nothing about size until a setter gives a
     * different value.
     */
    private float defaultTextSize = 14;
    private float selectedTextSize = 14;
    private boolean selectedBold;

    public TabSizeTextView(Context context) {
        super(context);
    }

    public void setDefaultTextSize(float size) {
        defaultTextSize = size;
        applyState();
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        applyState();
    }

    public void setSelectedBold(boolean bold) {
        selectedBold = bold;
        applyState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyState();
    }

    private void applyState() {
        boolean selected = isSelected();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : defaultTextSize);
        // Typeface.DEFAULT replaces any typeface set earlier each time the state is applied.
        setTypeface(Typeface.DEFAULT, selected && selectedBold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
