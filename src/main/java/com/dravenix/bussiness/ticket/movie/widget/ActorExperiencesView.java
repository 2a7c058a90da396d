package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the actor's life experiences; its children come from its layout.
 */
public class ActorExperiencesView extends LinearLayout {

    public ActorExperiencesView(Context context) {
        this(context, null);
    }

    public ActorExperiencesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
