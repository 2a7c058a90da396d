package com.dravenix.bussiness.home1.original;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.frame.activity.BaseFrameUIFragment;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home1.original.adapter.binder.FeedItemBinder;
import com.dravenix.bussiness.home1.original.bean.HomeOriginalFeedAdvBean;
import com.dravenix.bussiness.home1.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.bussiness.home1.original.bean.HomeOriginalFeedListBean;
import com.dravenix.bussiness.home1.original.dao.HomeOriginalFeedDao;
import com.dravenix.bussiness.home1.original.holder.HomeOriginalContentHolder;
import com.dravenix.bussiness.home1.original.presenter.HomeOriginalPresenter;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.video.MapBuilder;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.JumpPage;
import com.dravenix.util.WebPageLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Class:原创（信息流）Fragment
 */
public class HomeOriginalFragment extends BaseFrameUIFragment<HomeOriginalFeedListBean, HomeOriginalContentHolder> implements d, f, FeedItemBinder.OnFeedItemListener {
    private static final String TAG = HomeOriginalFragment.class.getSimpleName();
    private HomeOriginalPresenter presenter;
    private String cityId;//城市ID
    private String cityName;//城市名字
    private int refreshCount;//下拉刷新次数
    private int loadMoreCount;//上拉加载更多次数

