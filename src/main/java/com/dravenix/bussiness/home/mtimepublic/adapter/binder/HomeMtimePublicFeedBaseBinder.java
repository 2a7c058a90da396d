/*
 * Extends HomeFeedBinder and overrides only its click and visibility hooks. A tap is mapped by the
 * item's contentType, and visibility changes go straight to one Callback. Subclasses only choose
 * which constructor they call, and so whether the small flag is passed.
 */
package com.dravenix.bussiness.home.mtimepublic.adapter.binder;

import androidx.fragment.app.Fragment;

import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.adapter.binder.HomeFeedBinder;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedItemBean;

/** A row of the public-account feed; a tap opens the video page of a video, else the article. */
public class HomeMtimePublicFeedBaseBinder extends HomeFeedBinder<HomeMtimePublicFeedItemBean> {

    /**
     * Implemented by the feed's page. Video and article taps come from onItemClick, and visibility
     * changes come from onVisibilityChanged.
     */
    public interface Callback {
        void onVideoClick(HomeMtimePublicFeedItemBean bean, int position);

        void onArticleClick(HomeMtimePublicFeedItemBean bean, int position);

        /** The writing account of the item. */
        void onMediaClick(HomeMtimePublicFeedItemBean bean, int position);

        void onItemVisibilityChanged(boolean isShow, OnVisibilityCallback.Tag tag);
    }

    /**
     * Called without a null check, so every binder needs a non-null callback.
     */
    protected final Callback callback;

    /**
     * The small flag goes unchanged to HomeFeedBinder; the default binder passes true.
     */
    protected HomeMtimePublicFeedBaseBinder(Fragment fragment, Callback callback, boolean small) {
        super(fragment, small);
        this.callback = callback;
    }

    protected HomeMtimePublicFeedBaseBinder(Fragment fragment, Callback callback) {
        super(fragment);
        this.callback = callback;
    }

    @Override
    protected void onItemClick(HomeMtimePublicFeedItemBean item, int position) {
        // contentType 2 is a video and calls onVideoClick. Any other value, for example 1, calls
        // onArticleClick.
        if (item.contentType == 2) {
            callback.onVideoClick(item, position);
        } else {
            callback.onArticleClick(item, position);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        callback.onItemVisibilityChanged(visible, tag);
    }
}
