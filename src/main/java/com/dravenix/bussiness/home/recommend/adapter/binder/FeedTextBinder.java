package com.dravenix.bussiness.home.recommend.adapter.binder;

import androidx.fragment.app.Fragment;

/** A recommend feed row led by its text, with a small picture. */
public class FeedTextBinder extends FeedImageBinder {

    public FeedTextBinder(Fragment fragment, FeedBinderListener.Callback listener) {
        super(fragment, listener, true);
    }
}
