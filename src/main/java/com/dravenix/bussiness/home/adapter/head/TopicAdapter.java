package com.dravenix.bussiness.home.adapter.head;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.home.bean.HomeTopicListBean;

import me.drakeet.multitype.ItemViewBinder;

/** The home head's hot topics, one title a row. */
public class TopicAdapter extends ItemViewBinder<HomeTopicListBean, RecyclerView.ViewHolder> {

    public interface TopicListener {
        void onTopicClick(int position, HotTopicBean data);
    }

    private final TopicListener listener;

    public TopicAdapter(TopicListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.home_head_list, parent, false)) { };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull HomeTopicListBean item) {
        LinearLayout list = (LinearLayout) holder.itemView;
        list.removeAllViews();
        for (int i = 0; i < item.list.size(); i++) {
            final HotTopicBean data = item.list.get(i);
            final int position = i;
            TextView row = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.home_head_row, list, false);
            row.setText(data.title);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTopicClick(position, data);
                }
            });
            list.addView(row);
        }
    }
}
