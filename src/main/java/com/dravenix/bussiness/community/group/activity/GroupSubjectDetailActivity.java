/*
 * Shows one subject's posts ten at a time, with sorting, load-more and a publish button. u0 reads
 * subjectId from the intent. t0 resets pageNumber and loads the first page, and the G0 override,
 * login and logout all go through t0. loadPosts increments pageNumber and tags every request with
 * postsRequestSeq, so replies from an older list or sort order are discarded. A first-page reply
 * also stores subjectDetail, which handlePublish and joinGroup read for the group id and the user
 * role. Holder events 1004 and 1006 drive re-sorting and publishing.
 */
package com.dravenix.bussiness.community.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectDetailBean;
import com.dravenix.bussiness.community.group.holder.GroupSubjectDetailHolder;
import com.dravenix.account.LoginManager;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statusbar.StatusBarUtil;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.c.b_2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小组话题详情
 * 1，分页加载帖子，支持排序和加载更多
 * 2，发帖前检查是否已加入小组，未加入时弹窗提示加入
 */
public class GroupSubjectDetailActivity extends BaseFrameUIActivity<GroupSubjectDetailBean, GroupSubjectDetailHolder> implements b_2 {

    /**
     * Intent extra key written by start and read in u0.
     */
    private static final String KEY_GROUP_SUBJECT_ID = "key_group_subject_id";
    /**
     * Holder event codes matched in onHolderEvent; SORT_KEY names the int sort value in the event
     * bundle.
     */
    public static final int EVENT_SORT = 1004;
    public static final String SORT_KEY = "sort";
    public static final int EVENT_PUBLISH = 1006;
    /**
     * Page size sent with every post request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Stays 0 when the activity was started without the extra.
     */
    private long subjectId;
    /**
     * Null until a first-page load succeeds; handlePublish and joinGroup do nothing while it is
     * null.
     */
    private GroupSubjectDetailBean subjectDetail;

    //0.1 启动界面
    public static void start(Context context, String statisticPageBean, long subject_id) {
        Intent intent = new Intent(context, GroupSubjectDetailActivity.class);
        intent.putExtra(KEY_GROUP_SUBJECT_ID, subject_id);
        putRefer(context, statisticPageBean, intent);
        context.startActivity(intent);
    }

    //1.0 界面信息获取
    @Override
    protected void u0() {
        super.u0();
        // Reads the id that start put in the intent, with 0 as the default.
        subjectId = getIntent().getLongExtra(KEY_GROUP_SUBJECT_ID, 0);
    }

    //2.0 网络请求帖子首页
    @Override
    protected void t0() {
        a(com.kk.taurus.uiframe.d.a_2.i);
        // Reset to 0 so loadPosts raises it to 1 and the first page is requested.
        pageNumber = 0;
        reloadPosts();
    }

    //3.0 重新加载
    @Override
    protected void G0() {
        super.G0();
        t0();
    }

    @Override
    public GroupSubjectDetailHolder o() {
        return new GroupSubjectDetailHolder(this, this.trackingStats);
    }

    @Override
    protected com.kk.taurus.uiframe.v.d y0() {
        return new com.kk.taurus.uiframe.v.j(this, this, this);
    }

    private GroupApi request = new GroupApi();
    /**
     * Sort value sent with every post request; the default is 2, and EVENT_SORT replaces it.
     */
    private int sortType = 2;
    /**
     * Number of the last page requested; a failure on the current request undoes its increment.
     */
    private int pageNumber = 0;
    /**
     * Incremented for every post request. A reply whose number no longer matches belongs to an
     * older list and is ignored.
     */
    private int postsRequestSeq = 0;

    private void reloadPosts() {
        loadPosts(false);
    }

    @Override
    public com.kk.taurus.uiframe.v.b_2 h() {
        // Only delegates to the base implementation.
        return super.h();
    }

    private void loadPosts(final boolean refreshOrLoadMore) {
        // Advanced before the call: after page 2 has loaded, a load-more asks for page 3.
        pageNumber++;
        // Every call takes a new sequence number, so any reply still in flight from an earlier
        // call no longer matches.
        final int seq = ++postsRequestSeq;
        request.getSubjectDetail(subjectId, PAGE_SIZE, pageNumber, sortType, new NetworkManager.NetworkListener<GroupSubjectDetailBean>() {
            @Override
            public void onSuccess(GroupSubjectDetailBean data, String msg) {
                // A stale reply is dropped. For example, a load-more for page 3 holds seq 5, then
                // a re-sort raises the counter to 6, so that reply is discarded. A stale load-more
                // still ends the refresh layout's load-more indicator.
                if (seq != postsRequestSeq) {
                    if (refreshOrLoadMore) {
                        z0().getRefreshLayout().finishLoadMore();
                    }
                    return;
                }
                // Only a first-page reply replaces subjectDetail and calls a(data); a load-more
                // reply goes only to the holder.
                if (!refreshOrLoadMore) {
                    a(com.kk.taurus.uiframe.d.a_2.h);
                    subjectDetail = data;
                    a(data);
                }
                z0().loadPosts(refreshOrLoadMore, data);
            }

            @Override
            public void onFailure(NetworkException<GroupSubjectDetailBean> e, String msg) {
                if (seq != postsRequestSeq) {
                    if (refreshOrLoadMore) {
                        z0().getRefreshLayout().finishLoadMore(false);
                    }
                    return;
                }
                // Only the current request rolls pageNumber back; a stale failure leaves it alone
                // because a newer request owns the count.
                pageNumber--;
                if (!refreshOrLoadMore) {
                    a(com.kk.taurus.uiframe.d.a_2.k);
                } else {
                    // A failed load-more ends the load-more indicator with false instead of
                    // calling a(...).
                    z0().getRefreshLayout().finishLoadMore(false);
                }
            }
        });
    }

