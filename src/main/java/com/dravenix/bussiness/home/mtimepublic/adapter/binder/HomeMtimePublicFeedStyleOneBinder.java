package com.dravenix.bussiness.home.mtimepublic.adapter.binder;

import androidx.fragment.app.Fragment;

/** A public-account feed row with a large picture (style 1). */
public class HomeMtimePublicFeedStyleOneBinder extends HomeMtimePublicFeedBaseBinder {

    public HomeMtimePublicFeedStyleOneBinder(Fragment fragment, Callback callback) {
        super(fragment, callback);
    }
}
