/*
 * Holds ButterKnife view bindings for HomeTrailerContentHolder. The constructor finds the refresh
 * layout and recycler view by id in the source view and assigns them to the holder's fields.
 * findRequiredViewAsType fails if either view is missing or of the wrong type. unbind nulls both
 * fields and may run only once.
 */
package com.dravenix.bussiness.home.trailer.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTrailerContentHolder_ViewBinding implements Unbinder {
    private HomeTrailerContentHolder target;

    @UiThread
    public HomeTrailerContentHolder_ViewBinding(HomeTrailerContentHolder target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_trailer_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRcyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_home_trailer_recyclerview, "field 'mRcyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTrailerContentHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind sees null and throws instead
        // of touching the holder again.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRcyclerview = null;
    }
}
