/*
 * Connects the holder's two annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType throws if either id is absent or the view
 * has the wrong type. Calling unbind a second time throws instead of silently succeeding.
 */
package com.dravenix.bussiness.home.original.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeOriginalContentHolder_ViewBinding implements Unbinder {
    private HomeOriginalContentHolder target;

    @UiThread
    public HomeOriginalContentHolder_ViewBinding(HomeOriginalContentHolder target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_original_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_original_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOriginalContentHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind call hit the exception above. Clearing
            // the fields stops the holder from keeping views alive.
            this.target = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
