/*
 * Shows one message-center tab's invites in a refreshable list whose decoration draws section
 * headers. F() adds the rows in l: a page after the first is appended, while the first page
 * replaces the list. It is also split into a new and an old group at oldGroupStart, using the
 * newest time stored by the previous first page. onItemRemoved and reinsertItem keep
 * oldGroupStart, the headers and the group-end marks in step as rows leave or move. page has to be
 * set through setPage before F() runs, because it decides between append and replace. Refresh,
 * load-more and item clicks go to the listeners given to the constructor.
 */
package com.dravenix.bussiness.mine.message.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.mine.adapter.MsgInviteAdapter;
import com.dravenix.bussiness.mine.bean.TopicInviteBean;
import com.dravenix.bussiness.ticket.movie.details.widget.BoxOfficeItemDecoration;
import com.dravenix.frame.App;
import com.frame.utils.PrefsManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 消息中心—邀请 tab: the invites of the first page newer than the last seen one are grouped as
 * new, the rest as old.
 */
public class MsgCenterInviteHolder extends g<List<TopicInviteBean>> {

    /**
     * Preference key holding the msgTime of the newest invite on the last first page shown.
     */
    private static final String NEW_MSG_TIME_KEY = "msg_center_invite_list_new_msg_time";

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView mEmptyTv;

    private MsgInviteAdapter adapter;
    private BoxOfficeItemDecoration decoration;
    private final OnRefreshListener refreshListener;
    private final OnLoadMoreListener loadMoreListener;
    private final OnItemClickListener itemClickListener;
    private final OnItemLongClickListener itemLongClickListener;
    private final PrefsManager prefs;
    /**
     * 1 means the first page; any higher value makes F() append instead of replace.
     */
    private int page = 1;
    /** Index of the first old invite; rows before it are new. */
    private int oldGroupStart = 0;

