package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.activity.BaseActivity;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;

import java.util.List;

/**
 * The message page's notifications in a recycler list: each row is drawn as NotifyListAdapter
 * draws it (read ones light), a tap or long press goes to the listener with the row's position.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final NotifyListAdapter rows;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public NotificationAdapter(List<NotificationBean> list, BaseActivity context) {
        rows = new NotifyListAdapter(list, context);
    }

    public void setData(List<NotificationBean> list) {
        rows.setNewsList(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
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
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, position);
                }
                return longClickListener != null;
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.getCount();
    }
}
