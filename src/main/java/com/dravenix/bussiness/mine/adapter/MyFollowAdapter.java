package com.dravenix.bussiness.mine.adapter;

import android.content.Context;

import com.dravenix.bussiness.mine.bean.MyFollowPublicBean;

import java.util.List;

/** The public accounts the user follows, shown as the add-follow page shows accounts. */
public class MyFollowAdapter extends MyFollowPublicAdapter {

    public MyFollowAdapter(Context context, List<MyFollowPublicBean> list) {
        super(context, list);
    }
}
