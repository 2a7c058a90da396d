package com.dravenix.bussiness.home.recommend.adapter.binder;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedItemBean;

/** A recommend feed video row (large picture); a tap opens the video page. */
public class FeedVideoBinder extends FeedImageBinder {

    public FeedVideoBinder(Fragment fragment, FeedBinderListener.Callback listener) {
        super(fragment, listener);
    }

    @Override
    protected void open(HomeRecommendFeedItemBean item, int position) {
        listener.onFeedItemClick(item, position);
    }
}
