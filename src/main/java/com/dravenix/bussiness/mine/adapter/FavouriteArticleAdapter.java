/*
 * Shows FavoriteArticleBean items in the platform's two-line row. The title goes on the first line
 * and the second line stays blank. The list comes from the constructor or setList, and a null list
 * counts as zero rows for both getDataCount and getItemCount. A tap hands the row view and its
 * position to the listener, if one is set.
 */
package com.dravenix.bussiness.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.bussiness.mine.bean.FavoriteArticleBean;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;

import java.util.List;

/** The collected articles, a row each with the title; a tap goes to the screen's listener. */
public class FavouriteArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private List<FavoriteArticleBean> list;
    private OnItemClickListener onItemClickListener;

    public FavouriteArticleAdapter(Activity activity, List<FavoriteArticleBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setList(List<FavoriteArticleBean> list) {
        // Only the reference is swapped, and nothing redraws until the caller notifies the
        // adapter.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView adds the row itself.
        View row = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FavoriteArticleBean item = list.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when tapped, so it follows later moves. It is -1
                    // (NO_POSITION) if the row was removed before the tap.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }
}
