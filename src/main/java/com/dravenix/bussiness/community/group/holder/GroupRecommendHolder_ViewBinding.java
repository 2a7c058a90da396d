/*
 * Binds GroupRecommendHolder's list field and routes both the skip and the refresh views to
 * onViewClick, which tells them apart by view id; unbind clears the field and both listeners and
 * may run only once.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupRecommendHolder_ViewBinding implements Unbinder {
    private GroupRecommendHolder target;

    private View viewSkip;
    private View viewRefresh;

    @UiThread
    public GroupRecommendHolder_ViewBinding(final GroupRecommendHolder target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_recommend_rv, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_group_recommend_skip_tv, "method 'onViewClick'");
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_group_recommend_refresh_tv, "method 'onViewClick'");
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupRecommendHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        viewSkip.setOnClickListener(null);
        viewSkip = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}