    public MsgCenterInviteHolder(Context context, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener,
                                 OnItemClickListener itemClickListener, OnItemLongClickListener itemLongClickListener) {
        super(context);
        this.refreshListener = refreshListener;
        this.loadMoreListener = loadMoreListener;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        prefs = App.getInstance().getPrefsManager();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.fragment_msg_center_type);
        mRefreshLayout = d_3.findViewById(R.id.fragment_msg_center_type_smartrefreshlayout);
        mRecyclerView = d_3.findViewById(R.id.fragment_msg_center_type_rv);
        mEmptyTv = d_3.findViewById(R.id.fragment_msg_center_type_empty_tv);
        adapter = new MsgInviteAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(adapter);
        decoration = new BoxOfficeItemDecoration(a);
        decoration.setHeaderHeight(MScreenUtils.dp2px(30));
        decoration.setTextPaddingLeft(MScreenUtils.dp2px(15));
        decoration.setHeaderBackgroundColor(ContextCompat.getColor(a, R.color.color_F2F3F6_alpha_92));
        decoration.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));
        decoration.setTextSize(MScreenUtils.sp2px(12));
        // Headers are switched on here, but none is drawn until updateGroups adds them.
        decoration.setHeaderEnabled(true);
        mRecyclerView.addItemDecoration(decoration);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // The empty text stays hidden until showEmptyState.
        mEmptyTv.setVisibility(View.GONE);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemLongClickListener(itemLongClickListener);
        mRefreshLayout.setOnRefreshListener(refreshListener);
        mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    public void F() {
        super.F();
        // The old last row loses its group-end mark because rows now follow it, and the last row
        // of l gets it; e.g. 20 rows plus a page of 20 leaves row 19 unmarked and row 39 marked.
        int lastIndex = adapter.getData().size() - 1;
        if (lastIndex >= 0) {
            adapter.getData().get(lastIndex).setGroupEnd(false);
            adapter.notifyItemChanged(lastIndex);
        }
        this.l.get(this.l.size() - 1).setGroupEnd(true);
        // Later pages are appended with no regrouping, so the new/old split covers only the first
        // page.
        if (page > 1) {
            adapter.addData(this.l);
            return;
        }
        mEmptyTv.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Clearing the headers and setting oldGroupStart to 0 leaves the reloaded list ungrouped
        // unless the check below finds new rows.
        decoration.clearHeaders();
        oldGroupStart = 0;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.addData(this.l);

        // Row 0 is taken as the newest, and the search below expects msgTime to fall from row to
        // row.
        long newest = this.l.get(0).getMsgTime();
        long lastSeen = prefs.getLong(NEW_MSG_TIME_KEY);
        // Every first-page load stores its newest time, even when nothing ends up grouped, so the
        // next load compares against this one.
        prefs.putLong(NEW_MSG_TIME_KEY, newest);
        // No stored time (0 or less), or nothing newer than it, leaves the list ungrouped; e.g.
        // the first load ever, or a stored 500 with a newest of 500.
        if (lastSeen <= 0 || newest <= lastSeen) {
            return;
        }
        // Starts at the size, so if every row is newer than the stored time, all rows are new and
        // the old header is added at that end index; e.g. times 900, 800, 400, 300 with a stored
        // 500 give oldGroupStart 2.
        oldGroupStart = this.l.size();
        for (int i = 0; i < this.l.size(); i++) {
            if (this.l.get(i).getMsgTime() <= lastSeen) {
                oldGroupStart = i;
                break;
            }
        }
        updateGroups();
    }

    /** Draws the new / old headers and marks the last new row as a group end. */
    private void updateGroups() {
        decoration.clearHeaders();
        // With no new rows, both headers stay cleared.
        if (oldGroupStart <= 0) {
            return;
        }
        decoration.addHeader(0, D().getString(R.string.msg_center_list_group_new));
        decoration.addHeader(oldGroupStart, D().getString(R.string.msg_center_list_group_old));
        // The last new row is marked as a group end so the new group closes before the old header.
        adapter.getData().get(oldGroupStart - 1).setGroupEnd(true);
        adapter.notifyItemChanged(oldGroupStart - 1);
    }

    public void showEmptyState() {
        mRefreshLayout.setVisibility(View.GONE);
        mEmptyTv.setVisibility(View.VISIBLE);
        mEmptyTv.setText(D().getString(R.string.msg_center_invite_empty));
    }

    public void onItemRemoved(int position) {
        // Measured before removal, while the index still refers to the old last row.
        boolean wasLast = position == adapter.getData().size() - 1;
        adapter.removeAt(position);
        if (adapter.getData().isEmpty()) {
            showEmptyState();
            return;
        }
        // Removing a new row shrinks the new group by one and redraws the headers, e.g.
        // oldGroupStart 3 becomes 2, and at 0 all headers go; removing an old row leaves
        // oldGroupStart as it is.
        if (position < oldGroupStart) {
            oldGroupStart--;
            updateGroups();
        }
        // When the removed row was the last one, the new last row takes the group-end mark.
        if (wasLast) {
            int last = adapter.getData().size() - 1;
            adapter.getData().get(last).setGroupEnd(true);
            adapter.notifyItemChanged(last);
        }
    }

    /** A read new invite moves into the old group, before the first older one. */
    public void reinsertItem(int position, TopicInviteBean item) {
        // Only a new row (position below oldGroupStart) moves; an old row stays where it is.
        if (position >= oldGroupStart) {
            return;
        }
        adapter.removeAt(position);
        oldGroupStart--;
        item.setGroupEnd(false);
        // Defaults to the end; the search starts at the first old row and stops at the first one
        // with an older msgTime, so descending order holds, e.g. 350 lands between old rows 400
        // and 300.
        int at = adapter.getData().size();
        for (int i = oldGroupStart; i < adapter.getData().size(); i++) {
            if (item.getMsgTime() > adapter.getData().get(i).getMsgTime()) {
                at = i;
                break;
            }
        }
        adapter.addData(at, item);
        updateGroups();
    }

    public void finishRefreshOrLoad(boolean isSuccess) {
        // Only a refresh or load in progress is finished; in any other state this does nothing.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh(isSuccess);
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            if (isSuccess) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                // A failed load finishes after 1000 ms, unsuccessful, with noMoreData false so
                // more loading stays possible.
                mRefreshLayout.finishLoadMore(1000, false, false);
            }
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    public void setPage(int page) {
        this.page = page;
    }
}
