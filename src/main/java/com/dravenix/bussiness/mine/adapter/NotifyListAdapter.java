/*
 * Binds notification beans to the shared notification row through a holder that looks up its three
 * text views once. Read state comes from the ReadStatusManager singleton, keyed by the
 * notification id as a string. It is checked at bind time, so a notice marked read changes colour
 * only when its row is rebound. Data is swapped with setData, and the click and long-press
 * listeners are looked up when each event fires, so they can be set at any time.
 */
package com.dravenix.bussiness.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;
import com.dravenix.util.ReadStatusManager;

import java.util.List;

/**
 * Rows of the service notifications: the message, its kind and the day it was pushed; a read one
 * is all light grey, an unread one has its message dark. Taps and long presses go to the listeners
 * with the row's position.
 */
public class NotifyListAdapter extends RecyclerView.Adapter<NotifyListAdapter.Holder> {

    private final Activity context;
    private List<NotificationBean> notifications;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public NotifyListAdapter(Activity context, List<NotificationBean> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    /**
     * Replaces the list without any notify call, so the caller must trigger the redraw.
     */
    public void setData(List<NotificationBean> notifications) {
        this.notifications = notifications;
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
        return new Holder(LayoutInflater.from(context).inflate(R.layout.notifylist_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only reached for positions below getItemCount, so the list is non-null here.
        NotificationBean bean = notifications.get(position);
        holder.body.setText(bean.getBodyMessage());
        holder.type.setText(bean.getMessageTypeName());
        // pushTime is cast to long before getDateMMDD formats it.
        holder.time.setText(DateUtil.getDateMMDD((long) bean.getPushTime()));
        // All three colours are set on every bind, even the fixed ones, because a recycled holder
        // may still carry another row's colours.
        int light = context.getResources().getColor(R.color.light_gray);
        // The id is turned into a string because the read set is keyed by strings, e.g. id 1024 is
        // looked up as "1024".
        boolean read = ReadStatusManager.getInstance().isRead(String.valueOf(bean.getNId()));
        holder.body.setTextColor(read ? light : context.getResources().getColor(R.color.deep_gray));
        holder.type.setTextColor(light);
        holder.time.setTextColor(light);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at the moment of the tap, so it follows moves since
                // binding; it is -1 (NO_POSITION) while the row is being removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
            }
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return notifications == null ? 0 : notifications.size();
    }

    /**
     * Looks up the three views once per holder, so binding does no findViewById calls.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView body;
        final TextView type;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            body = itemView.findViewById(R.id.notifylist_item_bodyMessage);
            type = itemView.findViewById(R.id.notifylist_item_messageTypeName);
            time = itemView.findViewById(R.id.notifylist_item_pushTime);
        }
    }
}
