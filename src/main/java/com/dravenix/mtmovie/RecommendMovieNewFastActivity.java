/*
 * Shows a paged list of movie news inside a host activity. The constructor inflates the layout,
 * finds the views and then attaches listeners. onRequestData fetches the first page through
 * RemoteService into one shared callback. The footer and header buttons move pageIndex forward or
 * back and reuse that callback, which replaces the adapter with just the returned page instead of
 * appending to it. pageIndex is state shared by all handlers: clicks change it before each
 * request, onSuccess reads it to pick first-page or later-page handling and to build range labels,
 * and onFail undoes a forward step.
 */
package com.dravenix.mtmovie;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.dravenix.R;
import com.dravenix.adapter.MovieNewAdapter;
import com.dravenix.beans.MovieNewMainBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.MtimeUtils;
import com.dravenix.mtmovie.mall.MyListView;

/**
 * 快速看新闻
 */
public class RecommendMovieNewFastActivity extends RecommendBaseActivity
		implements RecommendIntereface {
	private int pageIndex = 1;
	private MovieNewMainBean movieNewMainBean;
	private MovieNewAdapter movieNewAdapter;
	public MyListView refreshListView;
	private ScrollView scrollView;
	private ImageView refershBtn;
	private RequestCallback moiveNewCallback;
	BaseActivity context;
	/**
	 * Stays true until the first page arrives, so onRequestData fetches only until page one has
	 * loaded once.
	 */
	private boolean isLoadData = true;
	private final ProgressDialog dlg;
	private View mHeadView = null;
	private View mFooterView;

	private TextView headMore = null;
	private ProgressBar headProgressBar = null;
	private TextView headLoading = null;

	private TextView footMore;
	private ProgressBar footProgressBar;
	private TextView footLoading;

	/**
	 * Records whether the header button is shown; it is cleared on page one and set on the first
	 * later page.
	 */
	private boolean ishasHeadView = false;
	/**
	 * Set when a page comes back shorter than 20 items or empty, and reset at the start of each
	 * success.
	 */
	private boolean isListEnd = false;

	public RecommendMovieNewFastActivity(BaseActivity context,
			ProgressDialog dlg, View titleImg) {
		this.context = context;
		this.dlg = dlg;
		view = context.getLayoutInflater().inflate(
				R.layout.act_recommend_fastnews, null);
		// The order matters: views must be found before onInitEvent attaches listeners and creates
		// the callback.
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	View view;

	@Override
	public void onInitVariable() {

	}

	@Override
	public void onInitView() {
		scrollView = (ScrollView) view.findViewById(R.id.news_scroll);
		refreshListView = (MyListView) view.findViewById(R.id.movienew_List);
		mFooterView = view.findViewById(R.id.foot_view);
		footMore = (TextView) mFooterView.findViewById(R.id.tv_more);
		footProgressBar = (ProgressBar) mFooterView
				.findViewById(R.id.footview_progressbar);
		footLoading = (TextView) mFooterView.findViewById(R.id.tv);

		mHeadView = view.findViewById(R.id.head_view);
		headMore = (TextView) mHeadView.findViewById(R.id.tv_more);
		headProgressBar = (ProgressBar) mHeadView
				.findViewById(R.id.footview_progressbar);
		headLoading = (TextView) mHeadView.findViewById(R.id.tv);

		refershBtn = (ImageView) view.findViewById(R.id.btn_refresh);
		refershBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Resetting to page 1 makes onSuccess take the first-page branch. The recommend
				// home data is reloaded alongside the news list.
				pageIndex = 1;
				dlg.show();
				RemoteService.getInstance().getRecommendHome(context,
						FindActivity.homeCallbackOf(context));
				RemoteService.getInstance().getRecommendMovieNew(context,
						moiveNewCallback, String.valueOf(pageIndex));
			}
		});
	}

	@Override
	public void onInitEvent() {

		setfootClick();
		setHeadClick();

		moiveNewCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				// The jump back to the top is posted so it runs after the list has laid out its
				// new adapter.
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						scrollView.scrollTo(0, 0);
					}
				});
				mFooterView.setVisibility(View.VISIBLE);
				dlg.dismiss();
				footMore.setVisibility(View.VISIBLE);
				footLoading.setVisibility(View.GONE);
				footProgressBar.setVisibility(View.GONE);
				if (isListEnd == true) {
					isListEnd = false;
				}
				MovieNewMainBean mainBean = (MovieNewMainBean) result;

				// On the first page there is nothing earlier to show, so the header is hidden and
				// isLoadData is cleared.
				if (pageIndex == 1) {
					// 第一页
					if (ishasHeadView == true) {
						ishasHeadView = false;
					}
					mHeadView.setVisibility(View.GONE);
					isLoadData = false;
					movieNewMainBean = mainBean;
					movieNewAdapter = new MovieNewAdapter(
							movieNewMainBean.getNewsList(), context);
					refreshListView.setAdapter(movieNewAdapter);
				} else {
					// 点击加载之后的处理
					headMore.setVisibility(View.VISIBLE);
					headLoading.setVisibility(View.GONE);
					headProgressBar.setVisibility(View.GONE);
					movieNewMainBean = mainBean;
					if (movieNewMainBean.getNewsList() != null
							&& movieNewMainBean.getNewsList().size() > 0) {
						movieNewAdapter = new MovieNewAdapter(
								movieNewMainBean.getNewsList(), context);
						refreshListView.setAdapter(movieNewAdapter);

						// A page with fewer than 20 items is taken as the last one, so the footer
						// is hidden.
						if (movieNewMainBean.getNewsList().size() < 20) {
							mFooterView.setVisibility(View.GONE);
							isListEnd = true;
						}
					} else {
						isListEnd = true;
						mFooterView.setVisibility(View.GONE);
					}
					// Paging forward stops at page 10 by hiding the footer.
					if (pageIndex == 10) {
						mFooterView.setVisibility(View.GONE);
					}
					if (!ishasHeadView) {
						ishasHeadView = true;
						mHeadView.setVisibility(View.VISIBLE);
					}
				}
				// The labels name the next and previous 20-item ranges. For example, after page 2
				// loads, the footer reads 41-60 (2*20+1 to 3*20) and the header reads 1-20.
				footMore.setText("点击查看第" + (pageIndex * 20 + 1) + "-"
						+ ((pageIndex + 1) * 20) + "篇新闻");
				headMore.setText("点击查看第"
						+ ((pageIndex - 2) * 20 + 1)+ "-"
						+ ((pageIndex - 1) * 20) + "篇新闻");
			}

			@Override
			public void onFail(Exception e) {
				dlg.dismiss();
				// A visible footer spinner means the failed request came from a footer click, so
				// the page step is undone and the footer button is restored.
				if (footLoading.getVisibility() == View.VISIBLE && pageIndex > 1) {
					pageIndex = pageIndex - 1;
					footMore.setVisibility(View.VISIBLE);
					footLoading.setVisibility(View.GONE);
					footProgressBar.setVisibility(View.GONE);
				}
			}
		};
		refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The clicked position is shifted down by one before indexing the current page's
				// list. The id is recorded as seen before the screen is chosen from the item type.
				String id = String.valueOf(movieNewMainBean.getNewsList()
						.get(arg2 - 1).getId());
				int type = movieNewMainBean.getNewsList().get(arg2 - 1)
						.getType();
				MtimeUtils.addSeenrecommendId(id, "seen_type_movie");
				Intent intent = new Intent();
				intent.putExtra("news_id", id);
				if (type == 1) {
					context.startActivity("400012", intent);
				} else {
					context.startActivity("400008", intent);
				}
			}
		});
	}

	@Override
	public void onLoadData() {

		// Restyles and redraws the rows already loaded without fetching again; before the first
		// success there is no adapter, so nothing happens.
		if (movieNewAdapter != null) {
			movieNewAdapter.changeColorBg();
			movieNewAdapter.notifyDataSetChanged();
		}
	}

	private void setfootClick() {
		footMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				footMore.setVisibility(View.GONE);
				footLoading.setVisibility(View.VISIBLE);
				footProgressBar.setVisibility(View.VISIBLE);
				// The index is advanced before the request so onSuccess sees the new page number.
				pageIndex = pageIndex + 1;

				RemoteService.getInstance().getRecommendMovieNew(context,
						moiveNewCallback, String.valueOf(pageIndex));
			}
		});
	}

	private void setHeadClick() {
		headMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				headMore.setVisibility(View.GONE);
				headLoading.setVisibility(View.VISIBLE);
				headProgressBar.setVisibility(View.VISIBLE);
				// At page 1 no request is sent.
				if (pageIndex > 1) {
					pageIndex = pageIndex - 1;
					RemoteService.getInstance().getRecommendMovieNew(context,
							moiveNewCallback, String.valueOf(pageIndex));
				}
			}
		});
	}

	@Override
	public void onUnloadData() {

	}

	@Override
	public void onRequestData() {
		if (isLoadData) {
			dlg.show();
			RemoteService.getInstance().getRecommendMovieNew(context,
					moiveNewCallback, String.valueOf(pageIndex));
		}
	}

	@Override
	public View getView() {
		return view;
	}
}
