/*
 * Shows a paged list of a movie's hot long comments. onInitVariable reads the movie id and name
 * from the intent, onInitView builds the title and the list, and onInitEvent builds the one
 * callback that every page request shares. mPageIndex holds the next page to request. Each request
 * post-increments it, a failure decrements it, and an empty page sets fetchAllComments, which
 * stops later load-more requests.
 */
package com.dravenix.mtmoviev2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.dravenix.R;
import com.dravenix.adapterv2.HotLongCommentsList_Adapter;
import com.dravenix.beansv2.V2_MovieHotLongCommentAllBean;
import com.dravenix.beansv2.V2_MovieHotLongCommentBean;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.UIUtil;
import com.dravenix.widgets.RefreshMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片热门评论列表
 */
public class HotLongCommentListActivity extends BaseActivity {

	private RefreshMoreListView actualListView;
	private HotLongCommentsList_Adapter mAdapter;
	private RequestCallback mMovieCommentsCallback = null;
	private String movieId;
	private String movieName;
	/**
	 * The first request asks for page 1 and leaves this at 2, the page that the next load-more
	 * will ask for.
	 */
	private int mPageIndex = 1;
	private boolean fetchAllComments;

	@Override
	protected void onInitEvent() {
		setSwipeBack(true);
		mMovieCommentsCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				UIUtil.dismissLoadingDialog();
				actualListView.onRefreshComplete();
				V2_MovieHotLongCommentAllBean addBean = (V2_MovieHotLongCommentAllBean) result;
				// The end of the list is reached if the bean is null, its total is zero, or its
				// comment list is null or empty.
				if (addBean == null || addBean.getTotalCount() == 0
						|| addBean.getComments() == null
						|| addBean.getComments().size() < 1)
					fetchAllComments = true;
				else {
					List<V2_MovieHotLongCommentBean> comments = addBean
							.getComments();
					// The first visible row is saved before the adapter gets the new list and
					// restored afterwards, so the list keeps its place.
					int index = actualListView.getFirstVisiblePosition();
					mAdapter.setLists((ArrayList<V2_MovieHotLongCommentBean>) comments);
					actualListView.setSelection(index);
				}

			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				actualListView.onRefreshComplete();
				// This undoes the post-increment: if page 2 fails, the index goes from 3 back to
				// 2, and the next load-more asks for page 2 again.
				mPageIndex--;
			}
		};

	}

	@Override
	protected void onInitVariable() {
		setSwipeBack(true);
		movieId = getIntent().getStringExtra("movie_id");
		movieName = getIntent().getStringExtra("movie_name");
		fetchAllComments = false;
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {

		setContentView(R.layout.activity_hotlongcomment_list);
		View navBar = findViewById(R.id.navigationbar);
		// Names longer than six characters are cut, so an eight-character name shows its first six
		// followed by "...".
		if (movieName != null && movieName.length() > 6) {
			movieName = movieName.substring(0, 6) + "...";
		}
		new TitleOfNormalView(this,
				navBar,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				movieName + "-影评", null);

		actualListView = (RefreshMoreListView) findViewById(R.id.hotlongcomments_listview);
		actualListView.setonLoadMoreListener((new PullUpListener()));
		actualListView.setOnItemClickListener(new ListListener());
		mAdapter = new HotLongCommentsList_Adapter(this);
		actualListView.setAdapter(mAdapter);
	}

	private void requestMovieComments(int pageIndex) {
		UIUtil.showLoadingDialog(this);
		RemoteService.getInstance().getMovieHotLongComments_v2(this,
				mMovieCommentsCallback, movieId, pageIndex);
	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onRequestData() {
		// 请求第一页数据
		requestMovieComments(mPageIndex++);

	}

	@Override
	protected void onUnloadData() {

	}

	private class PullUpListener implements
			RefreshMoreListView.OnLoadMoreListener {

		@Override
		public void onLoadMore() {
			// The footer is hidden whether or not a request is sent.
			if (!fetchAllComments)
				requestMovieComments(mPageIndex++);
			actualListView.hideFooterView();
		}
	}

	public class ListListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			Intent intent = new Intent();
			intent.putExtra("index", position);
			intent.putExtra("reviewid", String
					.valueOf(((V2_MovieHotLongCommentBean) mAdapter
							.getItem(position - 1)).getId()));
			// The detail screen receives the clicked position, the review id and the source tag.
			intent.putExtra("activity_from", "comment_list");
			startActivity("2200015", intent);
		}

	}
}
