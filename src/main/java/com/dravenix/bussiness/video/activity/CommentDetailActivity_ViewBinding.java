/*
 * Binds the back, thumb-up and reply views to CommentDetailActivity.onClick with debouncing click
 * listeners and removes them on unbind. The one-argument constructor uses the window's decor view
 * as the search root. findRequiredView fails when an id is absent from the layout.
 */
package com.dravenix.bussiness.video.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    private CommentDetailActivity target;
    private View backView;
    private View thumbUpView;
    private View replyView;

    @UiThread
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_thumb_up_tv, "method 'onClick'");
        this.thumbUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_reply_tv, "method 'onClick'");
        this.replyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.backView.setOnClickListener((View.OnClickListener) null);
        this.backView = null;
        this.thumbUpView.setOnClickListener((View.OnClickListener) null);
        this.thumbUpView = null;
        this.replyView.setOnClickListener((View.OnClickListener) null);
        this.replyView = null;
    }
}
