/*
 * Draws each track of a soundtrack as a platform two-line list row, with the track's name on the
 * first line and the singer on the second, taking the items from the list set on the base adapter.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.adapterv2.ArrayListBaseAdapter;
import com.dravenix.beans.SoundTrackItemBean;

/** The tracks of a soundtrack album, one row each: the track's name over its singer. */
public class SoundTrackAdapter extends ArrayListBaseAdapter<SoundTrackItemBean> {

    public SoundTrackAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only its two texts are replaced; a new row is
        // inflated only when none is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        SoundTrackItemBean item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getSinger());
        return convertView;
    }
}
