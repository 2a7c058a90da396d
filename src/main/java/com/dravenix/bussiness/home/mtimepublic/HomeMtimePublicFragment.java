/*
 * Drives a paged feed of articles and videos from public accounts, plus a list of recommended
 * accounts, and reports user actions to statistics. A lazy load shows cached items when offline.
 * Otherwise it requests the account list, and when that answers, whether it succeeds or fails, a
 * refresh runs through b(j). A refresh fetches the newest page, then fetches article counts for
 * those ids, and only then replaces the list; load more pages back from the last publish time and
 * appends in the same two steps. The flags and counters in the fields are shared across these
 * async callbacks, and a login change re-requests the account list.
 */
package com.dravenix.bussiness.home.mtimepublic;

import android.os.Bundle;
import android.view.View;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.home.bean.HomeCommonResultBean;
import com.dravenix.bussiness.home.mtimepublic.api.HomeMtimePublicApi;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicArticleCountInfoListBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedItemBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedListBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicListBean;
import com.dravenix.bussiness.home.mtimepublic.dao.HomeMtimePublicFeedDao;
import com.dravenix.bussiness.home.mtimepublic.holder.HomeMtimePublicContentHolder;
import com.dravenix.bussiness.mine.history.ArticleHistoryHelper;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.e;

import java.util.HashMap;
import java.util.List;

public class HomeMtimePublicFragment extends BaseFrameUIFragment<HomeMtimePublicFeedPublicListBean, HomeMtimePublicContentHolder> implements HomeMtimePublicContentHolder.ContentHolderCallback, e, HomeMainFragment.PageStateListener {
    private static final String TAG = HomeMtimePublicFragment.class.getSimpleName();
    /**
     * Created once in onInit and cancelled in onDestroy, so every request in this fragment goes
     * through this instance.
     */
    private HomeMtimePublicApi api;
    /**
     * Login state last acted on; checkLoginChanged compares it with the current state so a reload
     * happens only on a real change.
     */
    private boolean lastLoginState;
    /**
     * 是否第一次请求数据
     */
    private boolean isFirstLoad = true;
    /**
     * 刷新和加载更多次数
     */
    private int refreshCount;
    /**
     * Counts only load-more requests that were actually sent, because the -1 check returns first;
     * the first sent one reports "1".
     */
    private int loadMoreCount;

