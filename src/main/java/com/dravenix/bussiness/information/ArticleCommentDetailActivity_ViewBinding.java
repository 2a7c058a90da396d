/*
 * Wires three views of an ArticleCommentDetailActivity (back, thumb-up and reply) to that
 * activity's single onClick handler, and detaches them again on unbind. The constructor finds each
 * view by id under the given source view, keeps a reference to it, and installs a debouncing
 * listener that forwards the clicked view. unbind clears the target first, then each listener and
 * reference, so it can succeed only once per binding.
 */
package com.dravenix.bussiness.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class ArticleCommentDetailActivity_ViewBinding implements Unbinder {
    private ArticleCommentDetailActivity target;

    private View backView;

    private View thumbUpView;

    private View replyView;

    @UiThread
    public ArticleCommentDetailActivity_ViewBinding(ArticleCommentDetailActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleCommentDetailActivity_ViewBinding(final ArticleCommentDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails instead of returning null when the id is absent; the string
        // describes the binding for that failure message.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_thumb_up_tv, "method 'onClick'");
        thumbUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_reply_tv, "method 'onClick'");
        replyView = view;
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
        ArticleCommentDetailActivity target = this.target;
        // A second call lands here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
        thumbUpView.setOnClickListener(null);
        thumbUpView = null;
        replyView.setOnClickListener(null);
        replyView = null;
    }
}
