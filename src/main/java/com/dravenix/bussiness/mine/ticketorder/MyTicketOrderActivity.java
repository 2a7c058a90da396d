/*
 * Shows the user's ticket orders in a pull-to-refresh list and turns each row action into a route,
 * a server call or a dialog. loadOrders fetches the orders through orderApi, filterOrders reorders
 * and prunes them, and setData receives the result; loading runs from initData, from every
 * onResume and from every pull gesture. Paying goes through PayCardCallback and sometimes
 * PayUrlCallback, which use orderApi, write mtimeUrl and finally call startOrderPay.
 */
package com.dravenix.bussiness.mine.ticketorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.kk.taurus.uiframe.d.a_2;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderAdapter;
import com.dravenix.bussiness.mine.ticketorder.api.MyTicketOrderApi;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketBaseBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketDeleteOrderBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.dravenix.bussiness.mine.ticketorder.holder.MyTicketOrderHolder;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.Navigator;
import com.kotlin.android.router.RouterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的影票订单Activity
 */

public class MyTicketOrderActivity extends BaseFrameUIActivity<MyTicketOrderBean, MyTicketOrderHolder> implements OnRefreshListener, MyTicketOrderAdapter.OrderActionListener {
    /**
     * Created in initViews and shared by list loads, payment lookups and deletes; PayCardCallback
     * reaches it directly, so it is package-visible.
     */
    MyTicketOrderApi orderApi;

    /**
     * Set only by PayUrlCallback and read by startOrderPay, which passes it on only when
     * non-empty; nothing here clears it, so it keeps the last value stored.
     */
    String mtimeUrl;
    /**
     * Reused on every filter: afterwards it holds the front orders followed by all history orders.
     */
    private List<MyTicketOrderBean.OrdersBean> unpaidOrders = new ArrayList<>();    // 未完成订单
    private List<MyTicketOrderBean.OrdersBean> historyOrders = new ArrayList<>();   // 历史订单
    private MyTicketOrderBean filteredBean;     // 数据过滤后的Bean

    @Override
    protected void initData() {
        setPageState(a_2.i);
        loadOrders();
    }

