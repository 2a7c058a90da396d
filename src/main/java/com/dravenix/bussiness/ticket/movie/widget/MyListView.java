package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height list of the order pages, under the name their layouts use; the measuring is that
 * of {@link com.dravenix.mtmovie.mall.MyListView}.
 */
public class MyListView extends com.dravenix.mtmovie.mall.MyListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
