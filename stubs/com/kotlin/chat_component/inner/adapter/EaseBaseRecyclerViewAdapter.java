// Stand-in for the Easemob chat UI kit's base list adapter (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): shows the empty layout while it holds no items.
package com.kotlin.chat_component.inner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder<T>> {
    private static final int VIEW_TYPE_EMPTY = -1;

    protected final List<T> data = new ArrayList<>();

    /** The layout shown while the list is empty. */
    public abstract int getEmptyLayoutId();

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? VIEW_TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getEmptyLayoutId(), parent, false);
        return new ViewHolder<T>(view) {
            @Override
            public void bindData(T item, int position) {
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        if (!data.isEmpty()) {
            holder.clearView(holder.itemView);
            holder.bindData(data.get(position), position);
        }
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }

        /** Resets the row before it is bound again. */
        public void clearView(View view) {
        }

        public abstract void bindData(T item, int position);
    }
}
