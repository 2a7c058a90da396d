/*
 * Shows the signed-in user's ticket orders in a pull-to-refresh list and lets the user pay,
 * reselect seats, open an order's details or delete an order from that list. requestData and
 * onRefresh both request the order list with orderListCallback, which splits the response into
 * active orders (still before their deadline by server time) followed by finished ones, then
 * builds a new OrderListAdapter over that list. Each bound row may start a TimerCountDown toward
 * its deadline and wires buttons that lead to SeatSelectActivity or to payOrder, which checks the
 * payment cards and goes either through payWithUrl or straight to goToOrderPay. The payUrl field
 * carries a URL from payWithUrl to the next goToOrderPay, which clears it.
 */
package com.dravenix.bussiness.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.mine.bean.OrderBean;
import com.dravenix.bussiness.mine.bean.UserOrderBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderDetailActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivity;
import com.dravenix.bussiness.ticket.movie.activity.SeatSelectActivity;
import com.dravenix.bussiness.ticket.movie.bean.GetPayListBean;
import com.dravenix.bussiness.ticket.movie.bean.PayCardListBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ActionDialog;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.StringUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TimerCountDown;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * @ClassName: AcountActivity
 * @Description: 我的账户
 */

@SuppressWarnings("ALL")
public class AcountActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Built in addListener and passed to HttpUtils.get by both requestData and onRefresh, so those
     * requests rely on addListener having run first.
     */
    private HttpCallback orderListCallback = null;
    /**
     * Inflated at most once; the null check in onSuccess keeps repeated refreshes from adding a
     * second "more" footer.
     */
    private View moreFooterView;

    private IRecyclerView recyclerView;

    private OrderListAdapter adapter;

    /**
     * After each successful response this holds the active orders followed by the finished ones.
     * It is the list given to the adapter, the list bindView reads by position and the list a
     * delete removes from.
     */
    private ArrayList<OrderBean> activeOrders = null;
    /**
     * Temporary bucket filled in onSuccess and then appended to the end of activeOrders.
     */
    private ArrayList<OrderBean> finishedOrders = null;
    private String payUrl = null;

    @Override
    protected void initVariables() {
        pageLabel = "ticketOrderList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_account);
        View title = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.str_account_myorder), null);
        recyclerView = (IRecyclerView) findViewById(R.id.pull_recyclerview);
        // A LinearLayoutManager lays the order rows out as a single vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void addListener() {
        // Shared by the first load and by pull-to-refresh, so both paths stop the refresh
        // indicator, dismiss the loading view and rebuild the list in the same way.
        orderListCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                recyclerView.setRefreshing(false);
                UserOrderBean userOrderBean = (UserOrderBean) obj;
                // The same server Date is passed to the adapter, so row countdowns measure from
                // this moment and not from the time a row is bound.
                Date serverDate = MTimeUtils.getLastDiffServerDate();
                // server time in seconds, shifted by eight hours
                long serverTime = serverDate.getTime() / 1000 + 8L * 3600;

                // Fresh lists on every response, so orders from an earlier load never remain in
                // the new list.
                activeOrders = new ArrayList<>();
                finishedOrders = new ArrayList<>();
                if (userOrderBean.getOrders() != null) {
                    for (OrderBean orderBean : userOrderBean.getOrders()) {
                        // Status 30 and 40 always count as finished. Status 10 is active before
                        // payEndTime; after it, it counts as finished only if a deducted amount is
                        // above zero and is otherwise dropped. Status 0 is active before
                        // payEndTime and dropped after it. Any other status is kept only when it
                        // is a seat reselection still before its reselect end time.
                        if (orderBean.getOrderStatus() == 30) {
                            finishedOrders.add(orderBean);
                        } else if (orderBean.getOrderStatus() == 10) {
                            if (serverTime < orderBean.getPayEndTime()) {
                                activeOrders.add(orderBean);
                            } else if (orderBean.getDeductedAmount() > 0.0f) {
                                finishedOrders.add(orderBean);
                            }
                        } else if (orderBean.getOrderStatus() == 0) {
                            if (serverTime < orderBean.getPayEndTime()) {
                                activeOrders.add(orderBean);
                            }
                        } else if (orderBean.getOrderStatus() == 40) {
                            finishedOrders.add(orderBean);
                        } else if (orderBean.isReSelectSeat()) {
                            if (serverTime < orderBean.getReSelectSeatEndTimeSecond()) {
                                activeOrders.add(orderBean);
                            }
                        }
                    }
                }
                // Finished orders are appended after the active ones, so the active orders are
                // always shown at the top.
                activeOrders.addAll(finishedOrders);

                // Ends the loading view that requestData shows before the first request.
                LoadingUtils.dismiss();
                // A new adapter on every response, so each refresh rebinds all rows and starts new
                // countdowns from the new server date.
                adapter = new OrderListAdapter(AcountActivity.this, activeOrders, serverDate);
                recyclerView.setIAdapter(adapter);

                // The footer button is added only once, on the first response that reports more
                // orders. Later responses never remove it.
                if (userOrderBean.isMore() && moreFooterView == null) {
                    moreFooterView = View.inflate(AcountActivity.this, R.layout.my_account_morebtn, null);
                    moreFooterView.findViewById(R.id.moreBtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            launch(EarlierOrderListActivity.class);
                        }
                    });
                    recyclerView.addFooterView(moreFooterView);
                }
            }

            @Override
            public void onFail(Exception exception) {
                // On failure the list keeps whatever it showed before; only the loading view and
                // the refresh indicator are cleared.
                LoadingUtils.dismiss();
                recyclerView.setRefreshing(false);
            }
        };
        recyclerView.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A request is made only when a user exists. Otherwise the refresh stops and the list
        // keeps its old content.
        if (UserManager.getUser() != null) {
            // Reuses the same callback as requestData, so a refresh replaces the whole adapter.
            HttpUtils.get(ApiUrls.USER_ORDER_LIST, UserOrderBean.class, orderListCallback);
        } else {
            recyclerView.setRefreshing(false);
        }
    }

    /**
     * Requests the payment card list for one order and picks a route: a card of type 5 with a
     * non-empty URL goes through payWithUrl, and otherwise the order goes straight to
     * goToOrderPay.
     */
    private void payOrder(final OrderBean order) {
        Map<String, String> param = new ArrayMap<>(1);
        param.put("orderId", order.getOrderId());
        HttpUtils.post(ApiUrls.GET_PAY_LIST, param, GetPayListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                GetPayListBean bean = (GetPayListBean) obj;
                ArrayList<PayCardListBean> payCardListBeans = bean.getCardList();
                if (payCardListBeans != null) {
                    String urlPay = null;
                    // Each type 5 card with a non-empty URL starts its own payWithUrl call, and
                    // urlPay keeps the URL of the last type 5 card seen.
                    for (int i = 0; i < payCardListBeans.size(); ++i) {
                        PayCardListBean payCardListBean = payCardListBeans.get(i);
                        if (payCardListBean.getTypeId() == 5) {
                            urlPay = payCardListBean.getUrl();
                            if (urlPay != null && urlPay.length() > 0) {
                                payWithUrl(order, urlPay);
                            }
                        }
                    }

                    // The direct pay screen is opened when no card had type 5, or when the last
                    // type 5 card's URL was null or empty.
                    if (urlPay == null || urlPay.length() == 0) {
                        goToOrderPay(order);
                    }
                }
            }

            @Override
            public void onFail(Exception exception) {
                // A failed card lookup shows a toast and does not navigate.
                MToastUtils.showShortToast(getString(R.string.s_load_data_err));
            }
        });
    }

    /**
     * Posts the card URL to PAY_URL_LOGIN and, on a "true" success flag, stores the returned new
     * URL in payUrl before opening the pay screen.
     */
    private void payWithUrl(final OrderBean order, String url) {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("url", url);
        HttpUtils.post(ApiUrls.PAY_URL_LOGIN, map, SuccessBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                SuccessBean bean = (SuccessBean) obj;
                // A missing success flag and any value other than "true" (case ignored) both show
                // the login error toast. A "true" result with no logged-in user does nothing.
                if (bean.getSuccess() != null) {
                    if (bean.getSuccess().equalsIgnoreCase("true")) {
                        if (UserManager.isLogin()) {
                            // payUrl is a field. Once set, it is attached to the next
                            // goToOrderPay from this activity only.
                            payUrl = bean.getNewUrl();
                            goToOrderPay(order);
                        }
                    } else {
                        MToastUtils.showShortToast(getString(R.string.s_login_error));
                    }
                } else {
                    MToastUtils.showShortToast(getString(R.string.s_login_error));
                }
            }

            @Override
            public void onFail(Exception exception) {
                MToastUtils.showShortToast(getString(R.string.s_load_data_err));
            }
        });
    }

    /**
     * Opens OrderPayActivity for an existing order. pay_etickey is true for every order type
     * except 1.
     */
    private void goToOrderPay(OrderBean orderBean) {
        Intent intent = new Intent();
        intent.putExtra("pay_etickey", orderBean.getOrderType() != 1);
        intent.putExtra("is_do_with_out_pay_order", true);
        intent.putExtra("seating_order_id", orderBean.getOrderId());
        intent.putExtra("is_from_account", true);
        // payUrl is used once and then cleared, so a later payment from this activity without
        // payWithUrl does not carry a stale URL.
        if (payUrl != null) {
            intent.putExtra("mtime_url", payUrl);
            payUrl = null;
        }
        launchWithIntent(OrderPayActivity.class, intent);
    }

    @Override
    protected void requestData() {
        // The loading view is shown before the user check; the callback dismisses it on success or
        // failure.
        LoadingUtils.show(this);
        if (UserManager.getUser() != null) {
            HttpUtils.get(ApiUrls.USER_ORDER_LIST, UserOrderBean.class, orderListCallback);
        }
    }

    @Override
    protected void refreshViews() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void releaseResources() {
    }

    /**
     * Opens the same earlier-orders screen as the footer button added in onSuccess.
     */
    public void moreBtnClick(View v) {
        launch(EarlierOrderListActivity.class);
    }

    /**
     * Holds the same row views and timer state as OrderViewHolder, with a Button in place of the
     * TextView used there for the pay button.
     */
    static class OrderItemViews {
        View container;
        TextView orderTimeView;
        TextView descriptionView;
        TextView amountView;
        TextView salesAmountView;
        TextView timerView;
        TextView statusView;
        Button payButton;
        TimerCountDown countDown = null;
        boolean counting = false;
    }

    /**
     * Sends a logged-in user to this screen and anyone else to LoginActivity. putRefer is called
     * on whichever intent was chosen before it is started.
     */
    public static void openAccountActivity(Context context, String name) {
        Intent intentLogin;
        if (UserManager.isLogin()) {
            intentLogin = new Intent(context, AcountActivity.class);
        } else {
            intentLogin = new Intent(context, LoginActivity.class);
        }
        putRefer(context, name, intentLogin);
        context.startActivity(intentLogin);
    }

    /**
     * Binds each order row, starts its countdown and wires the pay, reselect, detail and delete
     * actions. Item count comes from the list passed in, while bindView reads the activity's
     * activeOrders, which is the same list onSuccess passes here.
     */
    public class OrderListAdapter extends RecyclerView.Adapter {
        private Activity activity;
        private ArrayList<OrderBean> orders;
        private Date serverDate;

        public OrderListAdapter(Activity activity, ArrayList<OrderBean> orders, Date serverDate) {
            this.activity = activity;
            this.orders = orders;
            this.serverDate = serverDate;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createOrderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindView((OrderViewHolder) holder, position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the positions themselves, so an id changes when a row above it is
            // removed.
            return position;
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        public OrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(activity).inflate(R.layout.account_list_item, parent, false);
            return new OrderViewHolder(convertView);
        }

        /**
         * Fills one row from its order and decides from order type, status and server time whether
         * the row counts down, which status text it shows and what its buttons do.
         */
        public void bindView(final OrderViewHolder viewHolder, int position) {
            // Each holder owns a running countdown and listeners tied to one order; marking it
            // non-recyclable keeps RecyclerView from reusing it for another position while the
            // timer still points at the old order.
            viewHolder.setIsRecyclable(false);
            OrderBean order = AcountActivity.this.activeOrders.get(position);
            // createTime is in shifted seconds; example: 28,800 s gives 28,800,000 − 28,800,000 =
            // 0 ms, the epoch.
            long order_time = order.getCreateTime() * 1000L - 8 * 3600 * 1000;
            viewHolder.orderTimeView.setText(DateUtil.getLongToDateForLocal(DateUtil.sdf1, order_time));
            viewHolder.descriptionView.setText(order.getTicketName());
            // Amounts are in hundredths: a sales amount of 1500 plus a deducted amount of 500
            // gives 2000 / 100 = 20.0 before formatting.
            final String monet = StringUtils.formatPrice((order.getSalesAmount() + order.getDeductedAmount()) / 100f);
            viewHolder.salesAmountView.setText(monet);
            viewHolder.amountView.setText(order.getTicketCount());
            // Unshifted server time in milliseconds, compared with the deadlines computed below.
            final long msCurrentServerTime = this.serverDate.getTime();
            long payEndTimeInterval = 0;
            String statusStr = "";
            // Deadline by order type: type 1 with reselection is creation plus one hour, other
            // type 1 orders use payEndTime, and type 2 is creation plus 24 hours. Any other type
            // leaves the deadline at 0, so it never counts down. Example for type 2: createTime
            // 1,000,000 s gives 1,000,000,000 − 28,800,000 + 86,400,000 = 1,057,600,000 ms.
            if (order.getOrderType() == 1) {
                if (order.isReSelectSeat()) {
                    payEndTimeInterval = order.getCreateTime() * 1000L - 8 * 3600 * 1000 + 3600 * 1000;
                } else {
                    payEndTimeInterval = order.getPayEndTime() * 1000L - 8 * 3600 * 1000;
                }
            } else if (order.getOrderType() == 2) {
                payEndTimeInterval = order.getCreateTime() * 1000L - 8 * 3600 * 1000 + 86400 * 1000;
            }

            // Rows with status 30 or 40 never reach this branch; status 40 is handled further down
            // with its own one-hour rule.
            if (order.getOrderStatus() != 30 && order.getOrderStatus() != 40 && msCurrentServerTime < payEndTimeInterval) {
                viewHolder.counting = true;
                viewHolder.payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // A reselection opens seat selection with the previous order id. Any other
                        // order goes through the payment card lookup.
                        if (order.isReSelectSeat()) {
                            intent.putExtra("seating_select_again", true);
                            intent.putExtra("seating_last_order_id", order.getOrderId());
                            launchWithIntent(SeatSelectActivity.class, intent);
                        } else {
                            payOrder(order);
                        }
                    }
                });
                if (order.isReSelectSeat()) {
                    viewHolder.payButton.setText("重新选座");
                    statusStr = getString(R.string.order_status_fail);
                } else {
                    viewHolder.payButton.setText("付款");
                    statusStr = getString(R.string.order_status_wait_pay);
                }
                // Counts down the time remaining. Example: a deadline 600,000 ms after server time
                // runs for 10 minutes.
                viewHolder.countDown = new TimerCountDown(payEndTimeInterval - msCurrentServerTime) {
                    @Override
                    public void onTimeFinish() {
                        // When time runs out the row stops counting, so a later click opens
                        // details with count_time false and hides the timer and button.
                        viewHolder.counting = false;
                        if (viewHolder.timerView != null) {
                            viewHolder.timerView.setVisibility(View.GONE);
                            viewHolder.payButton.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onTickCallBackTo(String string, String shour, String am, boolean tow) {
                        if (viewHolder.timerView != null) {
                            viewHolder.timerView.setVisibility(View.VISIBLE);
                            viewHolder.payButton.setVisibility(View.VISIBLE);
                            String date_format = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">" + shour + "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">" + am + "</font> <font color=\"#bdbdbd\">秒</font>";
                            // When the countdown passes true for this flag, the minute and second
                            // figures turn red instead of orange.
                            if (tow) {
                                date_format = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#ff0000\">" + shour + "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#ff0000\">" + am + "</font> <font color=\"#bdbdbd\">秒</font>";
                            }
                            viewHolder.timerView.setText(Html.fromHtml(date_format));
                        }
                    }

                    @Override
                    public void onTickCallBack(String s1, String s2, String s3) {
                        if (viewHolder.timerView != null) {
                            int orderType = -1;
                            // The tag is the order type set just before start, so it is present
                            // from the first tick. 900,000, 1,800,000 and 3,600,000 ms are 15, 30
                            // and 60 minutes.
                            Object tag = getTag();
                            if (tag != null) {
                                orderType = (Integer) tag;
                            }
                            if (orderType == 1 && CLOCK_PAY_END_TIME < 900000) {
                                viewHolder.timerView.setVisibility(View.VISIBLE);
                            } else if (orderType == 2 && CLOCK_PAY_END_TIME < 1800000) {
                                viewHolder.timerView.setVisibility(View.VISIBLE);
                            } else if (order.getOrderStatus() == 40 && CLOCK_PAY_END_TIME < 3600000) {
                                viewHolder.timerView.setVisibility(View.VISIBLE);
                            }
                            viewHolder.payButton.setVisibility(View.VISIBLE);
                            String date_format = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">" + s2 + "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">" + s3 + "</font> <font color=\"#bdbdbd\">秒</font>";
                            viewHolder.timerView.setText(Html.fromHtml(date_format));
                        }
                    }
                };
                // The tag has to be set before start because the tick callback reads it to pick a
                // threshold.
                viewHolder.countDown.setTag(order.getOrderType());
                viewHolder.countDown.start();
            }
            // Later assignments win. Status 30 sets the success text, a refund status of 1 or 2
            // replaces it, and status 40 below replaces both.
            if (order.getOrderStatus() == 30) {
                statusStr = getString(R.string.order_status_success);
                viewHolder.statusView.setTextColor(getResources().getColor(R.color.text_gray));
            }
            if (order.getRefundStatus() == 1) {
                statusStr = getString(R.string.order_status_refunding);
            } else if (order.getRefundStatus() == 2) {
                statusStr = getString(R.string.order_status_refunded);
            }
            // Status 40 shows the failed text. A reselection gets a countdown and a reselect
            // button only within one hour of creation; otherwise the button and timer are hidden.
            if (order.getOrderStatus() == 40) {
                statusStr = getString(R.string.order_status_fail);
                if (order.isReSelectSeat()) {
                    long endPayTimeSecond = order.getCreateTime() * 1000L - 8 * 3600 * 1000 + 3600 * 1000;
                    if (msCurrentServerTime < endPayTimeSecond) {
                        viewHolder.payButton.setText("重新选座");
                        viewHolder.payButton.setVisibility(View.VISIBLE);
                        viewHolder.counting = true;
                        viewHolder.payButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                if (order.isReSelectSeat()) {
                                    intent.putExtra("seating_select_again", true);
                                    intent.putExtra("seating_last_order_id", order.getOrderId());
                                    // Unlike the reselect button in the counting branch, this one
                                    // also passes the showtime id.
                                    intent.putExtra("seating_did", order.getShowtimeId());
                                    launchWithIntent(SeatSelectActivity.class, intent);
                                } else {
                                    payOrder(order);
                                }
                            }
                        });
                        // Same countdown as above, running to creation plus one hour. Example:
                        // 1,200,000 ms left is 20 minutes.
                        viewHolder.countDown = new TimerCountDown(endPayTimeSecond - msCurrentServerTime) {
                            @Override
                            public void onTimeFinish() {
                                viewHolder.counting = false;
                                if (viewHolder.timerView != null) {
                                    viewHolder.timerView.setVisibility(View.GONE);
                                    viewHolder.payButton.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onTickCallBackTo(String string, String shour, String am, boolean tow) {
                                if (viewHolder.timerView != null) {
                                    viewHolder.timerView.setVisibility(View.VISIBLE);
                                    viewHolder.payButton.setVisibility(View.VISIBLE);
                                    String date_format = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">" + shour + "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">" + am + "</font> <font color=\"#bdbdbd\">秒</font>";
                                    if (tow) {
                                        date_format = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#ff0000\">" + shour + "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#ff0000\">" + am + "</font> <font color=\"#bdbdbd\">秒</font>";
                                    }
                                    viewHolder.timerView.setText(Html.fromHtml(date_format));
                                }
                            }

                            @Override
                            public void onTickCallBack(String s1, String s2, String s3) {
                                if (viewHolder.timerView != null) {
                                    int orderType = -1;
                                    Object tag = getTag();
                                    if (tag != null) {
                                        orderType = (Integer) tag;
                                    }
                                    if (orderType == 1 && CLOCK_PAY_END_TIME < 900000) {
                                        viewHolder.timerView.setVisibility(View.VISIBLE);
                                    } else if (orderType == 2 && CLOCK_PAY_END_TIME < 1800000) {
                                        viewHolder.timerView.setVisibility(View.VISIBLE);
                                    } else if (order.getOrderStatus() == 40 && CLOCK_PAY_END_TIME < 3600000) {
                                        viewHolder.timerView.setVisibility(View.VISIBLE);
                                    }
                                    viewHolder.payButton.setVisibility(View.VISIBLE);
                                    String date_format = "<font  color=\"#bdbdbd\">剩余时间: </font> <font color=\"#f06d00\">" + s2 + "</font> <font color=\"#bdbdbd\">分</font> <font color=\"#f06d00\">" + s3 + "</font> <font color=\"#bdbdbd\">秒</font>";
                                    viewHolder.timerView.setText(Html.fromHtml(date_format));
                                }
                            }
                        };
                        viewHolder.countDown.setTag(order.getOrderType());
                        viewHolder.countDown.start();
                    } else {
                        // Hides the action once the reselect hour has passed, so a long press
                        // later offers deletion.
                        viewHolder.payButton.setVisibility(View.INVISIBLE);
                        viewHolder.timerView.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.payButton.setVisibility(View.INVISIBLE);
                    viewHolder.timerView.setVisibility(View.GONE);
                }
            }

            viewHolder.statusView.setText(statusStr);
            // count_time passes the counting flag as it stands at click time, which onTimeFinish
            // turns false.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_etickey", order.getOrderType() != 1);
                    intent.putExtra("count_time", viewHolder.counting);
                    intent.putExtra("seating_order_id", order.getOrderId());
                    launchWithIntent(OrderDetailActivity.class, intent);
                }
            });
            // The pay button's visibility decides the action. A visible button means the order is
            // still open, so only a notice is shown. Otherwise a confirm dialog posts
            // DELETE_ORDER.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (viewHolder.payButton.getVisibility() == View.VISIBLE) {
                        ActionDialog dialog = new ActionDialog(AcountActivity.this, 1);
                        dialog.setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        dialog.setContentText("提示\n未支付订单不可删除");
                    } else {
                        ActionDialog dialog = new ActionDialog(AcountActivity.this, 3);
                        dialog.setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                final Map<String, String> param = new ArrayMap<>(1);
                                param.put("orderId", order.getOrderId());
                                HttpUtils.post(ApiUrls.DELETE_ORDER, param, SuccessBean.class, new HttpCallback() {
                                    @Override
                                    public void onSuccess(Object obj) {
                                        // Results are shown only while canShowDlg allows, so a
                                        // response arriving while it is false shows nothing.
                                        if (canShowDlg) {
                                            SuccessBean bean = (SuccessBean) obj;
                                            final ActionDialog successDialog = new ActionDialog(AcountActivity.this, 1);
                                            successDialog.setConfirmListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    successDialog.dismiss();
                                                }
                                            });
                                            successDialog.show();
                                            // On success the order is removed from activeOrders,
                                            // the adapter's own list, and the whole list rebinds,
                                            // restarting each remaining row's countdown. A failure
                                            // result shows the server's error text.
                                            if ("true".equals(bean.getSuccess())) {
                                                successDialog.setContentText("删除成功");
                                                activeOrders.remove(order);
                                                adapter.notifyDataSetChanged();
                                            } else {
                                                successDialog.setContentText(bean.getError());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(Exception exception) {
                                        if (canShowDlg) {
                                            MToastUtils.showShortToast("删除失败");
                                        }
                                    }
                                });
                            }
                        });
                        dialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        dialog.setContentText("提示\n删除后无法恢复，确定要删除吗?");
                        dialog.setButtonTexts("取消", "确认删除");
                    }
                    return true;
                }
            });
        }

        /**
         * Looks up every row view once by id; countDown and counting keep each row's timer state
         * between bind and click.
         */
        public class OrderViewHolder extends com.aspsine.irecyclerview.a {
            View itemRoot;
            TextView orderTimeView;
            TextView descriptionView;
            TextView amountView;
            TextView salesAmountView;
            TextView timerView;
            TextView statusView;
            TextView payButton;
            TimerCountDown countDown = null;
            boolean counting = false;

            public OrderViewHolder(View itemView) {
                super(itemView);
                itemRoot = itemView.findViewById(R.id.item);
                orderTimeView = (TextView) itemView.findViewById(R.id.order_time);
                descriptionView = (TextView) itemView.findViewById(R.id.description);
                amountView = (TextView) itemView.findViewById(R.id.amount);
                salesAmountView = (TextView) itemView.findViewById(R.id.salesAmount);
                timerView = (TextView) itemView.findViewById(R.id.timer);
                payButton = (TextView) itemView.findViewById(R.id.btn_pay);
                statusView = (TextView) itemView.findViewById(R.id.order_status);
            }
        }

    }
}
