package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical block of the actor page that holds the actor's basic facts (home, birthday, career, introduction); its children come from its layout.
 */
public class ActorBasicInfoView extends LinearLayout {

    public ActorBasicInfoView(Context context) {
        this(context, null);
    }

    public ActorBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
