/*
 * Passes a view click to a shared ClickHandler together with the index given at construction, so
 * one handler can serve several views; GrowingIO's ViewClickInjector sees each click before the
 * handler does.
 */
package com.kotlin.android.community.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

// callback 用于事件点击事件
public final class ViewClickCallback implements View.OnClickListener {
    final ClickHandler handler;
    final int viewIndex;

    public ViewClickCallback(ClickHandler handler, int viewIndex) {
        this.handler = handler;
        this.viewIndex = viewIndex;
    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        handler.onViewClicked(viewIndex, view);
    }

    public static interface ClickHandler {
        void onViewClicked(int viewIndex, View view);
    }
}
