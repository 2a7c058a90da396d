package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.MovieCommentAdapter;
import com.dravenix.beans.MovieHotLongCommentAllBean;
import com.dravenix.beans.MovieHotLongCommentBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  更多影评列表
 */

public class HotLongCommentListActivity extends BaseActivity implements OnLoadMoreListener {
    private static final String URL_COMMENT_DATA = "https://api.example/Movie/HotLongComments.api?";
    private IRecyclerView recyclerView;
    //adapter
    private MovieCommentAdapter adapter;

    private LoadMoreFooterView loadMoreFooter;
    private RequestCallback commentCallback = null;
    //影片id
    private String movieId;
    //影片名称
    private String movieName;
    //分页索引
    private int pageIndex = 1;
    private boolean noMoreData;

    @Override
    protected void addListener() {
        setPageFlag(true);
        commentCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtil.dismissLoadingDialog();
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                MovieHotLongCommentAllBean movieHotLongCommentAllBean = (MovieHotLongCommentAllBean) obj;
                if (movieHotLongCommentAllBean != null && movieHotLongCommentAllBean.getTotalCount() != 0 && movieHotLongCommentAllBean.getComments() != null && movieHotLongCommentAllBean.getComments().size() >= 1) {
                    List<MovieHotLongCommentBean> movieall = movieHotLongCommentAllBean.getComments();
                    adapter.addItems((ArrayList) movieall);
                } else {
                    noMoreData = true;
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                pageIndex--;
            }
        };
    }

    @Override
    protected void initVariables() {
        setPageFlag(true);
        movieId = getIntent().getStringExtra("movie_id");
        movieName = getIntent().getStringExtra("movie_name");
        noMoreData = false;
        pageLabel = "articleList";
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_hotlongcomment_list);
        View view = findViewById(R.id.navigationbar);
        if (movieName != null && movieName.length() > 6) {
            movieName = movieName.substring(0, 6) + "...";
        }
        String title = getResources().getString(R.string.st_long_comment_title);
        new TitleOfNormalView(this, view, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, null);
        recyclerView = (IRecyclerView) findViewById(R.id.hotlongcomments_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setOnLoadMoreListener(this);
        adapter = new MovieCommentAdapter(this);
        recyclerView.setIAdapter(adapter);
        adapter.setOnItemClickListener(new ReviewClickListener());
    }

    private void loadPage(int pageIndex) {
        Map<String, String> paramMap = new HashMap<>(2);
        paramMap.put("movieId", movieId);
        paramMap.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtil.get(URL_COMMENT_DATA, paramMap, MovieHotLongCommentAllBean.class, commentCallback);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {
        LoadingDialogUtil.showLoadingDialog(this);
        loadPage(pageIndex++);
    }

    @Override
    protected void releaseData() {

    }

    @Override
    public void onLoadMore(View view) {
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            if (!noMoreData) {
                loadPage(pageIndex++);
            }
        }
    }

    public class ReviewClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, int pos) {
            Intent intent = new Intent();
            MovieHotLongCommentBean summaryBean = (MovieHotLongCommentBean) adapter.getItem(pos);
            intent.putExtra("reviewid", String.valueOf(summaryBean.getId()));
            intent.putExtra("activity_from", "comment_list");
            startActivity(FindFilmReviewDetailActivity.class, intent);
        }
    }

}
