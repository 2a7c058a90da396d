/*
 * Holds the filter results in its own list and shows each as a single text view with the Chinese
 * title and the final rating separated by a space. clear and addAll change that list and redraw
 * everything; addAll ignores a null list and redraws nothing then.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.beans.ChooseMovieResultBean;

import java.util.ArrayList;
import java.util.List;

/** The movies the filter found: name and rating per cell. */
public class MovieListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The list belongs to the adapter; items passed to addAll are copied into it, so later changes
     * to the caller's list are not shown.
     */
    private final List<ChooseMovieResultBean> movies = new ArrayList<>();

    public MovieListAdapter2(Context context) {
        this.context = context;
    }

    public void clear() {
        movies.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<? extends ChooseMovieResultBean> list) {
        if (list != null) {
            movies.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseMovieResultBean movie = movies.get(position);
        ((TextView) holder.itemView).setText(movie.getTitleCn() + " " + movie.getRatingFinal());
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
}
