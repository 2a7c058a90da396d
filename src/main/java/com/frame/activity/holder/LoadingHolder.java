package com.frame.activity.holder;

import android.content.Context;

import app.ui.view.LoadingView;

/** The loading state of the pages of this framework: the app's loading view. */
public class LoadingHolder extends LoadingView {

    public LoadingHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
