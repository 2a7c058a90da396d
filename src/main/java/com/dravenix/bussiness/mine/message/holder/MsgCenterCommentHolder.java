/*
 * Shows a list of comment messages in a pull-to-refresh RecyclerView and splits it by comment date
 * into a new section and an older section, each under a header drawn by a BoxOfficeItemDecoration.
 * F shows the entries of l. On page one it replaces the list and counts entries commented after a
 * time kept in PrefsManager as new; on later pages it only appends. newCount is shared by F,
 * reinsertItem and removeItemAt, and each of them rebuilds the headers and group-end flags from
 * it. o must run first, because it creates the adapter, decoration and views that the other
 * methods use.
 */
package com.dravenix.bussiness.mine.message.holder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.mine.bean.MsgCommentBean;
import com.dravenix.bussiness.mine.message.adapter.MsgCommentAdapter;
import com.dravenix.bussiness.ticket.movie.details.widget.BoxOfficeItemDecoration;
import com.frame.utils.PrefsManager;
import com.dravenix.frame.App;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collection;
import java.util.List;

/**
 * 评论
 */
public class MsgCenterCommentHolder extends g<List<MsgCommentBean>> {

    /**
     * PrefsManager key for the comment date of the newest entry from the last page-one load. A
     * value of zero or less means nothing has been saved yet.
     */
    private static final String newPublishTimeKey = "msg_center_comment_list_new_publish_time";

    @BindView(R.id.fragment_msg_center_type_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_msg_center_type_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_msg_center_type_empty_tv)
    TextView mEmptyTv;

    private Unbinder unbinder;
    private MsgCommentAdapter adapter;
    private BoxOfficeItemDecoration decoration;
    /**
     * Set through setPage; F appends for any value above 1.
     */
    private int page = 1;//当前页
    /**
     * Count of leading items in the new section; the old-section header is placed at this
     * position.
     */
    private int newCount = 0;//新消息个数
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemLongClickListener;
    private OnItemLongClickListener itemChildClickListener;
    private PrefsManager prefsManager;

    /**
     * Listeners are kept here and attached in setListeners after o builds the adapter and views.
     */
    public MsgCenterCommentHolder(Context context, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener,
                                  OnItemClickListener itemClickListener, OnItemChildClickListener itemLongClickListener, OnItemLongClickListener itemChildClickListener) {
        super(context);
        this.refreshListener = refreshListener;
        this.loadMoreListener = loadMoreListener;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        this.itemChildClickListener = itemChildClickListener;
        prefsManager = App.getInstance().getPrefsManager();
    }

    /**
     * initViews has to precede setListeners, which relies on the adapter and refresh layout it
     * creates.
     */
    @Override
    public void o() {
        super.o();
        k(R.layout.fragment_msg_center_type);
        initViews();
        setListeners();
    }

    @Override
    public void onCreate() {}

    /**
     * unbinder is null until initViews has run; unbinding clears the three bound view fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows the entries of l, splitting page one into new and old sections by comment date.
     */
    @Override
    public void F() {
        super.F();
        // Clearing the old last item's group-end flag keeps the flag only on the final item once
        // new data is appended.
        int oldLastIndex = adapter.getData().size() - 1;
        if (oldLastIndex >= 0) {
            adapter.getData().get(oldLastIndex).setGroupEnd(false);
            adapter.notifyItemChanged(oldLastIndex);
        }
        // l must not be empty here; its last entry ends the list's last group.
        this.l.get(this.l.size() - 1).setGroupEnd(true);
        // Pages after the first are appended without touching newCount or the headers.
        if (page > 1) {
            adapter.addData((Collection<? extends MsgCommentBean>) this.l);
            return;
        }
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.GONE);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
        // A page-one load resets newCount and the headers before replacing the data.
        if (decoration != null) {
            newCount = 0;
            decoration.clearHeaders();
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.addData((Collection<? extends MsgCommentBean>) this.l);

        //区分新消息与已读消息
        MsgCommentBean newBean = this.l.get(0);
        // With no saved time, the newest comment date is stored and nothing is marked new.
        if (prefsManager.getLong(newPublishTimeKey) <= 0) {
            prefsManager.putLong(newPublishTimeKey, newBean.getCommentDate());
            return;
        }
        // If the newest entry is not later than the saved time, there is no new section.
        if (newBean.getCommentDate() <= prefsManager.getLong(newPublishTimeKey)) {
            return;
        }
        // newCount is the index of the first entry not later than the saved time, or the full size
        // if none is. Example: saved 50 and dates 80, 60, 50 give newCount 2.
        newCount = this.l.size();
        for (int i = 0, size = this.l.size(); i < size; i++) {
            MsgCommentBean bean = this.l.get(i);
            if (bean.getCommentDate() <= prefsManager.getLong(newPublishTimeKey)) {
                newCount = i;
                break;
            }
        }
        // In that example the new header goes above index 0 and the old header above the entry
        // dated 50.
        if (decoration != null) {
            decoration.addHeader(0, D().getString(R.string.msg_center_list_group_new));
            decoration.addHeader(newCount, D().getString(R.string.msg_center_list_group_old));
        }
        // Index newCount - 1, here 1, closes the new group.
        int newLastPos = newCount - 1;
        if (newLastPos >= 0) {
            this.l.get(newLastPos).setGroupEnd(true);
            adapter.notifyItemChanged(newLastPos);
        }
        // The newest comment date becomes the reference for the next page-one load.
        prefsManager.putLong(newPublishTimeKey, newBean.getCommentDate());
    }

