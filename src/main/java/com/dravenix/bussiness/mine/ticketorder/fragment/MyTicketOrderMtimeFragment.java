/*
 * Shows the first tab's ticket orders in a fragment, fetched through MyTicketOrderApi with the
 * string "1" and type 0. Loading starts from onLazyLoad (when L() is false) or Q. Holder event 101
 * asks for the next page and event 102 restarts at page 1, with pageIndex and totalCount shared
 * between loadOrders and its callbacks. Only orders with directSalesFlag 0 open the detail route.
 * Deletion goes by orderId and removes the row only when the server's success value is "true".
 */
package com.dravenix.bussiness.mine.ticketorder.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderAdapter;
import com.dravenix.bussiness.mine.ticketorder.api.MyTicketOrderApi;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketBaseBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.dravenix.bussiness.mine.ticketorder.holder.MyTicketOrderMtimeHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.ConfirmDialog;
import com.kotlin.android.router.RouterManager;

import java.util.List;

public class MyTicketOrderMtimeFragment extends BaseFrameUIFragment<MyTicketOrderBean, MyTicketOrderMtimeHolder> implements MyTicketOrderAdapter.OrderActionListener {

    /**
     * Type argument for the list request; the early-orders activity sends the same value with "2"
     * as the string argument.
     */
    public final static int TYPE_MTIME = 0;
    private MyTicketOrderApi api;
    /**
     * Next page to request, from 1. Event 101 raises it, event 102 resets it, and it is lowered
     * after a failed later page.
     */
    private int pageIndex = 1;
    private int totalCount;

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("myTicketOrderMtime");
        api = new MyTicketOrderApi();
    }

    @Override
    protected void onLazyLoad() {
        // Skips the request while L() returns true.
        if (!L()) {
            a(a_2.i);
            loadOrders();
        }
    }

    @Override
    protected void D() {
        a(a_2.i);
    }

    @Override
    protected void Q() {
        // 请求数据-》更新视图
        a(a_2.i);
        loadOrders();
    }

    /**
     * 加载数据
     */
    private void loadOrders() {
        if (pageIndex == 1) {
            a(a_2.i);
        }
        // The callbacks read pageIndex when they run, so a 102 reset or another 101 sent before
        // this reply arrives changes the page they act on.
        api.getOrderList(pageIndex, "1", TYPE_MTIME, new NetworkManager.NetworkListener<MyTicketOrderBean>() {
            @Override
            public void onSuccess(MyTicketOrderBean result, String netMsg) {
                // 当后台加载数据成功时，这里
                if (result != null) {
                    // 记录总数
                    if (pageIndex == 1) {
                        // Set only on a response seen while pageIndex is 1; a null list counts as
                        // 0.
                        totalCount = result.getOrders() != null ? result.getOrders().size() : 0;
                    }
                    List<MyTicketOrderBean.OrdersBean> mListData = result.getOrders();
                    // A null or empty list still passes a_2.h to a but skips a(result).
                    if (mListData != null && mListData.size() > 0) {
                        // 有数据
                        a(a_2.h);
                        a(result);
                    } else {
                        a(a_2.h);
                    }
                    // Example: a first page of 8 orders makes totalCount 8. A next page of 5 gives
                    // 5 < 8, so showNoMoreData is called; a next page of 8 does not.
                    if ((mListData == null ? 0 : mListData.size()) < totalCount) {
                        J().showNoMoreData();
                    }
                } else {
                    a(a_2.k);
                }
                J().endLoadMore();
            }

            @Override
            public void onFailure(NetworkException<MyTicketOrderBean> e, String netMsg) {
                // 当后台加载数据失败时，这里
                if (pageIndex > 1) {
                    pageIndex--;
                }
                a(a_2.k);
                J().endLoadMore();
            }
        });
    }

    @Override
    public g o() {
        return new MyTicketOrderMtimeHolder(this,this);
    }

    @Override
    public void openOrderDetail(MyTicketOrderBean.OrdersBean ordersBean) {
        if (ordersBean.getDirectSalesFlag() == 0) {
            // orderType 1 sends false as "pay_etickey" and any other type sends true; the id goes
            // as a string in "seating_order_id".
            boolean isETicket = ordersBean.getOrderType() != 1;
            Intent intent = new Intent();
            intent.putExtra("pay_etickey", isETicket);
            intent.putExtra("seating_order_id", String.valueOf(ordersBean.getOrderId()));
            // The Intent only collects the extras; its Bundle and a are handed to the router with
            // the detail path.
            RouterManager.Companion.getInstance().navigation("/main/OrderDetailActivity", intent.getExtras(), a);
        }
    }

    @Override
    public void deleteOrder(MyTicketOrderBean.OrdersBean ordersBean, final int position) {
        api.deleteTicketOrder(ordersBean.getOrderId(), new NetworkManager.NetworkListener<MyTicketBaseBean>() {
            @Override
            public void onSuccess(MyTicketBaseBean result, String netMsg) {
                ConfirmDialog confirmDialog = new ConfirmDialog(a, 1);
                confirmDialog.setOnOkClickListener(v -> {
                    confirmDialog.dismiss();
                });
                // Shown on every server reply; the message set next depends on the outcome.
                confirmDialog.show();
                // A null success value counts as failure, so the row stays and the server's error
                // text is shown.
                if ("true".equals(result.getSuccess())) {
                    confirmDialog.setMessage("删除成功");
                    // position is the adapter index given with the delete request; the row is
                    // removed only on success.
                    J().removeItem(position);
                } else {
                    confirmDialog.setMessage(result.getError());
                }
            }

            @Override
            public void onFailure(NetworkException<MyTicketBaseBean> e, String netMsg) {
                // Every failure shows a toast and leaves the list unchanged.
                MToastUtils.showShortToast("删除失败");
            }
        });
    }

    @Override
    public void onHolderEvent(int event, Bundle b) {
        super.onHolderEvent(event, b);
        // Events other than 101 and 102 only reach the super call.
        switch (event) {
            // 加载更多
            case 101:
                pageIndex++;
                loadOrders();
                break;
            // 从第一页重新加载
            case 102:
                // Resetting to page 1 means totalCount is taken again from the fresh first page.
                pageIndex = 1;
                loadOrders();
                break;
        }
    }
}
