package com.dravenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.beans.SoundTrackItemBean;

import java.util.List;

/** The tracks of a soundtrack album, one row each: the track's name over its singer. */
public class SoundTrackAdapter extends BaseAdapter {
    private final Context context;
    private List<SoundTrackItemBean> list;

    public SoundTrackAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<SoundTrackItemBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        SoundTrackItemBean item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getSinger());
        return convertView;
    }
}
