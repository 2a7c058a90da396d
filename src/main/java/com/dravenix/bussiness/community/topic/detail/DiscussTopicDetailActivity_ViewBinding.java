/*
 * Connects the activity's order selector, comment count label and comment container fields to
 * views found under a source view, and sends order-selector clicks to onViewClick through a
 * debounced listener. unbind nulls those fields and detaches the listener.
 */
package com.dravenix.bussiness.community.topic.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class DiscussTopicDetailActivity_ViewBinding implements Unbinder {
    private DiscussTopicDetailActivity target;

    private View selectCommentOrderView;

    @UiThread
    public DiscussTopicDetailActivity_ViewBinding(DiscussTopicDetailActivity target) {
        // Without a source view, the search runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscussTopicDetailActivity_ViewBinding(final DiscussTopicDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is absent, and the quoted text names the field or method in
        // that error.
        view = Utils.findRequiredView(source, R.id.select_comment_order_tv, "field 'mCommentOrderTv' and method 'onViewClick'");
        target.mCommentOrderTv = Utils.castView(view, R.id.select_comment_order_tv, "field 'mCommentOrderTv'", TextView.class);
        selectCommentOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mCommentCountTv = Utils.findRequiredViewAsType(source, R.id.comment_count_tv, "field 'mCommentCountTv'", TextView.class);
        target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.discuss_comment_container_ll, "field 'mCommentContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussTopicDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCommentOrderTv = null;
        target.mCommentCountTv = null;
        target.mCommentContainer = null;

        // Detaching the listener drops the view's reference to the activity held by the click
        // callback.
        selectCommentOrderView.setOnClickListener(null);
        selectCommentOrderView = null;
    }
}
