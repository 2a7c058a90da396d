package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the actor's films now showing; its children come from its layout.
 */
public class ActorHotPlayingView extends LinearLayout {

    public ActorHotPlayingView(Context context) {
        this(context, null);
    }

    public ActorHotPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
