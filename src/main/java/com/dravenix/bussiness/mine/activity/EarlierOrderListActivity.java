/*
 * Shows a user's earlier orders as two paged lists, movie tickets and e-tickets, with one visible
 * at a time, switched by tabs in the title bar. initData builds the tab callback, and initViews
 * hands it to the title view, so initData has to run first. initListeners wires load-more on both
 * lists and the shared response handler, and loadData fetches the first movie page. Each list
 * keeps its own orders, adapter, total count and page index, while orderType (1 movie, 2 e-ticket)
 * both goes into the request and picks which set of fields a response updates.
 */
package com.dravenix.bussiness.mine.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.OrderListAdapter;
import com.dravenix.bussiness.mine.bean.OrderBean;
import com.dravenix.bussiness.mine.bean.UserOrderBean;
import com.dravenix.bussiness.ticket.TicketTabCallbacks;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.TitleOfSwitchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 往期
 */

public class EarlierOrderListActivity extends BaseActivity {
    // 往期导航点击事件
    private TicketTabCallbacks.TabSwitchCallback tabSwitchListener;
    /**
     * One callback serves both tabs. It picks the list to update from orderType, which loadOrders
     * sets back to the requesting tab while the response is handled, so orderType must be set
     * before each loadOrders call.
     */
    private HttpCallback orderCallback;
    private IRecyclerView movieTicketList;
    private LoadMoreFooterView movieLoadMoreFooter;
    private IRecyclerView eticketList;
    private LoadMoreFooterView eticketLoadMoreFooter;
    private OrderListAdapter movieAdapter;
    private OrderListAdapter eticketAdapter;
    private List<OrderBean> movieOrders;
    private List<OrderBean> eticketOrders;
    private int movieTotalCount;
    private int eticketTotalCount;

    // 1 往期订单，2 往期电子票
    private int orderType = 1;
    private int moviePageIndex = 1;
    private int eticketPageIndex = 1;

    @Override
    protected void initData() {
        // Lists load lazily. A tab fetches page 1 only while its orders are still null, that is,
        // before any first page has succeeded with a non-null list. Switching back to a loaded tab
        // only toggles visibility. The null checks ignore a switch that arrives before initViews
        // has found the lists.
        tabSwitchListener = new TicketTabCallbacks.TabSwitchCallback() {
            @Override
            public void onTabSwitched(boolean isMovieTicketTab) {
                if (isMovieTicketTab){

                    if (movieTicketList != null && eticketList != null){

                        // orderType is set before loadOrders, which reads it for both the request
                        // parameter and the type it hands back to the response handler.
                        orderType = 1;

                        movieTicketList.setVisibility(View.VISIBLE);
                        eticketList.setVisibility(View.GONE);
                        if (movieOrders == null){
                            LoadingUtils.showLoading(EarlierOrderListActivity.this);
                            // Resetting to 1 makes the success handler replace the list and
                            // adapter instead of appending.
                            moviePageIndex = 1;
                            loadOrders(moviePageIndex);
                        }
                    }
                } else {
                    if (movieTicketList != null && eticketList != null){

                        orderType = 2;

                        movieTicketList.setVisibility(View.GONE);
                        eticketList.setVisibility(View.VISIBLE);
                        if (eticketOrders == null){
                            LoadingUtils.showLoading(EarlierOrderListActivity.this);
                            eticketPageIndex = 1;
                            loadOrders(eticketPageIndex);
                        }
                    }
                }
            }
        };
        pageLabel = "earlierOrders";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_earler_order);
        View navigationView = findViewById(R.id.navigationbar);
        // tabSwitchListener must already be built here, or the title view receives null.
        new TitleOfSwitchView(this, navigationView, tabSwitchListener, null, null, null);

        eticketList = (IRecyclerView) findViewById(R.id.eticket_list);
        eticketList.setLayoutManager(new LinearLayoutManager(this));
        // The footer is cast, so the layout's list must use a LoadMoreFooterView footer or this
        // throws ClassCastException.
        eticketLoadMoreFooter = (LoadMoreFooterView) eticketList.getLoadMoreFooterView();

