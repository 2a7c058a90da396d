/*
 * Links the three views of MsgCenterCommentHolder to its fields by id within the given root view;
 * ButterKnife's required lookup throws if a view is absent or of the wrong type. unbind sets those
 * fields to null and releases the holder, so calling it again throws IllegalStateException. The
 * holder creates this binding via ButterKnife.bind in initViews and unbinds it in onDestroy.
 */
package com.dravenix.bussiness.mine.message.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgCenterCommentHolder_ViewBinding implements Unbinder {
    private MsgCenterCommentHolder target;

    @UiThread
    public MsgCenterCommentHolder_ViewBinding(MsgCenterCommentHolder target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if the lookup fails.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_msg_center_type_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_msg_center_type_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.fragment_msg_center_type_empty_tv, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgCenterCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyTv = null;
    }
}
