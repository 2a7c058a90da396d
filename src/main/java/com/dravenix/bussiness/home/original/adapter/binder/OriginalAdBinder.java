package com.dravenix.bussiness.home.original.adapter.binder;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;

/** An advert row of the original feed; a tap follows the advert's link. */
public class OriginalAdBinder extends OriginalImageBinder {

    public OriginalAdBinder(Fragment fragment, OriginalFeedContract.OriginalFeedView view) {
        super(fragment, view);
    }

    @Override
    protected void onItemClick(HomeOriginalFeedItemBean item, int position) {
        view.onFeedAdvClick(item, position);
    }
}
