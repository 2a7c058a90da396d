/*
 * Connects TopListDetailHolder's two @BindView fields to views found under the given root. The
 * constructor looks up each id and fails if a view is missing or has the wrong type. unbind sets
 * the fields back to null.
 */
package com.dravenix.bussiness.information.toplist.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopListDetailHolder_ViewBinding implements Unbinder {
    private TopListDetailHolder target;

    @UiThread
    public TopListDetailHolder_ViewBinding(TopListDetailHolder target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_top_list_detail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.refresh_layout_srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopListDetailHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first is what makes a second unbind throw IllegalStateException.
        this.target = null;
        target.mRecyclerView = null;
        target.srl = null;
    }
}
