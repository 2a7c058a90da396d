/*
 * Drives the home page. On creation it either calls a(i), when L() is true, or starts four
 * independent loads: the nav list, the banner and featured items, the city location (which then
 * loads hot-show and coming-soon data), and the topic list. A nav list result, or the cached list
 * when the result is null or empty, is saved to HomeNavCache and then handed to super.a. Banner
 * and hot-show results are held in fields with "loaded" flags, and renderIfReady shows them only
 * once both flags are set, whether each request succeeded or failed. A CityChangedEvent reloads
 * only the hot-show section. Most click callbacks from the content holder build a
 * StatisticPageBean with assemble, submit it and navigate, passing bean.toString() along.
 */
package com.dravenix.bussiness.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.home.request.HomeDataRequest;
import com.dravenix.bussiness.home.bean.HomeHeadBannerAndFeaturedListBean;
import com.dravenix.bussiness.home.bean.HomeHeadBannerItemBean;
import com.dravenix.bussiness.home.bean.HomeHeadFeaturedItemBean;
import com.dravenix.bussiness.home.bean.HomeHeadHotShowAndMovieComingBean;
import com.dravenix.bussiness.home.bean.HomeNavListBean;
import com.dravenix.bussiness.home.bean.HomeTopicListBean;
import com.dravenix.bussiness.home.holder.HomeMainContentHolder;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.main.HomeTabListener;
import com.dravenix.beans.IncomingBean;
import com.dravenix.event.entity.CityChangedEvent;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing HomeContentListener lets the holder built in o() route its clicks to the on*Click
 * methods below, and HomeTabListener delivers tab events to onTabEvent.
 */
public class HomeMainFragment extends BaseFrameUIFragment<HomeNavListBean, HomeMainContentHolder> implements HomeMainContentHolder.HomeContentListener, HomeTabListener {

    public interface PageStateListener {
        void onPageShown();

        void onPageHidden();
    }

    private final String tag = HomeMainFragment.class.getSimpleName();

    private HomeDataRequest homeRequest;

    // 数据
    private HomeHeadBannerAndFeaturedListBean bannerAndFeaturedData;
    /**
     * True once the banner request has finished, whether it succeeded or failed. The data field
     * may therefore still be null when this is true.
     */
    private boolean bannerAndFeaturedLoaded;

    /**
     * Set by location or by a CityChangedEvent. It is sent with each hot-show request and compared
     * in updateHotShowingDatas so that a repeated event for the same city does not reload.
     */
    private String cityId;
    /**
     * Copied onto every successful hot-show result before the result is stored.
     */
    private String cityName;
    private HomeHeadHotShowAndMovieComingBean hotShowAndComingData;
    /**
     * Marks a finished hot-show request, like bannerAndFeaturedLoaded. It also tells
     * loadHotShowAndComing whether a result is the first one or a refresh.
     */
    private boolean hotShowAndComingLoaded;

    public HomeMainFragment() {
    }


    /**
     * 初始化统计数据
     */
    public void initStatistics() {
        statistic.setPageName("home");
    }

    @Override
    public void onHolderEvent(int eventId, Bundle data) {
        super.onHolderEvent(eventId, data);
        // 103: 顶部导航埋点事件
        if (eventId == 103) {
            // trackTopNavEvent reads the bundle directly, so this event must arrive with non-null
            // data.
            trackTopNavEvent(data);
        } else if (eventId == R.id.fragment_home_main_search_fl) {
            openSearch();
        } else if (eventId == R.id.fragment_home_main_daily_recommend_tv) {
            // The same bean is both submitted and passed as a string to the calendar page.
            StatisticPageBean b = assemble("topNav", "", "calendar", "", "click", "", null);
            StatisticManager.getInstance().submit(b);
            Navigator.gotoCalendar(G(), b.toString());
        }
    }

    @Override
    public boolean onTabEvent(int eventId, Bundle args) {
        // 1003: 返回键；1004: 退出固定模式
        if (eventId == 1003) {
            J().onBackPressed();
        } else if (eventId == 1004) {
            J().expandHead();
        }
        // Returns false for every event, including the two it handles.
        return false;
    }


    public static HomeMainFragment newInstance() {
        HomeMainFragment fragment = new HomeMainFragment();
        fragment.initStatistics();
        return fragment;
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Repeated here as well as in newInstance, so a fragment re-created through the
        // no-argument constructor still gets its page name.
        initStatistics();
        // Must be created before initDatas, because every loader uses it. onDestroy cancels it.
        homeRequest = new HomeDataRequest();
        initDatas();
    }

    @Override
    protected boolean R() {
        return true;
    }

    @Override
    protected void D() {
        a(a_2.i);
    }

    @Override
    public g o() {
        // Passing this as the listener and the shared statistic object makes holder clicks come
        // back to this fragment with the same page statistics.
        return new HomeMainContentHolder(getActivity(),
                getChildFragmentManager(), this, statistic);
    }


