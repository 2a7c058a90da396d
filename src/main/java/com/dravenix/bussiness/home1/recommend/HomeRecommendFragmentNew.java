package com.dravenix.bussiness.home1.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.frame.activity.BaseFrameUIFragment;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.hometab.bean.HomeViewPageBean;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendFeedAdvBean;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendFeedItemBean;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendFeedListBean;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendFeedLogxBean;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendHotShowingBean;
import com.dravenix.bussiness.home1.recommend.dao.HomeRecommendFeedDao;
import com.dravenix.bussiness.home1.recommend.holder.HomeRecommendContentHolder;
import com.dravenix.bussiness.home1.recommend.manager.HomeRecommendManager;
import com.dravenix.bussiness.home1.recommend.presenter.HomeRecommendPresenter;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.video.MapBuilder;
import com.dravenix.event.entity.CityChangedEvent;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.JumpPage;
import com.dravenix.util.WebPageLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendFragmentNew extends BaseFrameUIFragment<HomeViewPageBean, HomeRecommendContentHolder>
        implements d, f, HomeRecommendContentHolder.ContentActionListener {

    private static final String TAG = HomeRecommendFragmentNew.class.getSimpleName();
    private HomeRecommendPresenter recommendPresenter;
    private HomeViewPageBean pageBean;
    private HomeRecommendHotShowingBean hotShowingBean;

    private boolean firstLoad = true;
    private int refreshCount;
    private int loadMoreCount;

    private String cityId, cityName;

    @Override
    public h k() {
        return new HomeRecommendContentHolder(this, this);
    }

    @Override
    protected void a(Bundle bundle) {
        super.a(bundle);

        MLogWriter.i(TAG, "onInit...");
        pageTag = "home";

        o().mRecyclerView.setOnRefreshListener(this);
        o().mRecyclerView.setOnLoadMoreListener(this);

        HomeRecommendManager.init();
        EventBus.getDefault().register(this);

        if (recommendPresenter == null) {
            recommendPresenter = new HomeRecommendPresenter();
        }
    }

    @Override
    protected void f() {
        a(com.kk.taurus.uiframe.d.a_2.e);
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    @Override
    protected void e() {
        MLogWriter.i(TAG, "onLazyLoad...");
        if (!i()) {
            requestLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "onDestroy...");
        if (recommendPresenter != null) {
            recommendPresenter.cancel();
        }
        HomeRecommendManager.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean i() {
        return hotShowingBean != null || pageBean != null;
    }

    private void requestLocation() {
        a(com.kk.taurus.uiframe.d.a_2.e);
        LocationHelper.locate(getContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                cityId = locationInfo.getCityId();
                cityName = locationInfo.getCityName();
                loadData();
            }

            @Override
            public void onLocationFailure(LocationException exception) {
                cityId = "";
                cityName = "";
                loadData();
            }
        });
    }

    private void loadData() {
        requestPageData();
        loadHotShowing(true);
    }

    private void requestPageData() {
        recommendPresenter.requestHomePage(new NetworkManager.NetworkListener<HomeViewPageBean>() {
            @Override
            public void onSuccess(HomeViewPageBean result, String showError) {
                handlePageData(result, showError);
            }

            public void handlePageData(HomeViewPageBean result, String showError) {
                pageStatus = LoadDataStatus.LOAD_SUCCESS;
                pageBean = result;
                tryRenderContent();
            }

            @Override
            public void onFailure(NetworkException e, String showError) {
                pageStatus = LoadDataStatus.LOAD_FAILURE;
                tryRenderContent();
            }
        });
    }

    private void loadHotShowing(final boolean first) {
        recommendPresenter.requestHotShowing(cityId, new NetworkManager.NetworkListener<HomeRecommendHotShowingBean>() {
            @Override
            public void onSuccess(HomeRecommendHotShowingBean result, String showError) {
                handleHotShowing(result, showError);
            }

            public void handleHotShowing(HomeRecommendHotShowingBean result, String showError) {
                hotShowingStatus = LoadDataStatus.LOAD_SUCCESS;
                result.cityName = cityName;
                hotShowingBean = result;
                if (first) {
                    tryRenderContent();
                } else {
                    o().updateHotShowing(hotShowingBean);
                }
            }

            @Override
            public void onFailure(NetworkException e, String showError) {
                if (first) {
                    hotShowingStatus = LoadDataStatus.LOAD_FAILURE;
                    tryRenderContent();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHotShowingDatas(CityChangedEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.equals(cityId, event.newCityId)) {
            cityId = event.newCityId;
            cityName = event.newCityName;
            loadHotShowing(false);
        }
    }

    enum LoadDataStatus {
        LOAD_ING,
        LOAD_SUCCESS,
        LOAD_FAILURE
    }

    private LoadDataStatus pageStatus = LoadDataStatus.LOAD_ING;
    private LoadDataStatus hotShowingStatus = LoadDataStatus.LOAD_ING;

    // Renders only after both the page data and the hot showing requests have finished
    private void tryRenderContent() {
        if ((pageStatus == LoadDataStatus.LOAD_SUCCESS || pageStatus == LoadDataStatus.LOAD_FAILURE) &&
                (hotShowingStatus == LoadDataStatus.LOAD_SUCCESS || hotShowingStatus == LoadDataStatus.LOAD_FAILURE)) {
            a(com.kk.taurus.uiframe.d.a_2.d);
            o().setData(pageBean, hotShowingBean, HomeRecommendFeedDao.getLocalFeedHistoryDatas());
            o().mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    o().setRefreshing(true);
                }
            }, 500L);
        }
    }

    private void loadMoreFeeds(String id) {
        o().loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
        o().mRecyclerView.setLoadMoreLoading(true);
        recommendPresenter.requestHistoryFeeds(cityId, id, new NetworkManager.NetworkListener<HomeRecommendFeedListBean>() {
            @Override
            public void onSuccess(HomeRecommendFeedListBean result, String showError) {
                handleFeedList(result, showError);
            }

            public void handleFeedList(HomeRecommendFeedListBean result, String showError) {
                o().mRecyclerView.setLoadMoreLoading(false);
                if (result != null) {
                    o().appendFeedItems(result.list);
                    if (!result.hasNextHistory) {
                        o().loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException e, String showError) {
                o().mRecyclerView.setLoadMoreLoading(false);
                o().loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        });
    }

    @Override
    public void onRefresh() {
        refreshCount++;
        StatisticPageBean bean = buildStatistic("recommend", null, "refresh", String.valueOf(refreshCount), null, null, null);
        StatisticManager.getInstance().submit(bean);
        recommendPresenter.requestRefreshFeeds(cityId, new NetworkManager.NetworkListener<HomeRecommendFeedListBean>() {
            @Override
            public void onSuccess(HomeRecommendFeedListBean result, String showError) {
                handleFeedList(result, showError);
            }

            public void handleFeedList(HomeRecommendFeedListBean result, String showError) {
                if (!firstLoad) {
                    a((HomeViewPageBean) null);
                }
                firstLoad = false;
                o().setRefreshing(false).updateFeedItems(result.top, result.rcmd);
            }

            @Override
            public void onFailure(NetworkException e, String showError) {
                if (!firstLoad) {
                    a((HomeViewPageBean) null);
                }
                o().setRefreshing(false);
                if (firstLoad && !o().isFeedLoaded() && !HomeRecommendFragmentNew.this.i()) {
                    a(com.kk.taurus.uiframe.d.a_2.f);
                } else {
                    o().showTopHint(getString(R.string.home_feed_top_hint_failure_text));
                }
            }
        });
    }

    @Override
    public void onLoadMore(View v) {
        if (o().loadMoreFooter.getStatus() != LoadMoreFooterView.Status.THE_END) {
            String lastRcmdID = o().getLastRecommendId();
            if (!TextUtils.isEmpty(lastRcmdID)) {
                loadMoreCount++;
                StatisticPageBean bean = buildStatistic("recommend", null, "loadMore", String.valueOf(loadMoreCount), null, null, null);
                StatisticManager.getInstance().submit(bean);
                loadMoreFeeds(lastRcmdID);
            }
        }
    }

    @Override
    protected void b() {
        a(com.kk.taurus.uiframe.d.a_2.e);
        requestLocation();
    }

    @Override
    public void onSelectCity() {
        StatisticPageBean bean = buildStatistic("recommend", null, "selectCity", null, null, null, null);
        StatisticManager.getInstance().submit(bean);
        WebPageLauncher.startSelectCity(this, bean.toString(), 1001);
    }

    @Override
    public void onAllMoviesClick() {
        StatisticPageBean bean = buildStatistic("recommend", null, "ticket", null, "allMovies", null, null);
        StatisticManager.getInstance().submit(bean);
        WebPageLauncher.startAllMovies((Context) getActivity(), bean.toString(), (byte) 1);
    }

    @Override
    public void onPosterClick(String movieId, int position) {
        StatisticPageBean bean = buildStatistic("recommend", null, "ticket", null, "moviePoster", String.valueOf(position + 1),
                new MapBuilder().put("movieID", movieId).build());
        StatisticManager.getInstance().submit(bean);
        WebPageLauncher.startMovieDetail(getContext(), bean.toString(), movieId, 0);
    }

    @Override
    public void onItemClick(HomeRecommendFeedItemBean bean, int position) {
        StatisticPageBean statisticPageBean = createClickStatistic(bean, position);
        WebPageLauncher.startArticleDetail(getContext(), statisticPageBean.toString(), bean.feedId, bean.recommendID, bean.recommendType);
    }

    @Override
    public void onVideoClick(HomeRecommendFeedItemBean bean, int position) {
        StatisticPageBean statisticPageBean = createClickStatistic(bean, position);
        WebPageLauncher.startVideoDetail(getActivity(), bean.feedId, bean.videoId, bean.videoSourceType, bean.recommendID, bean.recommendType, statisticPageBean.toString());
    }

    @Override
    public void onAdClick(HomeRecommendFeedItemBean bean, int position) {
        StatisticPageBean statisticPageBean = createClickStatistic(bean, position);
        if (bean.adv != null && !TextUtils.isEmpty(bean.adv.applinkData)) {
            try {
                JumpPage.openInternal(d, URLDecoder.decode(bean.adv.applinkData, "utf-8"), statisticPageBean.toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSugRefresh(@NonNull HomeRecommendFeedItemBean bean, int position) {
        o().mRecyclerView.scrollToPosition(0);
        o().setRefreshing(true);
        StatisticManager.getInstance().submit(buildStatistic("recommend", null, "sugRefresh", String.valueOf(position + 1), null, null, null));
    }

    private StatisticPageBean createClickStatistic(HomeRecommendFeedItemBean bean, int position) {
        MapBuilder<String, String> statParams;
        String clickTag = "feeds";
        if (bean.contentType == 3) {
            clickTag = "";
            statParams = buildAdStatParams(bean);
        } else {
            statParams = buildFeedStatParams(bean);
        }
        StatisticPageBean statisticPageBean = buildStatistic("recommend", null,
                clickTag, null, "click", String.valueOf(position + 1), statParams.build());
        StatisticManager.getInstance().submit(statisticPageBean);
        return statisticPageBean;
    }

    @Override
    public void onFeedVisibilityChanged(boolean isVisible, OnVisibilityCallback.Tag tag) {
        MLogWriter.d("TestVisible", "onFeedItemVisibleChange : show = " + isVisible + " tag = " + tag.toString());
        String action;
        if (isVisible) {
            action = "show";
        } else {
            action = "disappear";
        }
        String position = String.valueOf(tag.position + 1);
        Object data = tag.data;
        if (data != null && data instanceof HomeRecommendFeedItemBean) {
            HomeRecommendFeedItemBean itemBean = (HomeRecommendFeedItemBean) data;
            if (tag.type == 3) {
                MapBuilder<String, String> statParams = buildAdStatParams(itemBean);
                if (isVisible) {
                    int showType = itemBean.getShowType();
                    if (showType == 0) {
                        itemBean.setShowType(1);
                    } else if (showType == 1) {
                        itemBean.setShowType(2);
                    }
                    statParams.put("showType", String.valueOf(itemBean.getShowType()));
                }
                StatisticManager.getInstance().submit(buildStatistic("recommend", null, "", null,
                        action, position, statParams.build()));
            } else {
                MapBuilder<String, String> statParams = buildFeedStatParams(itemBean);
                StatisticManager.getInstance().submit(buildStatistic("recommend", null, "feeds", null,
                        action, position, statParams.build()));
            }
        }
    }

    private MapBuilder<String, String> buildAdStatParams(HomeRecommendFeedItemBean itemBean) {
        MapBuilder<String, String> statParams = new MapBuilder<>();
        statParams.put("", itemBean.feedId);
        HomeRecommendFeedAdvBean advBean = itemBean.getAdv();
        if (advBean != null) {
            statParams.put("positionCode", advBean.getPositionCode()).put("positionType", String.valueOf(advBean.getPositionType()));
        }
        return statParams;
    }

    private MapBuilder<String, String> buildFeedStatParams(HomeRecommendFeedItemBean itemBean) {
        MapBuilder<String, String> statParams = new MapBuilder<>();
        if (itemBean != null) {
            statParams.put("articlesID", itemBean.feedId)
                    .put("", itemBean.recommendID)
                    .put("", itemBean.recommendType);
        }
        return statParams;
    }

    @Override
    public void onFeedDislike(HomeRecommendFeedItemBean bean, HomeRecommendFeedLogxBean logx, int position) {
        o().removeItemAt(position);
        StatisticManager.getInstance().submit(buildStatistic("recommend", null, "feeds", null,
                "", String.valueOf(position + 1), buildFeedStatParams(bean).put("dislikeType", String.valueOf(logx.categoryType)).build()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
