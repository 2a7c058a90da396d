/*
 * Drives a home-page feed screen that pairs a list of media accounts with a feed of articles and
 * videos. A refresh first requests the account list, then the newest feed page, then article
 * counts for that page; items are shown only once the counts arrive. Load-more follows the same
 * feed-then-counts chain, using the last item's publish time as its cursor. If the very first load
 * fails or comes back empty, locally stored feed history is shown. The fields isFirstLoad and
 * loggedIn are shared across these callbacks, and every click or visibility change submits a
 * statistics record before opening the target page.
 */
package com.dravenix.bussiness.home1.mtimepublic;

import android.os.Bundle;
import android.view.View;

import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.common.lib.utils.ToastUtil;
import com.frame.activity.BaseFrameUIFragment;
import com.frame.activity.FrameApplication;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home1.bean.HomeCommonResultBean;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicArticleCountInfoListBean;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicFeedItemBean;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicFeedListBean;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicFeedPublicBean;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicFeedPublicListBean;
import com.dravenix.bussiness.home1.mtimepublic.dao.HomeMtimePublicFeedDao;
import com.dravenix.bussiness.home1.mtimepublic.holder.HomeMtimePublicContentHolder;
import com.dravenix.bussiness.home1.mtimepublic.presenter.HomeMtimePublicPresenter;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.WebPageLauncher;

import java.util.HashMap;
import java.util.List;

/**
 * Uses HomeMtimePublicFeedPublicListBean as its setData type, so setData carries the account list.
 * The feed list itself is pushed straight into the content holder.
 */
