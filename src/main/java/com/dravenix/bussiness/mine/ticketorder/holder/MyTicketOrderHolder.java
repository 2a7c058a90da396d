/*
 * Shows the orders in l through an IRecyclerView and, when l reports more, adds a footer whose
 * button opens MyTicketOrderEarlyActivity. onCreate inflates and binds, o sets the layout manager
 * and turns load more off, and F builds the adapter once from l's order list, calling
 * setCountTime(false) on each order on every call. removeItem removes from l's order list and
 * redraws the whole adapter, and onDestroy releases the adapter before unbinding the views.
 */
package com.dravenix.bussiness.mine.ticketorder.holder;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.mine.ticketorder.activity.MyTicketOrderEarlyActivity;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderAdapter;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;

/**
 * Description: 我的订单
 * <p>
 */

public class MyTicketOrderHolder extends g<MyTicketOrderBean> {

    @BindView(R.id.act_my_ticket_order_recycler_view)
    public IRecyclerView mRecyclerView;

    private Unbinder unbinder;
    private View footerView;
    private MyTicketOrderAdapter adapter;
    private MyTicketOrderAdapter.OrderActionListener listener;
    /**
     * Used for the adapter, the footer inflation and starting the activity; only the two-argument
     * constructor sets it.
     */
    private Context context;

    /**
     * Leaves listener and context null.
     */
    public MyTicketOrderHolder(Context context) {
        super(context);
    }

    public MyTicketOrderHolder(Context context, MyTicketOrderAdapter.OrderActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void F() {
        // The adapter is built only on the first F call where l is non-null; later calls reuse it
        // and only notify.
        if (adapter == null && l != null) {
			for (MyTicketOrderBean.OrdersBean bean :l.getOrders()) {
				bean.setCountTime(false);
			}
            adapter = new MyTicketOrderAdapter(context, listener, l.getOrders());
            mRecyclerView.setIAdapter(adapter);
        }

        if (null != l) {
            if (null != l.getOrders()) {
				for (MyTicketOrderBean.OrdersBean bean :l.getOrders()) {
					bean.setCountTime(false);
				}
                // footerView == null ensures only one footer is added, however many times F runs
                // with isIsMore true.
                if ( l.isIsMore() && footerView == null) {
					footerView = View.inflate(context, R.layout.layout_my_ticket_order_list_foot, null);
					// The footer button starts MyTicketOrderEarlyActivity with the stored context.
					footerView.findViewById(R.id.layout_my_ticket_order_list_foot_btn).setOnClickListener(view -> {
						Intent intent = new Intent(context, MyTicketOrderEarlyActivity.class);
						context.startActivity(intent);
					});
					mRecyclerView.addFooterView(footerView);

				}
            }
        }

        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(refreshing);
        }
    }

    @Override
    public void o() {
        super.o();
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(B());
        // Paging is off here; further orders are reached only through the footer button.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onCreate() {
        k(R.layout.act_my_ticket_order);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released before the views are unbound.
        if (null != adapter) {
            adapter.release();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Removes by index from l's order list and redraws every row with notifyDataSetChanged; an
     * out-of-range position throws.
     */
    public void removeItem(int position) {
        if (null != l && null != l.getOrders() && null != adapter) {
            l.getOrders().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

}
