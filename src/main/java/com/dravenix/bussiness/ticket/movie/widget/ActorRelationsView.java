package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the actor's related people; its children come from its layout.
 */
public class ActorRelationsView extends LinearLayout {

    public ActorRelationsView(Context context) {
        this(context, null);
    }

    public ActorRelationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
