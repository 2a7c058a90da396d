/*
 * Lets a classic BaseAdapter supply the rows of a RecyclerView. The wrapped adapter's getCount is
 * the item count, and it builds each row view and fills it again at each bind. Taps go to an
 * optional listener with the bound position.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;

/**
 * A recycler list whose rows a list adapter draws (getView with the row's old view), a tap goes
 * to the listener with the row's position.
 */
public class ListRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final BaseAdapter rows;
    private OnItemClickListener clickListener;

    public ListRowsAdapter(BaseAdapter rows) {
        this.rows = rows;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row 0 is drawn only to get a new view of the right shape; onBindViewHolder refills it
        // with the real row straight away.
        return new RecyclerView.ViewHolder(rows.getView(0, null, parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's view is passed as convertView and the returned view is dropped, so the
        // wrapped adapter has to fill convertView in place.
        rows.getView(position, holder.itemView, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.getCount();
    }
}
