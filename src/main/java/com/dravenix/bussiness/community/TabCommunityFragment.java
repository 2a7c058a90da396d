/*
 * Drives the community tab. Each refresh first fetches the user's groups, and only when no feed
 * page is loaded does that callback also start the review banner, the first feed page and the
 * recommended group list, each handed to the holder to insert. pageNum, the two page stamps and
 * the shown flags are shared by all callbacks, and resetAndRefresh zeroes them before an
 * autoRefresh reruns this chain. showRecommend is read from preferences in initData. While it is
 * true, an empty or failed group fetch ends the refresh and opens the recommend screen instead of
 * loading the feed.
 */
package com.dravenix.bussiness.community;

import android.os.Bundle;
import androidx.annotation.NonNull;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.api.CommunityFeedApi;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.bussiness.community.bean.CommunityFeedListBean;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupListBean;
import com.dravenix.bussiness.community.group.bean.MyGroupListBean;
import com.dravenix.bussiness.home.filmreview.api.FilmReviewApi;
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;
import com.dravenix.bussiness.main.HomeTabListener;
import com.dravenix.event.entity.GroupJoinStatusChangedEvent;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabCommunityFragment extends BaseFrameUIFragment<GroupDetailBean, TabCommunityHolder>
    implements OnRefreshLoadMoreListener, HomeTabListener {

  /**
   * Read in initData with a default of true, and written as false by openRecommendPage.
   */
  private final static String recommendActivityKey = "SHOW_RECOMMEND_ACTIVITY";
  private FilmReviewApi filmReviewApi;
  private GroupApi groupApi;
  private CommunityFeedApi feedApi;
  /**
   * Values sent with each load-more and pull-to-refresh analytics event; they start at 1 and grow
   * by one after every submit.
   */
  private int loadMoreCount = 1;
  private int refreshCount = 1;
  /**
   * Count of feed pages requested and not rolled back; 0 means the first-page chain in
   * loadMyGroups still has to run.
   */
  private int pageNum;
  /**
   * Page stamps from the first post of the latest non-empty refresh response and the last post of
   * the latest non-empty response. resetAndRefresh sets them back to 0.
   */
  private long refreshStamp;
  private long loadMoreStamp;
  /**
   * While true, an empty or failed group fetch redirects to the recommend screen; any fetch that
   * gets past that check clears it for this fragment.
   */
  private boolean showRecommend;
  /**
   * Set once the review banner or the recommended group list has been shown. resetAndRefresh
   * clears them.
   */
  private boolean reviewsShown;
  private boolean groupListShown;

  public TabCommunityFragment() {
    filmReviewApi = new FilmReviewApi();
    groupApi = new GroupApi();
    feedApi = new CommunityFeedApi();
  }

  /**
   * Only the first non-empty review list per reset is shown. An empty result leaves reviewsShown
   * false so a later call can still add the banner, and failures are ignored.
   */
  private void loadFilmReviews() {
    filmReviewApi.getFilmReviews(new NetworkManager.NetworkListener<List<FilmReviewBean>>() {
      @Override
      public void onSuccess(List<FilmReviewBean> result, String showErrorMsg) {
        if (reviewsShown) {
          return;
        }
        reviewsShown = !CollectionUtils.isEmpty(result);
        getHolder().addReviewBanner(result);
      }

      @Override
      public void onFailure(NetworkException<List<FilmReviewBean>> e, String showErrorMsg) {

      }
    });
  }

  /**
   * Requests page 1 of the user's groups with size 10 and lists managed groups before joined ones,
   * capped at 10. For example, 4 managed plus 8 joined shows all 4 managed and the first 6 joined.
   */
  private void loadMyGroups() {
    groupApi.getMyGroups(1, 10, new NetworkManager.NetworkListener<MyGroupListBean>() {
      @Override
      public void onSuccess(MyGroupListBean result, String showErrorMsg) {
        // The refresh is finished here because no feed request follows to finish it.
        if (showRecommend && !result.hasDatas()) {
          getHolder().getSmartRefreshLayout().finishRefresh();
          openRecommendPage();
          return;
        }
        showRecommend = false;
        List<GroupDetailBean> groups = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result.managedGroupList)) {
          groups.addAll(result.managedGroupList);
        }
        if (!CollectionUtils.isEmpty(result.joinedGroupList)) {
          groups.addAll(result.joinedGroupList);
        }
        if (!CollectionUtils.isEmpty(groups)) {
          getHolder().setTopGroupList(groups.size() > 10 ? groups.subList(0, 10) : groups);
        } else {
          getHolder().setTopGroupList(null);
        }
        // Only an empty tab chains into the other loads, so a resume or join event on a loaded tab
        // refreshes just the top group row.
        if (pageNum == 0) {
          loadFilmReviews();
          // No RefreshLayout is passed, so a failed first page does not finish the spinner; on
          // success setFeedPosts finishes it.
          loadFeed(true, null);
          loadGroupList();
        }
      }

      @Override
      public void onFailure(NetworkException<MyGroupListBean> e, String showErrorMsg) {
        if (showRecommend) {
          getHolder().getSmartRefreshLayout().finishRefresh();
          openRecommendPage();
          return;
        }
        // On failure the top row is still set, with a null list, so the feed can load below it.
        if (pageNum == 0) {
          getHolder().setTopGroupList(null);
          loadFilmReviews();
          loadFeed(true, null);
          loadGroupList();
        }
      }
    });
  }

  private void loadGroupList() {
    groupApi.getGroupList(1, 10, new NetworkManager.NetworkListener<GroupListBean>() {
      @Override
      public void onSuccess(GroupListBean result, String showErrorMsg) {
        // Later non-empty lists are dropped until resetAndRefresh clears groupListShown.
        if (result != null && !CollectionUtils.isEmpty(result.list) && !groupListShown) {
          groupListShown = true;
          getHolder().setGroupList(result.list);

        }
      }

      @Override
      public void onFailure(NetworkException<GroupListBean> e, String showErrorMsg) {

      }
    });
  }

  /**
   * Clearing both the flag and the stored preference before navigating keeps the redirect from
   * firing again on the next refresh or the next initData.
   */
  private void openRecommendPage() {
    showRecommend = false;
    PrefsManager.get(getContext()).putBoolean(recommendActivityKey, false);
    Navigator.startRecommendActivity(getActivity(), statisticHelper.getRefer().toString());
  }

  public static TabCommunityFragment newInstance() {
    return new TabCommunityFragment();
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  /**
   * Zeroing pageNum before autoRefresh makes the resulting onRefresh rebuild the whole list
   * through loadMyGroups.
   */
  @Override
  protected void resetAndRefresh() {
    getHolder().clearItems();
    pageNum = 0;
    refreshStamp = 0;
    loadMoreStamp = 0;
    reviewsShown = false;
    groupListShown = false;
    setPageState(a_2.h);
    getHolder().getSmartRefreshLayout().autoRefresh();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    filmReviewApi.cancel();
    groupApi.cancel();
    feedApi.cancel();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onJoinStatusEvent(GroupJoinStatusChangedEvent event) {
    // Skipped while the redirect is pending, so a join event cannot open the recommend screen by
    // itself.
    if (!showRecommend) {
      loadMyGroups();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginStatusEvent(LoginEvent event) {
    resetAndRefresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogoutStatusEvent(LogoutEvent event) {
    resetAndRefresh();
  }

  @Override
  public void onResume() {
    super.onResume();
    // With no page loaded, an autoRefresh runs the full chain. Otherwise only the top group row is
    // fetched again, unless the redirect is pending.
    if (pageNum == 0) {
      getHolder().getSmartRefreshLayout().autoRefresh();
    } else {
      if (!showRecommend) {
        loadMyGroups();
      }
    }
  }

  @Override
  public boolean handleMessage(int what, Bundle bundle) {
    switch (what) {
      // Message 1002 scrolls the list to the top and is reported as handled; any other code
      // returns false.
      case 1002:
        getHolder().scrollToTop();
        return true;
    }
    return false;
  }

  @Override
  public g createHolder() {
    return new TabCommunityHolder(getActivity(), statisticHelper, this, getChildFragmentManager());
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    statisticHelper.buildEvent("hotRefresh", null, "refresh", String.valueOf(refreshCount), null, null, null).submit();
    refreshCount++;
    // On an empty tab or with the redirect pending, loadMyGroups alone decides what loads next.
    // Otherwise the group row and a refresh feed request run in parallel.
    if (pageNum == 0 || showRecommend) {
      loadMyGroups();
    } else {
      loadMyGroups();
      loadFeed(true, refreshLayout);
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setPageLabel("community");
    showRecommend = PrefsManager.get(getContext()).getBoolean(recommendActivityKey, true);
  }

  /**
   * pageNum grows before the request, and the refresh stamp or the load-more stamp is sent. The
   * third argument is 1 only for a refresh that is not page 1: a first load moving 0→1 sends 0,
   * while a pull-down moving 3→4 sends 1.
   */
  private void loadFeed(final boolean refresh, final RefreshLayout refreshLayout) {
    pageNum++;
    feedApi.getFeedList(pageNum,
        refresh ? refreshStamp : loadMoreStamp,
        refresh && pageNum != 1 ? 1 : 0, new NetworkManager.NetworkListener<CommunityFeedListBean>() {
          @Override
          public void onSuccess(CommunityFeedListBean result, String showErrorMsg) {
            // A refresh replaces the pinned posts, shows the header tip and ends the refresh;
            // load-more appends at the end.
            if (refresh) {
              setPageState(a_2.h);
              getHolder().getRefreshHeader().showTip(result.list);
              getHolder().setFeedPosts(result.topPostList, result.list);
            } else {
              getHolder().appendPosts(result.hasMore(), result.list);
            }
            if (!CollectionUtils.isEmpty(result.list)) {
              if (refresh) {
                refreshStamp = result.list.get(0).getPageStamp();
              }
              loadMoreStamp = result.list.get(result.list.size() - 1).getPageStamp();
            }
          }

          @Override
          public void onFailure(NetworkException<CommunityFeedListBean> e, String showErrorMsg) {
            if (refreshLayout != null) {
              if (refresh) {
                refreshLayout.finishRefresh(false);
              } else {
                refreshLayout.finishLoadMore(false);
              }
            }
            // Only a failed first page changes the page state. pageNum is then rolled back so the
            // same page number is requested on the next try.
            if (pageNum == 1) {
              setPageState(a_2.k);
            }
            pageNum--;
          }
        });
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    statisticHelper.buildEvent("hotRefresh", null, "loadMore", String.valueOf(loadMoreCount), null, null, null).submit();
    loadMoreCount++;
    // The layout is passed so that a failed request finishes the load-more with a failure result.
    loadFeed(false, refreshLayout);
  }
}