public class HomeMtimePublicFragment extends
        BaseFrameUIFragment<HomeMtimePublicFeedPublicListBean, HomeMtimePublicContentHolder>
        implements d, f,
        HomeMtimePublicContentHolder.ContentListener {

    private static final String TAG = HomeMtimePublicFragment.class.getSimpleName();

    /**
     * Created lazily in onInit and released in onDestroy. Every network request in this class goes
     * through it.
     */
    private HomeMtimePublicPresenter presenter;

    /**
     * A snapshot of the login state. reloadIfLoginChanged compares it with the live value, so the
     * account list is reloaded only after the user logs in or out.
     */
    private boolean loggedIn;

    /**
     * Incremented on every refresh and sent as the statistic value, so the third pull-to-refresh
     * reports "3". It is never reset while the fragment lives.
     */
    private int refreshCount;
    /**
     * Counts only load-more requests that pass the guards in onLoadMore. Skipped attempts are not
     * reported.
     */
    private int loadMoreCount;

    /**
     * Stays true until a refresh gets non-empty article counts. While it is true, a failed load
     * falls back to local history and a refresh does not clear the account data.
     */
    private boolean isFirstLoad = true;

    @Override
    public h k() {
        // The fragment is passed as both constructor arguments. Because it implements the holder's
        // ContentListener, item clicks and visibility changes come back to the methods below.
        return new HomeMtimePublicContentHolder(this, this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);

        MLogWriter.i(TAG, "onInit...");

        pageTag = "home";

        // The null check keeps an existing presenter if onInit runs again.
        if (presenter == null) {
            presenter = new HomeMtimePublicPresenter();
        }

        // Registers this fragment for pull-to-refresh (onRefresh) and load-more (onLoadMore).
        getContentHolder().mRecyclerView.setOnRefreshListener(this);
        getContentHolder().mRecyclerView.setOnLoadMoreListener(this);

        loggedIn = FrameApplication.getInstance().isLogin;
    }

    @Override
    protected void showLoading() {
        setViewState(a_2.e);
    }

    @Override
    public void onResume() {
        super.onResume();

        MLogWriter.i(TAG, "onResume...");

        // Called both here and from onFragmentVisible. Whichever runs first updates loggedIn, so
        // the second call finds no change and does not reload twice.
        reloadIfLoginChanged();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();

        reloadIfLoginChanged();
    }

    @Override
    protected void onLazyLoad() {
        MLogWriter.i(TAG, "onLazyLoad...");

        // Acts only when nothing is displayed yet. Before the first load, cached history is shown.
        // Otherwise the account list is loaded with refresh set to true, which chains into
        // onRefresh.
        if (!getContentHolder().hasItems()) {
            if (!isLoaded()) {
                showLocalHistory();
            } else {
                loadPublicList(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MLogWriter.i(TAG, "onDestroy...");

        if (presenter != null) {
            presenter.release();
        }
    }

    private void reloadIfLoginChanged() {
        // The flag is updated before the request, so later calls see the new state. Passing false
        // reloads only the account list, not the feed.
        if (loggedIn != FrameApplication.getInstance().isLogin && isUserVisible()) {
            loggedIn = FrameApplication.getInstance().isLogin;
            loadPublicList(false);
        }
    }

    /**
     * 获取推荐媒体号列表
     */
    private void loadPublicList(final boolean refresh) {
        // The loading state is shown only when the list is empty, so existing items stay visible
        // during a refresh.
        if (refresh) {
            if (!getContentHolder().hasItems()) {
                setViewState(a_2.e);
            }
        }
        presenter.loadPublicList(new NetworkManager.NetworkListener<HomeMtimePublicFeedPublicListBean>() {

            @Override
            public void onSuccess(HomeMtimePublicFeedPublicListBean entity, String reqKey) {
                // An empty or null response clears the account data rather than leaving the
                // previous list in place.
                if (entity == null || entity.publicList == null || entity.publicList.isEmpty()) {
                    setData(null);
                } else {
                    setData(entity);
                }
                // The feed refresh starts only after the account request finishes, whether it
                // succeeded or failed.
                if (refresh) {
                    onRefresh();
                }
            }

            @Override
            public void onFailure(NetworkException e, String reqKey) {
                if (refresh) {
                    onRefresh();
                }
            }
        });
    }

    /**
     * 展示本地历史数据
     */
    private void showLocalHistory() {
        // If the stored history is null or empty, a different view state is set. Otherwise the
        // content state is set and the cached items fill the list.
        List<HomeMtimePublicFeedItemBean> historyFeedDatas = HomeMtimePublicFeedDao.getLocalFeedHistoryDatas();
        if (historyFeedDatas == null || historyFeedDatas.isEmpty()) {
            setViewState(a_2.f);
        } else {
            setViewState(a_2.d);

            getContentHolder().setItems(historyFeedDatas);
        }
    }

    @Override
    protected void onReloadRequested() {
        super.onReloadRequested();

        // Switches to the same state showLoading uses before starting a fresh feed request.
        setViewState(a_2.e);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        refreshCount++;

        StatisticPageBean refreshPageBean = buildStatistic(
                "mtimeMedia", null,
                "refresh",
                String.valueOf(refreshCount), null, null, null);
        StatisticManager.getInstance().submit(refreshPageBean);

        // -1L asks for the newest page. onLoadMore passes the last publish time instead and stops
        // early when the holder reports -1L, meaning there is no item to page from.
        presenter.loadFeeds(-1L, new NetworkManager.NetworkListener<HomeMtimePublicFeedListBean>() {

            @Override
            public void onSuccess(HomeMtimePublicFeedListBean entity, String reqKey) {
                // A non-empty page is not shown yet; its items wait until article counts are
                // fetched.
                if (entity != null
                        && entity.list != null && !entity.list.isEmpty()) {
                    loadArticleCounts(entity, true);
                } else {
                    // An empty feed falls back to local history when nothing is displayed.
                    // Otherwise the spinner stops and the zero-result hint appears.
                    if (!getContentHolder().hasItems()) {
                        showLocalHistory();
                    } else {
                        getContentHolder().setRefreshing(false)
                                .showTopHint(getString(R.string.home_feed_top_hint_zero_text));
                    }
                }
            }

            @Override
            public void onFailure(NetworkException e, String reqKey) {
                showLoadFailure();
            }
        });
    }

    /**
     * 获取文章计数信息
     */
    private void loadArticleCounts(final HomeMtimePublicFeedListBean feedList, final boolean isRefresh) {
        // The article ids come from the feed page just received. isRefresh decides whether the
        // result replaces the list or is appended to it.
        presenter.loadArticleCounts(feedList.getArticleIds(), new NetworkManager.NetworkListener<HomeMtimePublicArticleCountInfoListBean>() {
            @Override
            public void onSuccess(HomeMtimePublicArticleCountInfoListBean entity, String reqKey) {
                if (isRefresh) {
                    applyRefreshResult(feedList, entity);
                } else {
                    applyLoadMoreResult(feedList, entity);
                }
            }

            @Override
            public void onFailure(NetworkException e, String reqKey) {
                if (isRefresh) {
                    // On a refresh the view state is restored before the failure handling. A
                    // load-more failure only marks the footer as an error.
                    setViewState(a_2.d);
                    showLoadFailure();
                } else {
                    showLoadMoreError(reqKey);
                }
            }
        });
    }

    /**
     * refresh返回应用数据
     */
    private void applyRefreshResult(HomeMtimePublicFeedListBean feedList, HomeMtimePublicArticleCountInfoListBean countInfoList) {
        setViewState(a_2.d);

        // After the first refresh that returned counts, every later refresh clears the data and
        // requests the accounts list again before the count check.
        if (!isFirstLoad) {
            setData(null);
            loadPublicList(false);
        }

        // Empty counts are treated like an empty feed, and the fetched feed items are discarded.
        if (countInfoList == null || countInfoList.list == null || countInfoList.list.isEmpty()) {
            if (!getContentHolder().hasItems()) {
                showLocalHistory();
            } else {
                getContentHolder().setRefreshing(false)
                        .showTopHint(getString(R.string.home_feed_top_hint_zero_text));
            }
        } else {
            // This is the only place isFirstLoad becomes false. A first refresh that fails or
            // returns no counts therefore keeps the history fallback in effect.
            isFirstLoad = false;

            // The counts are merged into the feed items first; setItems then replaces the whole
            // displayed list.
            feedList.setArticleCountInfo(countInfoList.list);

            getContentHolder().setRefreshing(false)
                    .setItems(feedList.list);
        }
    }

    /**
     * load more返回应用数据
     */
    private void applyLoadMoreResult(HomeMtimePublicFeedListBean feedList, HomeMtimePublicArticleCountInfoListBean countInfoList) {
        // The load-more flag is reset before either branch, so the recycler accepts the next
        // load-more.
        getContentHolder().mRecyclerView.setLoadMoreLoading(false);

        if (countInfoList == null || countInfoList.list == null || countInfoList.list.isEmpty()) {
            // onLoadMore ignores requests while the footer stays in this status.
            getContentHolder().loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            feedList.setArticleCountInfo(countInfoList.list);

            // Counted items are added after the existing ones.
            getContentHolder().appendItems(feedList.list);
        }
    }

    private void showLoadFailure() {
        // Once a refresh has succeeded, or items are on screen, a failure only shows a top hint. A
        // first failure with an empty list shows cached history instead.
        if (!isFirstLoad || getContentHolder().hasItems()) {
            getContentHolder().setRefreshing(false)
                    .showTopHint(getString(R.string.home_feed_top_hint_failure_text));
        } else {
            showLocalHistory();
        }
    }

    private void showLoadMoreError(String reqKey) {
        getContentHolder().mRecyclerView.setLoadMoreLoading(false);

        // Unlike THE_END, the error status does not block the next onLoadMore.
        getContentHolder().loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (getContentHolder().loadMoreFooterView.getStatus() == LoadMoreFooterView.Status.THE_END) {
            return;
        }

        // The cursor for the next page is the last displayed item's publish time.
        long lastPublishTime = getContentHolder().getLastPublishTime();
        if (-1L == lastPublishTime) {
            return;
        }

        loadMoreCount++;

        StatisticPageBean loadMorePageBean = buildStatistic(
                "mtimeMedia", null,
                "loadMore",
                String.valueOf(loadMoreCount), null, null, null);
        StatisticManager.getInstance().submit(loadMorePageBean);

        // Both loading flags are set before the request. Every outcome below resets the recycler
        // flag: an empty page directly, the counts result through applyLoadMoreResult, and
        // failures through showLoadMoreError.
        getContentHolder().loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        getContentHolder().mRecyclerView.setLoadMoreLoading(true);

        presenter.loadFeeds(lastPublishTime, new NetworkManager.NetworkListener<HomeMtimePublicFeedListBean>() {
            @Override
            public void onSuccess(HomeMtimePublicFeedListBean entity, String reqKey) {
                if (entity == null || entity.list == null || entity.list.isEmpty()) {
                    getContentHolder().mRecyclerView.setLoadMoreLoading(false);
                    getContentHolder().loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                } else {
                    loadArticleCounts(entity, false);
                }
            }

            @Override
            public void onFailure(NetworkException e, String reqKey) {
                showLoadMoreError(reqKey);
            }
        });
    }

    @Override
    public void onFeedItemClick(HomeMtimePublicFeedItemBean itemBean, int itemPosition) {
        HashMap<String, String> extraData = new HashMap<>();
        // Positions are reported starting at 1, so the item at adapter position 0 is reported as
        // "1".
        String recommendPos = String.valueOf(itemPosition + 1);
        extraData.put("articlesID", String.valueOf(itemBean.relatedId));
        StatisticPageBean indexBean = buildStatistic(
                "mtimeMedia", null,
                "feeds", null,
                "feeds", recommendPos,
                extraData);
        StatisticManager.getInstance().submit(indexBean);

        // The statistics record's string form is passed along with the article id and
        // recommendation fields.
        WebPageLauncher.openArticle(getContext(), indexBean.toString(),
                String.valueOf(itemBean.relatedId),
                itemBean.recommendID, itemBean.recommendType);
    }

    @Override
    public void onFeedVideoClick(HomeMtimePublicFeedItemBean itemBean, int itemPosition) {
        HashMap<String, String> extraData = new HashMap<>();
        String recommendPos = String.valueOf(itemPosition + 1);
        extraData.put("articlesID", String.valueOf(itemBean.relatedId));
        StatisticPageBean indexBean = buildStatistic(
                "mtimeMedia", null,
                "feeds", null,
                "feeds", recommendPos,
                extraData);
        StatisticManager.getInstance().submit(indexBean);

        WebPageLauncher.openVideo(getActivity(),
                String.valueOf(itemBean.relatedId),
                itemBean.videoId,
                itemBean.videoSourceType,
                itemBean.recommendID,
                itemBean.recommendType,
                indexBean.toString());
    }

    @Override
    public void onFeedPublicClick(HomeMtimePublicFeedItemBean itemBean, int itemPosition) {
        // Without account info, nothing is reported and no page opens.
        if (itemBean.publicInfo == null) return;

        HashMap<String, String> extraData = new HashMap<>();
        String recommendPos = String.valueOf(itemPosition + 1);
        extraData.put("articlesID", String.valueOf(itemBean.relatedId));
        extraData.put("mediaID", String.valueOf(itemBean.publicInfo.publicId));
        StatisticPageBean indexBean = buildStatistic(
                "mtimeMedia", null,
                "feeds", null,
                "media", recommendPos,
                extraData);
        StatisticManager.getInstance().submit(indexBean);

        WebPageLauncher.openPublic(getActivity(), null,
                itemBean.publicInfo.publicId);
    }

    /**
     * Reports "show" or "disappear" for feed items only. Tags carrying any other data are ignored.
     */
    @Override
    public void onItemVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        String action;
        if (visible) {
            action = "show";
        } else {
            action = "disappear";
        }

        HashMap<String, String> extraData = new HashMap<>();
        String recommendPos = String.valueOf(tag.position + 1);
        Object tagObj = tag.data;
        if (tagObj != null && tagObj instanceof HomeMtimePublicFeedItemBean) {
            HomeMtimePublicFeedItemBean feedBean = (HomeMtimePublicFeedItemBean) tagObj;
            extraData.put("articlesID", String.valueOf(feedBean.relatedId));
            StatisticPageBean indexBean = buildStatistic(
                    "mtimeMedia", null,
                    "feeds",
                    null, action,
                    recommendPos, extraData);
            StatisticManager.getInstance().submit(indexBean);
        }
    }

    @Override
    public void onPublicAvatarClick(HomeMtimePublicFeedPublicBean itemBean, int itemPosition) {
        HashMap<String, String> extraData = new HashMap<>();
        String recommendPos = String.valueOf(itemPosition + 1);
        extraData.put("mediaID", String.valueOf(itemBean.publicId));
        StatisticPageBean indexBean = buildStatistic(
                "mtimeMedia", null,
                "mediaRecommendation",
                null, "avatar",
                recommendPos, extraData);
        StatisticManager.getInstance().submit(indexBean);

        WebPageLauncher.openPublic(getActivity(), indexBean.toString(),
                itemBean.publicId);
    }

    @Override
    public void onPublicFollowClick(final HomeMtimePublicFeedPublicBean itemBean, int itemPosition, final View followView) {
        HashMap<String, String> extraData = new HashMap<>();
        String recommendPos = String.valueOf(itemPosition + 1);
        extraData.put("mediaID", String.valueOf(itemBean.publicId));
        StatisticPageBean indexBean = buildStatistic(
                "mtimeMedia", null,
                "mediaRecommendation", null,
                "click",
                recommendPos, extraData);
        StatisticManager.getInstance().submit(indexBean);

        // The follow is applied optimistically: the item is marked followed and the button
        // disabled before the request. A failure reverts both. On success the button stays
        // disabled, so the same account cannot be followed twice.
        if (FrameApplication.getInstance().isLogin) {
            itemBean.isFollowed = true;
            followView.setEnabled(false);
            presenter.followPublic(itemBean.publicId, new NetworkManager.NetworkListener<HomeCommonResultBean>() {
                @Override
                public void onSuccess(HomeCommonResultBean entity, String reqKey) {
                    ToastUtil.show(getHostActivity(), R.string.home_mtime_public_follow_success);
                }

                @Override
                public void onFailure(NetworkException e, String reqKey) {
                    ToastUtil.show(getHostActivity(), R.string.home_mtime_public_follow_failure);
                    itemBean.isFollowed = false;
                    followView.setEnabled(true);
                }
            });
        } else {
            // A logged-out user is sent to the login page with the statistics string, and no
            // follow request is made.
            WebPageLauncher.openLogin(getActivity(), indexBean.toString());
        }
    }

}
