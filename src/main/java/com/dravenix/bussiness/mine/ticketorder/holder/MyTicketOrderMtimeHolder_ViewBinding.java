/*
 * Fills the holder's recycler view and refresh layout fields from the view tree by id, and
 * ButterKnife's Utils throws if an id is missing or a view has another type. unbind nulls both
 * fields so the holder drops the view tree, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.dravenix.bussiness.mine.ticketorder.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTicketOrderMtimeHolder_ViewBinding implements Unbinder {
    private MyTicketOrderMtimeHolder target;

    @UiThread
    public MyTicketOrderMtimeHolder_ViewBinding(MyTicketOrderMtimeHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_ticket_order_mtime_recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_ticket_order_mtime_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketOrderMtimeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
