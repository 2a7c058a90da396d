package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the actor's filmography; its children come from its layout.
 */
public class ActorMoviesView extends LinearLayout {

    public ActorMoviesView(Context context) {
        this(context, null);
    }

    public ActorMoviesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
