/*
 * Binds a list of hot topics into two-line platform rows. It holds the caller's list itself, so
 * later pages are appended to it in place. Each bind sets a fresh click listener that captures
 * that row's topic, since rows are recycled across positions.
 */
package com.dravenix.bussiness.home.selectmovie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.bussiness.home.selectmovie.bean.HottopicList;
import com.dravenix.util.WebPageLauncher;

import java.util.List;

/**
 * The hot topics, a row each: the name, then its number of movies ("12部", none when 0); a tap
 * opens the topic's top list, as the topic cards of the selection page do.
 */
public class HottopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<HottopicList.ListBean> list;

    /**
     * Keeps a reference to list, not a copy; the caller, addData and the binding all share it.
     */
    public HottopicAdapter(Context context, List<HottopicList.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends to the held list, so that list must be mutable. start is the size before appending,
     * e.g. 10 rows plus 5 more notifies positions 10 to 14 as inserted.
     */
    public void addData(List<HottopicList.ListBean> more) {
        int start = list.size();
        list.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The count text is cleared for zero so a recycled row shows no stale count; "%1d部" turns
        // 12 into "12部".
        final HottopicList.ListBean topic = list.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(topic.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2))
                .setText(topic.getMovieCount() > 0 ? String.format("%1d部", topic.getMovieCount()) : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebPageLauncher.startTopicDetail(context, "", String.valueOf(topic.getTopId()), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
