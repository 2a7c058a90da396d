/*
 * Shows one group's detail page and its paged post list, and handles the holder's buttons for
 * joining, quitting, sorting, managing and posting. loadData first fetches the group detail and
 * then, unless the detail's bizCode is 3, chains into loadPosts for the first page. Load-more,
 * sort changes and newly published posts call loadPosts again, using the shared pageIndex,
 * sortType and filterAdminOnly fields. Every post request takes a sequence number from
 * postsRequestSeq, so only the newest request may update the list or roll back pageIndex. Join and
 * quit results write the same user type to the holder and to ArticleFavoriteCache so the two stay
 * in step.
 */
package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.DefaultViewFactory;
import com.kk.taurus.uiframe.v.PageView;
import com.kk.taurus.uiframe.v.ViewFactory;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.bean.GroupPostListBean;
import com.dravenix.bussiness.community.group.holder.GroupDetailHolder;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.event.entity.PublishedGroupPostEvent;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statusbar.StatusBarUtil;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity extends BaseFrameUIActivity<GroupDetailBean, GroupDetailHolder>
        implements OnLoadMoreListener {

    /**
     * Intent extra key: start stores the group id under it and initVariables reads it back.
     */
    private static final String GROUP_ID_KEY = "group_id";

    //固定的事件
    public static final int EVENT_BACK = 1001; //返回
    public static final int EVENT_MANAGE = 1002;   //管理
    public static final int EVENT_JOIN = 1003; //加入小组
    public static final int EVENT_SORT = 1004; //排序筛选
    public static final int EVENT_EXIT = 1005; //退出小组
    public static final int EVENT_SEND = 1006;  //发布

    /**
     * Bundle key for the sort choice carried by EVENT_SORT. 1 selects SORT_HOT; 3 keeps the
     * default order but filters to admin posts; any other value means default order with no
     * filter.
     */
    public static final String SORT_KEY = "sort";

    /**
     * sortType only ever holds these two values, and it is sent unchanged to getGroupPosts.
     */
    private static final int SORT_DEFAULT = 0;
    private static final int SORT_HOT = 1;
    private static final int PAGE_SIZE = 10;

    private String groupId;
    private GroupApi groupApi = new GroupApi();

    /**
     * pageIndex is the number of the last requested post page. loadPosts increments it before each
     * request, so 0 means nothing has been requested yet and the first request asks for page 1.
     */
    private int sortType = SORT_DEFAULT;
    private boolean filterAdminOnly = false;
    private int pageIndex = 0;
    /**
     * Incremented for every post request and every page reload. A reply whose number no longer
     * matches belongs to an older list and is ignored.
     */
    private int postsRequestSeq = 0;

    /**
     * @param context 目标界面所在的context
     * @param groupId 小组Id
     */
    public static void start(Context context, String title, String groupId, int requestCode) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra(GROUP_ID_KEY, groupId);
        BaseFrameUIActivity.putBaseExtras(context, title, intent);
        // An Activity context starts the page for a result with requestCode. Android requires
        // FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context, and such a context
        // cannot receive a result, so requestCode is dropped there.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Asks for confirmation before quitting. Only onConfirm sends quitGroup; cancel does nothing.
     */
    private void showExitGroupDialog() {
        new TwoButtonAlert.AlertBuilder()
                .setMessage(getString(R.string.group_exit_group_text))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.ok))
                .setListener(new TwoButtonAlert.AlertDismissListener() {
                    @Override
                    public void onConfirm() {
                        groupApi.quitGroup(groupId, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
                            @Override
                            public void onSuccess(GroupHandleResultBean result, String showMsg) {
                                if (result != null) {
                                    // Status 1 is the only success. The user type becomes 5, the
                                    // same value sendPost treats as not joined. groupId must be
                                    // numeric because Long.valueOf parses it for the cache. A null
                                    // result shows nothing.
                                    if (result.getStatus() == 1)  {
                                        MToastUtils.showShortToast("退出成功");
                                        getContentHolder().updateUserType(5);
                                        ArticleFavoriteCache.getInstance().updateUserType(Long.valueOf(groupId), 5);
                                    } else {
                                        MToastUtils.showShortToast(result.getFailMsg());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(NetworkException<GroupHandleResultBean> error, String showMsg) {
                                MToastUtils.showShortToast(showMsg);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Called from onInit so the refresh layout's load-more gesture reaches onLoadMore and then
     * loadPosts(true).
     */
    private void bindLoadMoreListener() {
        getContentHolder().getRefreshLayout().setOnLoadMoreListener(this);
    }

    private void joinGroup() {
        groupApi.joinGroup(groupId, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean result, String showMsg) {
                if (result != null) {
                    // Any non-empty failMsg is shown whatever the status. Status 1 or 3 sets user
                    // type 3, status 4 sets 4, and status 5 sets -1, which sendPost reads as
                    // waiting for admin review. Other statuses leave the type unchanged.
                    if (!TextUtils.isEmpty(result.getFailMsg())) {
                        MToastUtils.showShortToast(result.getFailMsg());
                    }
                    switch (result.getStatus()) {
                        case 1:
                        case 3:
                            getContentHolder().updateUserType(3);
                            ArticleFavoriteCache.getInstance().updateUserType(Long.valueOf(groupId), 3);
                            break;
                        case 4:
                            getContentHolder().updateUserType(4);
                            ArticleFavoriteCache.getInstance().updateUserType(Long.valueOf(groupId), 4);
                            break;
                        case 5:
                            getContentHolder().updateUserType(-1);
                            ArticleFavoriteCache.getInstance().updateUserType(Long.valueOf(groupId), -1);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> error, String showMsg) {
                MToastUtils.showShortToast(showMsg);
            }
        });
    }

    private void sendPost() {
        // The action is built first because both the login screen and the publish screen receive
        // it.
        String action = tracker.track("sendBtn", null, "click", null, null, null, null).build();
        GroupDetailBean groupInfo = getContentHolder().getData();
        // User type -1, set by joinGroup on status 5, blocks posting with a review-pending toast.
        if (groupInfo.getUserType() == -1) {
            MToastUtils.showLongToast("已加入，等待管理员审核");
            return;
        }
        // User type 5 means not a member. A dialog offers to join, and a logged-out user is sent
        // to login instead of joining directly.
        if (groupInfo.getUserType() == 5) {
            new TwoButtonAlert.AlertBuilder()
                    .setMessage(getString(R.string.group_publish_post_need_join))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.join))
                    .setListener(new TwoButtonAlert.AlertDismissListener() {
                        @Override
                        public void onConfirm() {
                            if (LoginManager.isLogin()) {
                                joinGroup();
                            } else {
                                Navigator.openLogin(GroupDetailActivity.this, action);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());
            return;
        }
        // Any other user type may post. The publish screen gets the group's id, name and image.
        Navigator.openPublishPost(this, groupInfo.getGroupId(), groupInfo.getGroupName(), groupInfo.getGroupImg(), true, action);
    }

    /**
     * The page switches to content before the posts arrive. When bizCode is 3, posts are never
     * requested and the list stays empty. A failure shows the error page, whose retry runs
     * loadData again.
     */
    private void loadGroupDetail() {
        groupApi.getGroupDetail(groupId, new NetworkManager.NetworkListener<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean result, String showMsg) {
                GroupDetailActivity.this.setPageState(LoadState.CONTENT);
                GroupDetailActivity.this.setData(result);
                if (result.getBizCode() != 3) {
                    loadPosts(false);
                }
            }

            @Override
            public void onFailure(NetworkException<GroupDetailBean> error, String showMsg) {
                GroupDetailActivity.this.setPageState(LoadState.ERROR);
            }
        });
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (groupApi != null) {
            groupApi.cancel();
        }
    }

    @Override
    public void onHolderEvent(int event, Bundle data) {
        super.onHolderEvent(event, data);
        switch (event) {
            case EVENT_BACK:
                onBackPressed();
                break;
            case EVENT_MANAGE:
                Navigator.openGroupManage(this, tracker.track("manageBtn", null, "click", null, null, null, null).build(), groupId);
                break;
            case EVENT_JOIN:
                tracker.track("joinBtn", null, "click", null, null, null, null).build();
                joinGroup();
                break;
            case EVENT_SORT: {
                // Example: sort 1 gives SORT_HOT with no filter; sort 3 gives SORT_DEFAULT with
                // filterAdminOnly true; sort 0 or 2 gives the default order with no filter.
                // pageIndex returns to 0 so page 1 is requested, and the new sequence number drops
                // any reply still arriving for the old order.
                int sort = data.getInt(SORT_KEY);
                sortType = sort == 1 ? SORT_HOT : SORT_DEFAULT;
                filterAdminOnly = sort == 3;
                pageIndex = 0;
                loadPosts(false);
                break;
            }
            case EVENT_EXIT:
                showExitGroupDialog();
                break;
            case EVENT_SEND:
                sendPost();
                break;
            default:
                break;
        }
    }

    /**
     * Login and logout reload the whole page, because the user type and the buttons it drives
     * depend on the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishedGroupPostEvent(PublishedGroupPostEvent event) {
        // Restarts the list at page 1 with isRefresh false, the same path as the first load after
        // the detail.
        pageIndex = 0;
        loadPosts(false);
    }

    @Override
    protected void loadData() {
        // Resets paging and bumps postsRequestSeq so any post reply from before the reload counts
        // as stale. The detail request then starts the first page.
        setPageState(LoadState.LOADING);
        pageIndex = 0;
        postsRequestSeq++;
        loadGroupDetail();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra(GROUP_ID_KEY);
    }

    @Override
    protected ViewFactory onCreateViewFactory() {
        return new DefaultViewFactory(this, this, this);
    }

    @Override
    public PageView getPageView() {
        return super.getPageView();
    }

    @Override
    public GroupDetailHolder onCreateContentHolder() {
        return new GroupDetailHolder(this, tracker);
    }

    /**
     * isRefresh is true only for load-more; false means the first page after a reset. Example:
     * pageIndex 2 becomes 3, page 3 is requested with PAGE_SIZE 10, and seq captures the new
     * postsRequestSeq.
     */
    private void loadPosts(final boolean isRefresh) {
        pageIndex++;
        final int seq = ++postsRequestSeq;
        groupApi.getGroupPosts(groupId, sortType, filterAdminOnly, pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<GroupPostListBean>() {
            @Override
            public void onSuccess(GroupPostListBean result, String showMsg) {
                // A stale reply is discarded. For a load-more request the footer's loading state
                // is still finished so it does not stay spinning.
                if (seq != postsRequestSeq) {
                    if (isRefresh) {
                        getContentHolder().getRefreshLayout().finishLoadMore();
                    }
                    return;
                }
                getContentHolder().onPostsLoaded(isRefresh, result);
            }

            @Override
            public void onFailure(NetworkException<GroupPostListBean> error, String showMsg) {
                // The footer is finished as failed even when the reply is stale. pageIndex is
                // rolled back only by the current request: if page 3 fails, pageIndex returns to 2
                // and the next load-more asks for page 3 again.
                if (isRefresh) {
                    getContentHolder().getRefreshLayout().finishLoadMore(false);
                }
                if (seq != postsRequestSeq) {
                    return;
                }
                pageIndex--;
            }
        });
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setPageLabel("groupDetail");

        // 状态栏透明处理
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status-bar icons cannot be set. In that
        // case a fixed status-bar colour is applied instead.
        boolean isSupportMIUIOrFlyMe = StatusBarUtil.setStatusBarDarkTheme(this, true);
        if (!isSupportMIUIOrFlyMe) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // 绑定加载更多事件
        bindLoadMoreListener();
    }

    @Override
    protected boolean H0() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPosts(true);
    }
}
