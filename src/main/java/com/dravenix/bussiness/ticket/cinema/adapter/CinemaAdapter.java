/*
 * Holds its own copy of the often-go cinemas and binds each one's name and address into an
 * offengo_item row. setData, addData, clear and removeItem all change that copy and redraw the
 * whole list. Click and long-press listeners are optional; they receive the row view and the row's
 * position at the moment of the press.
 */
package com.dravenix.bussiness.ticket.cinema.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the often-go cinemas: each cinema's name and address. Taps and long presses go to the
 * listeners with the row's position.
 */
public class CinemaAdapter extends RecyclerView.Adapter<CinemaAdapter.Holder> {

    private final Context context;
    /**
     * Filled by copying, so later changes to a caller's list do not reach the rows.
     */
    private final List<CinemaOffenGoBean> cinemas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CinemaAdapter(Context context, List<CinemaOffenGoBean> cinemas) {
        this.context = context;
        if (cinemas != null) {
            this.cinemas.addAll(cinemas);
        }
    }

    /**
     * Returns the live internal list; changing it needs notifyDataSetChanged to show.
     */
    public List<CinemaOffenGoBean> getData() {
        return cinemas;
    }

    public void setData(List<CinemaOffenGoBean> data) {
        // Clearing first makes setData a replacement; a null list leaves the adapter empty.
        cinemas.clear();
        addData(data);
    }

    public void addData(List<CinemaOffenGoBean> data) {
        if (data != null) {
            // A null list adds nothing, but the list is still redrawn.
            cinemas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        setData(null);
    }

    public void removeItem(int position) {
        // The position must be in range, or ArrayList throws.
        cinemas.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.offengo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        CinemaOffenGoBean cinema = cinemas.get(position);
        holder.name.setText(cinema.getName());
        holder.address.setText(cinema.getAdress());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is taken at tap time, so after removeItem the index matches the
                // current list.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // false: the press goes on to the list's context menu, whose delete removes this row.
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return cinemas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.offengo_name);
            address = itemView.findViewById(R.id.offengo_adress);
        }
    }
}
