/*
 * Binds public-account beans to the platform two-line row. The first line shows the name; the
 * second shows the account's summary followed by a followed or not-followed label taken from
 * string resources. Rows get no click handling here.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.MyFollowPublicBean;

import java.util.List;

/**
 * Public accounts, a row each: the name, then the line about the account and whether the user
 * follows it.
 */
public class MyFollowPublicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<MyFollowPublicBean> list;

    public MyFollowPublicAdapter(Context context, List<MyFollowPublicBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyFollowPublicBean item = list.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getName());
        // The follow state is read from the bean at bind time, so a change shows only after the
        // row is rebound.
        String state = context.getString(item.isFollowed() ? R.string.mine_follow_followed : R.string.mine_follow_not_followed);
        // A null summary is dropped entirely; otherwise two spaces separate it from the state,
        // e.g. summary "Daily reviews" for a followed account gives "Daily reviews  " followed by
        // the followed string.
        String summary = item.getSummary() == null ? "" : item.getSummary() + "  ";
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(summary + state);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }
}
