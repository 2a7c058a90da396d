package com.dravenix.bussiness.ticket.movie.details.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * The floating section headers of a box office list; the headers can be switched off as a whole.
 */
public class BoxOfficeItemDecoration extends MovieActorFloatingItemDecoration {

    private boolean headerEnabled = true;
    /** Positions where a section starts; the row before each gets bottomSpacing below it. */
    private final Set<Integer> sectionStarts = new HashSet<>();
    private int bottomSpacing;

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

    /** A section titled title starts at the row at position. */
    public void addSection(int position, CharSequence title) {
        sectionStarts.add(position);
        addHeader(position, title);
    }

    public void clearSections() {
        sectionStarts.clear();
        clearHeaders();
    }

    public void setSectionEnabled(boolean enabled) {
        setHeaderEnabled(enabled);
    }

    /** The height of a section title, in px. */
    public void setTopSpacing(int px) {
        setHeaderHeight(px);
    }

    /** The space below the last row of a section, in px. */
    public void setBottomSpacing(int px) {
        bottomSpacing = px;
    }

    public void setBackgroundColor(int color) {
        setHeaderBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        setTextColor(color);
    }

    public void setTitleSize(float px) {
        setTextSize(px);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (headerEnabled) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position >= 0 && sectionStarts.contains(position + 1)) {
                outRect.bottom = bottomSpacing;
            }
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
