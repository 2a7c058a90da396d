/*
 * Drives the home recommend feed. On init it creates the presenter and shows the locally cached
 * feed, then requests hot topics and group-and-post data. Both outcomes of the group-and-post
 * request trigger a feed refresh. Pull-to-refresh replaces the feed through refreshFeeds and
 * load-more appends pages through addFeeds. Click, visibility, dislike and topic callbacks
 * assemble statistics events with 1-based positions. The click callbacks also open the target
 * page, passing the statistics bean's string form along. firstLoad and the two counters are the
 * mutable state shared across these callbacks.
 */
package com.dravenix.bussiness.home.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.home.bean.HomeTopicListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedAdvBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedListBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedLogxBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendGroupAndPostListBean;
import com.dravenix.bussiness.home.recommend.cache.RecommendCacheManager;
import com.dravenix.bussiness.home.recommend.dao.HomeRecommendFeedDao;
import com.dravenix.bussiness.home.recommend.holder.HomeRecommendContentHolder;
import com.dravenix.bussiness.home.recommend.presenter.RecommendFeedPresenter;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.history.ArticleHistoryHelper;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.b.j;

public class HomeRecommendFragment
        extends BaseFrameUIFragment<HomeRecommendFeedItemBean, HomeRecommendContentHolder>
        implements HomeRecommendContentHolder.RefreshLoadMoreListener,
        HomeMainFragment.PageStateListener {

    private static final String TAG = HomeRecommendFragment.class.getSimpleName();

    /**
     * Created in onInit and cancelled in onDestroy, so requests still pending at teardown are
     * dropped.
     */
    private RecommendFeedPresenter feedPresenter;

    /**
     * Stays true until the first successful refresh. It decides whether topics are set with false
     * and whether a failed refresh may switch the page state.
     */
    private boolean firstLoad = true;

    /**
     * Each counter increases once per gesture and is reported as a running count: the third
     * pull-to-refresh sends "3".
     */
    private int refreshCount, loadMoreCount;

    @Override
    public g createHolder() {
        return new HomeRecommendContentHolder(statistic, this, this);
    }

    @Override
    protected void onLazyLoad() {
        a(a_2.i);
        // Starts the refresh through the layout's autoRefresh rather than calling onRefresh
        // directly.
        J().getRefreshLayout().autoRefresh();
    }

    @Override
    protected void onInit(Bundle bundle) {
        super.onInit(bundle);
        MLogWriter.i(TAG, "onInit...");
        // Paired with RecommendCacheManager.release() in onDestroy.
        RecommendCacheManager.init();
        feedPresenter = new RecommendFeedPresenter();

        // Loading the cache first puts rows on screen before any network reply. It also makes
        // isAppended true, which keeps a failed first refresh from changing the page state.
        loadLocalCache();
        loadTopics();
        loadGroupAndPost();
    }

    private void loadLocalCache() {
        if (J() != null) {
            J().appendFeeds(HomeRecommendFeedDao.getLocalFeedHistoryDatas());
        }
    }

    private void loadGroupAndPost() {
        feedPresenter.loadGroupAndPost(new NetworkManager.NetworkListener<HomeRecommendGroupAndPostListBean>() {
            @Override
            public void onSuccess(HomeRecommendGroupAndPostListBean data, String showMsg) {
                if (J() != null) {
                    J().setGroupAndPostList(data);
                    // A refresh is scheduled 500 ms later on both success and failure, so the feed
                    // loads whether or not this request succeeds.
                    J().getRefreshLayout().autoRefresh(500);
                }
            }

            @Override
            public void onFailure(NetworkException<HomeRecommendGroupAndPostListBean> e, String showMsg) {
                if (J() != null) {
                    J().getRefreshLayout().autoRefresh(500);
                }
            }
        });
    }

    private void loadTopics() {
        feedPresenter.loadTopics(new NetworkManager.NetworkListener<HomeTopicListBean>() {
            @Override
            public void onSuccess(HomeTopicListBean data, String showMsg) {
                if (data != null && data.hasDatas()) {
                    // Before the first successful refresh firstLoad is true, so false is passed
                    // here.
                    J().setHotTopics(data.list, !firstLoad);
                }
            }

            @Override
            public void onFailure(NetworkException<HomeTopicListBean> e, String showMsg) {

            }
        });
    }

    private void loadFeedPage() {
        if (J() == null) return;
        // Each page request is scoped to the city id from LocationHelper.
        feedPresenter.loadFeed(LocationHelper.getCityId(), new NetworkManager.NetworkListener<HomeRecommendFeedListBean>() {
            @Override
            public void onSuccess(HomeRecommendFeedListBean homeRecommendFeedListBean, String s) {
                if (J() == null) return;
                // A null response, a null rcmd list or an empty rcmd list puts the layout into its
                // no-more-data state instead of appending.
                if (homeRecommendFeedListBean != null && homeRecommendFeedListBean.rcmd != null && !homeRecommendFeedListBean.rcmd.isEmpty()) {
                    J().getRefreshLayout().finishLoadMore(true);
                    J().addFeeds(homeRecommendFeedListBean.rcmd);
                } else {
                    J().getRefreshLayout().finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(NetworkException<HomeRecommendFeedListBean> networkException, String s) {
                if (J() != null) {
                    J().getRefreshLayout().finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        loadMoreCount++;
        StatisticPageBean pageBean = assemble("recommend", null, "loadMore", String.valueOf(loadMoreCount), null, null, null);
        StatisticManager.getInstance().track(pageBean);

        loadFeedPage();
    }

    @Override
    public void onRefresh(j refreshLayout) {
        refreshCount++;
        StatisticPageBean pageBean = assemble("recommend", null, "refresh", String.valueOf(refreshCount), null, null, null);
        StatisticManager.getInstance().track(pageBean);
        // A refresh requests the same feed endpoint as load-more, but the response replaces the
        // feed, top items included, instead of being appended.
        feedPresenter.loadFeed(LocationHelper.getCityId(), new NetworkManager.NetworkListener<HomeRecommendFeedListBean>() {
            @Override
            public void onSuccess(HomeRecommendFeedListBean homeRecommendFeedListBean, String s) {
                a(a_2.h);
                firstLoad = false;
                // firstLoad is cleared even when the body is null, so a later failure no longer
                // counts as a first-load failure.
                if (homeRecommendFeedListBean != null) {
                    J().refreshFeeds(homeRecommendFeedListBean.top, homeRecommendFeedListBean.rcmd);
                }
                // The int overload of finishRefresh takes a delay in milliseconds, so the refresh
                // closes 2 ms later as a success.
                J().getRefreshLayout().finishRefresh(2);
            }

            @Override
            public void onFailure(NetworkException<HomeRecommendFeedListBean> networkException, String s) {
                // The page state changes only when no refresh has succeeded yet, no items (cached
                // or loaded) are shown, and L() returns false.
                if (firstLoad && !J().isAppended() && !L()) {
                    a(a_2.k);
                }
                J().getRefreshLayout().finishRefresh(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedPresenter != null) {
            feedPresenter.cancel();
        }
        RecommendCacheManager.release();
    }

    /**
     * A null bean yields an empty parameter set. videoId is added only for contentType 2.
     */
    private StatisticParamsBuilder<String, String> buildFeedParams(HomeRecommendFeedItemBean bean) {
        StatisticParamsBuilder<String, String> params = new StatisticParamsBuilder<>();
        if (bean != null) {
            params.put("articlesID", bean.feedId)
                    .put("rcmdID", bean.recommendID)
                    .put("rcmdType", bean.recommendType)
                    .put("contentType", String.valueOf(bean.contentType));
            if (bean.contentType == 2) {
                params.put("videoId", String.valueOf(bean.videoId));
            }
        }
        return params;
    }

    /**
     * The position fields are added only when the bean carries an adv object.
     */
    private StatisticParamsBuilder<String, String> buildAdParams(HomeRecommendFeedItemBean bean) {
        StatisticParamsBuilder<String, String> params = new StatisticParamsBuilder<>();
        params.put("adID", bean.feedId);
        HomeRecommendFeedAdvBean adv = bean.getAdv();
        if (adv != null) {
            params.put("positionCode", adv.getPositionCode())
                    .put("positionType", String.valueOf(adv.getPositionType()));
        }
        return params;
    }

    private StatisticPageBean buildClickStatistic(HomeRecommendFeedItemBean bean, int position) {
        // contentType 3 marks an ad, which switches both the parameter set and the event name from
        // "feeds" to "feedAds".
        boolean isFeedAd = bean.contentType == 3;
        StatisticParamsBuilder<String, String> params = isFeedAd ? buildAdParams(bean) : buildFeedParams(bean);
        String event = isFeedAd ? "feedAds" : "feeds";
        // The adapter position is 0-based and is reported 1-based, so position 0 is sent as "1".
        StatisticPageBean pageBean = assemble("recommend", null,
                event, null, "click", String.valueOf(position + 1), params.build());
        StatisticManager.getInstance().track(pageBean);
        return pageBean;
    }

    @Override
    public void onFeedAdClick(HomeRecommendFeedItemBean feedItem, int position) {
        StatisticPageBean pageBean = buildClickStatistic(feedItem, position);
        HomeRecommendFeedAdvBean adv = feedItem.adv;
        // Only ads with a non-empty applink string navigate. Ads without one are still tracked.
        if (adv != null && !TextUtils.isEmpty(adv.applinkData)) {
            AppLinkHandler.handle(a, feedItem.adv.applinkData, pageBean.toString());
        }
    }

    @Override
    public void onFeedItemClick(HomeRecommendFeedItemBean bean, int position) {
        // feedId is parsed as a long here, so a non-numeric id throws NumberFormatException before
        // any tracking or navigation happens.
        ArticleHistoryHelper.saveHistory(bean.getContentType()
                , Long.parseLong(bean.feedId), bean.getTitle()
                , bean.getPublicInfo() ==
                        null ? "" : bean.getPublicInfo().getName()
                , bean.getImgUrl(0)
                , true
                , bean.getVideoId()
                , bean.getVideoSourceType());
        StatisticPageBean pageBean = buildClickStatistic(bean, position);
        Navigator.openFeed(getActivity(), bean.feedId, bean.videoId, bean.videoSourceType, bean.recommendID, bean.recommendType, pageBean.toString());
    }

    @Override
    public void onFeedItemOpen(HomeRecommendFeedItemBean bean, int position) {
        ArticleHistoryHelper.saveHistory(bean.getContentType()
                , Long.parseLong(bean.feedId)
                , bean.getTitle()
                , bean.getPublicInfo() == null ? "" : bean.getPublicInfo().getName()
                , bean.getImgUrl(0)
                , bean.isShowPlayIcon(0)
                , bean.getVideoId()
                , bean.getVideoSourceType());
        StatisticPageBean pageBean = buildClickStatistic(bean, position);
        // Content type 4 opens with play mode "2" and every other type with "1".
        String playMode = bean.getContentType() == 4 ? "2" : "1";
        Navigator.openFeedByType(getContext(), pageBean.toString(), bean.feedId, playMode, bean.recommendID, bean.recommendType);
    }

    @Override
    public void onFeedVisibleChange(boolean visible, OnVisibilityCallback.Tag tag) {
        MLogWriter.d("TestVisible", "onFeedItemVisibleChange : show = " + visible + " tag = " + tag.toString());
        String event = visible ? "show" : "disappear";
        String position = String.valueOf((tag.position + 1));
        // Callbacks whose tag data is not a feed bean are ignored, and a null tag data fails the
        // instanceof check as well.
        if (tag.data != null && tag.data instanceof HomeRecommendFeedItemBean) {
            HomeRecommendFeedItemBean bean = (HomeRecommendFeedItemBean) tag.data;
            if (tag.type == 3) {//ad visible
                StatisticParamsBuilder<String, String> params = buildAdParams(bean);
                if (visible) {
                    int type = bean.getShowType();
                    // The show count on the bean moves 0 to 1 on the first show and 1 to 2 on the
                    // second, then stays at 2. Only show events carry showType; disappear events
                    // don't.
                    if (type == 0) {
                        bean.setShowType(1);
                    } else if (type == 1) {
                        bean.setShowType(2);
                    }
                    params.put("showType", String.valueOf(bean.getShowType()));
                }
                StatisticManager.getInstance().track(assemble("recommend", null, "feedAds", null, event, position, params.build()));
            } else {
                StatisticParamsBuilder<String, String> params = buildFeedParams(bean);
                StatisticManager.getInstance().track(assemble("recommend", null, "feeds", null, event, position, params.build()));
            }
        }
    }

    @Override
    public void onFeedDislike(HomeRecommendFeedItemBean bean,HomeRecommendFeedLogxBean logx, int position) {
        // The row is removed before tracking, and the event reports the removed position 1-based,
        // with the dislike category taken from logx.
        J().removeItemAt(position);
        StatisticManager.getInstance().track(assemble("recommend", null, "feeds", null, "disLike", String.valueOf(position+1), buildFeedParams(bean).put("dislikeType", String.valueOf(logx.categoryType)).build()));
    }

    @Override
    public void onItemChildEvent(View view, int type, long id, int position) {

    }

    @Override
    public void onPageShown() {
        if (J() != null) {
            // Every time the page becomes visible the list jumps back to its first row.
            J().mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onTopicVisibleChange(boolean visible, HotTopicBean bean, int index) {
        // index is 0-based, so the first topic is reported as "1".
        StatisticPageBean pageBean = assemble("recommend", null, "topic", null, visible ? "show" : "disappear", String.valueOf(index + 1),
                new StatisticParamsBuilder()
                        .put("topicID", String.valueOf(bean.topicId))
                        .put("topicType", String.valueOf(bean.topicType))
                        .build());
        StatisticManager.getInstance().track(pageBean);
    }

    @Override
    public void onTopicClick(int position, HotTopicBean bean) {
        // Unlike the visibility event, the click event carries no position and sends only topicID.
        StatisticPageBean pageBean = assemble("recommend", null, "topic", null, "click", null,
                new StatisticParamsBuilder()
                        .put("topicID", "" + bean.topicId)
                        .build());
        StatisticManager.getInstance().track(pageBean);
        Navigator.openTopic(getContext(), bean.topicId, bean.title, bean.topicType, pageBean.toString());
    }

}
