/*
 * Shows a group's member list as named sections. Group owners/admins and recently active members
 * come from one request; the newest members come from a paged request. Each onResume clears
 * typeList, resets pageIndex to 1 and runs loadAdminAndActiveMembers, which continues into
 * loadMembers whether it succeeds or fails. loadMembers builds the first page into memberTotal for
 * setData and appends later pages through the holder. pageIndex moves forward only while the
 * server reports more pages.
 */
package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.DefaultViewFactory;
import com.kk.taurus.uiframe.v.PageView;
import com.kk.taurus.uiframe.v.ViewFactory;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupAdministratorActiveListBean;
import com.dravenix.bussiness.community.group.bean.GroupUserBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListTypeBean;
import com.dravenix.bussiness.community.group.bean.GroupUserTotalBean;
import com.dravenix.bussiness.community.group.holder.GroupMemberHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员列表页
 */
public class GroupMemberActivity extends BaseFrameUIActivity<GroupUserTotalBean, GroupMemberHolder> implements OnLoadMoreListener {

    private String groupId;
    /**
     * 1-based number of the next newest-members page to fetch. loadMembers advances it only after
     * a success that reports more pages.
     */
    private int pageIndex = 1;

    /**
     * memberTotal is the page's data and typeList is its section list. onResume clears typeList
     * and sets it again, so sections from earlier visits do not pile up.
     */
    private GroupUserTotalBean memberTotal = new GroupUserTotalBean();
    private List<GroupUserListTypeBean> typeList = new ArrayList<>();

    /**
     * Created in onInit. onResume and onLoadMore both use it, so it must be set before they run.
     */
    private GroupApi groupApi;

    /**
     * Section titles. ADMIN_TYPE_NAME is also matched in loadMembers' failure path to find the
     * admin section.
     */
    private static final String ADMIN_TYPE_NAME = "群主/管理员";
    private static final String ACTIVE_TYPE_NAME = "最近活跃";
    private static final String NEW_MEMBER_TYPE_NAME = "最新成员";

    private static final int PAGE_SIZE = 10;

