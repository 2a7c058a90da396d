/*
 * Fills the holder's single recycler view field from the view tree by id, failing at once if the
 * id is missing or the view is not an IRecyclerView; unbind nulls that field again.
 */
package com.dravenix.bussiness.mine.ticketorder.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public class MyTicketOrderHolder_ViewBinding implements Unbinder {
    private MyTicketOrderHolder target;

    @UiThread
    public MyTicketOrderHolder_ViewBinding(MyTicketOrderHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_my_ticket_order_recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketOrderHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any repeated unbind throw.
        this.target = null;

        target.mRecyclerView = null;
    }
}
