/*
 * Gives head blocks a shared template: a subclass supplies the item list, each row's title and the
 * click handling, and this binder builds the rows. Every bind clears the list and adds one row per
 * item in list order. The row count therefore always matches the item just bound.
 */
package com.dravenix.bussiness.home.adapter.head;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/** A home head block that shows its items one title a row; a tap on a row goes to onRowClick. */
abstract class TitleRowsBinder<T, I> extends ItemViewBinder<T, RecyclerView.ViewHolder> {

    protected abstract List<I> items(T item);

    protected abstract String title(I data);

    protected abstract void onRowClick(I data, int position);

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.home_head_list, parent, false)) { };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull T item) {
        LinearLayout list = (LinearLayout) holder.itemView;
        list.removeAllViews();
        // Must return a non-null list; an empty list leaves the block with no rows.
        List<I> items = items(item);
        for (int i = 0; i < items.size(); i++) {
            final I data = items.get(i);
            // Captured per row, so onRowClick receives that item's index in the list.
            final int position = i;
            TextView row = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.home_head_row, list, false);
            row.setText(title(data));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowClick(data, position);
                }
            });
            list.addView(row);
        }
    }
}
