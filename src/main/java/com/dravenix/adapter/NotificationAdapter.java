package com.dravenix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.activity.BaseActivity;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;

import java.util.List;

/**
 * The message page's notifications in a recycler list: each row is drawn as NotifyListAdapter
 * draws it (read ones light), a tap or long press goes to the listener with the row's position.
 */
public class NotificationAdapter extends ListRowsAdapter {

    private OnItemLongClickListener longClickListener;

    public NotificationAdapter(List<NotificationBean> list, BaseActivity context) {
        super(new NotifyListAdapter(list, context));
    }

    public void setData(List<NotificationBean> list) {
        ((NotifyListAdapter) rows).setNewsList(list);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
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
}
