/*
 * Binds praise messages to the shared notification row through an inner holder built on the list
 * library's IViewHolder. Data is swapped with setData. The listeners can be set at any time,
 * because the row's handlers read the listener fields when each event fires. The content goes to
 * the message slot, the title to the type slot, and the praise date, formatted with DateUtil.sdf6,
 * to the time slot.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.MsgPraiseBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;

import java.util.List;

/**
 * 被赞消息列表: a row per praise message with its content, title and time; a tap or a long press
 * hands the row's position in the list to the screen's listeners.
 */
public class PraiseListAdapter extends RecyclerView.Adapter<PraiseListAdapter.ViewHolder> {
    private final Context context;
    private List<MsgPraiseBean> praises;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter; it extends
     * IViewHolder rather than the plain RecyclerView holder.
     */
    public class ViewHolder extends IViewHolder {
        TextView contentText;
        TextView titleText;
        TextView timeText;

        public ViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.notifylist_item_bodyMessage);
            titleText = itemView.findViewById(R.id.notifylist_item_messageTypeName);
            timeText = itemView.findViewById(R.id.notifylist_item_pushTime);
        }
    }

    public PraiseListAdapter(Context context, List<MsgPraiseBean> praises) {
        this.context = context;
        this.praises = praises;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must refresh
     * it.
     */
    public void setData(List<MsgPraiseBean> praises) {
        this.praises = praises;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder only runs on a non-null list.
        return praises == null ? 0 : praises.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notifylist_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // All three texts are rewritten on each bind because holders are recycled between
        // messages.
        MsgPraiseBean item = praises.get(position);
        holder.contentText.setText(item.getContent());
        holder.titleText.setText(item.getTitle());
        holder.timeText.setText(DateUtil.getLongToDate(DateUtil.sdf6, item.getPraiseDate()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener receives what holder.a() returns when the tap happens, not the
                    // position captured at bind.
                    onItemClickListener.onItemClick(v, holder.a());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(v, holder.a());
                }
                // Returning true consumes the long press even with no listener set, so no tap is
                // delivered after it.
                return true;
            }
        });
    }
}
