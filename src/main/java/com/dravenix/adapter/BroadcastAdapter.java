package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.activity.BaseActivity;
import com.dravenix.beans.BroadcastBean;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;

import java.util.List;

/**
 * The message page's official broadcasts in a recycler list: each row is drawn as
 * BroadCastListAdapter draws it (icon, read ones light), a tap goes to the listener.
 */
public class BroadcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BroadCastListAdapter rows;
    private OnItemClickListener clickListener;

    public BroadcastAdapter(List<BroadcastBean> list, BaseActivity context) {
        rows = new BroadCastListAdapter(list, context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(rows.getView(0, null, parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        rows.getView(position, holder.itemView, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.getCount();
    }
}
