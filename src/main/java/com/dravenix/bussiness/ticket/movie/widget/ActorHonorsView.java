package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the actor's awards; its children come from its layout.
 */
public class ActorHonorsView extends LinearLayout {

    public ActorHonorsView(Context context) {
        this(context, null);
    }

    public ActorHonorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
