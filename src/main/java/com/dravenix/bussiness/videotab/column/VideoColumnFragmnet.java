/*
 * Shows a paged feed of video column items in VideoColumnHolder and reports user actions to
 * statistics and navigation. Loading starts lazily while the holder is empty; loadColumn(-1)
 * refreshes and loadColumn(lastPublishTime) fetches the next page, and its callback updates
 * refresh or load-more state before passing the filtered result to a. Item, share, ticket and
 * movie taps each build a statistic bean whose string form is handed to the screen they open. The
 * "more" menu stores the tapped holder and position so a later dislike can anchor its popup and
 * remove that row.
 */
package com.dravenix.bussiness.videotab.column;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedLogxBean;
import com.dravenix.bussiness.home.recommend.cache.RecommendCacheManager;
import com.dravenix.bussiness.videotab.column.request.VideoColumnRequest;
import com.dravenix.bussiness.videotab.column.bean.VideoColumnList;
import com.dravenix.bussiness.videotab.column.holder.VideoColumnHolder;
import com.dravenix.bussiness.videotab.videorecommend.VideoRecommendShareDialog;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.ItemBinder;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.VideoRecommendVideoBinder;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;

public class VideoColumnFragmnet extends BaseFrameUIFragment<VideoColumnList, VideoColumnHolder> implements ItemBinder.ItemActionListener, VideoColumnHolder.ColumnListener, VideoRecommendShareDialog.VideoRecommendActionListener {
    /**
     * Page and source names used in every assemble call of this fragment.
     */
    private final String pageName = "videoColumn";
    private final String sourceName = "feeds";
    private VideoColumnRequest columnRequest;
    /**
     * Set by onMoreClick and read by onDislike, which runs only after the share dialog calls back;
     * -1 means no row is pending.
     */
    private VideoRecommendVideoBinder.VideoRecommendVideoItemHolder pendingMoreHolder;
    private int pendingMorePosition = -1;

    public VideoColumnFragmnet() {

    }

    @Override
    public g o() {
        return new VideoColumnHolder(getContext(), this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingMoreHolder = null;
        // columnRequest is created in a(Bundle), so this relies on that having run.
        columnRequest.cancel();
    }

    @Override
    protected void onLazyLoad() {
        // Only an empty holder triggers a load, so returning to a page that already has items
        // sends no request.
        if(!J().hasItems()) {
            a(a_2.i);
            loadColumn(-1);
        }
    }

    @Override
    public void onRefresh() {
        // -1 is the marker loadColumn treats as a refresh.
        loadColumn(-1);

        StatisticManager.getInstance().track(assemble(pageName, null, "refresh", null, null, null, null));
    }

    @Override
    public void onLoadMore() {
        // The holder's last publish time is the paging cursor; any value other than -1 is handled
        // as load-more.
        loadColumn(J().getLastPublishTime());

        StatisticManager.getInstance().track(assemble(pageName, null, "loadMore", null, null, null, null));
    }

    @Override
    public void onNeedLogin() {
        Navigator.startLogin(getActivity(), M().toString());
    }

    @Override
    public void onItemShare(VideoRecommendBean.VideoItem item, int position) {
        StatisticPageBean pageBean = buildFeedStatistic(item, position);
        // If buildFeedStatistic yields null, M()'s string is passed instead.
        Navigator.startPublicAccount(a, (pageBean != null ? pageBean : M()).toString(), item.getPublicId());
    }

    @Override
    public void onItemClick(VideoRecommendBean.VideoItem item, int position) {
        StatisticPageBean pageBean = buildFeedStatistic(item, position);
        Navigator.startVideoDetail(a, item.getFeedId(), item.getVideoId(), item.getVideoSourceType(), item.getRecommendID(), item.getRecommendType(), pageBean == null ? M().toString() : pageBean.toString());
    }

    @Override
    public void onTicketIconClick(VideoRecommendBean.VideoItem item, int position) {
        // movieState 1 maps to "Buy", every other value to "preBuy".
        String buyState = item.movieState == 1 ? "Buy" : "preBuy";
        StatisticPageBean pageBean = assemble(pageName, null, "relatedMovie", null, "ticketIcon", null,
                new StatisticParamsBuilder().put("movieID", String.valueOf(item.getRelatedMovieId())).put("buyTicketState", buyState).build());
        StatisticManager.getInstance().track(pageBean);

        // The bean tracked just above is the one passed to the ticket screen.
        Navigator.startBuyTicket(a, pageBean.toString(), String.valueOf(item.getRelatedMovieId()), item.getRelatedMovieName(), false, null, 0);
    }

    @Override
    public void onMovieClick(VideoRecommendBean.VideoItem item, int position) {
        StatisticPageBean pageBean = buildFeedStatistic(item, position);
        Navigator.startMovieDetail(a, (pageBean != null ? pageBean : M()).toString(), String.valueOf(item.getRelatedMovieId()), 0);
    }

    @Override
    public void onMoreClick(VideoRecommendVideoBinder.VideoRecommendVideoItemHolder holder, VideoRecommendBean.VideoItem item, int position) {
        // Remembered so onDislike can anchor its popup on this holder's icon and remove the row at
        // this position.
        pendingMoreHolder = holder;
        pendingMorePosition = position;
        VideoRecommendShareDialog dialog = new VideoRecommendShareDialog(getActivity(), item, false);
        dialog.setReferAndPage(statistic.getRefer(), statistic.getPageName());
        dialog.setCallback(this);
        dialog.showDialog();

        // Tracked with the item's feed id under "articlesID".
        StatisticManager.getInstance().track(assemble(pageName, null, "feeds", null, "more", null, buildArticleParams(item).build()));
    }

    @Override
    public void onCommentRequested(VideoRecommendBean.VideoItem item) {
        // Opens the same detail screen as a click, but tracks no feed click and passes M()'s
        // string.
        Navigator.startVideoDetail(a, item.getFeedId(), item.getVideoId(), item.getVideoSourceType(), item.getRecommendID(), item.getRecommendType(), M().toString());

    }

    @Override
    public void onItemVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        // Items without data in the tag are skipped.
        VideoRecommendBean.VideoItem article = (VideoRecommendBean.VideoItem) tag.data;
        if(article != null) {
            String action = visible ? "show" : "disappear";
            // The position is sent as is here, while buildFeedStatistic sends index + 1: a show at
            // position 0 reports "0", a click there reports "1".
            StatisticManager.getInstance().track(assemble(pageName, null, "feeds", null, action, String.valueOf(tag.position), buildArticleParams(article).build()));
        }
    }

