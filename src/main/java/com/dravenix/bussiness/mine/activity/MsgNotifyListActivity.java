/*
 * Shows a paged list of server notifications with pull-to-refresh, load-more, tap-to-open and
 * long-press delete. Refresh, retry and load-more all go through requestNotifications, whose one
 * list callback rebuilds the adapter when pageIndex is 1 and appends to the shared notifications
 * list otherwise. pageIndex, totalCount and the footer status together decide which page is asked
 * for next and when the list is finished. A long press stores selectedPosition before the delete
 * sheet opens, and the delete callback later removes that row.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.NotifyListAdapter;
import com.dravenix.bussiness.mine.bean.DeleteNotifyBean;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.bussiness.mine.bean.NotificationListBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.ReadStatusManager;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知列表
 *
 */
@Deprecated
public class MsgNotifyListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooter;

    private TextView emptyTextView;

    /**
     * Replaced by page 1's list, appended to for later pages, and indexed by the click, long-click
     * and delete handlers.
     */
    private List<NotificationBean> notifications = new ArrayList<>();

    private NotifyListAdapter adapter;

    // 页码
    private int pageIndex = 1;
    // 总数据量
    private int totalCount = 0;

    private HttpCallback listCallback;
    private HttpCallback deleteCallback;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Row chosen by the last long press; read by deleteCallback once the server confirms the
     * deletion.
     */
    private int selectedPosition;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_notify_list);

        initTitleBar();

        recyclerView = (IRecyclerView) findViewById(R.id.irecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        loadMoreFooter.setIsShowTheEnd(true);

        emptyTextView = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    protected void bindListeners() {
        this.recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);

        // Handles every page response: it first stops the loading dialog, the footer and the
        // refresh spinner, then splits on whether the page holds rows and on pageIndex.
        listCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtils.dismissLoadingDialog();
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                recyclerView.setRefreshing(false);
                NotificationListBean result = (NotificationListBean) object;
                if (result != null && result.getNotificationList() != null && result.getNotificationList().size() != 0) {
                    // Page 1 replaces the list and builds a fresh adapter, so a refresh drops rows
                    // from earlier pages; totalCount is read only from page 1.
                    if (pageIndex == 1) {
                        totalCount = result.getTotalcount();
                        notifications = result.getNotificationList();
                        adapter = new NotifyListAdapter(MsgNotifyListActivity.this, notifications);
                        recyclerView.setIAdapter(adapter);

                        // The click and long-click listeners are attached to each new adapter;
                        // they are assigned further down in bindListeners.
                        adapter.setOnItemClickListener(itemClickListener);
                        adapter.setOnItemLongClickListener(itemLongClickListener);

                        if (result.getNotificationList().size() > 0) {
                            // Saves the push time of page 1's first row in default shared
                            // preferences under lastTimeNotification; later pages never update it.
                            SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(MsgNotifyListActivity.this).edit();
                            e.putString("lastTimeNotification", String.valueOf(result.getNotificationList().get(0).getPushTime()));
                            e.commit();
                        }

                    } else {
                        notifications.addAll(result.getNotificationList());
                        adapter.notifyDataSetChanged();
                    }

                    // Ends paging once the loaded count reaches the server total: with totalCount
                    // 25 and pages of 10, 10 and 5 rows, the third page gives 25 >= 25 and the
                    // footer shows THE_END.
                    if (notifications.size() >= totalCount) {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }

                } else {
                    // A null or empty page 1 clears the list and shows the empty text; an empty
                    // later page sets the footer to ERROR, so the next load-more asks for that
                    // same page again.
                    if (1 == pageIndex) {
                        notifications.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                    }
                }
            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtils.dismissLoadingDialog();
                recyclerView.setRefreshing(false);
                // A failed first page shows a full-screen failure layout whose click calls
                // retryLoad; a failed later page only marks the footer as ERROR.
                if (pageIndex == 1) {
                    LoadingDialogUtils.showLoadFailLayout(MsgNotifyListActivity.this, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            retryLoad();
                        }
                    });
                } else {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }

        };

        itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NotificationBean bean = notifications.get(position);

                // 消息类型6和43不跳转
                if (6 != bean.getMessageType() && 43 != bean.getMessageType()) {
                    // The notification id is marked read and the adapter redrawn before the app
                    // link is opened with this page's label.
                    ReadStatusManager.getInstance().markRead(String.valueOf(bean.getNId()));
                    adapter.notifyDataSetChanged();

                    AppLinkHandler.handleAppLink(MsgNotifyListActivity.this, bean.getApplinkData(), MsgNotifyListActivity.this.getPageLabel());
                }
            }
        };

        itemLongClickListener = new OnItemLongClickListener() {

            @Override
            public void onItemLongClick(View view, int position) {
                // Positions outside the current list and rows whose id string is empty are
                // ignored, so no delete sheet opens for them.
                if (notifications == null || notifications.size() == 0 || position >= notifications.size()) {
                    return;
                }
                String notificationID = String.valueOf(notifications.get(position).getNId());
                if (TextUtils.isEmpty(notificationID)) {
                    return;
                }

                selectedPosition = position;

                showDeleteDialog(notificationID);

            }
        };

        deleteCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                DeleteNotifyBean result = (DeleteNotifyBean) object;
                // A status of 1 removes the row at selectedPosition and hands the list back to the
                // adapter; any other status toasts the server's error text.
                if (1 == result.getStatus()) {
                    if (notifications != null && notifications.size() > 0 && selectedPosition >= 0) {
                        notifications.remove(selectedPosition);
                        adapter.setData(notifications);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    MToastUtils.showLongToast(result.getError());
                }
            }

            @Override
            public void onFail(Exception exception) {
                MToastUtils.showShortToast("删除失败");
            }
        };

    }

    @Override
    protected void retryLoad() {
        hideEmptyView();
        requestNotifications(pageIndex);
    }

    private void hideEmptyView() {
        emptyTextView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    private void initTitleBar() {
        View titleView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.msg_notify_list_title), null);
    }

    /**
     * Shows the loading dialog and sends a GET with only the page number; the response goes to
     * listCallback, which reads the field pageIndex rather than this argument.
     */
    private void requestNotifications(int pageIndex) {
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> parameters = new HashMap<String, String>(1);
        parameters.put("pageIndex", String.valueOf(pageIndex));

        HttpRequestUtils.get(ApiUrls.NOTIFICATION_LIST, parameters,
            NotificationListBean.class, listCallback);
    }

    /**
     * 初始化删除通知Dialog
     */
    private void showDeleteDialog(final String notificationID) {
        // The sheet has one red delete item; only which == 0 posts the delete with the
        // notification id, and the result goes to deleteCallback.
        new ActionSheetDialog(this)
            .builder().addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
            new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (which == 0) {
                        Map<String, String> parameters = new ArrayMap<>(1);
                        parameters.put("notificationID", notificationID);
                        HttpRequestUtils.post(ApiUrls.DELETE_NOTIFICATION, parameters, DeleteNotifyBean.class, deleteCallback);
                    }
                }
            }).show();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // pageIndex advances only when the footer is GONE, as a successful response leaves it;
        // after ERROR the same page is requested again, so a failed page 3 is retried as page 3,
        // not 4.
        if (loadMoreFooter.canLoadMore()) {
            if (loadMoreFooter.getStatus() == LoadMoreFooterView.Status.GONE) {
                pageIndex++;
            }
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            requestNotifications(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        hideEmptyView();
        // Resetting to page 1 makes the list callback rebuild the adapter and re-read totalCount.
        pageIndex = 1;
        requestNotifications(pageIndex);
    }

    @Override
    protected void onPauseHook() {
    }

    @Override
    protected void onSaveState() {
    }

}
