/*
 * Shows a paged list of ticket orders in an activity, fetched through MyTicketOrderApi with the
 * string "2" and type 0, and lets each row open a detail screen or delete its order. Loading
 * starts from t0 or G0. The refresh listener restarts it at page 1, and holder event 101 asks for
 * the next page. All of these go through loadOrders, which sends pageIndex and passes a non-empty
 * result to a(result). pageIndex and totalCount are shared between those entry points and the
 * asynchronous callbacks, so each request keeps a copy of the page it asked for.
 */
package com.dravenix.bussiness.mine.ticketorder.activity;

import android.content.Intent;
import android.os.Bundle;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderAdapter;
import com.dravenix.bussiness.mine.ticketorder.api.MyTicketOrderApi;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketBaseBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.dravenix.bussiness.mine.ticketorder.holder.MyTicketOrderEarlyHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.ConfirmDialog;
import com.kotlin.android.router.RouterManager;

import java.util.List;

public class MyTicketOrderEarlyActivity extends BaseFrameUIActivity<MyTicketOrderBean, MyTicketOrderEarlyHolder> implements MyTicketOrderAdapter.OrderActionListener, OnRefreshListener {

    /**
     * Type argument sent with the list request; the Mtime tab fragment sends the same value but
     * "1" as the string argument.
     */
    public final static int TYPE_EARLY = 0;
    private MyTicketOrderApi api;
    /**
     * Next page to request, starting at 1. Event 101 raises it, onRefresh resets it to 1, and it
     * is lowered again when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Size of the order list in the last page-1 response; later pages compare their own size
     * against it.
     */
    private int totalCount;

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("myTicketOrderEarly");
        api = new MyTicketOrderApi();
        // Registers this activity so a refresh on z0()'s mRecyclerView calls onRefresh, which
        // restarts at page 1.
        z0().mRecyclerView.setOnRefreshListener(this);
    }

    @Override
    protected void t0() {
        a(a_2.i);
        loadOrders();
    }

    @Override
    protected void G0() {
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
        // Copied because pageIndex can change through a refresh or another load-more before the
        // response arrives.
        final int requestPage = pageIndex;
        api.getOrderList(requestPage, "2", TYPE_EARLY, new NetworkManager.NetworkListener<MyTicketOrderBean>() {
            @Override
            public void onSuccess(MyTicketOrderBean result, String netMsg) {
                // 当后台加载数据成功时，这里
                if (result != null) {
                    // 记录总数
                    if (requestPage == 1) {
                        // Only a page-1 response sets totalCount; a null order list counts as 0.
                        totalCount = result.getOrders() == null ? 0 : result.getOrders().size();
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
                    // Example: page 1 returns 10 orders, so totalCount is 10. A later page with 4
                    // orders gives 4 < 10, and showNoMoreData is called. A later page of 10 does
                    // not, and a page-1 response never can, since it equals its own count.
                    if ((mListData == null ? 0 : mListData.size()) < totalCount) {
                        z0().showNoMoreData();
                    }
                } else {
                    // A null result passes a_2.k to a, the same as onFailure.
                    a(a_2.k);
                }
                // endLoadMore is called on every success path, with or without data.
                z0().endLoadMore();
            }

            @Override
            public void onFailure(NetworkException<MyTicketOrderBean> e, String netMsg) {
                // 当后台加载数据失败时，这里
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                a(a_2.k);
                z0().endLoadMore();
            }
        });
    }


    @Override
    public void onHolderEvent(int event, Bundle b) {
        super.onHolderEvent(event, b);
        // 加载更多
        if (event == 101) {
            // The page number moves on before the request. loadOrders keeps the page it asks for,
            // so the callback sees the page just asked for.
            pageIndex++;
            loadOrders();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadOrders();
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    @Override
    public MyTicketOrderEarlyHolder o() {
        return new MyTicketOrderEarlyHolder(this, this, getSupportFragmentManager());
    }

    @Override
    public void openOrderDetail(final MyTicketOrderBean.OrdersBean ordersBean) {
        // Only orders with directSalesFlag 0 open a detail; any other value makes the tap do
        // nothing here.
        if (ordersBean.getDirectSalesFlag() == 0) {
            // orderType 1 gives false for the "pay_etickey" extra; every other type gives true.
            boolean isETicket = ordersBean.getOrderType() != 1;
            Intent intent = new Intent();
            intent.putExtra("pay_etickey", isETicket);
            intent.putExtra("seating_order_id", String.valueOf(ordersBean.getOrderId()));
            // The extras are taken out of a throwaway Intent and passed as a Bundle to the router
            // path; the order id travels as a string.
            RouterManager.Companion.getInstance().navigation("/main/OrderDetailActivity", intent.getExtras(), this);
        }
    }

    @Override
    public void deleteOrder(MyTicketOrderBean.OrdersBean ordersBean, final int position) {
        api.deleteTicketOrder(ordersBean.getOrderId(), new NetworkManager.NetworkListener<MyTicketBaseBean>() {
            @Override
            public void onSuccess(MyTicketBaseBean result, String netMsg) {
                // The dialog is built and shown for every server reply; only its message depends
                // on the outcome.
                ConfirmDialog confirmDialog = new ConfirmDialog(MyTicketOrderEarlyActivity.this, 1);
                confirmDialog.setOnOkClickListener(v -> {
                    confirmDialog.dismiss();
                });
                confirmDialog.show();
                // A null or any non-"true" success value counts as failure: the row stays and the
                // server's error text is shown.
                if ("true".equals(result.getSuccess())) {
                    confirmDialog.setMessage("删除成功");
                    // position is the adapter index given with the delete request; the row is
                    // removed only after success.
                    z0().removeItem(position);
                } else {
                    confirmDialog.setMessage(result.getError());
                }
            }

            @Override
            public void onFailure(NetworkException<MyTicketBaseBean> e, String netMsg) {
                // With canShowDlg false the failure is dropped with no toast.
                if (!canShowDlg) {
                    return;
                }
                MToastUtils.showShortToast("删除失败");
            }
        });

    }
}
