/*
 * Shows a paged list of group members split into titled sections, with load-more from a
 * SmartRefreshLayout and pull-to-refresh turned off. o() inflates the layout, binds the views and
 * attaches the load-more listener given to the constructor, so it must run before the other
 * methods touch any view. F() reads the types from l and adds one decoration section per non-empty
 * type. It clears the earlier content only while page is 1, so callers set the page with setPage
 * first. appendUsers adds more users to the last section. Taps on the manage text and the back
 * icon go to b with codes 10014 and 10001.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.adapter.GroupMemberAdapter;
import com.dravenix.bussiness.community.group.bean.GroupUserBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListTypeBean;
import com.dravenix.bussiness.community.group.bean.GroupUserTotalBean;
import com.dravenix.bussiness.ticket.movie.details.widget.BoxOfficeItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 群成员列表
 */

public class GroupMemberHolder extends g<GroupUserTotalBean> {

    @BindView(R.id.activity_group_member_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_group_member_rv)
    RecyclerView    mRecyclerView;
    @BindView(R.id.activity_group_member_manage_tv)
    TextView        mManageTv;

    private Unbinder unbinder;
    private GroupMemberAdapter    adapter;
    private BoxOfficeItemDecoration itemDecoration;
    private OnLoadMoreListener   loadMoreListener;
    /**
     * Starts at 1, so the first F() call rebuilds the list from scratch; any other value makes F()
     * add to what is already shown.
     */
    private int page = 1;

    public GroupMemberHolder(Context context, OnLoadMoreListener loadMoreListener) {
        super(context);
        this.loadMoreListener = loadMoreListener;
    }

    private void initViews() {
        // The fields are filled only after o() has called k with the layout; until then they are
        // null, which is why the public setters check for null.
        unbinder = ButterKnife.bind(this, d_3);
        // The adapter starts with no users; F() and appendUsers fill it through addUsers.
        adapter = new GroupMemberAdapter(null, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(adapter);
        itemDecoration = new BoxOfficeItemDecoration(a);
        itemDecoration.setTopSpacing(MScreenUtils.dp2px(30.0F));
        itemDecoration.setBottomSpacing(MScreenUtils.dp2px(15.0F));
        itemDecoration.setBackgroundColor(ContextCompat.getColor(a, R.color.color_F2F3F6_alpha_92));
        itemDecoration.setTitleColor(ContextCompat.getColor(a, R.color.color_8798AF));
        itemDecoration.setTitleSize(MScreenUtils.sp2px(12.0F));
        itemDecoration.setSectionEnabled(true);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Only load-more is used; its listener comes from the constructor and is attached in
        // bindLoadMoreListener once the views exist.
        mRefreshLayout.setEnableRefresh(false);
    }

    private void bindLoadMoreListener()
    {
        mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * A success finishes at once. A failure uses SmartRefreshLayout's overload with a 1000 ms
     * delay, success false and noMoreData false, so the user can try loading more again.
     */
    public void finishLoadMore(boolean success) {
        if (mRefreshLayout != null) {
            if (success) {
                mRefreshLayout.finishLoadMore(success);
            } else {
                mRefreshLayout.finishLoadMore(1000, success, false);
            }
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enable);
        }
    }

    public void setManageVisible(boolean manageVisible) {
        if (mManageTv != null) {
            mManageTv.setVisibility(manageVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Example: the adapter holds 5 users and 3 arrive. Index 4 loses its group-end flag and is
     * redrawn with notifyItemChanged(4), the last new user gets the flag, and the three land at 5
     * to 7 under the last section, with no new header. An empty list or a missing adapter changes
     * nothing.
     */
    public void appendUsers(List<GroupUserBean> users) {
        if (adapter != null && CollectionUtils.isNotEmpty(users)) {
            users.get(users.size() - 1).setGroupEnd(true);
            if (CollectionUtils.isNotEmpty(adapter.getUsers())) {
                //原先获取的人员列表最后一项取消结尾标示，其index为下面追加起点的前一个位置
                int end = adapter.getUsers().size() - 1;
                adapter.getUsers()
                       .get(end)
                       .setGroupEnd(false);
                adapter.notifyItemChanged(end);
            }
            adapter.addUsers(users);
        }
    }

    @Override
    public void onCreate() {

    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void F() {
        super.F();
        // Nothing happens when l is null, the adapter is missing, or there are no types.
        if (l != null && adapter != null && !CollectionUtils.isEmpty(l.getTypes())) {
            if (page == 1) {
                //第一页时清空已有分组和数据
                if (itemDecoration != null) {
                    // Clearing on page 1 stops a reloaded first page from repeating its sections
                    // and users.
                    itemDecoration.clearSections();
                    adapter.getUsers()
                           .clear();
                }
            }

            List<GroupUserListTypeBean> types = l.getTypes();
            int size = types.size();
            for (int index = 0; index < size; index++) {
                GroupUserListTypeBean item = types.get(index);
                // Types with no users are skipped, so no section header is drawn without rows
                // under it.
                if (item != null && CollectionUtils.isNotEmpty(item.getUserList())) {
                    // The item count before adding is the position of this type's first user.
                    // After a first type of 4 users, the second section starts at 4.
                    int start = adapter.getItemCount();
                    if (itemDecoration != null) {
                        itemDecoration.addSection(start, item.getTypeName());
                    }
                    int end = item.getUserList()
                                  .size();
                    // The last user of each type gets the group-end flag, matching the flag that
                    // appendUsers moves.
                    item.getUserList()
                        .get(end - 1)
                        .setGroupEnd(true);
                    adapter.addUsers(item.getUserList());
                }
            }
        }
    }

    @Override
    public void o() {
        super.o();
        // The layout must exist before initViews binds views to it, and bindLoadMoreListener needs
        // mRefreshLayout to be bound.
        k(R.layout.activity_group_member);
        initViews();
        bindLoadMoreListener();
    }

    @Override
    @OnClick({R.id.activity_group_member_back_iv, R.id.activity_group_member_manage_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_group_member_manage_tv:
                b(10014, null);
                break;
            case R.id.activity_group_member_back_iv:
                b(10001, null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if o() never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
