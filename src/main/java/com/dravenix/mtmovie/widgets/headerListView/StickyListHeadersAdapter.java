package com.dravenix.mtmovie.widgets.headerListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A list adapter that also supplies, for each position, a header id and the sticky header view.
 */
public interface StickyListHeadersAdapter extends ListAdapter {

    /**
     * @param position 当前条目位置
     * @param convertView 当前条目的view
     * @param parent 当前父列表
     * @return 需要粘性显示的header view
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * 返回当前position的header id
     * @param position
     * @return headerId 
     */
    long getHeaderId(int position);

}