    private StatisticParamsBuilder<String, String> buildArticleParams(VideoRecommendBean.VideoItem article) {
        return new StatisticParamsBuilder<String, String>().put("articlesID", article.getFeedId());
    }

    private StatisticPageBean buildFeedStatistic(VideoRecommendBean.VideoItem article, int index) {
        // Positions are made 1-based, e.g. index 4 is reported as "5"; the bean is tracked at
        // once, so every caller records a click.
        StatisticPageBean bean = assemble(pageName, null, sourceName, null, "click", String.valueOf(index + 1), buildArticleParams(article).build());
        StatisticManager.getInstance().track(bean);
        return bean;
    }

    private void loadColumn(long lastPublishTime) {
        // refresh decides below whether refresh or load-more state is completed.
        final boolean refresh = lastPublishTime == -1;
        columnRequest.loadColumnList(lastPublishTime, new NetworkManager.NetworkListener<VideoColumnList>() {
            @Override
            public void onSuccess(VideoColumnList result, String showMsg) {
                // Once J() is null the result is dropped.
                if(J() == null) return;
                // State changes apply only while the holder is empty; an empty result then also
                // switches to a_2.k, the state the failure path uses.
                if(!J().hasItems()) {
                    a(a_2.h);
                    if(!result.hasDatas() ) {
                        a(a_2.k);
                    }
                }
                // Each completion call receives whether data came back.
                if (refresh) {
                    J().onRefreshFinished(result.hasDatas());
                } else {
                    J().setLoadMoreState(result.hasDatas());
                }

                result.filter();
                // isRefresh carries which kind of load produced this result into a.
                result.isRefresh = refresh;
                a(result);
            }

            @Override
            public void onFailure(NetworkException<VideoColumnList> e, String showMsg) {
                if(J() == null) return;
                // With items already shown, a failure leaves them in place and only ends the
                // refresh or load-more.
                if(!J().hasItems()) {
                    a(a_2.k);
                }
                if (refresh) {
                    J().finishRefresh();
                } else {
                    J().finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void Q() {
        // Q reruns onLazyLoad, so the same empty-holder check applies.
        onLazyLoad();
    }

    @Override
    protected void a(Bundle arguments) {
        super.a(arguments);
        // Created here; loadColumn and onDestroy both use it.
        columnRequest = new VideoColumnRequest();
    }

    @Override
    public void onDislike(VideoRecommendBean.VideoItem item) {
        // The popup needs the holder, its icon as anchor and a stored position of 0 or more;
        // otherwise the dislike is ignored.
        if(pendingMoreHolder != null && pendingMoreHolder.moreIcon != null && pendingMorePosition >= 0) {
            RecommendCacheManager.showDislikePopup(getActivity(), pendingMoreHolder.moreIcon, item.getRecommendID(), item.getLogx(), new RecommendCacheManager.OnDislikeListener() {
                @Override
                public void onDislike(HomeRecommendFeedLogxBean feedLogxBean) {
                    StatisticManager.getInstance().track(assemble(pageName , null, sourceName, null, "disLike", null,
                            buildArticleParams(item).put("dislikeType", String.valueOf(feedLogxBean.categoryType)).build()));
                    // The row at the stored position is removed, then the position resets to -1 so
                    // a second dislike without a new onMoreClick removes nothing.
                    J().removeItem(pendingMorePosition);
                    pendingMorePosition = -1;
                }
            });
        }
    }

    @Override
    public void onShared(String platform) {

    }

    @Override
    public void onDismissed(boolean cancelled) {
        // Only the holder reference is released; the position stays until a dislike consumes it.
        pendingMoreHolder = null;
    }
}