    /**
     * @param context 目标界面所在的context
     * @param groupId 小组Id
     */
    public static void start(Context context, String title, String groupId, int resultCode) {
        Intent intent = new Intent(context, GroupMemberActivity.class);
        // The id is put only when non-empty; otherwise initVariables reads null. An Activity
        // context starts the page for a result with resultCode, and other contexts start it
        // without one.
        if (!TextUtils.isEmpty(groupId)) {
            intent.putExtra("group_id", groupId);
        }
        BaseFrameUIActivity.putBaseExtras(context, title, intent);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, resultCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onErrorRetry() {
        // Retry reruns the onResume load path, since loadData is empty here.
        super.onErrorRetry();
        onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
            // 10001 goes back. 10014 records the click, then opens member management for this
            // group.
            case 10001:
                onBackPressed();
                break;
            case 10014:   //成员管理
                tracker.track("manage", null, "click", null, "", null, null).build();
                Navigator.openGroupMemberManage(this, tracker.build().toString(), groupId);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the shared list empties memberTotal's sections as well, so the reload starts
        // from nothing.
        typeList.clear();
        memberTotal.setTypes(typeList);
        pageIndex = 1;
        setPageState(LoadState.LOADING);
        loadAdminAndActiveMembers();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Empty because loading is driven by onResume, which runs on every return to the page.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("group_id");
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
    public GroupMemberHolder onCreateContentHolder() {
        return new GroupMemberHolder(this, this);
    }

    /**
     * Adds an admin section and then an active section, each only if its list is non-empty; a null
     * result adds neither. A failure is passed over so the newest members still load.
     */
    private void loadAdminAndActiveMembers() {
        groupApi.getAdminAndActive(groupId, new NetworkManager.NetworkListener<GroupAdministratorActiveListBean>() {
            @Override
            public void onSuccess(GroupAdministratorActiveListBean result, String showMsg) {
                if (result != null) {
                    if (CollectionUtils.isNotEmpty(result.getAdministratorList())) {
                        GroupUserListTypeBean typeBean = new GroupUserListTypeBean();
                        typeBean.setTypeName(ADMIN_TYPE_NAME);
                        typeBean.setUserList(result.getAdministratorList());
                        typeList.add(typeBean);
                    }
                    if (CollectionUtils.isNotEmpty(result.getActiveMemberList())) {
                        GroupUserListTypeBean typeBean = new GroupUserListTypeBean();
                        typeBean.setTypeName(ACTIVE_TYPE_NAME);
                        typeBean.setUserList(result.getActiveMemberList());
                        typeList.add(typeBean);
                    }
                }
                loadMembers();
            }

            @Override
            public void onFailure(NetworkException<GroupAdministratorActiveListBean> error, String showMsg) {
                // 请求失败继续获取最新成员
                loadMembers();
            }
        });
    }

    /**
     * Called for the first page after the section request, and again from onLoadMore with the
     * advanced pageIndex. The holder is told the current page before the first-page or append
     * branch.
     */
    private void loadMembers() {

        groupApi.getMembers(groupId, pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<GroupUserListBean>() {
            @Override
            public void onSuccess(GroupUserListBean result, String showMsg) {
                GroupMemberActivity.this.setPageState(LoadState.CONTENT);
                getContentHolder().setPage(pageIndex);
                boolean manageVisible = false;
                if (pageIndex == 1) {   // 第一页或者刷新
                    if (result != null) {
                        if (CollectionUtils.isNotEmpty(result.getList())) {
                            GroupUserListTypeBean typeBean = new GroupUserListTypeBean();
                            typeBean.setTypeName(NEW_MEMBER_TYPE_NAME);
                            typeBean.setUserList(result.getList());
                            typeList.add(typeBean);
                        }
                        // On the first page, server type 1 or 2 shows the manage button; any other
                        // type or a null result hides it.
                        if (result.getType() == 1 || result.getType() == 2) {
                            manageVisible = true;
                        } else {
                            manageVisible = false;
                        }
                    }

                    getContentHolder().setManageVisible(manageVisible);

                    // memberTotal goes to setData only on the first page. Later pages reach the
                    // holder through appendUsers.
                    memberTotal.setTypes(typeList);
                    GroupMemberActivity.this.setData(memberTotal);
                } else {    // 加载更多
                    getContentHolder().finishLoadMore(true);
                    if (result != null && CollectionUtils.isNotEmpty(result.getList())) {
                        getContentHolder().appendUsers(result.getList());
                    }
                }

                // Example: page 1 succeeds with hasMore true, so load-more is enabled and
                // pageIndex becomes 2. When a page reports no more, or the result is null,
                // load-more is disabled and pageIndex stays put.
                if (result != null && result.isHasMore()) {
                    getContentHolder().setLoadMoreEnabled(true);
                    pageIndex++;
                } else {
                    getContentHolder().setLoadMoreEnabled(false);
                }
            }

            @Override
            public void onFailure(NetworkException<GroupUserListBean> error, String showMsg) {
                // pageIndex is left unchanged, so the next load-more retries the same page. On the
                // first page, any sections already loaded are still shown, and the manage button
                // depends on whether the logged-in user is in the admin section. With no sections
                // at all, the error page appears.
                getContentHolder().finishLoadMore(false);
                if (pageIndex == 1) {
                    if (!CollectionUtils.isEmpty(typeList)) {
                        setPageState(LoadState.CONTENT);
                        boolean manageVisible = false;
                        for (int i = 0, len = typeList.size(); i < len; i++) {
                            GroupUserListTypeBean type = typeList.get(i);
                            if (type.getTypeName().equals(ADMIN_TYPE_NAME)) {
                                manageVisible = isCurrentUserIn(type.getUserList());
                                break;
                            }
                        }
                        getContentHolder().setManageVisible(manageVisible);
                    } else {
                        setPageState(LoadState.ERROR);
                    }
                } else {
                    setPageState(LoadState.CONTENT);
                }
            }
        });
    }

    /**
     * Linear scan that compares each user's id with LoginManager.getUserId() and stops at the
     * first match. An empty list gives false.
     */
    private boolean isCurrentUserIn(List<GroupUserBean> users) {
        boolean flag = false;
        for (int i = 0, len = users.size(); i < len; i++) {
            GroupUserBean user = users.get(i);
            if (user.getUserId() == LoginManager.getUserId()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        tracker.setPageName("memberList");
        if (groupApi == null) {
            groupApi = new GroupApi();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMembers();
    }
}
