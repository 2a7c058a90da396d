/*
 * Shows the history of daily headlines as recycler rows, each holding a headline's title from the
 * history item layout. Each bind sets a click listener on the row. When a listener is registered,
 * a tap passes it the value the holder's a() returns at tap time.
 */
package com.dravenix.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.dravenix.R;
import com.dravenix.beans.FindNewsHistoryBean;

import java.util.List;

/** Rows of the daily-headline history: each headline's title; a touch tells the listener its position. */
public class NewsHistoryAdapter extends RecyclerView.Adapter<NewsHistoryAdapter.Holder> {

    public interface NewsItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<FindNewsHistoryBean> items;
    private NewsItemClickListener itemClickListener;

    public NewsHistoryAdapter(Context context, List<FindNewsHistoryBean> items, Object header, Object footer) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(NewsItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.findnews_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.a());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder, which reads the list directly, is
        // never reached then.
        return items == null ? 0 : items.size();
    }

    static class Holder extends IViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
        }
    }
}
