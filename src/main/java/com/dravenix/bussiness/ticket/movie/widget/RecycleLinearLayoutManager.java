/*
 * Lays out rows like a stock LinearLayoutManager, but an IndexOutOfBoundsException thrown during
 * child layout is caught and printed rather than propagated.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A LinearLayoutManager that survives the adapter changing under a layout pass. */
public class RecycleLinearLayoutManager extends LinearLayoutManager {

    public RecycleLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is not rethrown, so the layout pass simply ends here.
            e.printStackTrace();
        }
    }
}
