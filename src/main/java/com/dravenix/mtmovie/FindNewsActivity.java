/*
 * Backs the find screen's news page: a pull-to-refresh list filled page by page from
 * RemoteService.getRecommendMovieNew through moiveNewCallback. The constructor inflates the view,
 * then runs the init steps that find the list and attach the callback and listeners. pageIndex is
 * shared across these paths: page 1 replaces the adapter and clears isLoadData, later pages are
 * appended, pull-down resets the index to 1 and reloads the host's header data, and pull-up moves
 * it forward. onRequestData loads only while isLoadData is set, and each such request is timed and
 * reported to StatService in buckets.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dravenix.R;
import com.dravenix.adapter.FindNewsListAdapter;
import com.dravenix.beans.MovieNewMainBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.UIUtil;

public class FindNewsActivity extends RecommendBaseActivity implements
		RecommendIntereface {
	/**
	 * FindActivity reads this to add its title header to the list.
	 */
	public PullToRefreshListView refreshListView;
	private MovieNewMainBean movieNewMainBean;
	private RequestCallback moiveNewCallback;
	private FindNewsListAdapter newsListAdapter;
	/**
	 * 1-based page number, sent as a string; a failed pull-up rolls it back.
	 */
	private int pageIndex = 1;
	BaseActivity context;
	View view;
	/**
	 * True until page 1 loads; it gates onRequestData and decides whether a failure shows the
	 * loading-failed layout.
	 */
	private boolean isLoadData =true;

	public FindNewsActivity(final BaseActivity context) {
		this.context = context;
		// The view must be inflated before onInitView looks up the list in it, and onInitEvent
		// needs that list to attach its listeners, so these steps run in this order.
		view = context.getLayoutInflater().inflate(R.layout.act_recommend_news,
				null);
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	// 百度报表记录专用变量
	long baiduEvent_StatTime = -1;

	@Override
	public void onInitVariable() {

	}

	@Override
	public void onInitView() {
		refreshListView = (PullToRefreshListView) view
				.findViewById(R.id.movienew_List);
	}

	@Override
	public void onInitEvent() {
		moiveNewCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object t) {
				dismissDialog();
				refreshListView.onRefreshComplete();
				MovieNewMainBean mainbean = (MovieNewMainBean) t;
				// 如果是请求第一页数据
				if (pageIndex == 1) {
					// After the first page loads, onRequestData stops issuing requests and
					// failures no longer show the failure layout.
					isLoadData=false;
					movieNewMainBean = mainbean;
					if ((movieNewMainBean != null)
							&& (movieNewMainBean.getNewsList() != null)) {
						// Each page-1 load builds a new adapter, pull-down refreshes included.
						newsListAdapter = new FindNewsListAdapter(
								movieNewMainBean.getNewsList(), context);
						refreshListView.setAdapter(newsListAdapter);
					}
				} else {
					// A later page is appended only when the new list, the held list and the
					// adapter all exist; otherwise the result is dropped.
					if ((mainbean != null) && (mainbean.getNewsList() != null)
							&& (movieNewMainBean != null)
							&& (movieNewMainBean.getNewsList() != null)
							&& (newsListAdapter != null)) {
						// Adds to the list the adapter was built from, then notifies the adapter
						// to redraw.
						movieNewMainBean.getNewsList().addAll(
								mainbean.getNewsList());
						newsListAdapter.notifyDataSetChanged();
					}
				}
				dismissDialog();
			}

			@Override
			public void onFail(Exception e) {
				dismissDialog();
				refreshListView.onRefreshComplete();
				// Undoes the pull-up increment so the next pull-up asks for the same page again: a
				// failed page 3 leaves pageIndex at 2, and the next pull-up requests 3.
				if (pageIndex > 1) {
					pageIndex--;
				}
				if(isLoadData){
					UIUtil.showLoadingFailedLayout(view, FindNewsActivity.this);
				}
			}
		};

		refreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {

						// A pull-down restarts from page 1 and also reloads the header data of the
						// find screen hosting the page.
						pageIndex = 1;
						
						// 下拉刷新时候首页信息重新加载
						RemoteService.getInstance().getRecommendHome(
								context,
								FindActivity.homeCallbackOf(context));
						
						RemoteService.getInstance().getRecommendMovieNew(
								context,
								moiveNewCallback, String.valueOf(pageIndex));
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Incremented before the request; onFail rolls it back.
						pageIndex++;
						RemoteService.getInstance().getRecommendMovieNew(
								context,
								moiveNewCallback, String.valueOf(pageIndex));

					}
				});
		refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// 列表前有两个头部视图
				String mId = String.valueOf(movieNewMainBean.getNewsList()
						.get(position - 2).getId());
				// With the two-header offset, position 2 reads item 0, and its type picks the
				// screen key the same way FindActivity's news header click does.
				int type = movieNewMainBean.getNewsList().get(position - 2)
						.getType();
				// The id is recorded as seen before the detail screen opens.
				MtimeUtils.addSeenrecommendId(mId, "seen_type_movie");
				Intent intent = new Intent();
				intent.putExtra("news_id", mId);
				if (type == 1)
					context.startActivity("400012", intent);
				else
					context.startActivity("400008", intent);
			}
		});
	}

	@Override
	public void onLoadData() {
		// Only re-styles the rows already loaded and sends no request; fetching is left to
		// onRequestData.
		if (newsListAdapter != null){
			newsListAdapter.changeColorBg();
			newsListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onUnloadData() {

	}

	@Override
	public void onRequestData() {
		// 如果没缓存就去请求
		if (isLoadData) {
			// Timing starts here; dismissDialog reports the elapsed bucket when the callback
			// returns.
			UIUtil.showLoadingDialog(context);
			StatService.onEvent(context, "10009",
					Utils.getNetworkType(context), 1);
			baiduEvent_StatTime = System.currentTimeMillis();
			RemoteService.getInstance().getRecommendMovieNew(context,
					moiveNewCallback, String.valueOf(pageIndex));
		}
	}

	@Override
	public View getView() {
		return view;
	}

	private void dismissDialog() {
		UIUtil.dismissLoadingDialog();
		// Reports once per timed request and then resets to -1, so the second call in onSuccess
		// and the callbacks of untimed pull refreshes report nothing.
		if (baiduEvent_StatTime != -1) {
			StatService.onEventDuration(context, getEventId(),
					getEventTime((System.currentTimeMillis() - baiduEvent_StatTime)), 3000);
			baiduEvent_StatTime = -1;
		}
	}
	
	private String getEventId() {
		// Chooses between two event ids by whether the network type equals "wifi".
		return Utils.getNetworkType(context).equals("wifi") ? "10008" : "10007";
	}
	
	private String getEventTime(long time) {
		// Converts to whole seconds by truncation: 2500 ms becomes 2 and maps to "2-3", 999 ms
		// maps to "<1s", and 7000 ms or more maps to ">7s".
		time = time / 1000;
		return time < 1 ? "<1s" : (time < 2 ? "1-2" : (time < 3 ? "2-3" : (time < 4 ? "3-4" : 
			(time < 5 ? "4-5" : (time < 6 ? "5-6" : (time < 7 ? "6-7" : ">7s"))))));
	}
}
