/*
 * RecyclerView adapter whose rows are plain TextViews made in code, each bound to the title of the
 * SectionItem at its position. The row count is the size of the private items list.
 */
package com.dravenix.b2clocaoplayer;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.b2clocaoplayer.bean.SectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关视频列表：每项显示一个片段的标题
 */
public class RelatedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<SectionItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
