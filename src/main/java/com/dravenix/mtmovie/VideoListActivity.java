/*
 * Lists the videos of one movie page by page and opens a trailer player for the tapped video.
 * loadData fetches the current page and onLoadMore fetches the next. Both share one callback,
 * built in initListeners, that tells them apart by pageIndex: page 1 builds a new adapter over the
 * returned list, and later pages append to it. After each reply the load-more footer is set from
 * the number of items held against the total count reported by the first page, and a failed
 * request rolls pageIndex back and shows the footer's error state.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.VideoListAdapter;
import com.dravenix.beans.VideoListBean;
import com.dravenix.beans.VideoListItemBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListActivity extends BaseActivity implements OnLoadMoreListener {
    // view
    private IRecyclerView recyclerView;
    private VideoListAdapter adapter;
    private LoadMoreFooterView footerView;

    /**
     * Set from the first-page response only; its total count decides whether more pages remain.
     */
    private VideoListBean videoListBean;
    /**
     * Null until initListeners runs, so loadData and onLoadMore need that to have happened before
     * they send a request.
     */
    private RequestCallback requestCallback = null;
    private String movieId;
    /**
     * Pages are 1-based. Only onLoadMore advances this (a failed load-more takes it back), so
     * loadData requests whichever page is current.
     */
    private int pageIndex = 1;
    /**
     * After page 1 this is the list the adapter was built with, and later pages are added to it in
     * place.
     */
    private List<VideoListItemBean> videoItems = new ArrayList<>();

    @Override
    protected void initListeners() {
        requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(final Object tag) {
                LoadingDialogUtil.dismiss();
                // Page 1 replaces both the list and the adapter, so re-running loadData on page 1
                // resets the list instead of appending.
                if (pageIndex == 1) {
                    videoListBean = (VideoListBean) tag;
                    videoItems = videoListBean.getVideoList();
                    adapter = new VideoListAdapter(videoItems, VideoListActivity.this);
                    recyclerView.setIAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view,
                                                    int position) {
                            // Reads videoItems at click time, so positions from appended pages
                            // resolve against the grown list.
                            if (videoItems != null
                                    && videoItems.size() > 0) {
                                // A video without a playable url is not opened; the user gets a
                                // toast instead.
                                if(videoItems.get(position).getUrl() != null && videoItems.get(position).getUrl().length() > 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("video_id",
                                            String.valueOf(videoItems.get(position).getId()));
                                    intent.putExtra("movie_trailer",
                                            videoItems.get(position).getUrl());
                                    intent.putExtra("video_high_quality_url",
                                            videoItems.get(position).getHightUrl());
                                    intent.putExtra("movie_name",
                                            videoItems.get(position).getTitle());
                                    launchActivity(MovieTrailerActivity.class, intent);
                                }
                                else {
                                    Toast.makeText(VideoListActivity.this, "该视频暂不支持播放", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                } else if(videoListBean != null && videoListBean.getVideoList() != null && adapter != null) {
                    videoItems.addAll(((VideoListBean)tag).getVideoList());
                    adapter.notifyDataSetChanged();
                }
                if (videoListBean != null) {
                    // E.g. 20 items held against a total of 45 hides the footer so more can be
                    // loaded; 45 of 45 shows the end marker.
                    if (videoItems.size() < videoListBean.getTotalCount()) {
                        footerView.setStatus(LoadMoreFooterView.Status.GONE);
                    } else {
                        footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                // Taking the page back means the next load-more asks for the same page again, e.g.
                // a failed page 3 leaves pageIndex at 2 and the retry requests 3.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        };
    }

    @Override
    protected void initVariables() {
        pageLabel="videoList";
        Bundle bundle = getIntent().getExtras();
        movieId = bundle.getString("movie_id");
        recreateBar(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_videolist);
        View titlev = findViewById(R.id.list_title);
        String leftButtonStr = getResources().getString(R.string.str_videolist);
        new TitleOfNormalView(this, titlev, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, leftButtonStr, null);
        recyclerView = (IRecyclerView) findViewById(R.id.video_list_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The footer's status is what onLoadMore checks through canLoadMore and what the callback
        // updates.
        footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void loadData() {
        LoadingDialogUtil.show(this);
        Map<String, String> map = new HashMap<>(2);
        map.put("movieId", movieId);
        map.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtil.request("https://api.example/Movie/Video.api?", map, VideoListBean.class, requestCallback);
    }

    @Override
    protected void onUnloadData() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // No next page is requested before the first page has filled the adapter, and the footer
        // must also report that it can load more.
        if (footerView.canLoadMore() && adapter != null && adapter.getItemCount() > 0) {
            // LOADING is set before the request, and the callback replaces it with GONE, THE_END
            // or ERROR.
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;
            Map<String, String> map = new HashMap<>(2);
            map.put("movieId", movieId);
            map.put("pageIndex", String.valueOf(pageIndex));
            HttpRequestUtil.request("https://api.example/Movie/Video.api?", map, VideoListBean.class, requestCallback);
        }
    }
}
