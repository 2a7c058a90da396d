/*
 * Turns a list of mall goods into two-line list cells. setData swaps in a whole new list and clear
 * empties it. The album and its index are held untouched for the caller to read back.
 */
package com.dravenix.bussiness.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.bussiness.mall.bean.MallSubListBean;
import com.dravenix.bussiness.mall.bean.MallTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of the album chosen on the mall home, a cell each: the title and the price (fen, shown
 * in yuan). The album and its index are kept for the album's "more" link.
 */
public class TopicGoodsAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Owned by the adapter; setData copies the caller's elements in, so later changes to the
     * caller's list are not seen here.
     */
    private final List<MallSubListBean> list = new ArrayList<>();
    private MallTopicBean topic;
    private int topicIndex;

    public TopicGoodsAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        list.clear();
    }

    /**
     * Replaces rather than appends, so each call leaves exactly the given goods.
     */
    public void setData(List<MallSubListBean> data) {
        list.clear();
        list.addAll(data);
    }

    public MallTopicBean getTopic() {
        return topic;
    }

    public void setTopic(MallTopicBean topic) {
        this.topic = topic;
    }

    public int getTopicIndex() {
        return topicIndex;
    }

    public void setTopicIndex(int topicIndex) {
        this.topicIndex = topicIndex;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is built from the platform two-line layout only when no recycled one is
            // offered.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The price is fen divided as a float and printed raw: 1999 shows as ¥19.99, and 1000 as
        // ¥10.0.
        MallSubListBean item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("¥" + item.getPrice() / 100.0f);
        return convertView;
    }
}
