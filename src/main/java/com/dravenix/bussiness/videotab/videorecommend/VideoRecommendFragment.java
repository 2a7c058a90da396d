/*
 * Shows a paged feed of recommended videos. On the first lazy load with an empty list it applies a
 * usable cached feed, then requests a fresh one. Pull-to-refresh and load-more share one request
 * method, and the refreshing flag decides whether a response is cached and how completion is
 * reported. Item, holder and share-dialog callbacks open pages through Navigator and report events
 * built by assembleStatistic under moduleKey. onMoreClick stores moreIconHolder and
 * pendingPosition, and onDislike consumes them, so a dislike only works after a more click.
 */
package com.dravenix.bussiness.videotab.videorecommend;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedLogxBean;
import com.dravenix.bussiness.home.recommend.cache.RecommendCacheManager;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.ItemBinder;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.VideoRecommendVideoBinder;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;
import com.dravenix.bussiness.videotab.videorecommend.holder.VideoRecommendHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;

public class VideoRecommendFragment
        extends BaseFrameUIFragment<VideoRecommendBean, VideoRecommendHolder>
        implements VideoRecommendHolder.RecommendActionListener,
        ItemBinder.ItemActionListener,
        VideoRecommendShareDialog.VideoRecommendActionListener,
        HomeMainFragment.PageStateListener {
    /**
     * Sent as the module name both in the recommend request and in every statistic event this
     * fragment reports.
     */
    private final String moduleKey = "videoRecommend";
    /**
     * Element name for feed-item events (show, disappear, click, more, disLike); refresh, loadMore
     * and ticket events use other names.
     */
    private final String feedKey = "feeds";

    private VideoRecommendListHelper recommendApi;
    // true while the next response should replace the list and be cached
    private boolean refreshing;
    /**
     * Set by onMoreClick and read by onDislike: the holder supplies the anchor view for the
     * dislike popup, and pendingPosition supplies the row to remove, with -1 meaning no row is
     * pending.
     */
    private VideoRecommendVideoBinder.VideoRecommendVideoItemHolder moreIconHolder;
    private int pendingPosition = -1;

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        recommendApi = new VideoRecommendListHelper();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Runs only while the list is empty, so the repeated call from Q() does not reload a feed
        // that already has data.
        if (!J().hasItems()) {
            a(a_2.i);
            // The fresh request starts inside this callback, after any usable cached bean has been
            // handed to a(), whether or not the cache was usable.
            VideoRecommendCache.load(G(), cacheBean -> {
                if (cacheBean != null && cacheBean.isRcmdAvailable()) {
                    a(cacheBean);
                    a(a_2.h);
                }
                // Marks the request as a refresh so that its response is saved back to the cache.
                refreshing = true;
                requestRecommendData();
            });
        }
    }

    private void requestRecommendData() {
        // Captured at send time, so the completion branch follows the kind of request that was
        // sent, even if refreshing changes while it is in flight.
        final boolean initial = refreshing;
        recommendApi.requestRecommend(moduleKey, LocationHelper.getCityId(),
                new NetworkManager.NetworkListener<VideoRecommendBean>() {
                    @Override
                    public void onSuccess(VideoRecommendBean bean, String msg) {
                        // A null J() drops the response without touching the list or the cache.
                        if (J() == null) {
                            return;
                        }
                        boolean enableLoadMore = false;
                        if (bean != null) {
                            bean.filter();
                            // Set before cacheRecommendBean, which clears refreshing; in the
                            // reverse order every bean would carry refresh false.
                            bean.refresh = refreshing;
                            a(bean);
                            cacheRecommendBean(bean);
                            // Load more stays off when the bean is null or isRcmdAvailable()
                            // returns false.
                            enableLoadMore = bean.isRcmdAvailable();
                        }
                        a(a_2.h);
                        if (initial) {
                            J().onRefreshFinished(enableLoadMore);
                        } else {
                            J().updateLoadMoreState(enableLoadMore);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<VideoRecommendBean> error, String message) {
                        if (J() == null) {
                            return;
                        }
                        // Only an empty list switches to a(a_2.k); when items are already shown, a
                        // failure leaves them in place.
                        if (!J().hasItems()) {
                            VideoRecommendFragment.this.a(a_2.k);
                        }
                        if (initial) {
                            J().stopRefresh();
                        } else {
                            // A failed page leaves load more enabled, so the same page can be
                            // requested again.
                            J().updateLoadMoreState(true);
                        }
                    }
                });
    }

    private void cacheRecommendBean(VideoRecommendBean data) {
        // Saves only the first response after a refresh and clears the flag, so later load-more
        // pages are never written to the cache.
        if (refreshing) {
            refreshing = false;
            VideoRecommendCache.save(G(), data);
        }
    }

    @Override
    public g o() {
        return new VideoRecommendHolder(a, this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stored holder and cancels requests made through recommendApi.
        moreIconHolder = null;
        recommendApi.cancel();
    }

    @Override
    protected void Q() {
        super.Q();
        // Reruns the lazy load; because of the hasItems guard, this only fetches when the list is
        // empty.
        onLazyLoad();
    }

    @Override
    protected void D() {
        super.D();
    }

    @Override
    public void onRefresh() {
        // Sets the flag before requesting so the response is cached and finished as a refresh;
        // loadMore clears it so its page is neither cached nor finished as a refresh.
        refreshing = true;
        requestRecommendData();
        StatisticManager.getInstance().report(assembleStatistic(moduleKey, null, "refresh", null, null, null, null));
    }

    @Override
    public void loadMore() {
        refreshing = false;
        requestRecommendData();
        StatisticManager.getInstance().report(assembleStatistic(moduleKey, null, "loadMore", null, null, null, null));
    }

    @Override
    public void onNeedLogin() {
        com.dravenix.util.Navigator.gotoLogin(getActivity(), getPageStatistic().toString());
    }

    @Override
    public void onPageShown() {
        if (J() != null) {
            // Returns the list to the top each time the page is shown.
            J().mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onCommentRequested(VideoRecommendBean.VideoItem item) {
        com.dravenix.util.Navigator.gotoVideoDetail(a, item.getFeedId(), item.getVideoId(), item.getVideoSourceType(),
                item.getRecommendID(), item.getRecommendType(), getPageStatistic().toString());
    }

    @Override
    public void onItemClick(VideoRecommendBean.VideoItem item, int position) {
        // The reported click bean also serves as the refer string for the detail page.
        StatisticPageBean bean = buildItemStatistic(item, position);
        com.dravenix.util.Navigator.gotoVideoDetail(a, item.getFeedId(), item.getVideoId(), item.getVideoSourceType(),
                item.getRecommendID(), item.getRecommendType(),
                bean == null ? getPageStatistic().toString() : bean.toString());
    }

    @Override
    public void onItemShare(VideoRecommendBean.VideoItem item, int position) {
        StatisticPageBean bean = buildItemStatistic(item, position);
        com.dravenix.util.Navigator.gotoPublicHome(a, (bean == null ? getPageStatistic() : bean).toString(),
                item.getPublicId());
    }

    @Override
    public void onItemVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        // tag.data is cast to VideoItem, so any other type throws ClassCastException; null data is
        // skipped.
        VideoRecommendBean.VideoItem item = (VideoRecommendBean.VideoItem) tag.data;
        if (item != null) {
            String eventId = visible ? "show" : "disappear";
            // Unlike clicks, the position is sent as tag.position without adding 1.
            StatisticManager.getInstance().report(assembleStatistic(moduleKey, null, feedKey, null,
                    eventId, String.valueOf(tag.position), buildItemParams(item).build()));
        }
    }

    @Override
    public void onMoreClick(VideoRecommendVideoBinder.VideoRecommendVideoItemHolder holder,
                            VideoRecommendBean.VideoItem item, int position) {
        // Remembered for onDislike, which the dialog reaches through this fragment as its
        // callback.
        moreIconHolder = holder;
        pendingPosition = position;
        VideoRecommendShareDialog dialog = new VideoRecommendShareDialog(getActivity(), item, false);
        dialog.setReferAndPage(statistic.getRefer(), statistic.getPageName());
        dialog.setCallback(this);
        dialog.showDialog();
        StatisticManager.getInstance().report(assembleStatistic(moduleKey, null, feedKey, null, "more",
                null, buildItemParams(item).build()));
    }

    @Override
    public void onTicketIconClick(VideoRecommendBean.VideoItem item, int position) {
        // A movieState of 1 reports Buy; every other value, including 0, reports preBuy.
        String buyState = item.movieState == 1 ? "Buy" : "preBuy";
        // The ticket bean is reported and then also passed as refer to the showtime page.
        StatisticPageBean bean = assembleStatistic(moduleKey, null, "relatedMovie",
                null, "ticketIcon", null, new StatisticParamsBuilder()
                        .put("movieID", String.valueOf(item.getRelatedMovieId()))
                        .put("buyTicketState", buyState).build());
        StatisticManager.getInstance().report(bean);
        com.dravenix.util.Navigator.gotoMovieShowtime(a, bean.toString(), String.valueOf(item.getRelatedMovieId()),
                item.getRelatedMovieName(), false, null, 0);
    }

    @Override
    public void onMovieClick(VideoRecommendBean.VideoItem item, int position) {
        StatisticPageBean bean = buildItemStatistic(item, position);
        com.dravenix.util.Navigator.gotoMovieInfo(a, (bean == null ? getPageStatistic() : bean).toString(),
                String.valueOf(item.getRelatedMovieId()), 0);
    }

    @Override
    public void onShared(String shareType) {
    }

    @Override
    public void onDismissed(boolean isFeedback) {
        // Clears only the holder; pendingPosition keeps its value until a dislike completes or the
        // next more click replaces it.
        moreIconHolder = null;
    }

    @Override
    public void onDislike(final VideoRecommendBean.VideoItem item) {
        // Both guards return silently when the holder is cleared by dismissal or destroy, when
        // there is no anchor view, or when no row is pending.
        if (moreIconHolder == null) {
            return;
        }
        if (moreIconHolder.moreIcon == null || pendingPosition < 0) {
            return;
        }
        RecommendCacheManager.showDislikePopup(getActivity(), moreIconHolder.moreIcon,
                item.getRecommendID(), item.getLogx(),
                new RecommendCacheManager.OnDislikeListener() {
                    @Override
                    public void onDislike(HomeRecommendFeedLogxBean feedLogxBean) {
                        StatisticManager.getInstance().report(assembleStatistic(moduleKey, null, feedKey, null, "disLike", null,
                                buildItemParams(item).put("dislikeType", String.valueOf(feedLogxBean.categoryType)).build()));
                        // Removes the row saved by onMoreClick, then resets it to -1 so the outer
                        // guard rejects further dislikes until another more click.
                        J().removeItem(pendingPosition);
                        pendingPosition = -1;
                    }
                });
    }

    /**
     * Returns the builder unbuilt so callers can add keys such as dislikeType before calling
     * build().
     */
    private StatisticParamsBuilder<String, String> buildItemParams(VideoRecommendBean.VideoItem item) {
        return new StatisticParamsBuilder<String, String>()
                .put("articlesID", item.getFeedId())
                .put("rcmdID", item.getRecommendID())
                .put("rcmdType", item.getRecommendType());
    }

    private StatisticPageBean buildItemStatistic(VideoRecommendBean.VideoItem item, int position) {
        StatisticParamsBuilder<String, String> params = buildItemParams(item);
        // Reports the click with a 1-based index (row 0 is sent as "1") and returns the bean
        // it reported. Callers fall back to getPageStatistic() when it is null.
        StatisticPageBean bean = assembleStatistic(moduleKey, null,
                feedKey, null, "click", String.valueOf(position + 1), params.build());
        StatisticManager.getInstance().report(bean);
        return bean;
    }
}
