/*
 * Lists red-packet activity beans in the platform one-line row, showing each title, and reuses a
 * recycled row when one is given. getItem checks its index, while getView indexes the list
 * directly.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.bussiness.mine.bean.RedPacketKeyListBean;

import java.util.List;

/**
 * The red packet activities under the word input, a row each with the activity's title.
 */
public class RedPacketKeyAdapter extends BaseAdapter {

    private final Context context;
    private final List<RedPacketKeyListBean> activities;

    public RedPacketKeyAdapter(Context context, List<RedPacketKeyListBean> activities) {
        this.context = context;
        this.activities = activities;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem's bound check relies on this count.
        return activities == null ? 0 : activities.size();
    }

    /** Null outside the list, so a tap beside the rows opens nothing. */
    @Override
    public Object getItem(int position) {
        // Covers negative positions such as -1 and any position at or past the end, such as
        // getCount() itself.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when present; the title is set on every call, so a reused row never
        // keeps an old title.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(activities.get(position).getTitle());
        return row;
    }
}
