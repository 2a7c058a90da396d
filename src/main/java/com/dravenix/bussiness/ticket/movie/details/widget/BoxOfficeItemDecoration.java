package com.dravenix.bussiness.ticket.movie.details.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The floating section headers of a box office list; the headers can be switched off as a whole.
 */
public class BoxOfficeItemDecoration extends MovieActorFloatingItemDecoration {

    private boolean headerEnabled = true;

    public BoxOfficeItemDecoration(Context context) {
        super(context);
    }

    /** The header text above the row at position (replaces the one set there before). */
    public void setHeaderText(int position, CharSequence text) {
        addHeader(position, text);
    }

    /** Switched off, no header takes room or is drawn. */
    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (headerEnabled) {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (headerEnabled) {
            super.onDraw(c, parent, state);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (headerEnabled) {
            super.onDrawOver(c, parent, state);
        }
    }
}
