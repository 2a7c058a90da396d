/*
 * Fragment for the original-content feed. Lazy loading first shows the locally cached feed, then
 * auto-refreshes. Refresh requests the first page with cursor -1 and the located city, while
 * load-more pages from the content holder's last cursor. Clicks on articles, videos and ads save
 * history where applicable, submit a click statistic and open the target, passing the statistic
 * along. Visibility callbacks submit exposure statistics. The presenter is created in a(Bundle),
 * used by both requests and cancelled in onDestroy.
 */
package com.dravenix.bussiness.home.original;

import android.os.Bundle;
import android.text.TextUtils;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.home.original.adapter.binder.OriginalFeedContract;
import com.dravenix.bussiness.home.original.api.HomeOriginalFeedApi;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedAdvBean;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedListBean;
import com.dravenix.bussiness.home.original.dao.HomeOriginalFeedDao;
import com.dravenix.bussiness.home.original.holder.HomeOriginalContentHolder;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.history.ArticleHistoryHelper;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class HomeOriginalFragment extends BaseFrameUIFragment<HomeOriginalFeedListBean, HomeOriginalContentHolder> implements OriginalFeedContract.OriginalFeedView, OnRefreshLoadMoreListener, HomeMainFragment.PageStateListener {
    private final static String TAG = HomeOriginalFragment.class.getSimpleName();

    /**
     * Created once in a(Bundle). onRefresh and onLoadMore dereference it, so that setup must come
     * before the first refresh.
     */
    private HomeOriginalFeedApi presenter;
    private String locationCityName;//定位关联的城市名称
    private String locationDistrictName;//定位关联的区域名称
    /**
     * Incremented on each refresh and load-more request and sent as the statistic value, so the
     * nth request is reported as n. Neither counter is reset while the fragment lives.
     */
    private int refreshCount;
    private int loadMoreCount;

    @Override
    protected void D() {
        this.a(com.kk.taurus.uiframe.d.a_2.h);
    }

    @Override
    protected void Q() {
        super.Q();
        onLazyLoad();
    }

    @Override
    public g o() {
        return new HomeOriginalContentHolder(this, this);
    }

    /**
     * Jumps back to the top each time the page is shown. The null check skips this when J()
     * returns nothing.
     */
    @Override
    public void onPageShown() {
        if (J() != null) {
            J().mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MLogWriter.i(TAG, "onDestroy...");

        if (presenter != null) {
            presenter.cancel();
        }

    }

    @Override
    protected void onLazyLoad() {
        MLogWriter.i(TAG, "onLazyLoad...");

        // Runs only while nothing has been appended, so repeated calls from onPageStateChanged do
        // not reload a page that already has content.
        if (!J().isAppended()) {
            loadLocalFeed();

            // Location is read before autoRefresh because the refresh request sends
            // locationCityName.
            locationCityName = LocationHelper.getCityName();
            locationDistrictName = LocationHelper.getDistrictName();

            // autoRefresh triggers onRefresh through the listener registered in a(Bundle).
            J().getRefreshLayout().autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MLogWriter.i(TAG, "onResume...");
    }

    private void loadLocalFeed() {
        HomeOriginalFeedListBean bean = new HomeOriginalFeedListBean();
        bean.list = HomeOriginalFeedDao.getLocalFeedHistoryDatas();
        // A null cache shows nothing. An empty but non-null list is still passed to a(…).
        if (bean.list != null) {
            a(bean);
        }
    }

    /**
     * Builds and submits one click statistic and returns it, so callers can hand its string form
     * to the next page. The block code is 1-based: position 0 gives "1".
     */
    private StatisticPageBean trackItemClick(HomeOriginalFeedItemBean bean, int position) {
        StatisticPageBean pageBean = null;
        StatisticParamsBuilder<String, String> builder = new StatisticParamsBuilder<>();
        String pageItemName;
        final String blockCode = String.valueOf(position + 1);
        // content type 3 is an ad, 2 is a video
        if (bean.contentType == 3) {
            pageItemName = "feedAds";
            builder.put("adID", String.valueOf(bean.relatedId));
            HomeOriginalFeedAdvBean advBean = bean.adv;
            if (advBean != null) {
                builder.put("positionCode", advBean.getPositionCode())
                        .put("positionType", String.valueOf(advBean.getPositionType()));
            }
        } else {
            pageItemName = "feeds";
            builder.put("articlesID", String.valueOf(bean.relatedId));
            builder.put("contentType", String.valueOf(bean.contentType));
            if (bean.contentType == 2) {
                builder.put("videoId", String.valueOf(bean.videoId));
            }
        }

        pageBean = buildStatisticBean("original", null, pageItemName,
                null, "click", blockCode, builder.build());
        StatisticManager.getInstance().submit(pageBean);
        return pageBean;
    }

    @Override
    public void onFeedItemClick(HomeOriginalFeedItemBean bean, int position) {
        // An empty string replaces the publisher name when public info is missing.
        ArticleHistoryHelper.saveHistory(bean.getContentType(), bean.getRelatedId(), bean.getTitle(),
                bean.getPublicInfo() == null ? "" : bean.getPublicInfo().getName(),
                bean.getImgUrl(0), bean.isShowPlayIcon(0), bean.getVideoId(), bean.getVideoSourceType());

        final StatisticPageBean pageBean = trackItemClick(bean, position);

        // Content type 4 opens the detail page as type 2, and every other type opens it as type 1.
        // For example, contentType 1 gives "1" and contentType 4 gives "2".
        final int type = 4 == bean.getContentType() ? 2 : 1;
        Navigator.openArticleDetail(getContext(), pageBean.toString(), String.valueOf(bean.relatedId), String.valueOf(type),
                bean.recommendID, bean.recommendType);

    }

    @Override
    public void onFeedVideoClick(HomeOriginalFeedItemBean bean, int position) {
        // Same history record as an item click, but the play icon flag is always true.
        ArticleHistoryHelper.saveHistory(bean.getContentType(), bean.getRelatedId(), bean.getTitle(),
                bean.getPublicInfo() == null ? "" : bean.getPublicInfo().getName(),
                bean.getImgUrl(0), true, bean.getVideoId(), bean.getVideoSourceType());

        final StatisticPageBean pageBean = trackItemClick(bean, position);
        Navigator.openVideoDetail(getActivity(), String.valueOf(bean.relatedId), bean.videoId, bean.videoSourceType,
                bean.recommendID, bean.recommendType, pageBean.toString());
    }

    @Override
    public void onFeedAdvClick(HomeOriginalFeedItemBean bean, int position) {
        HomeOriginalFeedAdvBean advBean = bean.adv;
        // Without applink data nothing is tracked or opened.
        if (advBean != null && !TextUtils.isEmpty(advBean.applinkData)) {
            final StatisticPageBean pageBean = trackItemClick(bean, position);
            AppLinkHandler.handle(a, bean.adv.applinkData, pageBean.toString());
        }
    }

    @Override
    public void onPageStateChanged(boolean visible, int jumpType) {
        // Retries lazy loading only while the page is visible to the user and a location name is
        // still missing. onLazyLoad itself still skips the reload once content has been appended.
        if (getUserVisibleHint()) {
            if (TextUtils.isEmpty(locationCityName)
                    || TextUtils.isEmpty(locationDistrictName)) {
                onLazyLoad();
            }
        }
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        MLogWriter.i(TAG, "onInit...");

        if (presenter == null) {
            presenter = new HomeOriginalFeedApi();
        }

        J().getRefreshLayout().setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ++refreshCount;
        StatisticPageBean pageBean = buildStatisticBean("original", null, "refresh",
                String.valueOf(refreshCount), null, null, null);
        StatisticManager.getInstance().submit(pageBean);

        // Passes -1L as the cursor, the same value onLoadMore treats as having no cursor, to
        // request the first page.
        presenter.getFeedList(-1L, locationCityName, new NetworkManager.NetworkListener<HomeOriginalFeedListBean>() {
            @Override
            public void onSuccess(HomeOriginalFeedListBean result, String showMsg) {
                if (J() == null) {
                    return;
                }
                // A non-empty result replaces the content and shows the success tip. An empty
                // result shows state a_2.k when nothing is appended yet, and otherwise only shows
                // the zero-result tip so the current list stays visible.
                if (result != null && result.list != null && !result.list.isEmpty()) {
                    HomeOriginalFragment.this.a(result);
                    J().showRefreshTip(getString(R.string.home_feed_top_hint_refresh_success_text));
                } else {
                    if (!J().isAppended()) {
                        HomeOriginalFragment.this.a(com.kk.taurus.uiframe.d.a_2.k);
                    } else {
                        J().showRefreshTip(getString(R.string.home_feed_top_hint_zero_text));
                    }
                }
                // Ends the refresh after a 2 ms delay, reported as successful.
                J().getRefreshLayout().finishRefresh(2);
            }

            @Override
            public void onFailure(NetworkException<HomeOriginalFeedListBean> e, String error) {
                if (J() == null) {
                    return;
                }
                // Both branches finish the refresh as failed with more data still possible; only
                // the branch with nothing appended also switches to state a_2.k.
                if (!J().isAppended()) {
                    HomeOriginalFragment.this.a(com.kk.taurus.uiframe.d.a_2.k);
                    J().getRefreshLayout().finishRefresh(2, false, false);
                } else {
                    J().getRefreshLayout().finishRefresh(2, false, false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // -1 means there is no cursor to page from, so the else branch ends loading without a
        // request.
        long lastTime = J().getLastCursor();
        if (-1L != lastTime) {
            ++loadMoreCount;
            StatisticPageBean pageBean = buildStatisticBean("original", null, "loadMore",
                    String.valueOf(loadMoreCount), null, null, null);
            StatisticManager.getInstance().submit(pageBean);

            presenter.getFeedList(lastTime, locationCityName, new NetworkManager.NetworkListener<HomeOriginalFeedListBean>() {
                @Override
                public void onSuccess(HomeOriginalFeedListBean result, String showMsg) {
                    if (J() == null || result == null) {
                        return;
                    }
                    List<HomeOriginalFeedItemBean> list = result.list;
                    // A non-empty page is appended and loading ends as successful. An empty page
                    // marks the list as having no more data, which stops further load-more calls.
                    if (list != null && !list.isEmpty()) {
                        J().getRefreshLayout().finishLoadMore(true);
                        J().appendFeeds(result.list);
                    } else {
                        J().getRefreshLayout().finishLoadMoreWithNoMoreData();
                    }
                }

                @Override
                public void onFailure(NetworkException<HomeOriginalFeedListBean> e, String error) {
                    if (J() == null) {
                        return;
                    }
                    // A failure ends loading as unsuccessful, so the user can pull again.
                    J().getRefreshLayout().finishLoadMore(false);
                }
            });
        } else {
            J().getRefreshLayout().finishLoadMore();
        }
    }

    /**
     * Sends exposure statistics for a feed row. tag.data must be a HomeOriginalFeedItemBean, and
     * the block code is 1-based. Ads report both show and disappear, while other rows report only
     * show.
     */
    @Override
    public void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        StatisticPageBean pageBean = null;
        StatisticParamsBuilder<String, String> builder = new StatisticParamsBuilder<>();
        String blockItemCode = String.valueOf(tag.position + 1);
        String blockActionType;

        HomeOriginalFeedItemBean bean = (HomeOriginalFeedItemBean) tag.data;

        // type 3 is an ad, content type 2 is a video
        if (tag.type == 3) {
            blockActionType = visible ? "show" : "disappear";
            builder.put("adID", String.valueOf(bean.relatedId));
            HomeOriginalFeedAdvBean advBean = bean.adv;
            if (advBean != null) {
                builder.put("positionCode", advBean.getPositionCode())
                        .put("positionType", String.valueOf(advBean.getPositionType()));
            }
            // Each time an ad becomes visible, showType steps 0 to 1, then 1 to 2, and stays at 2
            // after that. The first exposure reports 1 and every later one reports 2.
            if (visible) {
                final int showType = bean.getShowType();
                switch (showType) {
                    case 0:
                        bean.setShowType(1);
                        break;
                    case 1:
                        bean.setShowType(2);
                        break;
                }
                builder.put("showType", String.valueOf(bean.getShowType()));
            }
            pageBean = buildStatisticBean("original", null, "feedAds",
                    null, blockActionType, blockItemCode, builder.build());
            StatisticManager.getInstance().submit(pageBean);
        } else {
            if (visible) {
                blockActionType = "show";
                builder.put("articlesID", String.valueOf(bean.relatedId));
                builder.put("contentType", String.valueOf(bean.contentType));
                if (bean.contentType == 2) {
                    builder.put("videoId", String.valueOf(bean.videoId));
                }
                pageBean = buildStatisticBean("original", null, "feeds",
                        null, blockActionType, blockItemCode, builder.build());
                StatisticManager.getInstance().submit(pageBean);
            }
        }
    }
}
