package com.dravenix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The side screen of a {@link SidebarViewGroup}: a vertical column for the panel shown beside the
 * main screen.
 */
public class SidebarLayout extends LinearLayout {

    public SidebarLayout(Context context) {
        this(context, null);
    }

    public SidebarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
