/*
 * Wires LAShareDialog's four share buttons. Each required view is looked up by id and given a
 * debouncing click listener that forwards to onViewClicked, which tells the buttons apart by id.
 * Each view is also kept in a field. unbind may run only once; it detaches all four listeners and
 * clears the fields. No dialog fields are assigned here, so there are none to reset.
 */
package com.dravenix.liveanswer.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class LAShareDialog_ViewBinding implements Unbinder {
    private LAShareDialog target;

    private View wechatButton;
    private View circleButton;
    private View qqButton;
    private View weiboButton;

    @UiThread
    public LAShareDialog_ViewBinding(final LAShareDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source, and the quoted text names this
        // binding in that error.
        wechatButton = Utils.findRequiredView(source, R.id.layout_share_wechat_ll, "method 'onViewClicked'");
        // Debouncing suppresses quick repeat taps, so a burst of taps triggers one share and one
        // dismiss.
        wechatButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        circleButton = Utils.findRequiredView(source, R.id.layout_share_circle_ll, "method 'onViewClicked'");
        circleButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        qqButton = Utils.findRequiredView(source, R.id.layout_share_qq_ll, "method 'onViewClicked'");
        qqButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        weiboButton = Utils.findRequiredView(source, R.id.layout_share_webo_ll, "method 'onViewClicked'");
        weiboButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled right after this check, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops their references to the dialog held through these views.
        wechatButton.setOnClickListener(null);
        wechatButton = null;
        circleButton.setOnClickListener(null);
        circleButton = null;
        qqButton.setOnClickListener(null);
        qqButton = null;
        weiboButton.setOnClickListener(null);
        weiboButton = null;
    }
}
