package com.dravenix.bussiness.home.mtimepublic.adapter.binder;

import androidx.fragment.app.Fragment;

/** A public-account feed row led by its text, with a small picture. */
public class HomeMtimePublicFeedDefaultBinder extends HomeMtimePublicFeedBaseBinder {

    public HomeMtimePublicFeedDefaultBinder(Fragment fragment, Callback callback) {
        super(fragment, callback, true);
    }
}
