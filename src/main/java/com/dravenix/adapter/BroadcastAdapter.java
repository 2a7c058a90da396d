package com.dravenix.adapter;

import com.frame.activity.BaseActivity;
import com.dravenix.beans.BroadcastBean;

import java.util.List;

/**
 * The message page's official broadcasts in a recycler list: each row is drawn as
 * BroadCastListAdapter draws it (icon, read ones light), a tap goes to the listener.
 */
public class BroadcastAdapter extends ListRowsAdapter {

    public BroadcastAdapter(List<BroadcastBean> list, BaseActivity context) {
        super(new BroadCastListAdapter(list, context));
    }
}