    /**
     * Both callbacks stop the refresh spinner first. On success the page state becomes a_2.h, a
     * null body then switches it to a_2.k, and otherwise the filtered bean becomes the list data.
     */
    public void loadOrders() {
        orderApi.getTicketOrders(new NetworkManager.NetworkListener<MyTicketOrderBean>() {
            @Override
            public void onSuccess(MyTicketOrderBean myTicketOrderBean, String netWorkTime) {
                getUserHolder().setRefreshing(false);
                setPageState(a_2.h);
                if (myTicketOrderBean != null) {
                    setData(filterOrders(myTicketOrderBean));
                } else {
                    setPageState(a_2.k);
                }
            }

            @Override
            public void onFailure(NetworkException<MyTicketOrderBean> e, String netWorkTime) {
                getUserHolder().setRefreshing(false);
                setPageState(a_2.k);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadOrders();
    }

    /**
     * The list is fetched again each time the activity resumes, including on return from the pay,
     * seat and detail screens it opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * 过滤订单：未过期的待支付及可重新选座订单排在前面，其后为历史订单
     */
    private MyTicketOrderBean filterOrders(MyTicketOrderBean bean) {
        // 服务器时间（秒），加上8小时（28800秒）
        long netWorkTime = (MTimeUtils.getLastDiffServerDate().getTime() / 1000) + 28800;
        // With now = netWorkTime in seconds: status 30 and 40 always go to history; status 10 goes
        // to the front while now < payEndTime, and once expired goes to history only if
        // deductedAmount > 0, else it is dropped; status 0 goes to the front while unexpired, else
        // it is dropped; any other status goes to the front only if isReSelectSeat and now <
        // reSelectSeatEndTime. E.g. now 1000, status 10, payEndTime 900: deductedAmount 5 sends it
        // to history, 0 drops it. Input order is kept within each group.
        unpaidOrders.clear();
        historyOrders.clear();
        filteredBean = null;
        // A null order list yields a bean with an empty list, with isMore and totalCount still
        // copied.
        if (null != bean.getOrders()) {
            for (MyTicketOrderBean.OrdersBean order : bean.getOrders()) {
                if (order.getOrderStatus() == 30) {
                    historyOrders.add(order);
                } else if (order.getOrderStatus() == 10) {
                    if (netWorkTime < order.getPayEndTime()) {
                        unpaidOrders.add(order);
                    } else if (order.getDeductedAmount() > 0) {
                        historyOrders.add(order);
                    }
                } else if (order.getOrderStatus() == 0) {
                    if (netWorkTime < order.getPayEndTime()) {
                        unpaidOrders.add(order);
                    }
                } else if (order.getOrderStatus() == 40) {
                    historyOrders.add(order);
                } else if (order.isReSelectSeat()) {    // 其余状态：可重新选座且未过期的订单
                    if (netWorkTime < order.getReSelectSeatEndTime()) {
                        unpaidOrders.add(order);
                    }
                }
            }
        }
        // The returned order list is the unpaidOrders field itself, so the next call's clear()
        // empties that same list.
        unpaidOrders.addAll(historyOrders);
        filteredBean = new MyTicketOrderBean();
        filteredBean.setIsMore(bean.isIsMore());
        filteredBean.setTotalCount(bean.getTotalCount());
        filteredBean.setOrders(unpaidOrders);
        return filteredBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderApi != null) {
            orderApi.cancel();
        }
    }

    @Override
    protected void showLoading() {
        setPageState(a_2.i);
    }

    @Override
    public MyTicketOrderHolder createHolder() {
        return new MyTicketOrderHolder(this, this);
    }

    public static void start(Context context, String moreFrom) {
        Intent intent = new Intent(context, MyTicketOrderActivity.class);
        putRefer(context, moreFrom, intent);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setPageLabel("ticketOrderList");
        orderApi = new MyTicketOrderApi();
        setTitle(R.string.str_account_myorder);
        getUserHolder().mRecyclerView.setOnRefreshListener(this);
    }

    /**
     * Reached from PayCardCallback when no pay URL was found and from PayUrlCallback after it
     * stored one.
     */
    final void startOrderPay(MyTicketOrderBean.OrdersBean order) {
        // The pay, seat and detail screens of the ticket part open through their routes.
        Intent intent = new Intent();
        // The Intent only gathers extras; the router receives its Bundle. Order type 1 gives
        // pay_etickey false, any other type true.
        intent.putExtra(App.getInstance().pay_etickey, order.getOrderType() != 1);
        intent.putExtra(App.getInstance().is_do_with_out_pay_order, true);//设置为true是做 有账单的支付
        intent.putExtra(App.getInstance().seating_order_id, order.getOrderId());
        intent.putExtra(App.getInstance().is_from_account, true);

        if (!TextUtils.isEmpty(mtimeUrl)) {
            intent.putExtra(App.getInstance().mtime_url, mtimeUrl);
        }

        RouterManager.Companion.getInstance().navigation("/main/OrderPayActivity", intent.getExtras(), this);
    }

    @Override
    public void openOrderPay(MyTicketOrderBean.OrdersBean order) {
        // The card list reply decides, in PayCardCallback, whether a pay URL is requested first or
        // the pay screen opens at once.
        orderApi.getPayCardList(order.getOrderId(), new PayCardCallback(this, order));
    }

    @Override
    public void reSelectSeat(MyTicketOrderBean.OrdersBean order) {
        Intent intent = new Intent();
        intent.putExtra(App.getInstance().seating_select_again, true);
        intent.putExtra(App.getInstance().seating_last_order_id, order.getOrderId());
        RouterManager.Companion.getInstance().navigation("/ticket/SeatSelectActivity", intent.getExtras(), this);
    }

    @Override
    public void openOrderDetail(MyTicketOrderBean.OrdersBean order) {
        // Flag 0 opens the routed detail screen with the order id as a String, flag 1 the
        // direct-sales detail; any other flag does nothing.
        if (order.getDirectSalesFlag() == 0) {
            Intent intent = new Intent();
            boolean isETicket = (order.getOrderType() != 1);
            intent.putExtra(App.getInstance().pay_etickey, isETicket);
            intent.putExtra(App.getInstance().count_time, order.isCountTime());
            intent.putExtra(App.getInstance().seating_order_id, String.valueOf(order.getOrderId()));
            RouterManager.Companion.getInstance().navigation("/main/OrderDetailActivity", intent.getExtras(), this);
        } else if (order.getDirectSalesFlag() == 1) {
            Navigator.startDsOrderDetail(this, order.getDsOrderNo(),order.getSerialNo());
        }
    }

    @Override
    public void deleteOrder(MyTicketOrderBean.OrdersBean order, int position) {
        // Flag 0 deletes by order id and checks success against the string "true"; flag 1 deletes
        // by serial number and checks bizCode == 1; other flags send nothing. position is the row
        // index from the moment delete was tapped.
        if (order.getDirectSalesFlag() == 0) {
            orderApi.deleteTicketOrder(order.getOrderId(), new NetworkManager.NetworkListener<MyTicketBaseBean>() {
                @Override
                public void onSuccess(MyTicketBaseBean result, String netWorkTime) {
                    // Nothing shows unless canShowDlg is set. The row leaves the list only on
                    // reported success; otherwise the server's error text fills the dialog.
                    if (canShowDlg && result != null) {
                        ConfirmDialog dialog = new ConfirmDialog(MyTicketOrderActivity.this, 1);
                        dialog.setConfirmListener(v -> dialog.dismiss());
                        dialog.show();
                        if ("true".equals(result.getSuccess())) {
                            dialog.setMessage("删除成功");
                            getUserHolder().removeItem(position);
                        } else {
                            dialog.setMessage(result.getError());
                        }
                    }
                }

                @Override
                public void onFailure(NetworkException<MyTicketBaseBean> e, String netWorkTime) {
                    if (!canShowDlg)
                        return;
                    // A failed request leaves the row in place and only shows a short toast.
                    MToastUtils.showShortToast("删除失败");
                }
            });
        } else if (order.getDirectSalesFlag() == 1) {
            orderApi.deleteDirectSalesOrder(order.getSerialNo(), new NetworkManager.NetworkListener<MyTicketDeleteOrderBean>() {
                @Override
                public void onSuccess(MyTicketDeleteOrderBean result, String netWorkTime) {
                    if (canShowDlg && result != null) {
                        ConfirmDialog dialog = new ConfirmDialog(MyTicketOrderActivity.this, 1);
                        dialog.setConfirmListener(v -> dialog.dismiss());
                        dialog.show();
                        if (result.getBizCode() == 1) {
                            dialog.setMessage("删除成功");
                            getUserHolder().removeItem(position);
                        } else {
                            dialog.setMessage(result.getBizMsg());
                        }
                    }
                }

                @Override
                public void onFailure(NetworkException<MyTicketDeleteOrderBean> e, String netWorkTime) {
                    if (!canShowDlg)
                        return;
                    MToastUtils.showShortToast("删除失败");
                }
            });
        }
    }
}
