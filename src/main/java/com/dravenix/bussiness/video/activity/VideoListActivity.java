package com.dravenix.bussiness.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.video.adapter.VideoListAdapter;
import com.dravenix.bussiness.video.bean.VideoListBean;
import com.dravenix.bussiness.video.bean.VideoListItemBean;
import com.dravenix.bussiness.video.bean.VideoSource;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListActivity extends BaseActivity implements OnLoadMoreListener {
    public static final String MOVIE_ID = "movie_id";

    private IRecyclerView recyclerView;

    private VideoListBean videoListBean;

    private VideoListAdapter adapter;

    private String movieId;

    private LoadMoreFooterView loadMoreFooter;
    private HttpCallback requestCallback = null;
    private int pageIndex = 1;
    private List<VideoListItemBean> videoItems = new ArrayList<>();

    @Override
    protected void initParams() {
        setPageLabel("videoList");
        Bundle bundle = getIntent().getExtras();
        movieId = bundle.getString(VideoListActivity.MOVIE_ID);
        setAutoLoad(true);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_videolist);
        View title = findViewById(R.id.list_title);
        String movieName = this.getResources().getString(R.string.str_videolist);
        new TitleOfNormalView(this, title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, movieName, null);
        recyclerView = (IRecyclerView) findViewById(R.id.video_list_listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected void initNetwork() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initCallback() {
        requestCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtils.dismiss();
                if (pageIndex == 1) {
                    videoListBean = (VideoListBean) object;
                    videoItems = videoListBean.getVideoList();
                    adapter = new VideoListAdapter(videoItems, VideoListActivity.this);
                    recyclerView.setIAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (videoItems == null || videoItems.size() <= 0) return;

                            if (videoItems.get(position).getUrl() != null && videoItems.get(position).getUrl().length() > 0) {
                                String videoId = String.valueOf(videoItems.get(position).getId());
                                Navigator.openVideo(VideoListActivity.this, videoId, VideoSource.MOVIEVIDEO.getTypeValue(), false, "");
                            } else {
                                MToastUtils.showShortToast("");
                            }
                        }
                    });

                } else {
                    if (videoListBean != null && videoListBean.getVideoList() != null && adapter != null) {
                        videoItems.addAll(((VideoListBean) object).getVideoList());
                        adapter.notifyDataSetChanged();
                    }
                }


                if (videoListBean != null) {
                    if (videoItems.size() < videoListBean.getTotalCount())
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    else
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }

            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        };
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void loadVideoList() {
        LoadingDialogUtils.show(this);
        Map<String, String> paramMap = new HashMap<String, String>(2);
        paramMap.put("movieId", movieId);
        paramMap.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtils.request(ApiUrls.VIDEO_LIST, paramMap, VideoListBean.class, requestCallback);
    }

    @Override
    public void onLoadMore(View view) {
        if (loadMoreFooter.canLoadMore() && adapter != null && adapter.getItemCount() > 0) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;

            Map<String, String> paramMap = new HashMap<String, String>(2);
            paramMap.put("movieId", movieId);
            paramMap.put("pageIndex", String.valueOf(pageIndex));
            HttpRequestUtils.request(ApiUrls.VIDEO_LIST, paramMap, VideoListBean.class, requestCallback);
        }
    }


    public static void start(Context context, String from, String movieId) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra(MOVIE_ID, movieId);
        BaseFrameUIActivity.putRefer(context, from, intent);
        context.startActivity(intent);
    }
}
