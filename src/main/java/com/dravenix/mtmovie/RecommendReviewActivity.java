/*
 * Builds the recommended-review page as a view object owned by a BaseActivity, not as an Activity
 * itself. The constructor inflates the layout and runs the three init steps, and the caller then
 * uses onRequestData, onLoadData and getView. Both the first load and pull-down refresh feed one
 * shared callback. That callback drops the entry matching homeReviewId and rebinds the list, and
 * tapping a row opens that review.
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
import com.dravenix.adapter.ReviewAdapter;
import com.dravenix.beans.ReviewBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.UIUtil;

import java.util.ArrayList;

/**
 * 推荐影评列表页。
 */
public class RecommendReviewActivity extends RecommendBaseActivity implements RecommendIntereface {
	public PullToRefreshListView refreshListView;
	ReviewAdapter reviewAdapter; //影评adapter
	private ArrayList<ReviewBean> reviewBeans;//影评list

	private RequestCallback reviewCallback;
	private AdapterView.OnItemClickListener listener;

	/**
	 * Id of a review to leave out of the list; the default 0 applies until setHomeReviewId is
	 * called.
	 */
	private int homeReviewId;
	/**
	 * Stays true until the first successful load; it gates onRequestData and whether a failure
	 * shows the failed-loading layout.
	 */
	private boolean isLoadData = true;

	View view;
	BaseActivity context;

	public int getHomeReviewId() {
		return homeReviewId;
	}

	public void setHomeReviewId(int homeReviewId) {
		this.homeReviewId = homeReviewId;
	}

	public RecommendReviewActivity(BaseActivity context) {
		// The view must be inflated before onInitView, which looks up the list inside it.
		view = context.getLayoutInflater().inflate(R.layout.act_recommand_review, null);
		this.context=context;
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	@Override
	public void onInitVariable() {

	}

	@Override
	public void onInitView() {
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.review_list);
		// Only pull-down refresh is enabled, which matches the empty onPullUpToRefresh below.
		refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	@Override
	public void onInitEvent() {
		reviewCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {

				UIUtil.dismissLoadingDialog();
				refreshListView.onRefreshComplete();
				// After this, onRequestData stops requesting, and later failures show only a
				// toast.
				isLoadData = false;
				reviewBeans = (ArrayList<ReviewBean>) result;

				if (reviewBeans != null) {
					for (int i = 0; i < reviewBeans.size(); i++) {
						// Removes the review matching homeReviewId so it does not appear in the
						// list.
						if (reviewBeans.get(i).getId() == homeReviewId) {
							reviewBeans.remove(i);
						}
					}
					// A new adapter is built on every successful load or refresh.
					reviewAdapter = new ReviewAdapter(reviewBeans, context);
					refreshListView.setAdapter(reviewAdapter);
				} else {
					Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				refreshListView.onRefreshComplete();
				Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
				// Swaps in the failed-loading layout only if nothing has loaded yet, so list
				// contents from an earlier load are kept.
				if (isLoadData) {
					UIUtil.showLoadingFailedLayout(view, RecommendReviewActivity.this);
				}
			}
		};

		listener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,

									View itemView, int position, long id) {
				// Data indices are two lower than the list position, so position 2 maps to
				// reviewBeans index 0; the id is recorded as seen before screen "2200015" opens.
				MtimeUtils.addSeenrecommendId(String.valueOf(reviewBeans.get(position - 2).getId()), "seen_type_review");

				Intent intent = new Intent();
				intent.putExtra("index", position - 2);
				intent.putExtra("reviewid",
						String.valueOf(reviewBeans.get(position - 2).getId()));
				intent.putExtra("activity_from", "find");
				context.startActivity("2200015", intent);

			}
		};

		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// A pull-down also reloads the home data of the find screen hosting the page.
				RemoteService.getInstance().getRecommendHome(context, FindActivity.homeCallbackOf(context));
				// Reuses the shared callback, so a refresh goes through the same filtering and
				// rebinding as the first load.
				RemoteService.getInstance().getRecommendReview(context, reviewCallback);

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {


			}
		});

		refreshListView.setOnItemClickListener(listener);

	}

	@Override
	public void onLoadData() {

		// Null until the first successful load, in which case this does nothing.
		if (reviewAdapter != null) {
			reviewAdapter.changeColorBg();
			reviewAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onUnloadData() {
	}

	@Override
	public void onRequestData() {
		// Requests only until one load has succeeded; after that, new data comes from pull-down
		// refresh.
		if (isLoadData) {
			UIUtil.showLoadingDialog(context);
			RemoteService.getInstance().getRecommendReview(context, reviewCallback);
		}

	}

	@Override
	public View getView() {

		return view;
	}

}
