/*
 * Lists the user's past orders in two paged lists, one for movie orders and one for e-ticket
 * orders, with a title-bar switch between them. orderType tells loadOrders which list to request.
 * Each response is tagged with the type it was requested for, then passed to the shared
 * orderCallback. Page 1 replaces a list's data and adapter, later pages are appended, and the
 * footer compares loaded rows with the server total. A failed later page rolls back its page
 * index. Movie page 1 loads at start, and the e-ticket list loads the first time its tab is shown.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.OrderListAdapter;
import com.dravenix.beans.OrderBean;
import com.dravenix.beans.UserOrderBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.MovieAndCinemaSwitchView;
import com.dravenix.mtmovie.widgets.TitleOfSwitchView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 往期订单
 * */
public class EarlierOrderListActivity extends BaseActivity {

	/**
	 * Built in initData because initView passes it to the title view.
	 */
	private MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener switchListener;
	private IRecyclerView movieOrderList;
	private IRecyclerView eticketOrderList;
	private LoadMoreFooterView movieFooter;
	private LoadMoreFooterView eticketFooter;
	private OrderListAdapter movieAdapter;
	private OrderListAdapter eticketAdapter;
	/**
	 * Page indexes are 1-based and hold the last requested page for each list.
	 */
	private int moviePageIndex = 1;
	private int eticketPageIndex = 1;
	/**
	 * Null until the list's first page arrives; the switch listener uses this to load each tab
	 * only once.
	 */
	private List<OrderBean> movieOrders;
	private List<OrderBean> eticketOrders;
	/**
	 * Taken from the page-1 response only and compared with the loaded row count afterwards.
	 */
	private int movieTotalCount;
	private int eticketTotalCount;
	/**
	 * 1 selects movie orders and 2 selects e-ticket orders. The value is the request parameter,
	 * and each request hands it to the shared callback through responseType.
	 */
	private int orderType = 1;
	/** The orderType of the request whose response the shared callback is handling. */
	private int responseType = 1;
	private RequestCallback orderCallback;

	@Override
	protected void initData() {
		switchListener = new MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener()
		{
			
			@Override
			public void onEvent(boolean isMovie)
			{
				if (isMovie) {
					// Switches that arrive before initView has found both lists are ignored.
					if (movieOrderList != null && eticketOrderList != null) {
						orderType = 1;
						movieOrderList.setVisibility(View.VISIBLE);
						eticketOrderList.setVisibility(View.GONE);

						// Only the first visit to the movie tab triggers a load; later visits just
						// change visibility.
						if (movieOrders == null) {
							LoadingDialogUtil.showLoading(EarlierOrderListActivity.this);
							moviePageIndex = 1;
							loadOrders(moviePageIndex);
						}
					}
				} else {
					if (movieOrderList != null && eticketOrderList != null) {
						orderType = 2;
						movieOrderList.setVisibility(View.GONE);
						eticketOrderList.setVisibility(View.VISIBLE);

						if (eticketOrders == null) {
							LoadingDialogUtil.showLoading(EarlierOrderListActivity.this);
							eticketPageIndex = 1;
							loadOrders(eticketPageIndex);
						}
					}
				}
			}
		};
		pageName = "earlierOrders";
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_earler_order);
		View headerView = findViewById(R.id.navigationbar);
		new TitleOfSwitchView(this,
				headerView, switchListener, null, null, null);
		eticketOrderList = (IRecyclerView) findViewById(R.id.eticket_list);
		eticketOrderList.setLayoutManager(new LinearLayoutManager(this));
		eticketFooter = (LoadMoreFooterView) eticketOrderList
				.getLoadMoreFooterView();