    @Override
    public g o() {
        // This fragment implements ContentHolderCallback, so the holder's click and visibility
        // events arrive in the callback methods below.
        return new HomeMtimePublicContentHolder(this, this);
    }


    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        if (api == null) {
            api = new HomeMtimePublicApi();
        }
        // Registering this fragment routes pull-to-refresh to b(j) and pull-up to a(j).
        getContentHolder().getRefreshLayout().setOnRefreshLoadMoreListener(this);
        // Taken at init so that only later changes, not the initial state, trigger
        // checkLoginChanged.
        lastLoginState = LoginManager.isLogin();
    }


    @Override
    protected void onLazyLoad() {
        MLogWriter.i(TAG, "onLazyLoad...");
        // Skips loading when the holder already has items, so lazy loading again does not reset
        // the list.
        if (!getContentHolder().hasItems()) {
            if (!com.dravenix.liveanswer.util.ActivityStateHelper.isNetworkAvailable(getContext())) {
                //无网络,加载缓存
                loadLocalHistory();
            } else {
                loadFeed(true);
            }
        }

    }

    private void loadLocalHistory() {
        List<HomeMtimePublicFeedItemBean> localItems = HomeMtimePublicFeedDao.getLocalFeedHistoryDatas();
        // A null list and an empty list are both treated as no cached data.
        if (localItems == null || localItems.isEmpty()) {
            //无数据
            a(a_2.k);
        } else {
            a(a_2.h);
            //有数据
            getContentHolder().setItems(localItems);
        }
    }


    /**
     * With isRefresh false, as from checkLoginChanged, only the account list is requested and no
     * feed refresh follows.
     */
    private void loadFeed(boolean isRefresh) {
        if (isRefresh) {
            if (!getContentHolder().hasItems()) {
                //如果列表额没有数据，那么久显示加载框
                a(a_2.i);
            }
        }
        api.requestPublicList(new NetworkManager.NetworkListener<HomeMtimePublicFeedPublicListBean>() {
            @Override
            public void onSuccess(HomeMtimePublicFeedPublicListBean listBean, String msg) {
                //如果有公众号列表，则显示
                if (listBean == null || listBean.publicList == null || listBean.publicList.isEmpty()) {
                    //没有公众号列表
                    setData((HomeMtimePublicFeedPublicListBean) null);
                } else {
                    //有公众号列表
                    setData(listBean);
                }
                // The refresh is chained after the account-list answer on both success and
                // failure, so the feed still loads when the account list fails.
                if (isRefresh)
                    b((j) getContentHolder().getRefreshLayout());
            }

            @Override
            public void onFailure(NetworkException<HomeMtimePublicFeedPublicListBean> e, String msg) {
                if (isRefresh)
                    b((j) getContentHolder().getRefreshLayout());
            }
        });
    }

    //ContentHolderCallback
    @Override
    public void onVideoClick(HomeMtimePublicFeedItemBean bean, int position) {
        HashMap<String, String> extraMap = new HashMap<>();
        StatisticPageBean pageBean;
        // Adapter positions are zero-based and statistics are one-based, e.g. position 0 is
        // reported as "1".
        String positionStr = String.valueOf(position + 1);
        extraMap.put("articlesID", String.valueOf(bean.relatedId));
        extraMap.put("contentType", String.valueOf(bean.contentType));
        if (bean.contentType == 2) {
            //视频
            extraMap.put("videoId", String.valueOf(bean.videoId));
        }
        pageBean = assemble("mtimeMedia", null, "feeds", null, "feeds", positionStr, extraMap);
        StatisticManager.getInstance().submit(pageBean);
        // Saves history with a literal true here, whereas onArticleClick passes
        // bean.isShowPlayIcon(0) in the same slot.
        ArticleHistoryHelper.saveHistory(
                bean.getContentType(), bean.getRelatedId(), bean.getTitle(),
                bean.getPublicInfo() == null ? "" : bean.getPublicInfo().getName(), bean.getImgUrl(0), true,
                bean.getVideoId(), bean.getVideoSourceType()
        );
        Navigator.startVideoDetail(getActivity(), String.valueOf(bean.relatedId), bean.videoId, bean.videoSourceType, bean.recommendID, bean.recommendType, pageBean.toString());
    }


    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void b(j refreshLayout) {
        // Incremented before submitting, so the first refresh reports "1".
        refreshCount++;
        StatisticPageBean pageBean = assemble("mtimeMedia", null, "refresh", String.valueOf(refreshCount), null, null, null);
        StatisticManager.getInstance().submit(pageBean);

        // -1L requests the newest page; load more passes the last item's publish time instead.
        api.requestFeedList(-1L, new NetworkManager.NetworkListener<HomeMtimePublicFeedListBean>() {
            @Override
            public void onSuccess(HomeMtimePublicFeedListBean listBean, String msg) {
                if (listBean == null || listBean.list == null || listBean.list.isEmpty()) {
                    // With nothing on screen, cached history is shown instead of an empty list;
                    // otherwise the current items stay and a zero-new-items tip is shown.
                    if (!getContentHolder().hasItems()) {
                        //如果列表没有数据，那么应该展示缓存数据
                        loadLocalHistory();
                    } else {
                        //显示tips为0
                        getContentHolder().showRefreshTip(getString(R.string.home_feed_top_hint_zero_text));
                        getContentHolder().getRefreshLayout().finishRefresh(2);
                    }
                } else {
                    //获取文章计数
                    fetchArticleCounts(listBean, true);
                }
            }

            @Override
            public void onFailure(NetworkException<HomeMtimePublicFeedListBean> e, String msg) {
                //刷新失败
                handleRefreshFailure();
            }
        });
    }

    private void handleRefreshFailure() {
        // Only a failure before the first successful load with an empty list falls back to cache;
        // later failures keep the current items and only end the refresh.
        if (isFirstLoad && !getContentHolder().hasItems()) {
            //需要展示缓存数据
            loadLocalHistory();
        } else {
            getContentHolder().getRefreshLayout().finishRefresh(2, false, false);
        }
    }


    private void applyRefreshResult(HomeMtimePublicFeedListBean listBean, HomeMtimePublicArticleCountInfoListBean countInfoListBean) {
        a(a_2.h);
        // After the first successful refresh, each later one clears the account header data;
        // isFirstLoad stays true until counts arrive, so earlier refreshes keep it.
        if (!isFirstLoad) {
            setData((HomeMtimePublicFeedPublicListBean) null);
        }
        // Without counts the fetched page is discarded even if it had items, and the list is left
        // as it was or filled from cache.
        if (countInfoListBean == null || countInfoListBean.list == null || countInfoListBean.list.isEmpty()) {
            if (!getContentHolder().hasItems()) {
                //列表没有数据显示缓存数据
                loadLocalHistory();
            } else {
                //有数据则显示tip
                getContentHolder().showRefreshTip(getString(R.string.home_feed_top_hint_zero_text));
            }
        } else {
            //有计数信息，直接更新计数数据
            isFirstLoad = false;
            // Counts are attached before setItems, so the holder receives items that already carry
            // them.
            listBean.setArticleCountInfo(countInfoListBean.list);
            getContentHolder().setItems(listBean.list);
            getContentHolder().showRefreshTip(getString(R.string.home_feed_top_hint_refresh_success_text));
        }
        // Reached on every branch, including after loadLocalHistory, so the refresh indicator
        // always ends.
        getContentHolder().getRefreshLayout().finishRefresh(2);
    }

    /**
     * Shared second step for refresh and load more; isRefresh chooses which apply or failure
     * handler receives the counts for listBean.getArticleIds().
     */
    private void fetchArticleCounts(HomeMtimePublicFeedListBean listBean, boolean isRefresh) {
        api.requestArticleCountInfo(listBean.getArticleIds(), new NetworkManager.NetworkListener<HomeMtimePublicArticleCountInfoListBean>() {
            @Override
            public void onSuccess(HomeMtimePublicArticleCountInfoListBean result, String msg) {
                if (isRefresh)
                    applyRefreshResult(listBean, result);
                else applyLoadMoreResult(listBean, result);
            }

            @Override
            public void onFailure(NetworkException<HomeMtimePublicArticleCountInfoListBean> e, String msg) {
                if (isRefresh) {
                    //刷新重置状态
                    a(a_2.h);
                    // After this call, a refresh that fails at the count step behaves like one
                    // that failed at the page request.
                    handleRefreshFailure();
                } else onLoadMoreFailed(msg);
            }
        });
    }

    private void onLoadMoreFailed(String msg) {
        // The holder may be gone when a late callback arrives, so this returns without touching
        // it.
        if (getContentHolder() == null) return;
        getContentHolder().getRefreshLayout().finishLoadMore(false);//加载更多失败
    }




    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void a(j refreshLayout) {
        long lastPublishTime = getContentHolder().getLastPublishTime();
        // -1 is treated as an invalid publish time and no request is sent.
        if (-1L == lastPublishTime) {
            //-1 为非法值，不请求
            return;
        }
        loadMoreCount++;
        StatisticPageBean pageBean = assemble("mtimeMedia", null, "loadMore", String.valueOf(loadMoreCount), null, null, null);
        StatisticManager.getInstance().submit(pageBean);
        api.requestFeedList(lastPublishTime, new NetworkManager.NetworkListener<HomeMtimePublicFeedListBean>() {
            @Override
            public void onSuccess(HomeMtimePublicFeedListBean listBean, String msg) {
                if (getContentHolder() != null) {
                    // An empty page marks the end of the feed, so later pull-ups no longer load.
                    if (listBean == null || listBean.list == null || listBean.list.isEmpty()) {
                        getContentHolder().getRefreshLayout().finishLoadMoreWithNoMoreData();//没有更多数据了
                    } else {
                        //获取文章计数
                        fetchArticleCounts(listBean, false);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<HomeMtimePublicFeedListBean> e, String msg) {
                onLoadMoreFailed(msg);
            }
        });
    }

    private void applyLoadMoreResult(HomeMtimePublicFeedListBean listBean, HomeMtimePublicArticleCountInfoListBean countInfoListBean) {
        if (getContentHolder() == null) return;
        // Missing counts are also treated as the end of the feed, and the page's items are not
        // added.
        if (countInfoListBean == null || countInfoListBean.list == null || countInfoListBean.list.isEmpty()) {
            //没数据了
            getContentHolder().getRefreshLayout().finishLoadMoreWithNoMoreData();//没有更多数据了
        } else {
            //有计数信息，直接更新计数数据
            listBean.setArticleCountInfo(countInfoListBean.list);
            // The load-more state is finished before the new items are appended.
            getContentHolder().getRefreshLayout().finishLoadMore();
            getContentHolder().addItems(listBean.list);
        }
    }


    /*holder 中各个点击事件*/

    @Override
    public void onPublicAvatarClick(HomeMtimePublicFeedPublicBean publicBean, int position) {
        HashMap<String, String> extraMap = new HashMap<>();
        String positionStr = String.valueOf(position + 1);
        extraMap.put("mediaID", String.valueOf(publicBean.publicId));
        // Avatar clicks and follow clicks share the mediaRecommendation area and differ only in
        // the "avatar" or "click" action.
        StatisticPageBean pageBean = assemble("mtimeMedia", null, "mediaRecommendation", null, "avatar", positionStr, extraMap);
        StatisticManager.getInstance().submit(pageBean);
        Navigator.startMtimePublicHome(getActivity(), pageBean.toString(), publicBean.publicId);

    }

    @Override
    public void onPublicFollowClick(HomeMtimePublicFeedPublicBean publicBean, int position, View view) {
        HashMap<String, String> extraMap = new HashMap<>();
        String positionStr = String.valueOf(position + 1);
        extraMap.put("mediaID", String.valueOf(publicBean.publicId));
        StatisticPageBean pageBean = assemble("mtimeMedia", null, "mediaRecommendation", null, "click", positionStr, extraMap);
        StatisticManager.getInstance().submit(pageBean);
        // Only logged-in users follow directly; others are sent to login with the statistic bean
        // string.
        if (LoginManager.isLogin()) {
            //已经登录
            publicBean.isFollowed = true;
            view.setEnabled(false);
            api.requestFollow(publicBean.publicId, new NetworkManager.NetworkListener<HomeCommonResultBean>() {
                @Override
                public void onSuccess(HomeCommonResultBean resultBean, String msg) {
                    //关注成功
                    MToastUtils.showShortToast(R.string.home_mtime_public_follow_success);
                }

                @Override
                public void onFailure(NetworkException<HomeCommonResultBean> e, String msg) {
                    //关注失败
                    MToastUtils.showShortToast(R.string.home_mtime_public_follow_failure);
                    publicBean.isFollowed = false;
                    view.setEnabled(true);
                }
            });
        } else {
            //未登录
            Navigator.startLogin(getActivity(), pageBean.toString());
        }
    }

    @Override
    public void onMediaClick(HomeMtimePublicFeedItemBean bean, int position) {
        // Items without account info are ignored entirely, with no statistic and no navigation.
        if (bean.publicInfo == null) return;
        HashMap<String, String> extraMap = new HashMap<>();
        String positionStr = String.valueOf(position + 1);
        extraMap.put("articlesID", String.valueOf(bean.relatedId));
        extraMap.put("mediaID", String.valueOf(bean.publicInfo.publicId));
        StatisticPageBean pageBean = assemble("mtimeMedia", null, "feeds", null, "media", positionStr, extraMap);
        StatisticManager.getInstance().submit(pageBean);
        Navigator.startMtimePublicHome(getActivity(), pageBean.toString(), bean.publicInfo.publicId);
    }

    @Override
    public void onArticleClick(HomeMtimePublicFeedItemBean bean, int position) {
        HashMap<String, String> extraMap = new HashMap<>();
        StatisticPageBean pageBean;
        String positionStr = String.valueOf(position + 1);
        extraMap.put("articlesID", String.valueOf(bean.relatedId));
        extraMap.put("contentType", String.valueOf(bean.contentType));
        if (bean.contentType == 2) {
            //视频
            extraMap.put("videoId", String.valueOf(bean.videoId));
        }
        pageBean = assemble("mtimeMedia", null, "feeds", null, "feeds", positionStr, extraMap);
        StatisticManager.getInstance().submit(pageBean);
        ArticleHistoryHelper.saveHistory(
                bean.getContentType(), bean.getRelatedId(), bean.getTitle(),
                bean.getPublicInfo() == null ? "" : bean.getPublicInfo().getName(), bean.getImgUrl(0), bean.isShowPlayIcon(0),
                bean.getVideoId(), bean.getVideoSourceType()
        );
        //4:网页， 2：视频，1：图文
        String articleType = bean.getContentType() == 4 ? "2" : "1";
        Navigator.startArticleDetail(getContext(), pageBean.toString(), String.valueOf(bean.relatedId), articleType, bean.recommendID, bean.recommendType);
    }

    @Override
    public void onItemVisibilityChanged(boolean isShow, OnVisibilityCallback.Tag currentTag) {
        String showType = isShow ? "show" : "disappear";
        HashMap<String, String> extraMap = new HashMap<>();
        String positionStr = String.valueOf(currentTag.position + 1);
        // Tags whose data is not a feed item are ignored and send no statistic.
        if (!(currentTag.data instanceof HomeMtimePublicFeedItemBean)) return;
        HomeMtimePublicFeedItemBean bean = (HomeMtimePublicFeedItemBean) currentTag.data;
        extraMap.put("articlesID", String.valueOf(bean.relatedId));
        extraMap.put("contentType", String.valueOf(bean.contentType));
        if (bean.contentType == 2) {
            //视频
            extraMap.put("videoId", String.valueOf(bean.videoId));
        }
        StatisticPageBean pageBean = assemble("mtimeMedia", null, "feeds", null, showType, positionStr, extraMap);
        StatisticManager.getInstance().submit(pageBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "destroy...");
        if (api != null) {
            // Pending requests are cancelled when the fragment is destroyed.
            api.cancel();
        }
    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public void onPageShown() {
        if (getContentHolder() != null) {
            //首页点击回到顶部
            getContentHolder().mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        checkLoginChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
        checkLoginChanged();
    }

    private void checkLoginChanged() {
        // A change is acted on only while the fragment is user-visible; lastLoginState stays old
        // until then, so a change made while hidden is caught by the next onVisible or onResume.
        if (lastLoginState != LoginManager.isLogin() && getUserVisibleHint()) {
            lastLoginState = LoginManager.isLogin();
            //登录状态改变，需要重新刷新
            loadFeed(false);
        }
    }

    @Override
    protected void onReload() {
        //重新显示loading
        a(a_2.i);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        a(a_2.i);
        // Retry goes straight to the feed refresh and does not request the account list again.
        b((j) getContentHolder().getRefreshLayout());
    }
}
