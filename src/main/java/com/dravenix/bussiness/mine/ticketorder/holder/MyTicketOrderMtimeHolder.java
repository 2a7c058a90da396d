/*
 * Shows a paged order list inside a fragment, with pull-down refresh off and pull-up load more
 * sending LOAD_MORE_REQUEST through b. onCreate inflates and binds, o creates the adapter and sets
 * up load more, and each F appends l's orders to the holder's own list, which is handed to the
 * adapter. endLoadMore or showNoMoreData closes the pending load, and removeItem removes by index
 * and notifies only that row.
 */
package com.dravenix.bussiness.mine.ticketorder.holder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderAdapter;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 时光网订单列表
 * <p>
 *
 */

public class MyTicketOrderMtimeHolder extends g<MyTicketOrderBean> implements OnLoadMoreListener {

    /**
     * Request code sent through b from onLoadMore.
     */
    public static final int LOAD_MORE_REQUEST = 101;

    @BindView(R.id.fragment_my_ticket_order_mtime_recycler_view)
    public IRecyclerView mRecyclerView;

    @BindView(R.id.fragment_my_ticket_order_mtime_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private Unbinder unbinder;
    private MyTicketOrderAdapter adapter;

    public static final int ALT_REQUEST_CODE = 102;

    private int position = -1;

    /**
     * Grows with every F call and is handed to the adapter through setDatas, so removeItem's index
     * matches the displayed rows.
     */
    private List<MyTicketOrderBean.OrdersBean> orders = new ArrayList<>();

    private MyTicketOrderAdapter.OrderActionListener listener;

    /**
     * Context is taken from the fragment at construction, so the fragment must already be
     * attached.
     */
    public MyTicketOrderMtimeHolder(Fragment fragment, MyTicketOrderAdapter.OrderActionListener listener) {
        super(fragment.getContext());
        this.listener = listener;
    }

    @Override
    public void F() {
        // Appends: two calls bringing 10 orders each leave 20 in orders. A null l or order list
        // adds nothing, and the adapter is only notified.
        super.F();

        if (null != l) {
            if (null != l.getOrders()) {
                orders.addAll(l.getOrders());
                adapter.setDatas(orders);
            }
        }

        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void endLoadMore() {
        // Ends the current load-more animation; it uses the bound view directly, so call it only
        // while views are bound.
        mRefreshLayout.finishLoadMore();
    }

    public void showNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        b(LOAD_MORE_REQUEST, null);
    }

    @Override
    public void o() {
        super.o();
        mRefreshLayout.setEnableRefresh(false);
        // Only pull-up load more is active, and it is reported to onLoadMore.
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(B());
        mRecyclerView.setLayoutManager(layoutManager);

        // Passes false where MyTicketOrderEarlyHolder builds the same adapter with true.
        adapter = new MyTicketOrderAdapter(a, listener, false);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_my_ticket_order_mtime);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void removeItem(int position) {
        // The position must be a valid index into orders; notifyItemRemoved lets the item animator
        // animate just that row.
        orders.remove(position);
        adapter.notifyItemRemoved(position);
    }

}