		movieOrderList = (IRecyclerView) findViewById(R.id.movie_ticket_list);
		movieOrderList.setLayoutManager(new LinearLayoutManager(this));
		movieFooter = (LoadMoreFooterView) movieOrderList
				.getLoadMoreFooterView();

	}

	@Override
	protected void addListener() {
		movieOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {

			@Override
			public void onLoadMore(View view) {
				// canLoadMore together with the LOADING status keeps a second scroll from
				// requesting the same page again; the index is advanced before the request.
				if (movieFooter.canLoadMore()) {
					movieFooter.setStatus(LoadMoreFooterView.Status.LOADING);
					moviePageIndex++;
					loadOrders(moviePageIndex);
				}
			}
		});

		eticketOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {

			@Override
			public void onLoadMore(View view) {
				if (eticketFooter.canLoadMore()) {
					eticketFooter.setStatus(LoadMoreFooterView.Status.LOADING);
					eticketPageIndex++;
					loadOrders(eticketPageIndex);
				}
			}
		});

		// Which list to update depends on responseType, which loadOrders sets just before calling
		// this.
		orderCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				UserOrderBean userOrderBean = (UserOrderBean) result;
				LoadingDialogUtil.dismissLoading();
				if (responseType == 1) {
					// The page index, not the response, decides between replacing the list and
					// appending to it.
					if (moviePageIndex == 1) {
						movieTotalCount = userOrderBean.getTotalCount();
						movieOrders = userOrderBean.getOrders();
						movieAdapter = new OrderListAdapter(
								movieOrders, EarlierOrderListActivity.this,
								false);
						movieOrderList.setIAdapter(movieAdapter);
					} else {
						// A page that comes back with no orders leaves the list unchanged but
						// still refreshes the adapter.
						if (movieOrders != null && userOrderBean.getOrders() != null) {
							movieOrders.addAll(userOrderBean.getOrders());
						}
						movieAdapter.setOrders(movieOrders);
						movieAdapter.notifyDataSetChanged();
					}

					if (movieOrders != null) {
						// Example: with a total of 25, 20 loaded rows keep the footer ready for
						// more, and 25 rows show the end.
						if (movieOrders.size() < movieTotalCount) {
							movieFooter.setStatus(LoadMoreFooterView.Status.GONE);
						} else {
							movieFooter.setStatus(LoadMoreFooterView.Status.THE_END);
						}
					}

				} else if (responseType == 2) {
					if (eticketPageIndex == 1) {
						eticketTotalCount = userOrderBean.getTotalCount();
						eticketOrders = userOrderBean.getOrders();
						eticketAdapter = new OrderListAdapter(eticketOrders,
								EarlierOrderListActivity.this, true);
						eticketOrderList.setIAdapter(eticketAdapter);
					} else {
						if (eticketOrders != null && userOrderBean.getOrders() != null) {
							eticketOrders.addAll(userOrderBean.getOrders());
						}
						eticketAdapter.setOrders(eticketOrders);
						eticketAdapter.notifyDataSetChanged();
					}

					if (eticketOrders != null) {
						if (eticketOrders.size() < eticketTotalCount) {
							eticketFooter.setStatus(LoadMoreFooterView.Status.GONE);
						} else {
							eticketFooter.setStatus(LoadMoreFooterView.Status.THE_END);
						}
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismissLoading();
				// Only later pages roll back; for example, a failed page 3 sets the index back to
				// 2 so the next load-more asks for page 3 again.
				if (responseType == 1 && moviePageIndex > 1) {
					moviePageIndex--;
					movieFooter.setStatus(LoadMoreFooterView.Status.GONE);
				} else if (responseType == 2 && eticketPageIndex > 1) {
					eticketPageIndex--;
					eticketFooter.setStatus(LoadMoreFooterView.Status.GONE);
				}
				Toast.makeText(EarlierOrderListActivity.this,
						e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		};
	}

	@Override
	protected void onLoadStart() {

	}

	@Override
	protected void requestData() {
		// Starts with page 1 of movie orders, since orderType starts at 1.
		loadOrders(moviePageIndex);
	}

	@Override
	protected void onLoadEnd() {

	}

	private void loadOrders(int pageIndex) {
		String url = "https://api-m.mtime.cn/Order/UserHistoryOrders.api?";
		Map<String, String> param = new HashMap<String, String>(2);
		param.put("pageIndex", String.valueOf(pageIndex));
		param.put("orderType", String.valueOf(orderType));
		// Captured at request time, so a response that arrives after a tab switch still updates
		// the list that requested it.
		final int requestType = orderType;
		HttpRequestUtil.get(url, param, UserOrderBean.class, new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				responseType = requestType;
				orderCallback.onSuccess(result);
			}

			@Override
			public void onFail(Exception e) {
				responseType = requestType;
				orderCallback.onFail(e);
			}
		});
	}
}
