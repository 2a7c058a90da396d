package com.dravenix.bussiness.ticket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bar under a detail page that holds the comment input; its children come from its layout.
 */
public class CommentsInputView extends LinearLayout {

    public CommentsInputView(Context context) {
        this(context, null);
    }

    public CommentsInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
