/*
 * Base for the recommend feed rows. A tap is checked first for contentType 3, an advert, and
 * otherwise passed to open, which subclasses override to send items elsewhere. Visibility changes
 * pass straight to the listener, which is protected so subclasses call it directly.
 */
package com.dravenix.bussiness.home.recommend.adapter.binder;

import androidx.fragment.app.Fragment;

import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.adapter.binder.HomeFeedBinder;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedItemBean;

/** A recommend feed row with a large picture; a tap opens the item by its type (an advert its link). */
public class FeedImageBinder extends HomeFeedBinder<HomeRecommendFeedItemBean> {

    protected final FeedBinderListener.Callback listener;

    public FeedImageBinder(Fragment fragment, FeedBinderListener.Callback listener) {
        super(fragment);
        this.listener = listener;
    }

    protected FeedImageBinder(Fragment fragment, FeedBinderListener.Callback listener, boolean small) {
        super(fragment, small);
        this.listener = listener;
    }

    @Override
    protected void onItemClick(HomeRecommendFeedItemBean item, int position) {
        // contentType 3 calls onFeedAdClick and never reaches open, so a subclass's open never
        // sees advert rows.
        if (item.contentType == 3) {
            listener.onFeedAdClick(item, position);
        } else {
            open(item, position);
        }
    }

    /**
     * The hook subclasses override: by default every non-advert item opens by its type, while
     * FeedVideoBinder sends it to the video page.
     */
    protected void open(HomeRecommendFeedItemBean item, int position) {
        listener.onFeedItemOpen(item, position);
    }

    @Override
    protected void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        listener.onFeedVisibleChange(visible, tag);
    }
}