    //4.0 初始化加载更多监听
    private void initLoadMore() {
        // The activity implements b_2, and its a(refreshlayout) handles load-more.
        z0().getRefreshLayout().setOnLoadMoreListener(this);
    }

    //5.0 加载更多
    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.b.j refreshlayout) {
        // true marks a load-more, which keeps subjectDetail and passes only the new page to the
        // holder.
        loadPosts(true);
    }

    //6.0 加入小组
    private void joinGroup() {
        // Joining needs a loaded detail with a group, because the group id comes from it.
        if (subjectDetail != null && subjectDetail.group != null) {
            request.joinGroup(String.valueOf(subjectDetail.group.groupId), new NetworkManager.NetworkListener<GroupHandleResultBean>() {
                @Override
                public void onSuccess(GroupHandleResultBean data, String msg) {
                    // A null result is ignored, and the role stays unchanged.
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getFailMsg())) {
                            MToastUtils.showShortToast(data.getFailMsg());
                        }
                        // 按加入结果更新用户在小组中的角色
                        switch (data.getStatus()) {
                            // Statuses 1 and 3 set role 3, 4 sets 4, and 5 sets -1, which
                            // handlePublish treats as waiting for review. Any other status leaves
                            // the role as it was. The role is written both to subjectDetail and to
                            // ArticleFavoriteCache.
                            case 1:
                            case 3:
                                subjectDetail.group.userRole = 3;
                                ArticleFavoriteCache.getInstance().setUserRole(subjectDetail.group.groupId, 3);
                                break;
                            case 4:
                                subjectDetail.group.userRole = 4;
                                ArticleFavoriteCache.getInstance().setUserRole(subjectDetail.group.groupId, 4);
                                break;
                            case 5:
                                subjectDetail.group.userRole = -1;
                                ArticleFavoriteCache.getInstance().setUserRole(subjectDetail.group.groupId, -1);
                                break;
                        }
                    }
                }

                @Override
                public void onFailure(NetworkException<GroupHandleResultBean> e, String msg) {
                    // A failed join only shows the message; the role is not changed.
                    MToastUtils.showShortToast(msg);
                }
            });
        }
    }

    @Override
    public void onHolderEvent(int event, Bundle data) {
        super.onHolderEvent(event, data);
        switch (event) {
            case EVENT_SORT:
                // A sort change resets pageNumber and loads page 1 as a first-page load. The new
                // sequence number drops replies still pending for the old order.
                int sort = data.getInt(SORT_KEY);
                sortType = sort;
                pageNumber = 0;
                loadPosts(false);
                break;
            case EVENT_PUBLISH:
                handlePublish();
                break;
        }
    }

    private void handlePublish() {
        if (subjectDetail != null && subjectDetail.group != null) {
            // The tracking key is built on each tap, before the role check, and is passed on to
            // login or to publishing.
            final String statKey = trackingStats.track("sendBtn", null, "click", null
                    , null, null, null).build();
            // -1：等待审核；5：尚未加入小组
            if (subjectDetail.group.userRole == -1) {
                MToastUtils.showLongToast("已加入，等待管理员审核");
            } else if (subjectDetail.group.userRole == 5) {
                new TwoButtonAlert.AlertBuilder()
                        .setMessage(getString(R.string.group_publish_post_need_join))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmText(getString(R.string.join))
                        .setListener(new TwoButtonAlert.AlertDismissListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                // A logged-out user is sent to login instead of joining. The
                                // LoginEvent handler then reloads the subject.
                                if (LoginManager.isLogin()) {
                                    joinGroup();
                                } else {
                                    Navigator.toLogin(GroupSubjectDetailActivity.this, statKey);
                                }
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager());
            } else {
                // Any role other than -1 or 5 goes straight to publishing with the loaded detail.
                Navigator.toPublishPost(this, this.subjectDetail, statKey);
            }
        }
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("groupSubjectDetail");
        StatusBarUtil.setTranslucentStatus(this);
        // When dark status bar text cannot be set, a semi-transparent black status bar is used
        // instead (ARGB alpha 0x55, about 33%).
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The load-more listener is set here, after the base a(savedInstanceState) has run.
        initLoadMore();
    }

    @Override
    protected boolean H0() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }
    }

    //7.0 登录/登出成功之后重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent loginEvent) {
        // Login and logout both reload from page 1, so subjectDetail, including userRole, is
        // fetched again.
        t0();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent logoutEvent) {
        t0();
    }
}
