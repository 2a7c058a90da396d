/*
 * Shows one top list as numbered name rows and passes the index of a tapped row on to an optional
 * ItemClickListener. The bean is held, not copied. Because items() reads the bean's type on each
 * call, the type decides on every count and bind whether persons or movies are shown.
 */
package com.dravenix.bussiness.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.common.bean.TopMovieDetailBean;

import java.util.List;

/**
 * The rows of a top list: its movies (type 1) or its persons (type 2), by rank.
 */
public class TopMovieAdapter extends RecyclerView.Adapter<TopMovieAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final TopMovieDetailBean bean;
    /**
     * Stays null until setItemClickListener is called; onClick checks it on each tap.
     */
    private ItemClickListener itemClickListener;

    public TopMovieAdapter(Context context, TopMovieDetailBean bean, String cityId, String refer) {
        this.context = context;
        this.bean = bean;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Type 2 selects persons; any other type, 0 included, selects movies.
     */
    private List<TopMovieDetailBean.ItemBean> items() {
        return bean.getType() == 2 ? bean.getPersons() : bean.getMovies();
    }

    @Override
    public int getItemCount() {
        return items() == null ? 0 : items().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.top_movie_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are numbered from 1, so position 0 with the name X reads "1. X".
        holder.nameText.setText((position + 1) + ". " + items().get(position).getName());
    }

    public class ViewHolder extends IViewHolder implements View.OnClickListener {
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.top_movie_row_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // When no listener has been set, a tap does nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(a());
            }
        }
    }
}
