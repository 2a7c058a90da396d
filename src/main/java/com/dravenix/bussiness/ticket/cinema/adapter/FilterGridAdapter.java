/*
 * Base of the filter grids: a subclass supplies each item's text through getName, and the filter
 * type and whether an all cell leads are passed to the constructor. Cells are inflated from
 * movie_showtime_train_item, and only one cell at a time is marked as selected. A tap marks the
 * cell, redraws the grid, and passes the type and the cell index (not the item index) to the
 * callback.
 */
package com.dravenix.bussiness.ticket.cinema.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterAdapterType;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid of the cinema filter panel: the names as cells, a leading "全部" cell when withAll
 * (so cell n is item n-1); a tap marks the cell and tells the callback its index.
 */
public abstract class FilterGridAdapter<T> extends BaseAdapter {
    private final Context context;
    private final CinemaFilterAdapterType type;
    private final boolean withAll;
    protected List<T> items;
    private CinemaFilterCallback callback;
    /**
     * Cell index of the marked cell; -1 marks none. Changing the items does not reset it.
     */
    private int selected = -1;

    protected FilterGridAdapter(Context context, List<T> items, CinemaFilterAdapterType type, boolean withAll) {
        this.context = context;
        this.items = items == null ? new ArrayList<T>() : items;
        this.type = type;
        this.withAll = withAll;
    }

    protected abstract String getName(T item);

    public void setCallback(CinemaFilterCallback callback) {
        this.callback = callback;
    }

    public void clearSelection() {
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, three items with withAll give four cells, and cell 2 is item 1.
        return items.size() + (withAll ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The all cell has no item and returns null.
        return withAll ? (position == 0 ? null : items.get(position - 1)) : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.movie_showtime_train_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.train_name);
        // The all cell is never cast to T; every other cell goes through getItem's index shift.
        name.setText(withAll && position == 0 ? "全部" : getName((T) getItem(position)));
        name.setSelected(position == selected);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind, so a reused view reports its current
                // position.
                selected = position;
                notifyDataSetChanged();
                if (callback != null) {
                    callback.onAdapterSelected(type, position);
                }
            }
        });
        return convertView;
    }
}
