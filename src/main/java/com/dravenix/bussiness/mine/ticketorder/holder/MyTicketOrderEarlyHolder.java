/*
 * Shows orders in two switchable views: a tab strip with a pager whose pages come from
 * MyTicketOrderSubPagerAdapter, and a paged order list backed by one accumulating list. onCreate
 * inflates the layout, binds the views and registers this holder as the tab view provider; o then
 * wires the pager, the load-more control and the list adapter, so o must run before F or
 * removeItem can reach the adapter. Pulling up on the list sends LOAD_MORE_REQUEST through b, each
 * later F appends l's orders, and endLoadMore or showNoMoreData closes the pending load. Clicks on
 * the two labels flip movieTicketSelected and swap which view is visible.
 */
package com.dravenix.bussiness.mine.ticketorder.holder;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderSubPagerAdapter;
import com.dravenix.bussiness.mine.ticketorder.adapter.MyTicketOrderAdapter;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 历史订单
 * <p>
 *
 */

public class MyTicketOrderEarlyHolder extends g<MyTicketOrderBean> implements SmartTabLayout.TabProvider, OnLoadMoreListener {

    /**
     * Request code handed to b from onLoadMore; it has the same value, 101, as
     * MyTicketOrderMtimeHolder.LOAD_MORE_REQUEST.
     */
    public static final int LOAD_MORE_REQUEST = 101;

    @BindView(R.id.act_my_ticket_order_tablayout)
    SmartTabLayout mTabLayout;

    @BindView(R.id.act_my_ticket_order_viewpager)
    ViewPager mViewPager;

    /**
     * onViewClicked always sets this list's visibility opposite to the tab strip and pager.
     */
    @BindView(R.id.act_my_ticket_order_early_electronic_recycler_view)
    public IRecyclerView mRecyclerView;

    @BindView(R.id.layout_my_ticket_order_movie_ticket_tv)
    TextView mMovieTicketTv;

    @BindView(R.id.layout_my_ticket_order_electronic_ticket_tv)
    TextView mElectronicTicketTv;

    @BindView(R.id.fragment_my_ticket_order_electronic_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy; it stays null if onCreate
     * never ran.
     */
    private Unbinder unbinder;
    private FragmentPagerAdapter pagerAdapter;
    private MyTicketOrderAdapter adapter;
    /**
     * Grows with every F call and is handed to the adapter through setDatas, so removeItem's index
     * refers to both this list and the rows on screen.
     */
    private List<MyTicketOrderBean.OrdersBean> orders = new ArrayList<>();

    /**
     * Lets onViewClicked ignore a click on the label that is already active.
     */
    private boolean movieTicketSelected = true;

    private MyTicketOrderAdapter.OrderActionListener listener;
    private FragmentManager fragmentManager;

    /**
     * Both arguments are only used later in o: the listener goes to the list adapter and the
     * fragment manager to the sub pager adapter.
     */
    public MyTicketOrderEarlyHolder(Context context, MyTicketOrderAdapter.OrderActionListener listener, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    @Override
    public void F() {
        // Appends rather than replaces: a first page of 10 orders followed by a second page of 10
        // leaves 20 in orders. If l or its order list is null, nothing is added and the adapter is
        // only refreshed.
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

    /**
     * Ends the current load-more animation but leaves loading enabled; the null check covers calls
     * after unbind has cleared the view.
     */
    public void endLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Ends the current load and marks the list as having no further data, so the refresh layout
     * stops offering load more.
     */
    public void showNoMoreData() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Called once per pager page; positions 0 and 1 get fixed titles, and any other position keeps
     * the text from the inflated layout.
     */
    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        View tabItemView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_act_my_ticket_order_tab,
                container, false);

        TextView tv = (TextView) tabItemView.findViewById(R.id.act_my_ticket_order_tab_title_tv);
        if (position == 0) {
            tv.setText("\u65f6\u5149\u7f51\u8ba2\u5355");
        }

        if (position == 1) {
            tv.setText("\u5f71\u9662\u76f4\u9500\u8ba2\u5355");
        }

        return tabItemView;
    }

    /**
     * Needs the bound recycler view, so call it only between onCreate and onDestroy.
     */
    public void setRefreshing(boolean refreshing) {
        mRecyclerView.setRefreshing(refreshing);
    }

    @Override
    public void o() {
        super.o();
        // The pager must have its adapter before setViewPager, because the tab strip builds one
        // tab per page through createTabView when the pager is attached.
        pagerAdapter = new MyTicketOrderSubPagerAdapter(fragmentManager);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        // Only pull-up load more is active; each pull-up reaches onLoadMore.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(B());
        mRecyclerView.setLayoutManager(layoutManager);

        // Passes true where MyTicketOrderMtimeHolder builds the same adapter with false.
        adapter = new MyTicketOrderAdapter(a, listener, true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        // The layout is set through k before ButterKnife binds against d_3, and the custom tab
        // provider is registered before o attaches the pager.
        k(R.layout.act_my_ticket_order_early);
        unbinder = ButterKnife.bind(this, d_3);
        mTabLayout.setCustomTabView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreate never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Back calls finish; each label switches the screen between the pager view and the order list.
     */
    @OnClick({R.id.back, R.id.layout_my_ticket_order_movie_ticket_tv, R.id.layout_my_ticket_order_electronic_ticket_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.layout_my_ticket_order_movie_ticket_tv:
                // Returning early here keeps repeated taps from restyling the labels or toggling
                // visibility again.
                if (movieTicketSelected) {
                    return;
                }

                movieTicketSelected = true;

                // The active label gets the switch background and the color_1D2736 text colour;
                // the other loses its background (resource 0) and takes color_8798AF.
                mMovieTicketTv.setBackgroundResource(R.drawable.bg_common_switch_item_shape);
                mElectronicTicketTv.setBackgroundResource(0);

                mMovieTicketTv.setTextColor(ContextCompat.getColor(a, R.color.color_1D2736));
                mElectronicTicketTv.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));

                // GONE takes the order list out of the layout, so the pager gets its space.
                mTabLayout.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

                break;

            case R.id.layout_my_ticket_order_electronic_ticket_tv:
                if (!movieTicketSelected) {
                    return;
                }

                movieTicketSelected = false;

                mMovieTicketTv.setBackgroundResource(0);
                mMovieTicketTv.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));

                mElectronicTicketTv.setBackgroundResource(R.drawable.bg_common_switch_item_shape);
                mElectronicTicketTv.setTextColor(ContextCompat.getColor(a, R.color.color_1D2736));

                // Mirror of the movie case: the tab strip and pager are removed from the layout
                // and the list is shown.
                mTabLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Removes from the shared orders list and notifies only that row, so the item animator can
     * animate the removal; the position must be a valid index into orders or remove throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        if (null != adapter) {
            orders.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the request code with no extra data; the load-more state stays open until
        // endLoadMore or showNoMoreData is called.
        b(LOAD_MORE_REQUEST, null);
    }
}
