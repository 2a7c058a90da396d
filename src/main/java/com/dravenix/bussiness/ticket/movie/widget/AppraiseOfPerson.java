package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the ratings and comments of a person; its children come from its layout.
 */
public class AppraiseOfPerson extends LinearLayout {

    public AppraiseOfPerson(Context context) {
        this(context, null);
    }

    public AppraiseOfPerson(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
