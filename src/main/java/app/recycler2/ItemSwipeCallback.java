/*
 * Receives the phases of a swipe on a RecyclerView item: start, clearing and end. Each moving step
 * also gets the Canvas, the offsets dX and dY, and whether the swipe is still active.
 */
package app.recycler2;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSwipeCallback {

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearItemSwipe(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

}
