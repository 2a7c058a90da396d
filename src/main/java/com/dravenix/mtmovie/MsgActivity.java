/*
 * Shows the user's push messages in two tabs, notices and broadcasts, each with its own paged
 * IRecyclerView, adapter, page index, load-more footer and request callback. initView builds both
 * tabs, picks the starting tab from the "key_messagebroadcast" extra and cancels the app's system
 * notifications. addListener creates the callbacks that the load methods hand to HttpRequestUtil,
 * so those fields are null until it has run. requestData loads page 1 of the active tab, and the
 * other tab loads on its first switch. Each callback replaces its list on page 1 or appends later
 * pages, then sets the footer from the item count against the total. A long press deletes a notice
 * and reloads from page 1; a tap opens the item's target when canGotoPage accepts it.
 */
package com.dravenix.mtmovie;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.BroadcastAdapter;
import com.dravenix.adapter.NotificationAdapter;
import com.dravenix.beans.BroadcastBean;
import com.dravenix.beans.BroadcastListBean;
import com.dravenix.bussiness.mine.bean.DeleteNotifyBean;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.bussiness.mine.bean.NotificationListBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.beans.QRParameters;
import com.dravenix.beans.QRParameters1;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfSettingView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;
import com.dravenix.util.Constant;
import com.dravenix.util.SaveBids;
import com.dravenix.util.SaveNids;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.PageJumper;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;
import com.kotlin.android.mine.ui.setting.SettingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部消息页面
 */