    @Override
    protected void a(HomeNavListBean data) {
        // Covers both a failed request (null is passed from the failure callback) and an empty
        // success, so the cached list is shown instead.
        if (data == null || !data.hasNavs()) {
            data = HomeNavCache.getNavList();
        }
        //先存数据
        HomeNavCache.saveNavList(data);

        //再更新UI
        super.a(data);
    }

    /*** 下面是页面交互回调 ***/

    @Override
    public void onQuickItemClick(HomeHeadFeaturedItemBean data, int position) {
        // Positions are 0-based but recorded 1-based: the first quick item, position 0, is
        // recorded as "1".
        StatisticPageBean bean = assemble("topNav", "", "quickRec", String.valueOf(position + 1), "click", "", null);
        StatisticManager.getInstance().submit(bean);
        AppLinkHandler.handle(getActivity(), data.applinkData, bean.toString());
    }

    @Override
    public void onFeatureItemClick(HomeHeadFeaturedItemBean data, int position) {
        // Empty fields are passed as null here, while the quick-item callback passes "".
        StatisticPageBean bean = assemble("recommend", null, "topRec", String.valueOf(position + 1), null, null, null);
        StatisticManager.getInstance().submit(bean);
        AppLinkHandler.handle(getActivity(), data.applinkData, bean.toString());
    }

    @Override
    public void onBannerClick(HomeHeadBannerItemBean data, int position) {
        StatService.onEvent(a, "10059", "顶部Banner");

        HashMap<String, String> paramsMap = new HashMap<>();
        // The applink is recorded even when it is empty, but navigation below happens only when it
        // is non-empty.
        paramsMap.put("goto", data.applinkData);
        StatisticPageBean bean = assemble("recommend", null, "top", String.valueOf(position + 1), null, null, paramsMap);
        StatisticManager.getInstance().submit(bean);
        if (!TextUtils.isEmpty(data.applinkData)) {
            AppLinkHandler.handle(a, data.applinkData, bean.toString());
        }
    }

    @Override
    public void onTopicClick(int position, HotTopicBean data) {
        StatisticParamsBuilder statisticParamsBuilder = new StatisticParamsBuilder();
        statisticParamsBuilder.put("topicID", "" + data.topicId);
        StatisticPageBean bean = assemble("recommend", null, "hotTopic", null, "click", null, statisticParamsBuilder.build());
        StatisticManager.getInstance().submit(bean);
        Navigator.gotoTopicDetail(getContext(), data.topicId, data.title, data.topicType, bean.toString());
    }

    @Override
    public void onAllMoviesClick() {
        StatisticPageBean bean = assemble("recommend", null, "ticket", null, "allMovies", null, null);
        StatisticManager.getInstance().submit(bean);
        Navigator.gotoAllMovies(getActivity(), bean.toString());
    }

    @Override
    public void onPosterClick(String movieId, int position) {
        StatisticParamsBuilder statisticParamsBuilder = new StatisticParamsBuilder();
        statisticParamsBuilder.put("movieID", movieId);
        // Here the 1-based position goes in the sixth argument, not the fourth as in the other
        // callbacks.
        StatisticPageBean bean = assemble("recommend", null, "ticket", null, "moviePoster", String.valueOf(position + 1), statisticParamsBuilder.build());
        StatisticManager.getInstance().submit(bean);
        Navigator.gotoMovieDetail(getContext(), bean.toString(), movieId, 0);
    }

    @Override
    public void onBuyTicketClick(String movieId, String title, boolean isTicket, String state) {
        StatisticParamsBuilder statisticParamsBuilder = new StatisticParamsBuilder();
        statisticParamsBuilder.put("movieID", movieId);
        // state is used only in the statistic parameters, not in the navigation call.
        statisticParamsBuilder.put("buyTicketState", state);
        StatisticPageBean bean = assemble("recommend", null, "ticket", null, "ticketIcon", null, statisticParamsBuilder.build());
        StatisticManager.getInstance().submit(bean);
        Navigator.gotoMovieShowtime(a, bean.toString(), movieId, title, isTicket, null, 0);
    }

    @Override
    public void onComingClick(IncomingBean data, String state) {
        Navigator.gotoMovieShowtime(a, data.toString(), data.getId(), data.getTitle(), data.isTicket(), null, 0);
    }

    @Override
    public void onUrlClick(String url, int position) {
        Navigator.gotoMovieDetail(getContext(), null, url, 0);
    }

    @Override
    public void onSearchClick() {
        Navigator.gotoSearchHome(getActivity(), null);
    }

    @Override
    public void onSelectCityClick() {
        StatisticPageBean bean = assemble("recommend", null, "selectCity", null, null, null, null);
        StatisticManager.getInstance().submit(bean);
        // 1001: 选择城市请求码
        Navigator.gotoCityChoose(this, bean.toString(), 1001);
    }

    private void initDatas() {
        // When L() is true, a(i) is called and none of the four requests start, so renderIfReady
        // is never reached from here.
        if (L()) {
            a(i);
            return;
        }
        // The requests run concurrently and their callbacks may arrive in any order. That is why
        // banner and hot-show results wait for renderIfReady, while nav and topic results are
        // applied as soon as they come back.
        loadNavList();
        loadBannerAndFeatured();
        // The hot-show request needs cityId, so it starts only from the location callback, never
        // directly from here.
        locateCity();
        loadTopicList();
    }

