package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List whose rows run side by side, as the goods row under a bought ticket.
 */
public class HorizontalListView extends RecyclerView {

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
