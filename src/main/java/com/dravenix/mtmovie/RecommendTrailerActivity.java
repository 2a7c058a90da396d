/*
 * Shows a trailer list that is fetched whole, with no paging, from RemoteService. onRequestData
 * makes the first fetch and pull-down makes later ones, and both deliver to one callback that
 * replaces the adapter each time. A tap on a row with a playable url opens the player screen, and
 * a tap on a row without one shows a toast.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dravenix.R;
import com.dravenix.adapter.TrailerAdapter;
import com.dravenix.beans.TrailerMainBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.UIUtil;

public class RecommendTrailerActivity extends RecommendBaseActivity
		implements RecommendIntereface {
	View view;
	BaseActivity context;
	private TrailerAdapter trailerAdapter;
	private RequestCallback trailerCallback;
	public PullToRefreshListView refreshListView;
	/**
	 * Stays true until the first successful response; until then onRequestData fetches and a
	 * failure shows the failed-load layout.
	 */
	private boolean isLoadData = true;

	private TrailerMainBean trailerMainBean;

	/**
	 * The layout is inflated here, before onInitView, because onInitView only looks up the list
	 * inside it.
	 */
	public RecommendTrailerActivity(BaseActivity context) {
		view = context.getLayoutInflater().inflate(R.layout.act_recommand_trailer, null);
		this.context = context;
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	@Override
	public void onInitVariable() {
	}

	@Override
	public void onInitView() {
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.trailer_grid);
		// Only pull-from-start is enabled, so refreshing happens by pulling down and the pull-up
		// handler is left empty.
		refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	@Override
	public void onInitEvent() {
		trailerCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
			    // Each success builds a new adapter over the response, so a pull-down rebuilds the
			    // whole list rather than appending to it.
			    isLoadData = false;
				UIUtil.dismissLoadingDialog();
				refreshListView.onRefreshComplete();
				trailerMainBean = (TrailerMainBean) result;
				trailerAdapter = new TrailerAdapter(
						trailerMainBean.getTrailers(), context);
				refreshListView.setAdapter(trailerAdapter);
			}

			@Override
			public void onFail(Exception e) {
			    UIUtil.dismissLoadingDialog();
			    refreshListView.onRefreshComplete();
			    if(isLoadData){
                    UIUtil.showLoadingFailedLayout(view, RecommendTrailerActivity.this);
			    }
			}
		};
		refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
			    // Positions 0 and 1 are the two header rows, so position 3 maps to trailer index
			    // 1; a trailer whose url is null or empty shows a toast instead of opening screen
			    // 200009.
			    if(position >= 2) {
				    if (trailerMainBean.getTrailers().get(position - 2)//刷新加了2个头文件
				            .getUrl() == null
				            || trailerMainBean.getTrailers().get(position - 2)
				                    .getUrl().length() <= 0) {
				        Toast.makeText(context, "该视频暂不支持播放", Toast.LENGTH_SHORT).show();
				    } else {
                        Intent intent = new Intent();                  
                        intent.putExtra("movie_id", trailerMainBean.getTrailers().get(position - 2).getId() + "");
                        intent.putExtra("movie_trailer", trailerMainBean.getTrailers().get(position - 2).getUrl()); 
                        context.startActivity("200009",intent);
                    }
			    }
			}
		});
		// 设置下拉刷新
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				RemoteService.getInstance().getRecommendTrailer(context, trailerCallback);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
	}

	@Override
	public void onLoadData() {
	}

	@Override
	public void onUnloadData() {
	}

	@Override
	public void onRequestData() {
	    // After the first success this does nothing, so switching back to this view does not fetch
	    // again.
	    if(isLoadData){
	        UIUtil.showLoadingDialog(context);
	        RemoteService.getInstance().getRecommendTrailer(context, trailerCallback);
	    }
	}

	@Override
	public View getView() {
		return view;
	}
}