    /**
     * Clicks on child views go to itemLongClickListener and long clicks to itemChildClickListener,
     * as their types require.
     */
    private void setListeners() {
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(itemLongClickListener);
        adapter.setOnItemLongClickListener(itemChildClickListener);

        mRefreshLayout.setOnRefreshListener(refreshListener);
        mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this, d_3);
        // Created without data; F supplies the items.
        adapter = new MsgCommentAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(adapter);
        decoration = new BoxOfficeItemDecoration(a);
        decoration.setHeaderHeight(MScreenUtils.dp2px(30.0F));
        decoration.setTextPaddingLeft(MScreenUtils.dp2px(15.0F));
        decoration.setHeaderBackgroundColor(ContextCompat.getColor(a, R.color.color_F2F3F6_alpha_92));
        decoration.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));
        decoration.setTextSize((float) MScreenUtils.sp2px(12.0F));
        decoration.setHeaderEnabled(true);
        mRecyclerView.addItemDecoration(decoration);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // Hidden here until showEmptyView reveals it; a page-one load in F hides it again.
        mEmptyTv.setVisibility(View.GONE);
    }

    /**
     * Replaces the list with the empty text. removeItemAt calls it when the list runs out, and F
     * reverses it on page one.
     */
    public void showEmptyView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.GONE);
        }

        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.VISIBLE);
            mEmptyTv.setText(D().getString(R.string.msg_center_comment_empty));
        }
    }

    /**
     * Moves an item from the new section into the old one by comment date; pos at or beyond
     * newCount is ignored as already old. Example: with newCount 2, pos 1 is removed, newCount
     * becomes 1 and the scan starts at index 1.
     */
    public void reinsertItem(int pos, MsgCommentBean bean) {
        if (pos >= newCount) {
            return;
        }
        // After removal the old section starts at the decremented newCount.
        adapter.removeAt(pos);
        newCount--;
        if (decoration != null) {
            decoration.clearHeaders();
        }
        // With the new section empty, no headers are drawn.
        if (newCount > 0) {
            decoration.addHeader(0, D().getString(R.string.msg_center_list_group_new));
            decoration.addHeader(newCount, D().getString(R.string.msg_center_list_group_old));
        }
        // Walks the old section and puts bean before the first item with an earlier comment date,
        // keeping the list newest first. With no such item, bean goes at the end of the list.
        for (int i = newCount, size = adapter.getData().size(); i <= size; i++) {
            if (i < size && bean.getCommentDate() <= adapter.getData().get(i).getCommentDate()) {
                continue;
            }
            // Appending at the end clears the previous last item's group-end flag, except when
            // that item is the last new one.
            if (i == size && size > newCount) {
                adapter.getData().get(size - 1).setGroupEnd(false);
                adapter.notifyItemChanged(size - 1);
            }
            // Only a bean placed at the very end is marked as ending a group.
            bean.setGroupEnd(i == size);
            adapter.addData(i, bean);
            break;
        }

        // The new section's last item is flagged again after the shift.
        int newLastPos = newCount - 1;
        if (newLastPos >= 0) {
            adapter.getData().get(newLastPos).setGroupEnd(true);
            adapter.notifyItemChanged(newLastPos);
        }
    }

    /**
     * Removes one item and updates newCount, the headers and the group-end flags. Example:
     * newCount 2 and pos 0 leave newCount 1, headers at 0 and 1, and index 0 closing the new
     * group.
     */
    public void removeItemAt(int pos) {
        BaseQuickAdapter tempAdapter = adapter;
        if (adapter == null) {
            return;
        }
        // Computed before removal, against the size that still includes pos.
        boolean isLast = pos == tempAdapter.getData().size() - 1;
        tempAdapter.removeAt(pos);
        // An emptied list shows the empty view and skips the rest.
        if (adapter.getData().size() == 0) {
            showEmptyView();
            return;
        }
        // Only removals from the new section shift the old header.
        if (pos < newCount) {
            newCount--;
            if (decoration != null) {
                decoration.clearHeaders();
            }
            if (newCount > 0) {
                decoration.addHeader(0, D().getString(R.string.msg_center_list_group_new));
                decoration.addHeader(newCount, D().getString(R.string.msg_center_list_group_old));
            }
            int newLastPos = newCount - 1;
            if (newLastPos >= 0) {
                adapter.getData().get(newLastPos).setGroupEnd(true);
                adapter.notifyItemChanged(newLastPos);
            }
        }
        // After the last item is removed, the one before it becomes last and takes the flag.
        if (isLast) {
            int lastPos = adapter.getData().size() - 1;
            adapter.getData().get(lastPos).setGroupEnd(true);
            adapter.notifyItemChanged(lastPos);
        }

    }

    /**
     * Closes an ongoing refresh or load-more and ignores every other state.
     */
    public void finishRefreshOrLoad(boolean isSuccess) {
        if (mRefreshLayout != null) {
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(isSuccess);
            } else if (mRefreshLayout.getState() == RefreshState.Loading) {
                if (isSuccess) {
                    mRefreshLayout.finishLoadMore(isSuccess);
                } else {
                    // A failed load-more closes after 1000 ms with no-more-data left false.
                    mRefreshLayout.finishLoadMore(1000, isSuccess, false);
                }
            }
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enable);
        }
    }

    /**
     * Must be set before F runs, since F decides between replacing and appending by it.
     */
    public void setPage(int page) {
        this.page = page;
    }
}
