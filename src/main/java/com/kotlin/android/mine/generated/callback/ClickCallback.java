/*
 * Adapts Android's click listener so each click first goes to the ViewClickInjector hook, then
 * reaches a ClickListener along with the fixed position given at construction.
 */
package com.kotlin.android.mine.generated.callback;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

public final class ClickCallback implements android.view.View.OnClickListener {

    // 点击事件的回调
    public interface ClickListener {
        void onViewClick(int position, View view);
    }

    final ClickListener listener;
    /**
     * Passed unchanged to every onViewClick call.
     */
    final int position;

    public ClickCallback(ClickListener listener, int position) {
       this.listener = listener;
       this.position = position;
    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        listener.onViewClick(position, view);
    }
}
