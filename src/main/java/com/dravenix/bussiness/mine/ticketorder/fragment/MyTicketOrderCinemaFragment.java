/*
 * Shows the second tab's ticket orders in a fragment, fetched through MyTicketOrderApi with the
 * string "1" and type 1. Loading starts from onLazyLoad (when L() is false) or Q. Holder event 101
 * asks for the next page, and a refresh restarts at page 1; all of these go through loadOrders,
 * which shares pageIndex and totalCount with its callbacks. Only orders with directSalesFlag 1
 * open a detail, through Navigator with the order's dsOrderNo and serialNo. Deletion goes by
 * serial number and removes the row only when bizCode is 1.
 */
package com.dravenix.bussiness.mine.ticketorder.fragment;

import android.os.Bundle;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderAdapter;
import com.dravenix.bussiness.mine.ticketorder.api.MyTicketOrderApi;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketDeleteOrderBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.dravenix.bussiness.mine.ticketorder.holder.MyTicketOrderMtimeHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.Navigator;

import java.util.List;

public class MyTicketOrderCinemaFragment extends BaseFrameUIFragment<MyTicketOrderBean, MyTicketOrderMtimeHolder> implements OnRefreshListener, MyTicketOrderAdapter.OrderActionListener {

    /**
     * Type argument for this tab's list request; the Mtime tab sends 0 with the same string
     * argument.
     */
    public final static int TYPE_CINEMA = 1;
    private MyTicketOrderApi api;
    /**
     * Next page to request, starting at 1. Event 101 raises it, onRefresh resets it, and it is
     * lowered when a later page fails.
     */
    private int pageIndex = 1;
    private int totalCount;

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("myTicketOrderMtime");
        api = new MyTicketOrderApi();
        // Registers this fragment so a refresh on J()'s mRecyclerView calls onRefresh.
        J().mRecyclerView.setOnRefreshListener(this);
    }

    @Override
    protected void onLazyLoad() {
        // Nothing is requested while L() returns true.
        if (!L()) {
            a(a_2.i);
            loadOrders();
        }
    }

    @Override
    protected void D() {
        // D only passes a_2.i to a and sends no request.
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
        // The callbacks read pageIndex when they run, not when this request was sent, so a refresh
        // or another load-more issued meanwhile changes the page they see.
        api.getOrderList(pageIndex, "1", TYPE_CINEMA, new NetworkManager.NetworkListener<MyTicketOrderBean>() {
            @Override
            public void onSuccess(MyTicketOrderBean result, String netMsg) {
                // 当后台加载数据成功时，这里
                if (result != null) {
                    // 记录总数
                    if (pageIndex == 1) {
                        // Only a response seen while pageIndex is 1 sets totalCount; a null list
                        // counts as 0.
                        totalCount = result.getOrders() == null ? 0 : result.getOrders().size();
                    }
                    List<MyTicketOrderBean.OrdersBean> mListData = result.getOrders();
                    if (mListData != null && mListData.size() > 0) {
                        // 有数据
                        a(a_2.h);
                        a(result);
                    } else {
                        a(a_2.h);
                    }
                    // Example: page 1 returns 10 orders, so totalCount is 10. A later page of 3
                    // gives 3 < 10, and showNoMoreData is called; a full page of 10 does not.
                    if ((mListData == null ? 0 : mListData.size()) < totalCount) {
                        J().showNoMoreData();
                    }
                } else {
                    // A null result passes a_2.k to a, the same as onFailure.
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
        // Orders with directSalesFlag 1 are opened here; the Mtime tab handles flag 0, and other
        // values do nothing.
        if (ordersBean.getDirectSalesFlag() == 1) {
            Navigator.startDsOrderDetail(a, ordersBean.getDsOrderNo(), ordersBean.getSerialNo());
        }
    }

    @Override
    public void deleteOrder(MyTicketOrderBean.OrdersBean ordersBean, final int position) {
        // Deletes by serialNo rather than orderId, through the direct-sales delete call.
        api.deleteDirectSalesOrder(ordersBean.getSerialNo(), new NetworkManager.NetworkListener<MyTicketDeleteOrderBean>() {
            @Override
            public void onSuccess(MyTicketDeleteOrderBean result, String netMsg) {
                ConfirmDialog confirmDialog = new ConfirmDialog(a, 1);
                confirmDialog.setOnOkClickListener(v -> {
                    confirmDialog.dismiss();
                });
                // The dialog is shown for every server reply; only the message set after show
                // depends on bizCode.
                confirmDialog.show();
                // bizCode 1 means the delete succeeded, and the row at position is removed. Any
                // other code keeps the row and shows bizMsg.
                if (result.getBizCode() == 1) {
                    confirmDialog.setMessage("删除成功");
                    J().removeItem(position);
                } else {
                    confirmDialog.setMessage(result.getBizMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<MyTicketDeleteOrderBean> e, String netMsg) {
                // Every failure shows a short toast and leaves the list unchanged.
                MToastUtils.showShortToast("删除失败");
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadOrders();
    }

    @Override
    public void onHolderEvent(int event, Bundle b) {
        super.onHolderEvent(event, b);
        // 加载更多
        if (event == 101) {
            // Advances before the request so loadOrders sends the next page; onFailure steps it
            // back if that page fails.
            pageIndex++;
            loadOrders();
        }
    }
}
