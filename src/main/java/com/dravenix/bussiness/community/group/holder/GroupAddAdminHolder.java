/*
 * Drives a member-picking screen with two lists, only one of which is visible at a time: a paged
 * member list inside a load-more layout, and a search result list. Pages arrive through F(), where
 * page 1 resets the list and its selection and later pages are appended. Search results go through
 * showSearchResults, and resetSearch returns to the paged list. Checked IDs are kept in two lists,
 * and which one item taps, the bottom button and the submitted text use depends on whether the
 * search list is visible. Views and adapters are set up in initViews, reached from o(), so methods
 * that use them without null checks need o() to have run.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.group.adapter.GroupMemberAdapter;
import com.dravenix.bussiness.community.group.bean.GroupUserBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListBean;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GroupAddAdminHolder extends g<GroupUserListBean>
        implements OnItemClickListener {
    @BindView(R.id.activity_group_add_admin_search_bar)
    SearchBarView mSearchBarView;
    @BindView(R.id.activity_group_add_admin_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    //关联列表
    @BindView(R.id.activity_group_add_admin_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_group_add_admin_search_rv)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.activity_group_add_admin_bottom_btn)
    TextView mBottomBtn;
    @BindView(R.id.activity_group_add_admin_empty_tv)
    TextView mEmptyTv;

    private GroupMemberAdapter memberAdapter;
    private GroupMemberAdapter searchAdapter;
    /**
     * IDs checked in the paged list; a tap adds on check and removes on uncheck. Cleared when page
     * 1 loads and after removeIds outside search mode.
     */
    private List<Long> selectedUserIds = new ArrayList<>();
    /**
     * IDs checked in the search list; cleared on every new search, on resetSearch and after
     * removeIds in search mode.
     */
    private List<Long> searchSelectedUserIds = new ArrayList<>();

    /**
     * Set by the caller through setPage; F() treats 1 as a fresh load that resets the list.
     */
    private int page = 1;

    private Unbinder unbinder;

    private SearchBarView.OnTextChangedListener searchListener;
    private OnLoadMoreListener loadMoreListener;

    public GroupAddAdminHolder(Context context, SearchBarView.OnTextChangedListener listener,
                               OnLoadMoreListener loadMoreListener) {
        super(context);
        this.searchListener = listener;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_group_add_admin);
        initViews();
        bindListeners();
    }

    private void initViews() {
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this, d_3);
        // Two footer views are inflated from the same layout because an Android view can have only
        // one parent, so each adapter needs its own.
        View loadMoreView = View.inflate(a, R.layout.item_group_member_footer,
                null);
        View endView = View.inflate(a, R.layout.item_group_member_footer,
                null);

        //成员列表
        memberAdapter = new GroupMemberAdapter(null, true);
        // The footer is shown even while the adapter has no data.
        memberAdapter.setFooterWithEmptyEnable(true);
        memberAdapter.addFooterView(loadMoreView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(memberAdapter);
        //搜索列表
        searchAdapter = new GroupMemberAdapter(null, true);
        searchAdapter.setFooterWithEmptyEnable(true);
        searchAdapter.addFooterView(endView);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mSearchRecyclerView.setAdapter(searchAdapter);

        //只需要加载和搜索
        mRefreshLayout.setEnableRefresh(false);
        mSearchRecyclerView.setVisibility(View.GONE);
        mEmptyTv.setVisibility(View.GONE);
    }

    private void bindListeners() {
        //item被点击回调
        memberAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);
        //搜索和加载更多
        mSearchBarView.setOnTextChangedListener(searchListener);
        mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    @OnClick({R.id.activity_group_add_admin_back_iv,
            R.id.activity_group_add_admin_bottom_btn,
            R.id.activity_group_add_admin_cancel_tv
    })
    public void onClick(View v) {
        // Each button passes its own code to b; only the bottom button adds a Bundle.
        switch (v.getId()) {
            case R.id.activity_group_add_admin_back_iv:
                //关闭页面
                b(10001, null);
                break;
            case R.id.activity_group_add_admin_cancel_tv:
                //取消搜索
                b(10011, null);
                break;
            case R.id.activity_group_add_admin_bottom_btn:
                Bundle bundle = new Bundle();
                // The IDs come from whichever list is visible, joined with commas, e.g. selected
                // 12 and 34 give "12,34".
                bundle.putString("user_id_list", getSelectedIdsText());
                //执行添加
                b(10012, bundle);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter that was tapped, so position indexes the paged or the
        // search data as appropriate.
        GroupUserBean item = (GroupUserBean) adapter.getData().get(position);
        AppCompatCheckBox cb = view.findViewById(R.id.item_group_member_cb);
        // The checkbox is flipped first, and its new state decides whether the ID is added or
        // removed.
        cb.setChecked(!cb.isChecked());
        if (cb.isChecked()) {
            // The visible list decides which selection list changes, keeping the paged and search
            // selections apart.
            if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
                searchSelectedUserIds.add(item.getUserId());
            } else {
                selectedUserIds.add(item.getUserId());
            }
        } else {
            if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
                searchSelectedUserIds.remove(item.getUserId());
            } else {
                selectedUserIds.remove(item.getUserId());
            }
        }
        // The checked state is also stored on the bean, not only in the checkbox view.
        item.setChecked(cb.isChecked());
        updateAddButton();
    }

    @Override
    public void F() {
        super.F();
        // A missing response, an empty page or unbuilt adapter returns early, so an empty page
        // leaves the current list and selection untouched.
        if (l == null || CollectionUtils.isEmpty(l.getList()) || memberAdapter == null) {
            return;
        }
        // On page 1 the paged list is shown again, the search list and empty text are hidden, and
        // old rows and selections are dropped before new data is added.
        if (page == 1) {
            //第一页时重置列表状态
            if (null != mSearchBarView) {
                mSearchBarView.setVisibility(View.VISIBLE);
            }
            if (null != mRefreshLayout) {
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
            if (null != mSearchRecyclerView) {
                mSearchRecyclerView.setVisibility(View.GONE);
            }
            if (null != mEmptyTv) {
                mEmptyTv.setVisibility(View.GONE);
            }
            selectedUserIds.clear();
            memberAdapter.getData().clear();
            memberAdapter.notifyDataSetChanged();
            updateAddButton();
        }
        //设置分组的结束状态属性
        int endIndex = l.getList().size() - 1;
        l.getList().get(endIndex).setGroupEnd(true);
        //其它data直接在当前适配器中加载
        memberAdapter.addData(l.getList());
    }

    /**
     * Hides the search bar and both lists and shows only the empty text.
     */
    public void showEmptyState() {
        //全部搜索/加载空态
        if (null != mSearchBarView) {
            mSearchBarView.setVisibility(View.GONE);
        }
        if (null != mSearchRecyclerView) {
            mSearchRecyclerView.setVisibility(View.GONE);
        }
        if (null != mRefreshLayout) {
            mRefreshLayout.setVisibility(View.GONE);
        }
        if (null != mEmptyTv) {
            mEmptyTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns from search to the paged list and drops only the search selection; the paged
     * selection stays, so the button goes back to its count.
     */
    public void resetSearch() {
        if (null != mSearchRecyclerView) {
            mSearchRecyclerView.setVisibility(View.GONE);
            searchSelectedUserIds.clear();//清除搜索选中项
        }
        if (null != mRefreshLayout) {
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
        updateAddButton();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (null != mRefreshLayout) {
            mRefreshLayout.setEnableLoadMore(enabled);
        }
    }

    /**
     * The count comes from the visible list's selection; with none selected the button is
     * unclickable and greyed, otherwise it is clickable and shows the count.
     */
    private void updateAddButton() {
        List<Long> selectedIds = mSearchRecyclerView.getVisibility() == View.VISIBLE ?
                searchSelectedUserIds : selectedUserIds;
        int count = selectedIds.size();
        boolean clickable = count > 0;
        mBottomBtn.setClickable(clickable);
        if (clickable) {
            // e.g. 3 selected IDs give the str_add text followed by " 3".
            mBottomBtn.setText(String.format("%s %d", D().getString(R.string.str_add), count));
            mBottomBtn.setTextColor(ContextCompat.getColor(a, R.color.color_FF5A36));
        } else {
            mBottomBtn.setText(D().getString(R.string.str_add));
            mBottomBtn.setTextColor(ContextCompat.getColor(a, R.color.color_AAB7C7_20_alpha));
        }
    }

    private String getSelectedIdsText() {
        List<Long> selectedIds = mSearchRecyclerView.getVisibility() == View.VISIBLE ?
                searchSelectedUserIds : selectedUserIds;
        return joinIds(selectedIds);
    }

    /**
     * Joins IDs with commas and no trailing comma, e.g. [12, 34, 56] gives "12,34,56"; an empty
     * list gives an empty string.
     */
    private String joinIds(List<Long> ids) {
        StringBuffer buffer = new StringBuffer();
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            buffer.append(ids.get(i));
            if (i < size - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }
    //============================加载更多相关====================================
    public void setPage(int page) {
        this.page = page;
    }
    //加载更多后调用 隐藏加载中状态
    public void finishLoadMoreState(boolean b) {
        if (null != mRefreshLayout) {
            if (b) {
                mRefreshLayout.finishLoadMore(b);
            } else {
                mRefreshLayout.finishLoadMore(1000, b, false);
            }
        }
    }

    /**
     * Expects comma-separated numeric IDs; a piece that is not a long makes Long.parseLong throw
     * NumberFormatException.
     */
    public void removeIds(String group_id_criterion) {
        String[] ids = group_id_criterion.split(",");
        // The mode is read once before the loop, so removing rows cannot change which branch each
        // ID takes.
        boolean isSearchTag = mSearchRecyclerView.getVisibility() == View.VISIBLE;
        for (String id : ids) {
            long remove_id = Long.parseLong(id);
            if (isSearchTag) {
                // In search mode an ID leaves the search list, the paged selection and the paged
                // list; otherwise only the paged list.
                removeFromAdapter(remove_id, searchAdapter);
                removeSelectedId(remove_id);
            }
            removeFromAdapter(remove_id, memberAdapter);
        }

        if (isSearchTag) {
            // The whole active selection is cleared, not just the removed IDs.
            searchSelectedUserIds.clear();
        } else {
            selectedUserIds.clear();
        }

        // Once the paged list has no rows left, the screen switches to the empty state.
        if (CollectionUtils.isEmpty(memberAdapter.getData())) {
            showEmptyState();
        }
        //重新selectId并刷新按钮点击状态
        updateAddButton();
    }

    /**
     * Removes the first row whose user ID matches; stopping there also avoids indexing past the
     * list after removeAt shrinks it.
     */
    private void removeFromAdapter(long removeId, GroupMemberAdapter adapter) {
        List<GroupUserBean> adapterData = adapter.getData();
        int size = adapterData.size();
        for (int i = 0; i < size; i++) {
            GroupUserBean userBean = adapterData.get(i);
            if (removeId == userBean.getUserId()) {
                adapter.removeAt(i);
                break;
            }
        }
    }

    /**
     * Removes the first matching entry from the paged selection; the loop stops right after the
     * removal, so the shifted indices are never used.
     */
    private void removeSelectedId(long id) {
        int size = selectedUserIds.size();
        for (int i = 0; i < size; i++) {
            if (id == selectedUserIds.get(i)) {
                selectedUserIds.remove(i);
                break;
            }
        }
    }

    /**
     * Switches to the search list and replaces its rows and selection with the new results; null
     * or empty results leave the search list empty.
     */
    public void showSearchResults(List<GroupUserBean> searchResults) {
        if (null != mRefreshLayout && mRefreshLayout.getVisibility() == View.VISIBLE) {
            mRefreshLayout.setVisibility(View.GONE);
        }
        if (null != mSearchRecyclerView && mSearchRecyclerView.getVisibility() == View.GONE) {
            mSearchRecyclerView.setVisibility(View.VISIBLE);
        }
        if (null != searchAdapter) {
            searchSelectedUserIds.clear();//清除上次搜索的选中项
            searchAdapter.getData().clear();
            searchAdapter.notifyDataSetChanged();
            if (CollectionUtils.isNotEmpty(searchResults)) {
                searchAdapter.addData(searchResults);
            }
        }

        //重新selectId并刷新按钮点击状态
        updateAddButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is still null if initViews never ran, so the check keeps onDestroy from failing
        // in that case.
        if (null != unbinder) {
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
