/*
 * Drives the home recommendation screen: on its lazy-load step it resolves a city through
 * LocationHelper, then fires two independent requests, one for banner and featured content and one
 * for hot-showing movies, and binds them together with locally stored feed history only once both
 * have finished. The LoadDataStatus fields and the bean fields are the state those network
 * callbacks share, and the retry path resets both statuses before locating again. Feed lists come
 * later through pull-to-refresh and paged load-more requests keyed by the city id, while EventBus
 * city changes reload only the hot-showing part. Click, visibility and dislike callbacks from the
 * content holder each submit a statistic record and, where needed, navigate.
 */
package com.dravenix.bussiness.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.baidu.mobstat.StatService;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.recommend.adapter.binder.FeedBinderListener;
import com.dravenix.bussiness.home.recommend.api.HomeRecommendRepository;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerAndFeaturedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendBannerListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeaturedItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeaturedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedAdvBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedLogxBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingBean;
import com.dravenix.bussiness.home.recommend.cache.RecommendCacheManager;
import com.dravenix.bussiness.home.recommend.dao.HomeRecommendFeedDao;
import com.dravenix.bussiness.home.recommend.holder.HomeRecommendContentHolder;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.event.entity.CityChangedEvent;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.Navigator;
import com.dravenix.util.WebPageLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the pull-to-refresh and load-more listener (registered on itself during init) and
 * as the listener for feed binders and the content holder, so every user action on the list lands
 * in one of the methods below.
 */
