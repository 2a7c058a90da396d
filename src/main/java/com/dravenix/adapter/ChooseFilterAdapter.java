/*
 * Shows a list of items as plain padded text views in a recycler row and keeps one selected id.
 * Subclasses say how an item gives its id and its label, and a row is drawn selected when its id
 * equals the stored id. A tap stores the tapped item's id, redraws every row so the old choice
 * loses its highlight, then tells the listener the tapped row's current adapter position.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One row of the movie filter: the items as words in a line; a tap selects one (its id, "-1" before any) and tells the listener. */
public abstract class ChooseFilterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<T> items;
    /**
     * Starts as "-1", so no row is highlighted until a tap or setSelectedId, unless an item's own
     * id is "-1".
     */
    private String selectedId = "-1";
    private ItemClickListener listener;

    protected ChooseFilterAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract String getId(T item);

    protected abstract String getName(T item);

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setPadding(20, 10, 20, 10);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final T item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(getName(item));
        view.setSelected(selectedId.equals(getId(item)));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = getId(item);
                // The whole list is redrawn because the previously selected row's position is not
                // kept.
                notifyDataSetChanged();
                if (listener != null) {
                    // Read from the holder at tap time, since the position bound earlier may be
                    // stale after the list changes.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
