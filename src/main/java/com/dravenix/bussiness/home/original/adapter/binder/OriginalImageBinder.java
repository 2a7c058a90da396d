/*
 * Sends original-feed row events to an OriginalFeedView: taps are split on contentType, and
 * visibility changes pass through unchanged. The public constructor gives the large layout. The
 * protected one lets subclasses such as the card binder pass small, and subclasses such as the
 * advert binder replace onItemClick.
 */
package com.dravenix.bussiness.home.original.adapter.binder;

import androidx.fragment.app.Fragment;

import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.adapter.binder.HomeFeedBinder;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;

/** An original feed row with a large picture; a tap opens the video page of a video, else the article. */
public class OriginalImageBinder extends HomeFeedBinder<HomeOriginalFeedItemBean> {

    /**
     * Protected so subclasses call the page directly.
     */
    protected final OriginalFeedContract.OriginalFeedView view;

    public OriginalImageBinder(Fragment fragment, OriginalFeedContract.OriginalFeedView view) {
        super(fragment);
        this.view = view;
    }

    protected OriginalImageBinder(Fragment fragment, OriginalFeedContract.OriginalFeedView view, boolean small) {
        super(fragment, small);
        this.view = view;
    }

    @Override
    protected void onItemClick(HomeOriginalFeedItemBean item, int position) {
        // contentType 2 opens the video page. Any other type, for example 1, goes to
        // onFeedItemClick.
        if (item.contentType == 2) {
            view.onFeedVideoClick(item, position);
        } else {
            view.onFeedItemClick(item, position);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        view.onVisibilityChanged(visible, tag);
    }
}
