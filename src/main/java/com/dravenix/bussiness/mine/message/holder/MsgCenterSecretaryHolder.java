/*
 * Shows a paged list of NotificationBean items in a pull-to-refresh RecyclerView. On a first-page
 * load it divides the list into newer and older groups by comparing each push time with an int
 * kept in PrefsManager. o() inflates and binds the views, then hands the constructor's listeners
 * to the adapter and refresh layout. F() appends later pages, or for page 1 replaces the data,
 * places two section headers and stores the newest push time. F, onItemRemoved and reinsertItem
 * all update oldGroupStart together with the headers and groupEnd flags.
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
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.bussiness.mine.message.adapter.NotificationAdapter;
import com.dravenix.bussiness.ticket.movie.details.widget.BoxOfficeItemDecoration;
import com.frame.utils.PrefsManager;
import com.dravenix.frame.App;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collection;
import java.util.List;

public class MsgCenterSecretaryHolder extends g<List<NotificationBean>> {

    @BindView(R.id.fragment_msg_center_type_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_msg_center_type_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_msg_center_type_empty_tv)
    TextView mEmptyTv;

    /**
     * Obtained from ButterKnife.bind in initViews and released in onDestroy; it is still null if
     * o() has not run.
     */
    private Unbinder unbinder;
    private NotificationAdapter adapter;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    // ----------------------------------------------------------上次发布时间-------------------------------------------
    private static final String PUBLISH_TIME_KEY = "msg_center_secretary_list_new_publish_time";
    // ----------------------------------------------------------分组-------------------------------------------
    private BoxOfficeItemDecoration sectionDecoration;
    // 当前页
    private int page = 1;
    // 旧数据开始位置
    private int oldGroupStart = 0;
    /**
     * Keeps, under PUBLISH_TIME_KEY, the push time of the top item from an earlier first-page
     * load, stored as an int and replaced by F.
     */
    private PrefsManager prefs;


    public MsgCenterSecretaryHolder(Context context, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener, OnItemClickListener itemClickListener, OnItemLongClickListener itemLongClickListener) {
        super(context);
        this.refreshListener = refreshListener;
        this.loadMoreListener = loadMoreListener;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        prefs = App.getInstance().getPrefsManager();
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemLongClickListener(itemLongClickListener);
        mRefreshLayout.setOnRefreshListener(refreshListener);
        mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this, d_3);
        adapter = new NotificationAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(adapter);
        // 分组分割线
        sectionDecoration = new BoxOfficeItemDecoration(a);
        sectionDecoration.setHeaderHeight(MScreenUtils.dp2px(30));
        sectionDecoration.setTextPaddingLeft(MScreenUtils.dp2px(15));
        sectionDecoration.setHeaderBackgroundColor(ContextCompat.getColor(a, R.color.color_F2F3F6_alpha_92));
        sectionDecoration.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));
        sectionDecoration.setTextSize(MScreenUtils.sp2px(12));
        sectionDecoration.setHeaderEnabled(true);
        mRecyclerView.addItemDecoration(sectionDecoration);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mEmptyTv.setVisibility(View.GONE);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void o() {
        super.o();
        // 填充布局
        k(R.layout.fragment_msg_center_type);
        // initViews has to run first, because bindListeners uses the adapter and mRefreshLayout it
        // sets up.
        initViews();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the three bound views, so afterwards the null checks in F,
        // showEmptyState, finishRefreshOrLoad and setLoadMoreEnabled skip the view updates.
        super.onDestroy();
        if (this.unbinder != null) {
            this.unbinder.unbind();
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

    /**
     * 数据加载成功
     */
    @Override
    public void F() {
        super.F();
        // 最后一条去掉分割线
        int groupEnd = adapter.getData().size() - 1;
        if (groupEnd >= 0) {
            // Moves the groupEnd flag from the current last item to the last item of the incoming
            // batch: with 10 shown and 10 in l, index 9 is cleared and l's last item, index 19
            // after an append, is flagged.
            adapter.getData().get(groupEnd).setGroupEnd(false);
            adapter.notifyItemChanged(groupEnd);
        }
        this.l.get(this.l.size() - 1).setGroupEnd(true);
        // 下一页
        if (page > 1) {
            // Pages above 1 are appended as they are; the headers and oldGroupStart from the first
            // page stay.
            adapter.addData((Collection<? extends NotificationBean>) this.l);
            return;
        }
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.GONE);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (sectionDecoration != null) {
            sectionDecoration.clearHeaders();
            oldGroupStart = 0;
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.addData((Collection<? extends NotificationBean>) this.l);

        // 如果当前是加载的第一页，增加新旧群组的分界线
        NotificationBean firstMsg;
        firstMsg = this.l.get(0);
        int lastPublishTime = prefs.getInt(PUBLISH_TIME_KEY);
        // Zero or less means no earlier push time exists, so the top item's time is stored and no
        // headers are placed.
        if (lastPublishTime <= 0) {
            prefs.putInt(PUBLISH_TIME_KEY, firstMsg.getPushTime());
            return;
        }
        // 没有比上次发布时间更新的数据时，不增加新旧分界线
        if (firstMsg.getPushTime() <= lastPublishTime) {
            // No item is newer than the stored time, so no headers appear and the stored value is
            // not changed.
            return;
        }
        // 取出旧数据的起点
        oldGroupStart = this.l.size();
        // oldGroupStart is the first index whose push time is at or before the stored one, or
        // l.size() if all are newer; stored 500 with times 520, 510, 505, 480 gives 3.
        for (int i = 0, len = this.l.size(); i < len; i++) {
            NotificationBean msg = this.l.get(i);
            if (msg.getPushTime() <= lastPublishTime) {
                oldGroupStart = i;
                break;
            }
        }
        if (sectionDecoration != null) {
            // 增加标题
            sectionDecoration.addHeader(0, D().getString(R.string.msg_center_list_group_new));
            // Headers sit at position 0 over the newer items and at oldGroupStart over the older
            // ones, 0 and 3 in the example.
            sectionDecoration.addHeader(oldGroupStart, D().getString(R.string.msg_center_list_group_old));
        }
        // 去掉新旧数据分界线上item的分割线
        if (oldGroupStart - 1 >= 0) {
            // Index 2 in the example, the last newer item, is flagged as well, so each group ends
            // with a marked item.
            this.l.get(oldGroupStart - 1).setGroupEnd(true);
            adapter.notifyItemChanged(oldGroupStart - 1);
        }
        // Storing 520 means a later first-page load with the same top item shows no headers.
        prefs.putInt(PUBLISH_TIME_KEY, firstMsg.getPushTime());
    }

    public void showEmptyState() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.GONE);
        }
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.VISIBLE);
            mEmptyTv.setText(D().getString(R.string.msg_center_secretary_empty));
        }
    }

    public void onItemRemoved(int position) {
        if (adapter == null) {
            return;
        }
        boolean isNeedSetGroupEnd = false;
        if (position == adapter.getData().size() - 1) {
            isNeedSetGroupEnd = true;
        }
        adapter.removeAt(position);
        if (adapter.getData().size() == 0) {
            showEmptyState();
            return;
        }
        // 只考虑有标题下的新旧群组的情况
        if (position < oldGroupStart) {
            // A removal inside the newer group pulls the old group up by one: items A, B before
            // the split and C after, oldGroupStart 2; removing 1 leaves A, C with oldGroupStart 1,
            // headers at 0 and 1, and A flagged.
            oldGroupStart = oldGroupStart - 1;
            if (sectionDecoration != null) {
                sectionDecoration.clearHeaders();
            }
            // At 0 the newer group is empty, so the cleared headers are not restored and no titles
            // are drawn.
            if (oldGroupStart > 0) {
                sectionDecoration.addHeader(0, D().getString(R.string.msg_center_list_group_new));
                sectionDecoration.addHeader(oldGroupStart, D().getString(R.string.msg_center_list_group_old));
            }
            // 去掉新旧数据分界线上item的分割线
            if (oldGroupStart - 1 >= 0) {
                adapter.getData().get(oldGroupStart - 1).setGroupEnd(true);
                adapter.notifyItemChanged(oldGroupStart - 1);
            }
        }
        // Removing the tail passes the groupEnd flag to the item now at the end.
        if (isNeedSetGroupEnd) {
            int last = adapter.getData().size() - 1;
            NotificationBean msgPraiseBean = adapter.getData().get(last);
            msgPraiseBean.setGroupEnd(true);
            adapter.notifyItemChanged(last);
        }
    }

    /**
     * 把新消息组中的item移到旧消息组中按时间排序的位置
     */
    public void reinsertItem(int position, NotificationBean item) {
        // Positions at or after oldGroupStart are already in the old group, so nothing moves.
        if (position >= oldGroupStart) {
            return;
        }
        adapter.removeAt(position);
        oldGroupStart = oldGroupStart - 1;
        if (sectionDecoration != null) {
            sectionDecoration.clearHeaders();
        }

        if (oldGroupStart > 0) {
            sectionDecoration.addHeader(0, D().getString(R.string.msg_center_list_group_new));
            sectionDecoration.addHeader(oldGroupStart, D().getString(R.string.msg_center_list_group_old));
        }
        // 重新排序
        boolean isInserted = false;
        // Puts item before the first old item with an earlier push time: after removal the times
        // are 600 then 550, 400 with oldGroupStart 1, so an item at 580 lands at index 1, giving
        // 600 then 580, 550, 400.
        for (int i = oldGroupStart, len = adapter.getData().size(); i < len; i++) {
            NotificationBean data = adapter.getData().get(i);
            if (item.getPushTime() > data.getPushTime()) {
                item.setGroupEnd(false);
                adapter.addData(i, item);
                isInserted = true;
                break;
            }
        }
        // No older item found, so the item goes to the tail and takes over the groupEnd mark.
        if (!isInserted) {
            // The current tail is cleared only when it belongs to the old group; with an empty old
            // group it ends the newer group and keeps its flag.
            int last = adapter.getData().size() - 1;
            if (last >= oldGroupStart) {
                adapter.getData().get(last).setGroupEnd(false);
                adapter.notifyItemChanged(last);
            }
            item.setGroupEnd(true);
            adapter.addData(item);
        }
        // 去掉新旧数据分界线上item的分割线
        if (oldGroupStart - 1 >= 0) {
            adapter.getData().get(oldGroupStart - 1).setGroupEnd(true);
            adapter.notifyItemChanged(oldGroupStart - 1);
        }
    }

    public void finishRefreshOrLoad(boolean isSuccess) {
        if (mRefreshLayout != null) {
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(isSuccess);
            } else if (mRefreshLayout.getState() == RefreshState.Loading) {
                if (isSuccess) {
                    mRefreshLayout.finishLoadMore(isSuccess);
                } else {
                    // A failed load more finishes after 1000 ms with noMoreData false, leaving
                    // further loads possible.
                    mRefreshLayout.finishLoadMore(1000, isSuccess, false);
                }
            }
        }
    }

    public void setLoadMoreEnabled(boolean isEnabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(isEnabled);
        }
    }

    /**
     * F checks this value: 1 or less rebuilds the list and the split, higher values append, so it
     * must be set before F runs for that page.
     */
    public void setPage(int page) {
        this.page = page;
    }

}
