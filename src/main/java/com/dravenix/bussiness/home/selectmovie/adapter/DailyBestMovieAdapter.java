package com.dravenix.bussiness.home.selectmovie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.bussiness.home.selectmovie.bean.DialyBestMovieBean;

import java.util.List;

/** The daily best, a row each with its title; a tap goes to the item click listener. */
public class DailyBestMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told the position of a tapped row. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<DialyBestMovieBean.ListBean> list;
    private OnItemClickListener listener;

    /** The two trailing arguments (a header and a footer view) are not used by this list. */
    public DailyBestMovieAdapter(Context context, List<DialyBestMovieBean.ListBean> list, View header, View footer) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