    private void loadNavList() {
        homeRequest.requestNavList(new NetworkManager.NetworkListener<HomeNavListBean>() {
            @Override
            public void onSuccess(HomeNavListBean bean, String msg) {
                HomeMainFragment.this.a(bean);
            }

            @Override
            public void onFailure(NetworkException<HomeNavListBean> e, String msg) {
                // The cast picks the HomeNavListBean overload. Passing null makes that overload
                // fall back to the cached nav list.
                HomeMainFragment.this.a((HomeNavListBean) null);
                MLogWriter.e(tag, "loadHomeNavList onFailure msg::" + msg);
            }
        });
    }

    private void loadBannerAndFeatured() {
        homeRequest.requestBannerAndFeatured(new NetworkManager.NetworkListener<HomeHeadBannerAndFeaturedListBean>() {
            @Override
            public void onSuccess(HomeHeadBannerAndFeaturedListBean bean, String msg) {
                bannerAndFeaturedData = bean;
                bannerAndFeaturedLoaded = true;
                renderIfReady();
            }

            @Override
            public void onFailure(NetworkException<HomeHeadBannerAndFeaturedListBean> e, String msg) {
                // The flag is set even on failure so that one failed request cannot block
                // rendering forever. The data field keeps its earlier value, which may be null.
                bannerAndFeaturedLoaded = true;
                renderIfReady();
            }
        });
    }

    private void locateCity() {
        LocationHelper.locate(getContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                cityId = locationInfo.getCityId();
                cityName = locationInfo.getCityName();
                loadHotShowAndComing();
            }

            @Override
            public void onLocationFailure(LocationException e) {
                // Substituting the default location keeps the hot-show request going, so
                // renderIfReady can still reach its condition.
                onLocationSuccess(LocationHelper.getDefaultLocationInfo());
            }
        });
    }


    private void loadHotShowAndComing() {
        homeRequest.requestHotShowAndComing(cityId, new NetworkManager.NetworkListener<HomeHeadHotShowAndMovieComingBean>() {
            @Override
            public void onSuccess(HomeHeadHotShowAndMovieComingBean bean, String msg) {
                // Captured before the flag is overwritten. On the first success it is false, so
                // the result goes through renderIfReady. On a later success, such as after a city
                // change, it is true and only the hot-show section is replaced.
                boolean refreshed = hotShowAndComingLoaded;
                bean.cityName = cityName;
                hotShowAndComingData = bean;
                hotShowAndComingLoaded = true;
                if (refreshed) {
                    J().setHotShow(hotShowAndComingData);
                } else {
                    renderIfReady();
                }
            }

            @Override
            public void onFailure(NetworkException<HomeHeadHotShowAndMovieComingBean> e, String msg) {
                // Leaves the stored data unchanged. If the first render has already happened, this
                // re-runs renderIfReady with the stored beans.
                hotShowAndComingLoaded = true;
                renderIfReady();
            }
        });
    }

    private void loadTopicList() {
        homeRequest.requestTopicList(new NetworkManager.NetworkListener<HomeTopicListBean>() {
            @Override
            public void onSuccess(HomeTopicListBean bean, String msg) {
                // Applied as soon as it arrives, without waiting for the render gate, and without
                // checking hasDatas.
                J().addTopic(bean);
            }

            @Override
            public void onFailure(NetworkException<HomeTopicListBean> e, String msg) {

            }
        });
    }

    private void renderIfReady() {
        //所有请求都返回后再渲染
        if (bannerAndFeaturedLoaded && hotShowAndComingLoaded) {
            // Only the banner and hot-show flags gate this. It can run more than once, and each
            // run sets both sections again from the stored fields.
            a(a_2.h);
            J().setBannerAndFeatured(bannerAndFeaturedData);
            J().setHotShow(hotShowAndComingData);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when a(Bundle) never created the request.
        if (homeRequest != null) {
            homeRequest.cancel();
        }
    }

    private void openSearch() {
        StatService.onEvent(a, "10059", "搜索框");
        StatisticPageBean b = assemble("topNav", "", "search", "", "", "", null);
        StatisticManager.getInstance().submit(b);
        Navigator.gotoSearch(getActivity(), b.toString(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHotShowingDatas(CityChangedEvent event) {
        if (event != null) {
            // TextUtils.equals accepts nulls, so the first event after a failed location with no
            // cityId still triggers a reload. If the first load has finished, the result takes the
            // refresh path in loadHotShowAndComing.
            if (!TextUtils.equals(this.cityId, event.newCityId)) {
                this.cityId = event.newCityId;
                this.cityName = event.newCityName;
                loadHotShowAndComing();
            }
        }
    }

    private void trackTopNavEvent(Bundle data) {
        // A missing "string_data" entry yields null, which is passed to assemble as the track
        // name.
        String trackName = data.getString("string_data");
        StatisticPageBean b = assemble("topNav", null, trackName, null, null, null, null);
        StatisticManager.getInstance().submit(b);
    }

}