    @Override
    public h k() {
        return new HomeOriginalContentHolder(this, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        pageTag = "home";
        if (presenter == null) {
            presenter = new HomeOriginalPresenter();
        }
        o().mRecyclerView.setOnRefreshListener(this);
        o().mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected void f() {
        a(a_2.e);
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    @Override
    protected void e() {
        MLogWriter.i(TAG, "onLazyLoad...");
        if (!o().hasItems()) {
            if (!z()) {//无网络连接
                loadLocalData();
            } else {
                requestLocation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "onDestroy...");
        if (presenter != null) {
            presenter.cancel();
        }
    }

    /**
     * 加载本地缓存的信息流数据
     */
    @SuppressWarnings("unchecked")
    private void loadLocalData() {
        HomeOriginalFeedListBean localListBean = new HomeOriginalFeedListBean();
        localListBean.list = HomeOriginalFeedDao.getLocalFeedHistoryDatas();
        if (localListBean.list != null) {
            a(a_2.d);
            a(localListBean);
        } else {
            a(a_2.f);
        }
    }

    @Override
    public void a(boolean currentVisible, int tabIndex) {
        if (getUserVisibleHint() && (TextUtils.isEmpty(cityId) || TextUtils.isEmpty(cityName))) {
            requestLocation();
        }
    }

    private void requestLocation() {
        a(a_2.e);
        LocationHelper.getLocation(j(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                HomeOriginalFragment.this.cityId = locationInfo.getCityId();
                HomeOriginalFragment.this.cityName = locationInfo.getCityName();
                onRefresh();
            }

            @Override
            public void onLocationFailure(LocationException exception) {
                HomeOriginalFragment.this.cityId = "";
                HomeOriginalFragment.this.cityName = "";
                onRefresh();
            }
        });
    }

    @Override
    protected void onReloadRequested() {
        super.onReloadRequested();
        if (TextUtils.isEmpty(cityId)) {
            requestLocation();
        } else {
            a(a_2.e);
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        refreshCount++;
        StatisticPageBean statisticBean = buildStatistic("original", null, "refresh", String.valueOf(refreshCount), null, null, null);
        StatisticManager.getInstance().submit(statisticBean);
        presenter.requestFeedList(-1, cityId, new NetworkManager.NetworkListener<HomeOriginalFeedListBean>() {
            @Override
            public void onSuccess(HomeOriginalFeedListBean result, String showMsg) {
                o().setRefreshing(false);
                if (result == null || result.list == null || result.list.isEmpty()) {
                    if (!o().hasItems()) {
                        loadLocalData();
                    } else {
                        o().insertTopHint(getString(R.string.home_feed_top_hint_zero_text));
                    }
                } else {
                    a(a_2.d);
                    a(result);
                }
            }

            @Override
            public void onFailure(NetworkException e, String errMsg) {
                if (!o().hasItems()) {
                    o().setRefreshing(false);
                    loadLocalData();
                } else {
                    o().setRefreshing(false).insertTopHint(getString(R.string.home_feed_top_hint_failure_text));
                }
            }
        });
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (o().loadMoreFooter.getStatus() != LoadMoreFooterView.Status.THE_END) {
            long lastPublishTime = o().getLastPublishTime();
            if (-1 != lastPublishTime) {
                loadMoreCount++;
                StatisticPageBean statisticBean = buildStatistic("original", null, "loadMore", String.valueOf(loadMoreCount), null, null, null);
                StatisticManager.getInstance().submit(statisticBean);

                o().loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                o().mRecyclerView.setLoadMoreLoading(true);
                presenter.requestFeedList(lastPublishTime, cityId, new NetworkManager.NetworkListener<HomeOriginalFeedListBean>() {
                    @Override
                    public void onSuccess(HomeOriginalFeedListBean result, String showMsg) {
                        o().mRecyclerView.setLoadMoreLoading(false);
                        o().appendItems(result == null ? null : result.list);
                        if (result == null || result.list == null || result.list.isEmpty()) {
                            o().loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException e, String errMsg) {
                        o().mRecyclerView.setLoadMoreLoading(false);
                        o().loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                    }
                });
            }
        }
    }

    @Override
    public void onArticleClick(HomeOriginalFeedItemBean itemData, int position) {
        //资讯点击数据统计
        StatisticPageBean statisticBean = buildClickStatistic(itemData, position);
        WebPageLauncher.openArticle(getContext(), statisticBean.toString(), String.valueOf(itemData.relatedId), itemData.recommendID, itemData.recommendType);
    }

    @Override
    public void onVideoClick(HomeOriginalFeedItemBean itemData, int position) {
        //视频点击数据统计
        StatisticPageBean statisticBean = buildClickStatistic(itemData, position);
        WebPageLauncher.openVideo(getActivity(), String.valueOf(itemData.relatedId), itemData.videoId, itemData.videoSourceType, itemData.recommendID, itemData.recommendType, statisticBean.toString());
    }

    @Override
    public void onAdvClick(HomeOriginalFeedItemBean itemData, int position) {
        if (itemData.adv == null || TextUtils.isEmpty(itemData.adv.applinkData)) {
            return;
        }
        //广告点击数据统计
        try {
            StatisticPageBean statisticBean = buildClickStatistic(itemData, position);
            JumpPage.openInternal(d, URLDecoder.decode(itemData.adv.applinkData, "utf-8"), statisticBean.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建点击统计信息
     */
    private StatisticPageBean buildClickStatistic(HomeOriginalFeedItemBean itemData, int position) {
        MapBuilder customData = new MapBuilder<>();
        String moduleOrderIsOne = String.valueOf(position + 1);
        String moduleName = "feeds";
        if (itemData.contentType == 3) {
            moduleName = "";

            customData.put("", String.valueOf(itemData.relatedId));
            HomeOriginalFeedAdvBean adv = itemData.adv;
            if (adv != null) {
                customData.put("positionCode", adv.getPositionCode())
                        .put("positionType", String.valueOf(adv.getPositionType()));
            }
        } else {
            customData.put("articlesID", String.valueOf(itemData.relatedId));
        }
        StatisticPageBean statisticBean = buildStatistic("original", null, moduleName, null, "click", moduleOrderIsOne, customData.build());
        StatisticManager.getInstance().submit(statisticBean);
        return statisticBean;
    }

    /**
     * 可视回调
     */
    @Override
    public void onItemVisibilityChanged(boolean isVisible, OnVisibilityCallback.Tag visibilityTag) {
        String moduleOrderIsOne = String.valueOf(visibilityTag.position + 1);
        MapBuilder customData = new MapBuilder<>();
        HomeOriginalFeedItemBean data = (HomeOriginalFeedItemBean) visibilityTag.data;
        if (visibilityTag.type == 3) {
            String moduleAction = isVisible ? "show" : "disappear";
            customData.put("", String.valueOf(data.relatedId));
            HomeOriginalFeedAdvBean adv = data.adv;
            if (adv != null) {
                customData.put("positionCode", adv.getPositionCode())
                        .put("positionType", String.valueOf(adv.getPositionType()));
            }
            if (isVisible) {
                int showType = data.getShowType();
                if (showType == 0) {
                    data.setShowType(1);
                } else if (showType == 1) {
                    data.setShowType(2);
                }
                customData.put("showType", String.valueOf(data.getShowType()));
            }
            StatisticManager.getInstance().submit(buildStatistic("original", null, "", null, moduleAction, moduleOrderIsOne, customData.build()));
        } else {
            if (isVisible) {//不处理曝光消失
                customData.put("articlesID", String.valueOf(data.relatedId));
                StatisticManager.getInstance().submit(buildStatistic("original", null, "feeds", null, "show", moduleOrderIsOne, customData.build()));
            }
        }
    }
}