public class MsgActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Notice tab widgets: refreshTabViews and hideAllTabs toggle the highlight icon, label colour
     * and red unread dot.
     */
    private View noticeHighlightIcon;
    private View noticeRedView;
    private TextView noticeLabel;
    private RelativeLayout noticeView;
    private IRecyclerView noticeRecycler;
    private LoadMoreFooterView noticeFooter;
    /**
     * The 1-based notice page last requested. onLoadMore advances it and a confirmed delete resets
     * it to 1; page 1 replaces noticeData, while higher pages append to it.
     */
    private int noticePageIndex = 1;
    private RequestCallback noticeCallback;
    private OnItemClickListener noticeClickListener;
    private OnItemLongClickListener noticeLongClickListener;
    private NotificationAdapter noticeAdapter;
    /**
     * Holds the list that noticeAdapter shows. Item clicks and deletes index into it by adapter
     * position, and later pages are appended to this same list.
     */
    private NotificationListBean noticeData = null;

    private TextView broadcastLabel;
    private RelativeLayout broadcastView;
    private IRecyclerView broadcastRecycler;
    private LoadMoreFooterView broadcastFooter;
    /**
     * The 1-based broadcast page last requested, advanced only by the broadcast load-more
     * listener.
     */
    private int broadcastPageIndex = 1;
    private RequestCallback broadcastCallback;
    private OnItemClickListener broadcastClickListener;
    private BroadcastAdapter broadcastAdapter;
    /**
     * Backs broadcastAdapter; broadcast clicks read items from it by position.
     */
    private BroadcastListBean broadcastData = null;

    private View broadcastRedView;
    private View broadcastHighlightIcon;

    private PageJumper pageJumper;
    private TextView noMessageTips;
    private RequestCallback deleteCallback;
    /**
     * Set just before the delete request is posted and read by deleteCallback to remove that row
     * once the server confirms.
     */
    private int deletePosition; //要删除的项目

    /**
     * The extra row inflated in initView that holds the link to BroadcastManageActivity; each
     * successful broadcast response sets it visible.
     */
    private View broadcastFooterView = null;

    /**
     * The active tab. It decides which list requestData and loadDataIfEmpty fetch and which views
     * refreshTabViews shows.
     */
    private enum SelectType {
        TYPE_NOTICE,
        TYPE_BROADCAST
    }

    private SelectType selectType;

    @Override
    protected void initVariables() {
        setPageName("message");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_msg);

        View mTitle = findViewById(R.id.msg_title);
        // Title bar whose setting action opens SettingActivity; other action types are ignored.
        new TitleOfSettingView(this, mTitle, "全部消息", new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String data) {
                if (BaseTitleView.ActionType.TYPE_SETTING == actionType) {
                    openActivity(SettingActivity.class, new Intent());
                }
            }
        });

        noticeHighlightIcon = findViewById(R.id.notice_highlight_icon);
        noticeRedView = findViewById(R.id.notice_red_view);
        noticeLabel = (TextView) findViewById(R.id.notice_label);
        noticeView = (RelativeLayout) findViewById(R.id.notice_view);
        noticeView.setOnClickListener(this);

        noticeRecycler = (IRecyclerView) findViewById(R.id.notify_listview);
        noticeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The footer supplied by the recycler. Its status is both the paging state and the gate
        // checked in onLoadMore.
        noticeFooter = (LoadMoreFooterView) noticeRecycler.getLoadMoreFooterView();

        broadcastLabel = (TextView) findViewById(R.id.broadcast_label);
        broadcastView = (RelativeLayout) findViewById(R.id.broadcast_view);
        broadcastView.setOnClickListener(this);

        broadcastRedView = findViewById(R.id.broadcast_red_view);
        broadcastHighlightIcon = findViewById(R.id.broadcast_highlight_icon);

        broadcastRecycler = (IRecyclerView) findViewById(R.id.broadcast_listview);
        broadcastRecycler.setLayoutManager(new LinearLayoutManager(this));
        broadcastFooter = (LoadMoreFooterView) broadcastRecycler.getLoadMoreFooterView();

        broadcastFooterView = View.inflate(this, R.layout.msg_broadcast_bottom, null);
        broadcastRecycler.b(broadcastFooterView);

        noMessageTips = (TextView) findViewById(R.id.no_message_tips);
        // Stays hidden until a response or failure leaves the active list empty.
        noMessageTips.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // A true extra opens on the broadcast tab. A missing or false extra opens on notices.
        selectType = intent.getBooleanExtra("key_messagebroadcast", false) ? SelectType.TYPE_BROADCAST : SelectType.TYPE_NOTICE;
        // Draws the tab state before any data arrives, so the chosen list is visible and the other
        // is hidden.
        refreshTabViews();

        pageJumper = new PageJumper();

        // clear all notifications
        NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only message ones.
        mgr.cancelAll();
    }

    @Override
    protected void addListener() {
        // Handles each notice page. Page 1 replaces noticeData and builds a new adapter, or shows
        // the empty tip when the list is null or empty; later pages are appended to noticeData's
        // list.
        noticeCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                NotificationListBean listData  = null;
                try {
                    // A response of another type makes this cast throw, and the callback returns
                    // with none of the steps below run.
                    listData = (NotificationListBean) data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                if (noticePageIndex == 1) {
                    noticeData = listData;

                    if (listData != null && listData.getNotificationList() != null && listData.getNotificationList().size() > 0) {
                        noMessageTips.setVisibility(View.GONE);

                        // The adapter is built on the bean's own list, so appending to noticeData
                        // later and calling notifyDataSetChanged shows the new rows.
                        noticeAdapter = new NotificationAdapter(listData.getNotificationList(), MsgActivity.this);
                        noticeRecycler.setIAdapter(noticeAdapter);

                        // The listeners read noticeData and noticeAdapter, so they are created
                        // here after page 1 has filled both.
                        initNoticeListeners();

                        noticeAdapter.setOnItemClickListener(noticeClickListener);
                        noticeAdapter.setOnItemLongClickListener(noticeLongClickListener);

                        // The first item's push time is stored under "lastTimeNotification";
                        // commit writes it synchronously.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MsgActivity.this).edit();
                        editor.putString("lastTimeNotification", String.valueOf(noticeData.getNotificationList().get(0).getPushTime()));
                        editor.commit();
                    } else {
                        noMessageTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (listData != null && listData.getNotificationList() != null) {
                        // A null page adds nothing, and the footer below is then set to THE_END.
                        noticeData.getNotificationList().addAll(listData.getNotificationList());
                        noticeAdapter.notifyDataSetChanged();
                    }
                }

                // Example: with totalcount 25, holding 20 items after page 1 sets GONE so the next
                // scroll asks for page 2; reaching 25 items sets THE_END and stops paging.
                if (listData != null) {
                    if (noticeData != null && noticeData.getNotificationList() != null
                            && noticeData.getNotificationList().size() >= noticeData.getTotalcount()) {
                        noticeFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    } else {
                        noticeFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                } else {
                    noticeFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }

                // Clears the shared unread notice count, which refreshTabViews reads to show the
                // notice red dot while the broadcast tab is active.
                if (Constant.UNREADMESSAGEBEAN != null) {
                    Constant.UNREADMESSAGEBEAN.setUnreadNotificationCount(0);
                }

                LoadingDialogUtil.dismissLoading();
            }

            @Override
            public void onFail(Exception ex) {
                ex.printStackTrace();
                LoadingDialogUtil.dismissLoading();
                noticeFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                if (noticeData == null || noticeData.getNotificationList() == null || noticeData.getNotificationList().size() == 0)
                    noMessageTips.setVisibility(View.VISIBLE);
            }
        };

        noticeRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                // The page index moves forward only when the footer allows loading and the last
                // page loaded (GONE); after ERROR the failed page is asked again. The footer is
                // set to LOADING before the request goes out.
                if (noticeFooter.canLoadMore()) {
                    if (noticeFooter.getStatus() == LoadMoreFooterView.Status.GONE) {
                        noticePageIndex++;
                    }
                    noticeFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    loadNoticeData();
                }
            }
        });

        // The broadcast counterpart of noticeCallback, with the same replace-or-append and footer
        // rules. It also stores "lastTimeBroadcast" and shows the manage-link row.
        broadcastCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                BroadcastListBean listData = null;
                try {
                    listData = (BroadcastListBean) data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                if (broadcastPageIndex == 1) {
                    broadcastData = listData;
                    if (listData != null && listData.getBroadcastList() != null && listData.getBroadcastList().size() > 0) {
                        noMessageTips.setVisibility(View.GONE);

                        // As with notices, the adapter wraps the bean's list, so pages appended to
                        // broadcastData reach it.
                        broadcastAdapter = new BroadcastAdapter(listData.getBroadcastList(), MsgActivity.this);
                        broadcastRecycler.setIAdapter(broadcastAdapter);

                        initBroadcastListeners();

                        broadcastAdapter.setOnItemClickListener(broadcastClickListener);

                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MsgActivity.this).edit();
                        // Saves the first broadcast's push time from this page-1 response.
                        editor.putString("lastTimeBroadcast", String.valueOf(listData.getBroadcastList().get(0).getPushTime()));
                        editor.commit();
                    } else {
                        noMessageTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (listData != null && listData.getBroadcastList() != null) {
                        broadcastData.getBroadcastList().addAll(listData.getBroadcastList());
                        broadcastAdapter.notifyDataSetChanged();
                    }
                }

                if (listData != null) {
                    if (broadcastData != null && broadcastData.getBroadcastList() != null
                            && broadcastData.getBroadcastList().size() >= broadcastData.getTotalcount()) {
                        broadcastFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    } else {
                        broadcastFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                } else {
                    broadcastFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }

                // Set on every response that passes the cast, whatever its size, including an
                // empty page 1.
                broadcastFooterView.setVisibility(View.VISIBLE);

                if (Constant.UNREADMESSAGEBEAN != null) {
                    // Clearing this count hides the broadcast red dot the next time the notice tab
                    // is drawn.
                    Constant.UNREADMESSAGEBEAN.setUnreadBroadcastCount(0);
                }

                LoadingDialogUtil.dismissLoading();
            }

            @Override
            public void onFail(Exception ex) {
                ex.printStackTrace();
                LoadingDialogUtil.dismissLoading();
                // As with notices, ERROR keeps broadcastPageIndex, and the empty tip shows only
                // when no broadcasts were loaded.
                broadcastFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                if (broadcastData == null || broadcastData.getBroadcastList() == null || broadcastData.getBroadcastList().size() == 0)
                    noMessageTips.setVisibility(View.VISIBLE);
            }
        };
        broadcastRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View loadMoreView) {
                // This is the same gate as the notice list. It advances broadcastPageIndex before
                // the request, except after ERROR.
                if (broadcastFooter.canLoadMore()) {
                    if (broadcastFooter.getStatus() == LoadMoreFooterView.Status.GONE) {
                        broadcastPageIndex++;
                    }
                    broadcastFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    loadBroadcastData();
                }
            }
        });

        // Handles the result of a long-press delete. Status 1 means the item was removed on the
        // server; any other status shows the server's error text.
        deleteCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                DeleteNotifyBean deleteData = null;
                try {
                    deleteData = (DeleteNotifyBean) data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (deleteData.getStatus() == 1) {
                    if (noticeData != null && noticeData.getNotificationList() != null && noticeData.getNotificationList().size() > 0) {
                        // deletePosition was checked against the list size when the dialog was
                        // confirmed.
                        noticeData.getNotificationList().remove(deletePosition);
                        // The adapter is given the same list again and redrawn, so the row
                        // disappears before the page-1 reload answers.
                        noticeAdapter.setData(noticeData.getNotificationList());
                        noticeAdapter.notifyDataSetChanged();
                        // Server pages shift after a delete, so the list is reloaded from page 1
                        // to keep paging and the total in step.
                        noticePageIndex = 1;
                        loadNoticeData();
                    }
                } else
                    Toast.makeText(MsgActivity.this, deleteData.getError(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception ex) {
                // On failure only a toast is shown and the list is left as it was.
                Toast.makeText(MsgActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        };

        // The manage link in the broadcast footer row opens BroadcastManageActivity with an empty
        // intent.
        broadcastFooterView.findViewById(R.id.tv_goto_broadmanage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                openActivityWithIntent(BroadcastManageActivity.class, intent);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {
        if (SelectType.TYPE_NOTICE == selectType) {
            loadNoticeData();
        } else {
            loadBroadcastData();
        }
    }

    /**
     * Shows the loading dialog and asks for page noticePageIndex with the device token and push
     * registration id. noticeCallback receives the result and dismisses the dialog. It always
     * returns true.
     */
    private boolean loadNoticeData() {
        LoadingDialogUtil.showLoading(this);

        Map<String, String> params = new HashMap<String, String>(3);
        params.put("deviceToken", ToolsUtils.getDeviceToken(getApplicationContext()));
        params.put("pageIndex", String.valueOf(noticePageIndex));
        params.put("jPushRegID", ToolsUtils.getJPushRegId(getApplicationContext()));

        HttpRequestUtil.get("/Push/GetMessageNotificationList.api?", params, NotificationListBean.class, noticeCallback);

        return true;
    }

    /**
     * Same request shape as loadNoticeData, for broadcastPageIndex, with broadcastCallback
     * receiving the result.
     */
    private boolean loadBroadcastData() {
        LoadingDialogUtil.showLoading(this);

        Map<String, String> params = new HashMap<String, String>(3);
        params.put("deviceToken", ToolsUtils.getDeviceToken(getApplicationContext()));
        params.put("pageIndex", String.valueOf(broadcastPageIndex));
        params.put("jPushRegID", ToolsUtils.getJPushRegId(getApplicationContext()));

        HttpRequestUtil.get("/Push/GetMessageBroadcastList.api?", params, com.dravenix.beans.BroadcastListBean.class, broadcastCallback);
        return true;
    }

    /**
     * Builds the click and long-click listeners for notice rows. It runs on every non-empty page-1
     * response, so each new adapter gets fresh listener objects.
     */
    private void initNoticeListeners() {
        noticeClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes noticeData's list, the same list the adapter draws.
                NotificationBean noticeEntity = noticeData.getNotificationList().get(position);
                if (noticeEntity.getMessageType() != 6) {// type 6 messages are not opened
                    QRGotoPage qrGotoPage = noticeEntity.getGotoPage();
                    String type = qrGotoPage.getGotoType();
                    // The landing-page statistic is sent and the inherited statSource,
                    // statSourceId and statTimestamp are set before the target is checked, so they
                    // are recorded even when canGotoPage rejects it.
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    String sourceContent = StatHelper.buildSourceContent(type, qrGotoPage.getUrl());
                    StatHelper.sendStatistic(timestamp, "app_landingPage", sourceContent, "app_my_message", "", "app_my_message_notice", "");
                    statSource = "app_my_message_notice";
                    statSourceId = "";
                    statTimestamp = timestamp;

                    // Only a target that passes canGotoPage opens. The notice's id is then marked
                    // read in SaveNids and the rows are redrawn.
                    if (canGotoPage(qrGotoPage)) {
                        pageJumper.gotoPage(MsgActivity.this, type, -1, null, 100, false, false, qrGotoPage);
                        SaveNids.getInstance().markRead(String.valueOf(noticeEntity.getNId()));
                        noticeAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // A long press asks for confirmation. Only the positive button sends the delete; the
        // negative button just closes the dialog.
        noticeLongClickListener = new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MsgActivity.this);
                builder.setMessage("确认删除吗？");
                builder.setTitle("示例网");
                builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The position is checked against the list size at confirm time; a
                        // position past the end sends nothing.
                        if (position < noticeData.getNotificationList().size()) {
                            deletePosition = position;
                            String notifyId = String.valueOf(noticeData.getNotificationList().get(position).getNId());
                            Map<String, String> parames = new ArrayMap<String, String>(3);
                            parames.put("DeviceToken", ToolsUtils.getDeviceToken(getApplicationContext()));
                            parames.put("notificationID", notifyId);
                            parames.put("jPushRegID", ToolsUtils.getJPushRegId(getApplicationContext()));
                            HttpRequestUtil.post("/Push/DeleteMessageNotification.api", parames, DeleteNotifyBean.class, deleteCallback);
                        }

                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        };

    }

    /**
     * Broadcast rows get only a click listener, so broadcasts cannot be deleted from this screen.
     */
    private void initBroadcastListeners() {
        broadcastClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike notices, no message type is skipped here: every broadcast tap records the
                // statistic.
                BroadcastBean broadcastEntity = broadcastData.getBroadcastList().get(position);
                QRGotoPage qrGotoPage = broadcastEntity.getGotoPage();
                String type = qrGotoPage.getGotoType();
                String timestamp = String.valueOf(System.currentTimeMillis());
                String sourceContent = StatHelper.buildSourceContent(type, qrGotoPage.getUrl());
                StatHelper.sendStatistic(timestamp, "app_landingPage", sourceContent, "app_my_message", "", "app_my_message_broadcast", "");
                statSource = "app_my_message_broadcast";
                statSourceId = "";
                statTimestamp = timestamp;

                // A target that passes canGotoPage is logged and opened, and the broadcast id is
                // marked read in SaveBids.
                if (canGotoPage(qrGotoPage)) {
                    LogWriter.d("checkBroadcast", "type:" + type + ", page:" + qrGotoPage.toString());
                    pageJumper.gotoPage(MsgActivity.this, type, -1, null, 100, false, false, qrGotoPage);
                    SaveBids.getInstance().markRead(String.valueOf(broadcastEntity.getbId()));
                    broadcastAdapter.notifyDataSetChanged();
                }
            }
        };


    }

    @Override
    protected void releaseData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_view:
                if (SelectType.TYPE_NOTICE != selectType) {
                    selectType = SelectType.TYPE_NOTICE;
                    refreshTabViews();
                    loadDataIfEmpty();
                }
                break;
            case R.id.broadcast_view:
                if (SelectType.TYPE_BROADCAST != selectType) {
                    selectType = SelectType.TYPE_BROADCAST;
                    refreshTabViews();
                    loadDataIfEmpty();
                }
                break;
        }
    }

    /**
     * Resets both tabs to the unselected look and hides both lists, both red dots and the empty
     * tip, so refreshTabViews starts from one known state.
     */
    private void hideAllTabs() {
        noticeHighlightIcon.setVisibility(View.INVISIBLE);
        noticeLabel.setTextColor(getResources().getColor(R.color.color_999999));
        noticeRecycler.setVisibility(View.INVISIBLE);
        noticeRedView.setVisibility(View.INVISIBLE);

        broadcastHighlightIcon.setVisibility(View.INVISIBLE);
        broadcastLabel.setTextColor(getResources().getColor(R.color.color_999999));
        broadcastRecycler.setVisibility(View.INVISIBLE);
        broadcastRedView.setVisibility(View.INVISIBLE);

        noMessageTips.setVisibility(View.INVISIBLE);
    }

    /**
     * Highlights the active tab and shows its list. Only the inactive tab's red dot can appear,
     * and only when the shared unread count for that tab is above 0.
     */
    private void refreshTabViews() {
        hideAllTabs();
        if (SelectType.TYPE_NOTICE == selectType) {
            noticeHighlightIcon.setVisibility(View.VISIBLE);
            noticeLabel.setTextColor(getResources().getColor(R.color.white));
            noticeRecycler.setVisibility(View.VISIBLE);

            if (Constant.UNREADMESSAGEBEAN != null && Constant.UNREADMESSAGEBEAN.getUnreadBroadcastCount() > 0) {
                broadcastRedView.setVisibility(View.VISIBLE);
            }
        } else {
            broadcastHighlightIcon.setVisibility(View.VISIBLE);
            broadcastLabel.setTextColor(getResources().getColor(R.color.white));
            broadcastRecycler.setVisibility(View.VISIBLE);

            if (Constant.UNREADMESSAGEBEAN != null && Constant.UNREADMESSAGEBEAN.getUnreadNotificationCount() > 0) {
                noticeRedView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The adapter is created only when page 1 returned rows, so a tab whose earlier load failed or
     * came back empty is fetched again on each switch back.
     */
    private void loadDataIfEmpty() {
        if (SelectType.TYPE_NOTICE == selectType) {
            if (noticeAdapter == null) {
                loadNoticeData();
            }
        } else {
            if (broadcastAdapter == null) {
                loadBroadcastData();
            }
        }
    }

    /**
     * Accepts a target that has a non-empty goto type and at least one usable destination: a url,
     * a related-type url, any non-empty id in parameters, or non-empty skus in parameters1. For
     * example, a page with a type, no urls and parameters holding only a movie id passes, while
     * the same page with an all-empty parameters object fails.
     */
    private boolean canGotoPage(QRGotoPage page) {
        boolean flg = false;
        if (page != null && !TextUtils.isEmpty(page.getGotoType())) {
            QRParameters parameters = page.getParameters();
            QRParameters1 parameters1 = page.getParameters1();

            // The outer check tests only that some source is present. The inner one requires
            // actual content, so a non-null parameters object whose fields are all empty is
            // rejected.
            if ((!TextUtils.isEmpty(page.getUrl()) || !TextUtils.isEmpty(page.getRelatedTypeUrl()) || parameters != null || parameters1 != null)) {
                if (!TextUtils.isEmpty(page.getUrl()) || !TextUtils.isEmpty(page.getRelatedTypeUrl())
                        || (parameters != null && (!TextUtils.isEmpty(parameters.getBlogId())
                        || !TextUtils.isEmpty(parameters.getCinemaId())
                        || !TextUtils.isEmpty(parameters.getImageId())
                        || !TextUtils.isEmpty(parameters.getMovieId())
                        || !TextUtils.isEmpty(parameters.getNewId())
                        || !TextUtils.isEmpty(parameters.getNewImageId())
                        || !TextUtils.isEmpty(parameters.getPersonId())
                        || !TextUtils.isEmpty(parameters.getShowtimeId())
                        || !TextUtils.isEmpty(parameters.getVideoId())))
                        || (parameters1 != null && !TextUtils.isEmpty(parameters1.getSkus()))
                        || (parameters != null && !TextUtils.isEmpty(parameters.getPersonImageId()))) {
                    flg = true;
                }
            }
        }
        // Stays false unless every condition above held, including when page is null.
        return flg;
    }
}
