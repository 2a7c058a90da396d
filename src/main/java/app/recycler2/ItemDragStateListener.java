/*
 * Receives the phases of an item drag: the start with its holder and position, each move from one
 * position to another, and the end.
 */
package app.recycler2;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragStateListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);

}
