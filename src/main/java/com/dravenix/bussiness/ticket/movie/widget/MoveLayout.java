package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The board that slides by a distance, under the name the ticket layouts use; the sliding is
 * that of {@link com.dravenix.mtmovie.widgets.MoveLayout}.
 */
public class MoveLayout extends com.dravenix.mtmovie.widgets.MoveLayout {

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