public class HomeRecommendFragmentNew extends BaseFrameUIFragment<HomeRecommendFeedItemBean,
        HomeRecommendContentHolder>
        implements d, f,
        FeedBinderListener.Callback, HomeRecommendContentHolder.ContentHolderListener {

    private final static String TAG = HomeRecommendFragmentNew.class.getSimpleName();

    /**
     * Created lazily in the init step and cancelled in onDestroy, so any request still in flight
     * is dropped when the fragment goes away.
     */
    private HomeRecommendRepository repository;

    /**
     * Null until their request succeeds; g() treats any of the three being non-null as "already
     * has content", which stops lazy loading from locating and loading again.
     */
    private HomeRecommendBannerListBean bannerBean;
    private HomeRecommendFeaturedListBean featuredBean;
    private HomeRecommendHotShowingBean hotShowingBean;
    /**
     * Set by the location result, the fallback branch, or a CityChangedEvent; every hot-showing
     * and feed request reads it at call time.
     */
    private String cityId;
    private String cityName;
    /**
     * Running counts sent as the parameter of the "refresh" and "loadMore" statistics, so the
     * third refresh in this fragment's life reports "3".
     */
    private int refreshCount;
    private int loadMoreCount;

    /**
     * True until the first refresh succeeds; while true, refresh callbacks skip the a(null) call
     * and a failed refresh with no content falls to the a(...f) branch instead of a top hint.
     */
    private boolean firstLoad = true;
    /**
     * These start as LOAD_ING, are moved to a finished state, and are reset to LOAD_ING on retry.
     */
    private LoadDataStatus bannerStatus = LoadDataStatus.LOAD_ING;
    private LoadDataStatus hotShowingStatus = LoadDataStatus.LOAD_ING;

    /**
     * Only the two finished states let tryRenderContent proceed; LOAD_ING means the request has
     * not answered yet.
     */
    enum LoadDataStatus{LOAD_ING,LOAD_SUCCESS,LOAD_FAILURE}

    @Override
    public g createHolder() {
        // The fragment is passed twice because it serves as both listener types the holder
        // constructor takes.
        return new HomeRecommendContentHolder(this,this);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        setPageLabel("home");
        i().setOnRefreshListener(this);
        i().setOnLoadMoreListener(this);
        // Paired with RecommendCacheManager.release() in onDestroy; the EventBus registration
        // below is likewise paired with unregister there.
        RecommendCacheManager.init();
        EventBus.getDefault().register(this);
        if (repository == null) {
            repository = new HomeRecommendRepository();
        }
    }

    @Override
    protected void d() {
        a(com.kk.taurus.uiframe.d.a.e);
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    @Override
    protected void c() {
        MLogWriter.i(TAG, "onLazyLoad...");
        // Skips locating when banner, featured or hot-showing data is already held, so returning
        // to the page does not reload it.
        if (!g()){
            requestLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "onDestroy...");
        // The repository may still be null if init never ran, hence the check before cancelling.
        if (repository != null) {
            repository.cancel();
        }
        RecommendCacheManager.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean g() {
        // Returns true as soon as any one of the three content beans is present, even if the other
        // requests failed.
        return hotShowingBean != null || bannerBean != null || featuredBean != null;
    }

    private void requestLocation(){
        a(com.kk.taurus.uiframe.d.a.e);
        // Both outcomes end in loadRecommendData, so content is always requested; a failed
        // location only changes which city is used.
        LocationHelper.locate(getContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo location) {
                cityId = location.getCityId();
                cityName = location.getCityName();
                loadRecommendData();
            }

            @Override
            public void onLocationFailure(LocationException error) {
                // fall back to the default city when location fails
                cityId = "290";
                cityName = "北京";
                loadRecommendData();
            }
        });
    }

    /**
     * Starts both requests together without waiting on either; their callbacks meet in
     * tryRenderContent.
     */
    private void loadRecommendData(){
        loadBannerAndFeatured();
        loadHotShowing(true);
    }

    private void loadBannerAndFeatured(){
        repository.requestBannerAndFeatured(new NetworkManager.NetworkListener<HomeRecommendBannerAndFeaturedListBean>() {
            @Override
            public void onSuccess(HomeRecommendBannerAndFeaturedListBean result, String showMsg) {
                bannerStatus = LoadDataStatus.LOAD_SUCCESS;
                bannerBean = result.getHomeBannerBean();
                featuredBean = result.getHomePageFeatureBean();
                tryRenderContent();
            }

            @Override
            public void onFailure(NetworkException e, String showMsg) {
                bannerStatus = LoadDataStatus.LOAD_FAILURE;
                tryRenderContent();
            }
        });
    }

    private void loadHotShowing(final boolean showLoading){
        // Captures the city at send time so the callback can tell whether a CityChangedEvent
        // replaced cityId while the request was in flight.
        final String requestCityId = cityId;
        repository.requestHotShowing(cityId, new NetworkManager.NetworkListener<HomeRecommendHotShowingBean>() {
            @Override
            public void onSuccess(HomeRecommendHotShowingBean result, String showMsg) {
                // The status is marked successful even when the result is discarded for a stale
                // city, so the initial render is never blocked by a city change.
                hotShowingStatus = LoadDataStatus.LOAD_SUCCESS;
                // The result is stamped with the current city name and kept only if the city has
                // not changed since the request was sent.
                if (TextUtils.equals(requestCityId, cityId)) {
                    result.cityName = cityName;
                    hotShowingBean = result;
                }
                // With showLoading true (initial load) the result joins the combined render; with
                // false (city change) only the hot-showing area is updated, using hotShowingBean,
                // which is still the previous value if the result was discarded.
                if (showLoading){
                    tryRenderContent();
                } else {
                    i().updateHotShowing(hotShowingBean);
                }
            }

            @Override
            public void onFailure(NetworkException e, String showMsg) {
                // A failure after a city change leaves the status and the shown data as they were;
                // only the initial load needs the failure recorded to unblock rendering.
                if (showLoading) {
                    hotShowingStatus = LoadDataStatus.LOAD_FAILURE;
                    tryRenderContent();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHotShowingDatas(CityChangedEvent changedEvent){
        // Ignores null events and events for the city already in use, so re-selecting the same
        // city triggers no request.
        if (changedEvent != null && !TextUtils.equals(cityId, changedEvent.newCityId)){
            cityId = changedEvent.newCityId;
            cityName = changedEvent.newCityName;
            loadHotShowing(false);
        }
    }

    // renders only after both the banner and the hot showing requests have finished
    private void tryRenderContent(){
        // Example: if the banner request answers first, bannerStatus is LOAD_SUCCESS but
        // hotShowingStatus is still LOAD_ING, so this returns and the later hot-showing callback
        // performs the render.
        if (!(bannerStatus == LoadDataStatus.LOAD_SUCCESS || bannerStatus == LoadDataStatus.LOAD_FAILURE) ||
                !(hotShowingStatus == LoadDataStatus.LOAD_SUCCESS || hotShowingStatus == LoadDataStatus.LOAD_FAILURE)){
            return;
        }
        a(com.kk.taurus.uiframe.d.a.d);
        if (i() != null){
            // Beans that failed to load are passed as they stand, so a failed banner request binds
            // a null or earlier banner alongside whatever hot-showing data arrived.
            i().bindData(bannerBean,featuredBean,hotShowingBean, HomeRecommendFeedDao.getLocalFeedHistoryDatas());
            if (i().mRecyclerView != null){
                // Sets the refreshing state 500 ms after binding rather than at once; skipped
                // entirely when the recycler view is absent.
                i().mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        i().setRefreshing(true);
                    }
                },500);
            }
        }
    }

    private void loadFeeds(String nextKey) {
        // Checked again in each callback because the response can arrive after i() has stopped
        // returning a value.
        if (i() == null) {
            return;
        }
        // Marks the footer as loading before the request so the state is visible while it runs;
        // both callbacks clear the loading-more flag.
        i().setLoadingMore(true).setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        repository.requestMoreFeeds(cityId, nextKey, new NetworkManager.NetworkListener<HomeRecommendFeedListBean>() {
            @Override
            public void onSuccess(HomeRecommendFeedListBean result, String showMsg) {
                if (i() == null) {
                    return;
                }
                i().setLoadingMore(false);
                // A null result only clears the loading flag; the footer keeps the LOADING status
                // set before the request.
                if (result != null) {
                    i().appendFeeds(result.list);
                    // Once the server reports no further history, the footer reaches THE_END,
                    // which onLoadMore checks to stop paging.
                    if (!result.hasNextHistory) {
                        i().setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException e, String showMsg) {
                if (i() == null) {
                    return;
                }
                i().setLoadingMore(false).setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Counted before the request is sent, so failed refreshes are included in the reported
        // number.
        ++refreshCount;
        StatisticPageBean pageBean = buildStatisticBean("recommend", null, "refresh",
                String.valueOf(refreshCount), null, null, null);
        StatisticManager.getInstance().submit(pageBean);
        repository.requestRefreshFeeds(cityId, new NetworkManager.NetworkListener<HomeRecommendFeedListBean>() {
            @Override
            public void onSuccess(HomeRecommendFeedListBean result, String showMsg) {
                // On the first successful refresh the a(null) call is skipped; afterwards it runs
                // before the new top and recommended feeds replace the list.
                if (!firstLoad){
                    a((HomeRecommendFeedItemBean) null);
                }
                firstLoad = false;
                i().setRefreshing(false).refreshFeeds(result.top,result.rcmd);
            }

            @Override
            public void onFailure(NetworkException e, String showMsg) {
                if (!firstLoad){
                    a((HomeRecommendFeedItemBean) null);
                }
                i().setRefreshing(false);
                // A hint is shown whenever something is already on screen or this is not the first
                // load; only a first-load failure with no feeds and no banner, featured or
                // hot-showing data takes the a(...f) branch.
                if (!firstLoad || i().hasFeeds() || g()){
                    i().showTopHint(getString(R.string.home_feed_top_hint_failure_text));
                } else {
                    a(com.kk.taurus.uiframe.d.a.f);
                }
            }
        });
    }

    @Override
    public void onLoadMore(View view) {
        if (i() == null) {
            return;
        }
        // Stops paging once the end was reached, without incrementing loadMoreCount or sending a
        // statistic.
        if (i().getLoadMoreStatus() == LoadMoreFooterView.Status.THE_END) {
            return;
        }
        String nextKey = i().getNextPageKey();
        // An empty next-page key means nothing to page from, so no request is made and the counter
        // is left unchanged.
        if (!TextUtils.isEmpty(nextKey)) {
            ++loadMoreCount;
            StatisticPageBean pageBean = buildStatisticBean("recommend", null, "loadMore",
                    String.valueOf(loadMoreCount), null, null, null);
            StatisticManager.getInstance().submit(pageBean);
            loadFeeds(nextKey);
        }
    }

    @Override
    protected void s() {
        a(com.kk.taurus.uiframe.d.a.e);
        // Both statuses go back to LOAD_ING so tryRenderContent waits again for fresh answers from
        // both requests after relocating.
        bannerStatus = LoadDataStatus.LOAD_ING;
        hotShowingStatus = LoadDataStatus.LOAD_ING;
        requestLocation();
    }

    @Override
    public void onSelectCityClick() {
        StatisticPageBean pageBean = buildStatisticBean("recommend", null, "selectCity",
                null, null, null, null);
        StatisticManager.getInstance().submit(pageBean);
        // The statistic bean's string form is passed along as the refer value for the next page,
        // as in the other click handlers.
        WebPageLauncher.startCitySelect(getActivity(), pageBean.toString(), 1001);
    }

    @Override
    public void onAllMoviesClick() {
        StatisticPageBean pageBean = buildStatisticBean("recommend", null, "ticket", null,
                "allMovies", null, null);
        StatisticManager.getInstance().submit(pageBean);
        WebPageLauncher.startMovieList((Context) getActivity(), pageBean.toString(), (byte) 1);
    }

    @Override
    public void onMoviePosterClick(String movieId, int position) {
        // Positions are zero-based in the list and reported one-based, so the first poster reports
        // "1".
        StatisticPageBean pageBean = buildStatisticBean("recommend", null, "ticket", null,
                "moviePoster", String.valueOf(position + 1),
                new StatisticParamsBuilder<String, String>().put("movieID", movieId).build());
        StatisticManager.getInstance().submit(pageBean);
        Navigator.startMovieInfo(getContext(), pageBean.toString(), movieId, 0);
    }

    @Override
    public void onFeaturedClick(HomeRecommendFeaturedItemBean data, int position) {
        StatisticPageBean pageBean = buildStatisticBean("recommend", null, "topRec",
                String.valueOf(position + 1), null, null, null);
        StatisticManager.getInstance().submit(pageBean);
        // The app-link data is handed on without a null or empty check, unlike the banner and ad
        // click handlers.
        AppLinkHandler.handle(getActivity(), data.applinkData, pageBean.toString());
    }

    @Override
    public void onFeedItemOpen(HomeRecommendFeedItemBean data, int position) {
        StatisticPageBean pageBean = buildFeedStatistic(data, position);
        // buildFeedStatistic already submits the click statistic, so opening an item sends exactly
        // one record before navigating.
        Navigator.startArticleDetail(getContext(), pageBean.toString(), data.feedId, data.recommendID, data.recommendType);
    }

    @Override
    public void onFeedItemClick(HomeRecommendFeedItemBean data, int position) {
        StatisticPageBean pageBean = buildFeedStatistic(data, position);
        Navigator.startVideoDetail(getActivity(),
                data.feedId, data.videoId, data.videoSourceType,
                data.recommendID, data.recommendType,
                pageBean.toString());
    }

    @Override
    public void onFeedAdClick(HomeRecommendFeedItemBean data, int position) {
        StatisticPageBean pageBean = buildFeedStatistic(data, position);
        // The statistic is sent even when the ad has no app-link data; only the navigation is
        // skipped.
        if (data.adv != null && !TextUtils.isEmpty(data.adv.applinkData)) {
            AppLinkHandler.handle(context, data.adv.applinkData, pageBean.toString());
        }
    }

    public void onSuggestRefreshClick(@NonNull HomeRecommendFeedItemBean data, int position) {
        // Scrolls to the top before setting the refreshing state so the refresh indicator is in
        // view.
        i().mRecyclerView.scrollToPosition(0);
        i().setRefreshing(true);
        StatisticManager.getInstance().submit(buildStatisticBean("recommend", null, "sugRefresh",
                String.valueOf(position + 1), null, null, null));
    }

    private StatisticPageBean buildFeedStatistic(HomeRecommendFeedItemBean data, int position) {
        String cParam = "feeds";
        StatisticParamsBuilder<String, String> queryParams;
        // Content type 3 is counted as an ad: it is reported under "feedAds" with ad parameters,
        // while every other type uses "feeds" with article parameters.
        if (data.contentType == 3) {
            cParam = "feedAds";
            queryParams = buildAdParams(data);
        } else {
            queryParams = buildFeedParams(data);
        }
        // Submits the record itself and returns the bean so callers can pass its string form on as
        // the refer value.
        StatisticPageBean pageBean = buildStatisticBean("recommend", null, cParam, null, "click",
                String.valueOf(position + 1), queryParams.build());
        StatisticManager.getInstance().submit(pageBean);
        return pageBean;
    }

    @Override
    public void onFeedVisibleChange(boolean isVisible, OnVisibilityCallback.Tag tag) {
        MLogWriter.d("TestVisible",
                "onFeedItemVisibleChange : show = " + isVisible + " tag = " + tag.toString());
        // A visible item reports "show" and a hidden one "disappear", with the position reported
        // one-based.
        String sParam = "show";
        if (!isVisible) {
            sParam = "disappear";
        }
        String pParam = String.valueOf(tag.position + 1);
        Object data = tag.data;
        // Tags carrying anything other than a feed item produce no statistic.
        if (data == null || !(data instanceof HomeRecommendFeedItemBean)){
            return;
        }
        HomeRecommendFeedItemBean bean = (HomeRecommendFeedItemBean) data;
        // Here the holder's tag type, not the bean's contentType, decides whether the item is
        // treated as an ad.
        if (tag.type == 3) {
            StatisticParamsBuilder<String, String> queryParams = buildAdParams(bean);
            if (isVisible){
                // The show type advances only on appearance and stops at 2: the first show reports
                // 1, every later show reports 2, and disappear records carry no showType.
                int showType = bean.getShowType();
                if (showType == 0){
                    bean.setShowType(1);
                } else if (showType == 1){
                    bean.setShowType(2);
                }
                queryParams.put("showType",String.valueOf(bean.getShowType()));
            }
            StatisticManager.getInstance().submit(buildStatisticBean("recommend", null,
                    "feedAds", null, sParam, pParam, queryParams.build()));
        } else {
            StatisticParamsBuilder<String, String> queryParams = buildFeedParams(bean);
            StatisticManager.getInstance().submit(buildStatisticBean("recommend", null,
                    "feeds", null, sParam, pParam, queryParams.build()));
        }
    }

    @Override
    public void onFeedDislike(HomeRecommendFeedItemBean data, HomeRecommendFeedLogxBean logxItem, int position) {
        // The item is removed before the statistic is built, using the data and position the
        // callback was given.
        i().removeItemAt(position);
        StatisticManager.getInstance().submit(buildStatisticBean("recommend", null,
                "feeds", null, "disLike", String.valueOf(position + 1),
                buildFeedParams(data).put("dislikeType", String.valueOf(logxItem.categoryType)).build()));
    }

    @Override
    public void onBannerClick(HomeRecommendBannerItemBean data, int position) {
        StatService.onEvent(context, "10059", "顶部Banner");
        // Banners without app-link data record the event but do not navigate.
        if (!TextUtils.isEmpty(data.applinkData)) {
            AppLinkHandler.handle(context, data.applinkData, getPageRefer().toString());
        }
    }

    @Override
    public void onItemChildEvent(View view, int type, long id, int position) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private StatisticParamsBuilder<String, String> buildAdParams(HomeRecommendFeedItemBean data) {
        StatisticParamsBuilder<String, String> queryParams = new StatisticParamsBuilder<>();
        // The ad id is taken from the feed id; position fields are added only when ad details are
        // present.
        queryParams.put("adID", data.feedId);
        HomeRecommendFeedAdvBean adv = data.getAdv();
        if (adv != null) {
            queryParams.put("positionCode", adv.getPositionCode())
                    .put("positionType", String.valueOf(adv.getPositionType()));
        }
        return queryParams;
    }

    private StatisticParamsBuilder<String, String> buildFeedParams(HomeRecommendFeedItemBean data) {
        StatisticParamsBuilder<String, String> queryParams = new StatisticParamsBuilder<>();
        // A null item yields an empty parameter builder instead of failing, so callers can always
        // call put and build on the result.
        if (data != null) {
            queryParams.put("articlesID", data.feedId)
                    .put("rcmdID", data.recommendID)
                    .put("rcmdType", data.recommendType);
        }
        return queryParams;
    }
}
