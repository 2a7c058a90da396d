package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seat screen's small overview of the hall: the old screens' thumbnail view
 * ({@link com.dravenix.mtmovie.widgets.SeatThumView}) under the seat screen's package.
 */
public class SeatThumView extends com.dravenix.mtmovie.widgets.SeatThumView {

    public SeatThumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
