package com.dravenix.bussiness.home.original.adapter.binder;

import androidx.fragment.app.Fragment;

/** An original feed row as a card led by its text, with a small picture. */
public class OriginalCardBinder extends OriginalImageBinder {

    public OriginalCardBinder(Fragment fragment, OriginalFeedContract.OriginalFeedView view) {
        super(fragment, view, true);
    }
}
