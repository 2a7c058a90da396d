/*
 * Shows a movie's long comments in a recycler list that fetches one page at a time. loadData shows
 * the loading indicator and requests the first page. onLoadMore, driven by the list's footer, asks
 * for the next page until a reply comes back empty. Both go through loadPage with the shared
 * commentCallback, which appends items to the adapter or marks the end. initCallback must set up
 * the callback, and initView the footer and adapter, before loadData runs. Tapping an item opens
 * that review's detail screen.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.adapter.HotLongCommentAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotLongCommentAllBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotLongCommentBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影评列表
 */
public class HotLongCommentListActivity extends BaseActivity implements OnLoadMoreListener {

    public static final String EXTRA_MOVIE_ID = "movie_id";
    public static final String EXTRA_MOVIE_NAME = "movie_name";
    private String movieId;
    private String movieName;
    /**
     * Set once a reply comes back empty; from then on load-more sends no further requests.
     */
    private boolean isEnd;

    private IRecyclerView recyclerView;
    private LoadMoreFooterView footerView;
    private HotLongCommentAdapter adapter;

    private HttpCallback commentCallback = null;
    /**
     * The number of the next page to request. It starts at 1 and is incremented as each request is
     * sent, before its result is known, and stepped back when that request fails.
     */
    private int pageIndex = 1;

    @Override
    protected void initCallback() {
        setPageFlag(true);
        commentCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                LoadingUtils.dismissLoading();
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
                MovieHotLongCommentAllBean bean = (MovieHotLongCommentAllBean) obj;
                // A null bean, a zero total count, or a null or empty comment list all count as
                // the end of the list.
                if (bean == null || bean.getTotalCount() == 0 || bean.getComments() == null || bean.getComments().size() < 1) {
                    isEnd = true;
                    footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                } else {
                    List<MovieHotLongCommentBean> comments = bean.getComments();

                    // New items are appended, so pages show in the order their replies arrive.
                    adapter.addItems((ArrayList) comments);
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
                // For example, page 3 fails while pageIndex is already 4; it drops back to 3, so
                // the next load-more asks for page 3 again.
                pageIndex--;
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        };
    }

    @Override
    protected void readIntent() {
        setPageFlag(true);
        movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);
        movieName = getIntent().getStringExtra(EXTRA_MOVIE_NAME);
        isEnd = false;
        pageLabel = "articleList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotlongcomment_list);
        View rootView = findViewById(R.id.navigationbar);
        // Names longer than six characters keep their first six plus "..."; an eight-character
        // name loses its last two.
        if (movieName != null && movieName.length() > 6) {
            movieName = movieName.substring(0, 6) + "...";
        }

        String title = getResources().getString(R.string.st_long_comment_title);
        TitleOfNormalView titleView = new TitleOfNormalView(this, rootView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, null);
        recyclerView = (IRecyclerView) findViewById(R.id.hotlongcomments_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setOnLoadMoreListener(this);

        adapter = new HotLongCommentAdapter(this);
        recyclerView.setIAdapter(adapter);

        adapter.setOnItemClickListener(new ReviewItemClickListener());
    }

    /**
     * Sends the movie id and the given page number; the reply arrives through commentCallback.
     */
    private void loadPage(int pageIndex) {
        final Map<String, String> params = new HashMap<>(2);
        params.put("movieId", movieId);
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpUtils.request(ApiUrls.HOT_LONG_COMMENTS,
                params, MovieHotLongCommentAllBean.class,
                commentCallback);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        LoadingUtils.showLoading(this);
        // Post-increment: sends page 1 and leaves pageIndex at 2 for the first load-more.
        loadPage(pageIndex++);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Acts only when the footer reports it can load more.
        if (footerView.canLoadMore()) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            if(!isEnd){
                loadPage(pageIndex++);
            }
        }
    }

    public static void start(final BaseActivity activity, final String jumpTag, final String movie_id, final String movie_name) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MOVIE_ID, movie_id);
        intent.putExtra(EXTRA_MOVIE_NAME, movie_name);
        putJumpTag(activity,jumpTag,intent);
        // The intent carries only the extras; launchActivity receives the target class separately.
        activity.launchActivity(HotLongCommentListActivity.class,intent);
    }

    public class ReviewItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View itemView, int position) {
            Intent intent = new Intent();
            MovieHotLongCommentBean post = adapter
                    .getItem(position);
            // The id and source are put into an intent and read straight back. The detail screen
            // thus gets the review id as a string, the item position and "comment_list" as the
            // source.
            intent.putExtra("reviewid", String.valueOf(post.getId()));
            intent.putExtra("activity_from", "comment_list");
            com.dravenix.util.Navigator.startFilmReviewDetail(HotLongCommentListActivity.this, null, position, intent.getStringExtra("reviewid"), intent.getStringExtra("activity_from"));
        }
    }
}
