/*
 * Lists the user's own comments in pages, with pull-to-refresh, load-more and a floating
 * year/month board over the list. Each fetch goes through loadComments. Its wrapper forwards a
 * response to commentCallback only if the response's page still equals the pageIndex field, so a
 * refresh discards replies to older load-more requests. commentCallback rebuilds the adapter for
 * page 1, appends for later pages, and rolls pageIndex back when a later page fails. The scroll
 * listener reads the item at the top of the list to set the board's text, and it pushes the board
 * up as the next section starts.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.CommentAndReplyAdapter;
import com.dravenix.beans.CommentAndReplyBean;
import com.dravenix.beans.CommentAndReplyListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MoveLayout;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAndReplyActivity extends BaseActivity implements com.aspsine.irecyclerview.d,
		com.aspsine.irecyclerview.f {

	private IRecyclerView recyclerView;

	private LoadMoreFooterView loadMoreFooter;

	private LinearLayoutManager layoutManager;

	private CommentAndReplyAdapter adapter;

	private int commentType = 1;

	private int pageIndex = 1;

	private RequestCallback commentCallback;

	/**
	 * Computed once, from a seconds timestamp, when the activity is created; items from this year
	 * show only the month.
	 */
	private int currentYear = DateUtil.getYearByTimeStamp(System.currentTimeMillis() / 1000);

	private List<CommentAndReplyListBean> comments;

	private MoveLayout moveBoard;

	private TextView moveNameView;

	private int moveBoardHeight = 0;

	@Override
	protected void initVariables() {
		pageLabel = "myComment";
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.act_comment_reply);
		View titleView = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				getResources().getString(R.string.str_my_comment), null);

		recyclerView = (IRecyclerView) findViewById(R.id.comment_list);
		layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();

		moveBoard = (MoveLayout) findViewById(R.id.move_board);
		moveNameView = (TextView) moveBoard.findViewById(R.id.move_name);
		moveBoard.setVisibility(View.GONE);
		// Taken from the layout params, not a measured size, and compared in pixels against a
		// child's top while scrolling.
		moveBoardHeight = moveBoard.getLayoutParams().height;
	}

	@Override
	protected void addListener() {
		recyclerView.setOnRefreshListener(this);
		recyclerView.setOnLoadMoreListener(this);
		recyclerView.setOnIScrollListener(new com.aspsine.irecyclerview.c() {

			@Override
			public void a(RecyclerView parent, int offsetX, int offsetY) {
				View footerView = parent.getChildAt(1);
				// The first visible position minus 2 is used as the data index. For example,
				// position 5 reads item 3, and positions 0 or 1 give a negative index, which hides
				// the board.
				int lastIndex = layoutManager.findFirstVisibleItemPosition() - 2;
				// The board keeps its last state once the next index runs past the data, for
				// example with 10 items and lastIndex 9.
				if (adapter == null || (lastIndex + 1) >= adapter.getDataCount()) {
					return;
				}
				if (lastIndex < 0) {
					moveBoard.setVisibility(View.GONE);
				} else {
					CommentAndReplyListBean data = (CommentAndReplyListBean) adapter.getItem(lastIndex);
					int year = DateUtil.getYearByTimeStamp(data.getTime());
					int month = DateUtil.getMonthByTimeStamp(data.getTime());
					moveBoard.setVisibility(View.VISIBLE);
					// push the floating month board up when the next item starts a new section
					if (moveBoardHeight >= footerView.getTop()) {
						if (adapter.isSectionStart(lastIndex + 1)) {
							// Example: with a board height of 40 and the second child's top at 25,
							// this calls move(-15), sliding the board up by the overlap.
							moveBoard.move(footerView.getTop() - moveBoardHeight);
						} else {
							moveBoard.move(0);
						}
					} else {
						moveBoard.move(0);
					}
					if (currentYear == year) {
						moveNameView.setText(
								String.format(getResources().getString(R.string.my_comment_and_reply_month), month));
					} else {
						moveNameView.setText(String.format(getResources().getString(R.string.my_comment_and_reply_year),
								year, month));
					}
				}
			}
		});
		recyclerView.setOnIRefreshListener(new com.aspsine.irecyclerview.b() {

			@Override
			public void a() {
				// A refresh pull hides the board until scrolling sets it again.
				moveBoard.setVisibility(View.GONE);
			}
		});

		commentCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				final CommentAndReplyBean bean = (CommentAndReplyBean) obj;
				LoadingDialogUtil.dismissLoading();
				loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
				recyclerView.setRefreshing(false);
				// Page 1 replaces the list and creates a new adapter, which also covers a refresh
				// after later pages were loaded; other pages append to comments and notify the
				// existing adapter.
				if (pageIndex == 1) {
					comments = bean.getUserCommtentList();
					adapter = new CommentAndReplyAdapter(CommentAndReplyActivity.this, comments);
					recyclerView.setIAdapter(adapter);
				} else {
					comments.addAll(bean.getUserCommtentList());
					adapter.notifyDataSetChanged();
				}
				// getCount is compared as a number of pages. With a count of 3, the footer shows
				// the end once page 3 has loaded.
				if (pageIndex >= bean.getCount()) {
					loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
				}
			}

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismissLoading();
				recyclerView.setRefreshing(false);
				// Rolling back a failed later page lets the next load-more ask for the same page
				// again; a failed page 1 only stops the refresh spinner.
				if (pageIndex > 1) {
					pageIndex--;
					loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
				}
			}
		};
	}

	@Override
	protected void loadData() {
		// Only this first load shows the loading dialog; refresh and load-more rely on the list's
		// own indicators.
		LoadingDialogUtil.showLoading(this);
		loadComments(pageIndex);
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void resumeData() {
	}

	private void loadComments(int pageIndex) {
		Map<String, String> params = new HashMap<String, String>(2);
		params.put("type", String.valueOf(commentType));
		params.put("pageIndex", String.valueOf(pageIndex));
		// Captures the page this request is for, because the field may change before the reply
		// arrives.
		final int requestedPage = pageIndex;
		HttpRequestUtil.request("https://api.cinema-app.example/User/UserComments.api?", params, CommentAndReplyBean.class, new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				// Example: load-more asks for page 3, then a refresh sets pageIndex to 1; the page
				// 3 reply no longer matches and is dropped.
				if (requestedPage == CommentAndReplyActivity.this.pageIndex) {
					commentCallback.onSuccess(obj);
				}
			}

			@Override
			public void onFail(Exception e) {
				if (requestedPage == CommentAndReplyActivity.this.pageIndex) {
					commentCallback.onFail(e);
				}
			}
		});
	}

	@Override
	public void onLoadMore(View loadMoreView) {
		if (loadMoreFooter.canLoadMore()) {
			loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
			// pageIndex is raised before the request, so the wrapper in loadComments matches the
			// reply against the new page.
			pageIndex++;
			loadComments(pageIndex);
		}
	}

	/** The frame base's protected onRefresh would hide the listener's; the pull hands on to a(). */
	@Override
	public void onRefresh() {
		a();
	}

	@Override
	public void a() {
		// Resetting to 1 before the request lets the page-1 branch in commentCallback rebuild the
		// list, and it makes replies to any older page mismatch.
		pageIndex = 1;
		loadComments(pageIndex);
	}

}
