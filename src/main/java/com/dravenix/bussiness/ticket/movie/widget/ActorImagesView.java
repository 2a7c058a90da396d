package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the actor's pictures; its children come from its layout.
 */
public class ActorImagesView extends LinearLayout {

    public ActorImagesView(Context context) {
        this(context, null);
    }

    public ActorImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