        movieTicketList = (IRecyclerView) findViewById(R.id.movie_ticket_list);
        movieTicketList.setLayoutManager(new LinearLayoutManager(this));
        movieLoadMoreFooter = (LoadMoreFooterView) movieTicketList.getLoadMoreFooterView();
    }

    @Override
    protected void initListeners() {

        movieTicketList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                // The footer stays LOADING until the response sets it to GONE or THE_END, or
                // onFail sets it back to GONE.
                if (movieLoadMoreFooter.canLoadMore()) {
                    movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    // The page is advanced before the request. onFail steps it back and hides the
                    // footer so loading can be retried.
                    moviePageIndex ++;
                    loadOrders(moviePageIndex);
                }
            }
        });

        eticketList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (eticketLoadMoreFooter.canLoadMore()) {
                    eticketLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    // This relies on orderType being 2 while the e-ticket list is visible, which
                    // the tab callback ensures.
                    eticketPageIndex ++;
                    loadOrders(eticketPageIndex);
                }
            }
        });


        // Only loadOrders invokes this handler, after pointing orderType at the tab that sent the
        // request.
        orderCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                UserOrderBean data = (UserOrderBean) response;
                LoadingUtils.hideLoading();
                if (orderType == 1){
                    // Page 1 replaces the list, the total and the adapter, and later pages append.
                    // With a total of 25, after page 1 returns 10 orders, 10 < 25 sets the footer
                    // to GONE so more can load. Once the appended list reaches 25, it is set to
                    // THE_END.
                    if (moviePageIndex == 1){
                        movieTotalCount = data.getTotalCount();
                        movieOrders = data.getOrders();
                        movieAdapter = new OrderListAdapter(movieOrders, EarlierOrderListActivity.this, false);
                        movieTicketList.setIAdapter(movieAdapter);
                    } else {
                        // An empty-list response still refreshes the adapter, so the list stays as
                        // it was.
                        if (movieOrders != null && data.getOrders() != null){
                            movieOrders.addAll(data.getOrders());
                        }
                        movieAdapter.setOrders(movieOrders);
                        movieAdapter.notifyDataSetChanged();
                    }
                    // If page 1 came back with no list, movieOrders is null, the footer is left
                    // alone, and the next switch to this tab fetches page 1 again.
                    if (movieOrders != null){
                        if (movieOrders.size() < movieTotalCount) {
                            movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        } else {
                            movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }
                } else if (orderType == 2){
                    // The e-ticket branch mirrors the movie one, except its adapter is built with
                    // true where the movie adapter gets false.
                    if (eticketPageIndex == 1){
                        eticketTotalCount = data.getTotalCount();
                        eticketOrders = data.getOrders();
                        eticketAdapter = new OrderListAdapter(eticketOrders, EarlierOrderListActivity.this, true);
                        eticketList.setIAdapter(eticketAdapter);
                    } else {
                        if (eticketOrders != null && data.getOrders() != null){
                            eticketOrders.addAll(data.getOrders());
                        }
                        eticketAdapter.setOrders(eticketOrders);
                        eticketAdapter.notifyDataSetChanged();
                    }
                    if (eticketOrders != null){
                        if (eticketOrders.size() < eticketTotalCount) {
                            eticketLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        } else {
                            eticketLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.hideLoading();
                // A failed first page keeps the index at 1 and leaves the orders null, so the next
                // switch to that tab retries. Only later pages step the index back.
                if (orderType == 1 && moviePageIndex > 1) {
                    moviePageIndex --;
                    movieLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                } else if (orderType == 2 && eticketPageIndex > 1) {
                    eticketPageIndex --;
                    eticketLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                }
                // The toast shows the exception's localized message for any failure, first page or
                // not.
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        };
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void loadData() {
        // The first movie page is fetched with orderType at its initial 1. Unlike a tab switch, no
        // loading indicator is shown here.
        loadOrders(moviePageIndex);
    }

    @Override
    protected void onFinish() {

    }


    /**
     * Builds the page request for whichever type orderType holds at call time. A response can
     * arrive after the user has switched tabs, so the wrapper below swaps the type around the
     * shared handler.
     */
    private void loadOrders(int pageIndex) {
        Map<String, String> params = new HashMap<>(2);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("orderType", String.valueOf(orderType));
        // Captured now because orderType may change before the response arrives.
        final int requestType = orderType;
        HttpUtils.request(ApiUrls.USER_ORDER_LIST, params, UserOrderBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                // The visible tab's type is saved, the request's type is set so the shared handler
                // updates the list that asked, and the finally block restores the saved type even
                // if the handler throws. Without the restore, a late response would leave
                // orderType pointing at the hidden tab.
                int shownType = orderType;
                orderType = requestType;
                try {
                    orderCallback.onSuccess(response);
                } finally {
                    orderType = shownType;
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failure uses the same swap, so the index is stepped back on the requesting list.
                int shownType = orderType;
                orderType = requestType;
                try {
                    orderCallback.onFail(e);
                } finally {
                    orderType = shownType;
                }
            }
        });
    }
}
