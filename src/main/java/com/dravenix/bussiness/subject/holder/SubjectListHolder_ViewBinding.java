/*
 * Fills and clears the view fields of a SubjectListHolder for ButterKnife; ButterKnife.bind
 * locates this class by its name and returns it as the Unbinder stored in the holder.
 */
package com.dravenix.bussiness.subject.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectListHolder_ViewBinding implements Unbinder {

    private SubjectListHolder holder;

    @UiThread
    public SubjectListHolder_ViewBinding(SubjectListHolder target, View source) {
        holder = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_subject_list_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_subject_list_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.fragment_subject_list_empty_view_nsv, "field 'mEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectListHolder target = holder;
        // A second unbind throws; clearing holder before the fields makes this check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
