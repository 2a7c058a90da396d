/*
 * Shows HomeNewsBean.NewsListBean entries in the platform's two-line list item, with the title in
 * text1 and the comment count in text2. The list is stored by reference, and getItemCount reads
 * its size on each call, so changes the caller makes show once the adapter is notified. The click
 * listener can be set or replaced at any time, since it is read when the tap happens.
 */
package com.dravenix.bussiness.home.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.home.news.bean.HomeNewsBean;

import java.util.List;

/**
 * The home news rows: the title (grey once seen) and the comment count once the article's info
 * has come; a tap is handed to the OnItemClickListener with the row's position.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<HomeNewsBean.NewsListBean> newsList;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public NewsListAdapter(Context context, List<HomeNewsBean.NewsListBean> newsList, Object header, Object footer) {
        this.context = context;
        this.newsList = newsList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 provides the text1 and text2 views looked up in onBindViewHolder. The
        // empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomeNewsBean.NewsListBean news = newsList.get(position);
        TextView title = (TextView) holder.itemView.findViewById(android.R.id.text1);
        title.setText(news.getTitle());
        // A seen item gets color_777777 and an unseen one color_333333. Both branches set the
        // colour so a reused row drops the old one.
        title.setTextColor(ContextCompat.getColor(context, news.isSeen() ? R.color.color_777777 : R.color.color_333333));
        ((TextView) holder.itemView.findViewById(android.R.id.text2))
                .setText(news.getListBean() != null ? news.getListBean().getCommentCountShow() : "");
        // The listener receives the position the row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // newsList must be non-null.
        return newsList.size();
    }
}
