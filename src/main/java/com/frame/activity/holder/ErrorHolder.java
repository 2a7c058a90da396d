package com.frame.activity.holder;

import android.content.Context;

import app.ui.view.LoadFailedView;

/** The failed state of the pages of this framework: the app's failed view (a tap retries). */
public class ErrorHolder extends LoadFailedView {

    public ErrorHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
