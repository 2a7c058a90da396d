/*
 * Shows the user's booked live streams in two tabs. The subscribe tab has a header of cards above
 * a paged list. The ended tab has a paged list grouped by date, with a floating date bar over it.
 * On page 1 the subscribe tab fetches the header cards and then always chains to the paged
 * subscribe list; each page's items get subscription flags from a second request and are appended
 * whether or not that request succeeds. The ended tab is fetched the first time it is selected,
 * and later pages load when the footer's load-more fires. Page counters, backing lists and lazily
 * created adapters are fields shared by these callbacks, and each tab's empty view appears only
 * when all of its data lists are empty.
 */
package com.dravenix.bussiness.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.views.ForegroundImageView;
import com.dravenix.mtmovie.widgets.MoveLayout;
import com.dravenix.bussiness.live.adapter.EndLiveAdapter;
import com.dravenix.bussiness.live.adapter.SubscribeLiveAdapter;
import com.dravenix.bussiness.live.bean.MyEndLiveBean;
import com.dravenix.bussiness.live.bean.VideoLiveItem;
import com.dravenix.bussiness.live.bean.VideoLiveListBean;
import com.dravenix.bussiness.ticket.movie.bean.LiveSubscribedBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.RoundAngleImageView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的直播预约--直播列表页
 */
public class MyLiveActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both belong to the header view attached to the subscribe list. tipsHolder is shown when
     * there are no header cards, and liveItemList receives one inflated card per header item,
     * rebuilt on every successful header load.
     */
    private View tipsHolder;
    private LinearLayout liveItemList;

    /**
     * Created lazily, with subscribeItems as its backing list, by whichever callback first needs
     * it, so it stays null until a subscribe response or failure arrives.
     */
    private SubscribeLiveAdapter subscribeAdapter;

    private IRecyclerView subscribeRecyclerView;
    private LoadMoreFooterView subscribeLoadMoreFooter;

    private View endNoData;
    private View subscribeNoData;
    /**
     * Next page to request for each tab. Both start at 1, and page 1 means a full reload. The
     * ended counter advances only when the server reports more data; the subscribe counter
     * advances on more data and also after a failed subscribe request.
     */
    private int subscribePageIndex = 1, endPageIndex = 1;
    /**
     * Header card data from the header request. Together with subscribeItems it decides whether
     * the subscribe tab shows its no-data view, which appears only when both are empty.
     */
    private List<VideoLiveItem> headerLiveItems;
    private List<VideoLiveItem> subscribeItems;
    /**
     * Most recent subscribe-list response, stored by loadSubscribeList and read by
     * showSubscribeList and later by appendLiveItems for its hasMore flag.
     */
    private VideoLiveListBean liveListBean;
    /**
     * Items of the current subscribe page only; appendLiveItems copies them into subscribeItems.
     */
    private List<VideoLiveItem> liveItems;

    private TextView subscribeLabel;
    private View subscribeHighlightIcon;
    private TextView endLabel;
    private View endHighlightIcon;

    /**
     * Which tab is shown; onClick switches it only when the other tab is tapped.
     */
    private enum SelectType {
        TYPE_SUBSCIRBE, TYPE_END
    }

    private SelectType selectType = SelectType.TYPE_SUBSCIRBE;

    /**
     * Set the first time the ended list is requested. After that, updateTabView only restores
     * visibility from endLiveItems instead of fetching again.
     */
    private boolean endLoaded = false;

    private EndLiveAdapter endAdapter;

    private IRecyclerView endRecyclerView;
    private LoadMoreFooterView endLoadMoreFooter;
    private LinearLayoutManager endLayoutManager;
    /**
     * Floating date bar over the ended list. moveHeight is its layout height, used to push the bar
     * up as the next date group reaches it.
     */
    private MoveLayout moveLayout;
    private TextView moveName;//当前滑动到的移动布局显示的name
    private int moveHeight;
    /**
     * Flattened ended items across all date groups, each carrying its group's date. Stays null
     * until the first non-empty ended page and is created together with endAdapter.
     */
    private List<VideoLiveItem> endLiveItems;

    @Override
    protected void initVariables() {

    }

    /**
     * Wires both lists' load-more callbacks and the ended list's scroll tracking. Each load-more
     * request starts only when the footer reports it can load more, and the footer is switched to
     * LOADING first.
     */
    @Override
    protected void initEvent() {
        subscribeRecyclerView.setOnLoadMoreListener(new com.aspsine.irecyclerview.d() {
            @Override
            public void onLoadMore(View loadMoreView) {
                if (subscribeLoadMoreFooter.canLoadMore()) {
                    subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);

                    // Requests the stored next page; the counter is advanced by the request
                    // callbacks, not here.
                    loadSubscribeList(subscribePageIndex);
                }
            }
        });

        endRecyclerView.setOnLoadMoreListener(new com.aspsine.irecyclerview.d() {
            @Override
            public void onLoadMore(View v) {
                if (endLoadMoreFooter.canLoadMore()) {
                    endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);

                    loadEndLives(endPageIndex);
                }
            }
        });
        // Keeps the floating date bar in sync with the first visible ended item.
        endRecyclerView.setOnIScrollListener(new com.aspsine.irecyclerview.c() {
            @Override
            public void a(RecyclerView recyclerView, int state, int y) {
                // The second visible child is the row just below the top one; its top edge
                // measures how close the next row is to the bar.
                View v = recyclerView.getChildAt(1);
                // The first visible position minus one is used as the index into endAdapter; at -1
                // the bar is hidden.
                int pos = endLayoutManager.findFirstVisibleItemPosition() - 1;
                // endAdapter is checked first because endLiveItems stays null until the first
                // ended page arrives, and the two are created together.
                if (endAdapter != null && pos + 1 < endLiveItems.size()) {
                    int typePos = pos;
                    if (typePos >= 0) {
                        VideoLiveItem item = (VideoLiveItem) endAdapter.getItem(typePos);
                        moveLayout.setVisibility(View.VISIBLE);
                        int dis = v.getTop();
                        int viewHeight = moveHeight;
                        // When the next row is a header and its top is within the bar's height,
                        // the bar shifts up by the overlap so the new group header pushes it off.
                        // For example, with moveHeight 40 px and the next row's top at 25 px, the
                        // bar moves by 25 - 40 = -15.
                        if (viewHeight >= dis && endAdapter.isHeader(typePos + 1)) {
                            //移动两者的距离首先确定上面是header，底下是要具体显示的结果
                            int nextView = dis - viewHeight;

                            //移动到这个地方
                            moveLayout.move(nextView);
                        } else {
                            // Otherwise the bar rests at offset 0.
                            moveLayout.move(0);
                        }

                        // The bar shows the date that loadEndLives copied into each item.
                        moveName.setText(item.getDate());

                    } else {
                        moveLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Both tabs restart from page 1 whenever the data is initialised.
        setPageLabel("myLiveOrder");
        subscribePageIndex = 1;
        endPageIndex = 1;
    }

    @Override
    protected void requestData() {
        // Loads only the selected tab; the ended tab is fetched on its first selection in
        // updateTabView.
        loadByType(selectType, subscribePageIndex);
    }

    @Override
    public void onClick(View view) {
        // Tapping the already active tab does nothing. Otherwise the selection flips, and
        // updateTabView refreshes highlights, visibility and, where needed, data.
        switch (view.getId()) {
            case R.id.subscribe_view: {
                if (selectType == SelectType.TYPE_END) {
                    selectType = SelectType.TYPE_SUBSCIRBE;
                    switchTab(selectType);
                    updateTabView(selectType);
                }
            }
            break;
            case R.id.end_view: {
                if (selectType == SelectType.TYPE_SUBSCIRBE) {
                    selectType = SelectType.TYPE_END;
                    switchTab(selectType);
                    updateTabView(selectType);
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    protected void releaseResources() {

    }

    /**
     * When the subscribe tab is selected, returning to the screen reloads it from page 1 (header,
     * then list) under the loading dialog; the ended tab is left as it is.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        subscribePageIndex = 1;
        if (SelectType.TYPE_SUBSCIRBE == selectType) {
            LoadingDialogUtils.showLoadingDialog(this);
            loadHeaderLives(subscribePageIndex);
        }

    }

    /**
     * Fetches one page of ended lives. Page 1 also closes the loading dialog and settles the
     * list-versus-empty view, while later pages only append.
     */
    private void loadEndLives(final int pageIndex) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("pageIndex", String.valueOf(pageIndex));

        HttpRequestUtils.request(ApiUrls.MY_LIVE_END_LIST, params, MyEndLiveBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                if (1 == pageIndex) {
                    LoadingDialogUtils.dismissLoadingDialog();
                    endRecyclerView.setRefreshing(false);
                    if (endLiveItems == null || endLiveItems.size() < 1) {
                        endRecyclerView.setVisibility(View.GONE);
                        endNoData.setVisibility(View.VISIBLE);
                    } else {
                        endRecyclerView.setVisibility(View.VISIBLE);
                        endNoData.setVisibility(View.GONE);
                    }
                }
                // Any failed page gets the ERROR footer; for page 1, the branch above has already
                // shown either the list or the empty view.
                endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                // Keeping the failed page number means the next load-more retries the same page.
                endPageIndex = pageIndex;
            }

            @Override
            public void onSuccess(Object data) {
                if (1 == pageIndex) {
                    LoadingDialogUtils.dismissLoadingDialog();

                }
                MyEndLiveBean myEndLiveBean = (MyEndLiveBean) data;
                // A missing or empty result only marks the end; the list keeps what it already
                // has.
                if (myEndLiveBean != null && myEndLiveBean.getLive() != null && myEndLiveBean.getLive().size() > 0) {
                    // The backing list and adapter are created on the first non-empty page and
                    // reused afterwards, so later pages append to the same list.
                    if (endLiveItems == null) {
                        endLiveItems = new ArrayList<>();
                        endAdapter = new EndLiveAdapter(MyLiveActivity.this, endLiveItems, null, null);
                        endRecyclerView.setIAdapter(endAdapter);

                    }
                    int oldLen = endLiveItems.size();
                    // Flattens the date groups: every item gets its group's date, then the group's
                    // items are appended in order. For example, groups of 2 and 3 items after 10
                    // existing ones grow the list to 15, and a later page notifies an insert of 5
                    // items at position 10.
                    for (int i = 0; i < myEndLiveBean.getLive().size(); i++) {

                        List<VideoLiveItem> subItems = myEndLiveBean.getLive().get(i).getList();
                        for (int j = 0; j < subItems.size(); j++) {
                            subItems.get(j).setDate(myEndLiveBean.getLive().get(i).getDate());
                        }
                        endLiveItems.addAll(subItems);
                    }

                    // Page 1 refreshes everything; later pages notify only the appended range.
                    if (1 == pageIndex) {
                        endAdapter.notifyDataSetChanged();

                    } else {
                        endAdapter.notifyItemRangeInserted(oldLen, endLiveItems.size() - oldLen);
                    }

                    // When hasMore is true the footer is hidden and endPageIndex advances;
                    // otherwise the footer shows the end state and the counter stays.
                    if (myEndLiveBean.isHasMore()) {
                        endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        endPageIndex++;
                    } else {
                        endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                } else {
                    endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }
                if (1 == pageIndex) {
                    if (endLiveItems == null || endLiveItems.size() < 1) {
                        endRecyclerView.setVisibility(View.GONE);
                        endNoData.setVisibility(View.VISIBLE);
                    } else {
                        endRecyclerView.setVisibility(View.VISIBLE);
                        endNoData.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Handles the subscribe-list response held in liveListBean. A non-empty page triggers the
     * status request and is appended in its callback. An empty page marks the end and, on page 1,
     * clears the list.
     */
    private void showSubscribeList(final int pageIndex) {
        if (1 == pageIndex) {
            LoadingDialogUtils.dismissLoadingDialog();
        }
        if (liveListBean != null && liveListBean.getLive() != null && liveListBean.getLive().size() > 0) {
            liveItems = liveListBean.getLive();
            if (liveItems != null && liveItems.size() > 0) {
                // Builds a comma-separated id list in page order, so ids 7, 9 and 12 give
                // "7,9,12". The status response is matched back to liveItems by position.
                StringBuffer liveIdStrBuf = new StringBuffer();
                for (int i = 0; i < liveItems.size(); i++) {
                    liveIdStrBuf.append(liveItems.get(i).getLiveId());
                    if (i != liveItems.size() - 1) {
                        liveIdStrBuf.append(",");
                    }
                }
                Map<String, String> params = new ArrayMap<>(1);
                params.put("liveIds", liveIdStrBuf.toString());
                HttpRequestUtils.request(ApiUrls.LIVE_SUBSCRIBE_STATUS, params, LiveSubscribedBean.class, new HttpCallback() {
                    @Override
                    public void onFail(Exception e) {
                        // A failed status request still appends the page, with the flags as the
                        // list response left them.
                        appendLiveItems(pageIndex);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LiveSubscribedBean statusItem = (LiveSubscribedBean) data;
                        if (statusItem != null && statusItem.getLiveList() != null && statusItem.getLiveList().size() > 0) {
                            List<?> subscribedItems;
                            // Loops over the shorter of the two lists and copies each status onto
                            // the item at the same index, so 5 items with 3 statuses update only
                            // the first 3.
                            if (liveItems.size() > statusItem.getLiveList().size()) {
                                subscribedItems = statusItem.getLiveList();
                            } else {
                                subscribedItems = liveItems;
                            }
                            for (int i = 0; i < subscribedItems.size(); i++) {
                                liveItems.get(i).setSubscribed(statusItem.getLiveList().get(i).isSubscribe());
                            }
                        }

                        appendLiveItems(pageIndex);
                    }
                });
            }
        } else {
            // An empty page may be the first response, so the list and adapter are created here if
            // needed before the footer and view are updated.
            if (subscribeItems == null) {
                subscribeItems = new ArrayList<>();
                subscribeAdapter = new SubscribeLiveAdapter(MyLiveActivity.this, subscribeItems, null, null, subscribeRecyclerView);
                subscribeRecyclerView.setIAdapter(subscribeAdapter);
                subscribeAdapter.notifyDataSetChanged();
            }
            subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
            // On page 1 an empty result clears earlier items. The no-data view shows only if the
            // header is also empty, and the early return skips showing the list.
            if (1 == pageIndex) {
                subscribeItems.clear();
                subscribeAdapter.notifyDataSetChanged();
                if (headerLiveItems == null || headerLiveItems.size() == 0) {
                    if (subscribeItems == null || subscribeItems.size() == 0) {
                        subscribeNoData.setVisibility(View.VISIBLE);
                        subscribeRecyclerView.setVisibility(View.GONE);
                        return;
                    }
                }
                subscribeNoData.setVisibility(View.GONE);
                subscribeRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests one subscribe page; on success it stores the response and hands off to
     * showSubscribeList.
     */
    private void loadSubscribeList(final int pageIndex) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("pageIndex", String.valueOf(pageIndex));

        HttpRequestUtils.request(ApiUrls.MY_LIVE_SUBSCRIBE_LIST, params, VideoLiveListBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                // A page-1 failure closes the loading dialog and picks the list or the empty view
                // from whatever header and list data already exist.
                if (1 == pageIndex) {
                    LoadingDialogUtils.dismissLoadingDialog();
                    if (headerLiveItems == null || headerLiveItems.size()
                            == 0) {
                        if (subscribeItems == null || subscribeItems.size() == 0) {
                            subscribeNoData.setVisibility(View.VISIBLE);
                            subscribeRecyclerView
                                    .setVisibility(View.GONE);
                        } else {
                            subscribeNoData.setVisibility(View.GONE);
                            subscribeRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        subscribeNoData.setVisibility(View.GONE);
                        subscribeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // Creates the empty list and adapter so later appends and notifications have a
                    // target.
                    if (subscribeItems == null) {
                        subscribeItems = new ArrayList<>();
                        subscribeAdapter = new SubscribeLiveAdapter(MyLiveActivity.this, subscribeItems, null, null, subscribeRecyclerView);
                        subscribeRecyclerView.setIAdapter(subscribeAdapter);
                        subscribeAdapter.notifyDataSetChanged();
                    }
                }
                // Any failure ends paging with THE_END, while the counter still advances.
                subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                subscribePageIndex++;
            }

            @Override
            public void onSuccess(Object data) {
                liveListBean = (VideoLiveListBean) data;
                showSubscribeList(pageIndex);

            }
        });
    }

    /**
     * Fetches the header cards and then, on success or failure, loads the subscribe list for
     * pageIndex, so the two requests always run in this order.
     */
    private void loadHeaderLives(final int pageIndex) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("pageIndex", String.valueOf(pageIndex));

        HttpRequestUtils.request(ApiUrls.MY_LIVE_HEADER_LIST, null, VideoLiveListBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                // With no header data, the tips view stands in for the cards.
                tipsHolder.setVisibility(View.VISIBLE);
                liveItemList.setVisibility(View.GONE);
                loadSubscribeList(pageIndex);
            }

            @Override
            public void onSuccess(Object data) {
                final VideoLiveListBean liveListBean = (VideoLiveListBean) data;
                if (liveListBean != null && liveListBean.getLive() != null && liveListBean.getLive().size() > 0) {
                    // Header data is replaced rather than appended, and the card container is
                    // emptied before rebuilding, so repeated loads do not duplicate cards.
                    if (headerLiveItems == null) {
                        headerLiveItems = new ArrayList<>();
                    } else {
                        headerLiveItems.clear();
                    }
                    headerLiveItems.addAll(liveListBean.getLive());
                    tipsHolder.setVisibility(View.GONE);
                    liveItemList.setVisibility(View.VISIBLE);
                    liveItemList.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(MyLiveActivity.this);
                    for (int i = 0; i < headerLiveItems.size(); i++) {

                        final VideoLiveItem item = headerLiveItems.get(i);
                        View view;
                        view = inflater.inflate(R.layout.video_live_item_new, liveItemList, false);
                        final int index = i;
                        // Each card logs a click event and submits a statistics record before
                        // opening the live detail page.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatService.onEvent(MyLiveActivity.this, "10113", "我的直播预约-我的预约");
                                int status = item.getStatus();
                                String liveState;
                                // Maps status codes to the statistics label: 1 is before, 2 is
                                // live, 3 is finish, and anything else is replay.
                                if (1 == status) {
                                    liveState = "before";
                                } else if (2 == status) {
                                    liveState = "live";
                                } else if (3 == status) {
                                    liveState = "finish";
                                } else {
                                    liveState = "replay";
                                }
                                int liveId = item.getLiveId();
                                Map<String, String> params = new HashMap<>();
                                params.put("liveID", String.valueOf(liveId));
                                params.put("liveState", liveState);
                                // The position passed to statistics is 1-based.
                                StatisticPageBean pageBean = buildStatisticPageBean("myOrder", null, "liveDetail", String.valueOf(index + 1), null, null, params);
                                StatisticManager.getInstance().submit(pageBean);
                                // The submitted page bean's string form is passed to the detail
                                // page along with the live id and status.
                                LiveDetailLauncher.launch(MyLiveActivity.this, pageBean.toString(), liveId, status);
                            }
                        });
                        TextView titleTxt = view.findViewById(R.id.first_tag);
                        TextView onAirTimeTxt = view.findViewById(R.id.second_tag);
                        TextView playNumTxt = view.findViewById(R.id.third_tag);
                        ForegroundImageView imgView = (RoundAngleImageView) view.findViewById(R.id.header);
                        TextView subscribe = view.findViewById(R.id.subscribe);
                        View line = view.findViewById(R.id.line);
                        // The divider is hidden only under the last card.
                        if (i == (headerLiveItems.size() - 1)) {
                            line.setVisibility(View.GONE);
                        } else {
                            line.setVisibility(View.VISIBLE);
                        }

                        // The cover is requested resized to 109 x 70 dp, with the default image on
                        // error.
                        int imgWidth = MScreenUtils.dp2px(109);
                        int imgHeight = MScreenUtils.dp2px(70);
                        ImageHelper.with(MyLiveActivity.this, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_OR_HEIGHT)
                                .override(imgWidth, imgHeight)
                                .load(item.getImg()).view(imgView).error(R.drawable.default_mtime).showload();


                        // Every header item is marked subscribed before its badge is chosen.
                        item.setSubscribed(true);
                        titleTxt.setText(item.getTitle());
                        onAirTimeTxt.setText(item.getPlayTag());

                        // The badge depends on status. Status 2 shows the live badge with a play
                        // overlay and hides the air time. Status 1 shows the air time with a
                        // booked or book badge. Anything else shows the ended badge. The book
                        // badge alone is 55 x 25 dp at 14 sp; the others are 69 x 20 dp at 12 sp.
                        if (2 == item.getStatus()) {
                            //正在直播
                            imgView.setForegroundResource(R.drawable.common_icon_play_small);
                            ViewGroup.LayoutParams layoutParams = subscribe.getLayoutParams();
                            layoutParams.width = MScreenUtils.dp2px(69);
                            layoutParams.height = MScreenUtils.dp2px(20);
                            subscribe.setLayoutParams(layoutParams);
                            subscribe.setText("直播中");
                            subscribe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_live_on_going_flag, 0, 0, 0);
                            subscribe.setBackgroundResource(R.drawable.live_state_on_going);
                            onAirTimeTxt.setVisibility(View.GONE);
                            subscribe.setTextSize(12);

                        } else {
                            // The play overlay is cleared for cards that are not live.
                            imgView.setForeground(null);
                            if (1 == item.getStatus()) {
                                onAirTimeTxt.setVisibility(View.VISIBLE);
                                if (item.isSubscribed()) {
                                    //未开始，已订阅
                                    ViewGroup.LayoutParams layoutParams = subscribe.getLayoutParams();
                                    layoutParams.width = MScreenUtils.dp2px(69);
                                    layoutParams.height = MScreenUtils.dp2px(20);
                                    subscribe.setLayoutParams(layoutParams);
                                    subscribe.setText("已预约");
                                    subscribe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_live_subscribed_flag, 0, 0, 0);
                                    subscribe.setBackgroundResource(R.drawable.live_state_not_start_subscribed);
                                    subscribe.setTextSize(12);

                                } else {
                                    //未开始，未订阅
                                    ViewGroup.LayoutParams layoutParams = subscribe.getLayoutParams();
                                    layoutParams.width = MScreenUtils.dp2px(55);
                                    layoutParams.height = MScreenUtils.dp2px(25);
                                    subscribe.setLayoutParams(layoutParams);
                                    subscribe.setTextSize(14);

                                    subscribe.setText("预约");
                                    subscribe.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    subscribe.setBackgroundResource(R.drawable.live_state_not_start_not_subscribe);
                                }
                            } else {
                                //已结束
                                onAirTimeTxt.setVisibility(View.GONE);
                                ViewGroup.LayoutParams layoutParams = subscribe.getLayoutParams();
                                layoutParams.width = MScreenUtils.dp2px(69);
                                layoutParams.height = MScreenUtils.dp2px(20);
                                subscribe.setLayoutParams(layoutParams);
                                subscribe.setText("已结束");
                                subscribe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_live_stopped_flag, 0, 0, 0);
                                subscribe.setBackgroundResource(R.drawable.live_state_stopped);
                                subscribe.setTextSize(12);
                            }
                        }

                        playNumTxt.setText(item.getPlayNumTag());
                        liveItemList.addView(view);
                    }


                } else {
                    // An empty header result clears the old header data so the empty-view checks
                    // see no header items.
                    if (headerLiveItems != null) {
                        headerLiveItems.clear();
                    }
                    tipsHolder.setVisibility(View.VISIBLE);
                    liveItemList.setVisibility(View.GONE);
                }
                loadSubscribeList(pageIndex);
            }
        });
    }

    /**
     * Copies the current page from liveItems into subscribeItems. Page 1 replaces the list; later
     * pages append and notify only the new range, starting at the old size. For example, 20
     * existing items plus a page of 10 notifies an insert of 10 at position 20.
     */
    private void appendLiveItems(int pageIndex) {
        if (subscribeItems == null) {
            subscribeItems = new ArrayList<>();
            subscribeAdapter = new SubscribeLiveAdapter(MyLiveActivity.this, subscribeItems, null, null, subscribeRecyclerView);
            subscribeRecyclerView.setIAdapter(subscribeAdapter);
        }
        int oldLen = subscribeItems.size();
        if (1 == pageIndex) {
            subscribeItems.clear();
        }
        subscribeItems.addAll(liveItems);
        if (1 == pageIndex) {
            subscribeAdapter.notifyDataSetChanged();
        } else {
            subscribeAdapter.notifyItemRangeInserted(oldLen, liveItems.size());
        }

        // Reads hasMore from the same liveListBean that supplied liveItems; true advances
        // subscribePageIndex and hides the footer.
        if (liveListBean.isHasMore()) {
            subscribePageIndex++;
            subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
        // Only page 1 chooses between the list and the no-data view, which needs both header and
        // list to be empty.
        if (1 == pageIndex) {

            if (headerLiveItems == null || headerLiveItems.size() == 0) {
                if (subscribeItems == null || subscribeItems.size() == 0) {
                    subscribeNoData.setVisibility(View.VISIBLE);
                    subscribeRecyclerView.setVisibility(View.GONE);
                    return;
                }
            }
            subscribeNoData.setVisibility(View.GONE);
            subscribeRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the layout. The header with tips and cards is inflated without a parent and attached
     * to the subscribe list, both lists get linear layout managers, and each list's footer is kept
     * for status updates.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_live);
        //添加headerview
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = layoutInflater.inflate(R.layout.my_live_subscribe_header, null);

        tipsHolder = headerView.findViewById(R.id.tips_holder);
        liveItemList = headerView.findViewById(R.id.live_item_list);
        View titleHolder =  findViewById(R.id.nav_title);
        TitleOfNormalView normalTitleViewHolder = new TitleOfNormalView(this, titleHolder, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.str_movie_live_list_label), null);
        subscribeNoData = findViewById(R.id.subscribe_nodata);
        endNoData = findViewById(R.id.end_nodata);
        findViewById(R.id.subscribe_view).setOnClickListener(this);
        findViewById(R.id.end_view).setOnClickListener(this);
        subscribeLabel = (TextView) findViewById(R.id.subscribe_label);
        subscribeHighlightIcon = findViewById(R.id.subscribe_highlight_icon);
        endLabel = (TextView) findViewById(R.id.end_label);
        endHighlightIcon = findViewById(R.id.end_highlight_icon);

        subscribeRecyclerView = findViewById(R.id.subscribe_listview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        subscribeRecyclerView.setLayoutManager(layoutManager);
        subscribeLoadMoreFooter = (LoadMoreFooterView) subscribeRecyclerView.getLoadMoreFooterView();
        subscribeRecyclerView.addHeaderView(headerView);

        endRecyclerView = (IRecyclerView) findViewById(R.id.end_listview);
        endLayoutManager = new LinearLayoutManager(this);
        endRecyclerView.setLayoutManager(endLayoutManager);
        endLoadMoreFooter = (LoadMoreFooterView) endRecyclerView.getLoadMoreFooterView();

        moveLayout = findViewById(R.id.move_board);
        moveName = moveLayout.findViewById(R.id.move_name);
        moveLayout.setVisibility(View.GONE);
        // The bar's height comes from its layout params, which are available before any layout
        // pass, and serves as the push threshold in the scroll listener.
        moveHeight = moveLayout.getLayoutParams().height;
        moveLayout.setVisibility(View.GONE);

    }


    /**
     * Loads a page for a tab. Page 1 shows the loading dialog. Subscribe page 1 starts with the
     * header request, while later subscribe pages go straight to the list. Any ended request also
     * sets endLoaded.
     */
    private void loadByType(SelectType type, int pageIndex) {
        if (1 == pageIndex) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
        if (SelectType.TYPE_SUBSCIRBE == type) {
            if (1 == pageIndex) {
                loadHeaderLives(pageIndex);
            } else {
                loadSubscribeList(pageIndex);
            }
        } else {
            endLoaded = true;
            loadEndLives(pageIndex);
        }
    }

    /**
     * Starts this screen, attaching the caller's page id to the intent through
     * BaseFrameUIActivity.
     */
    public static void launch(Context context, String fromPageId) {
        Intent intent = new Intent(context, MyLiveActivity.class);
        BaseFrameUIActivity.putFromPageId(context, fromPageId, intent);
        context.startActivity(intent);
    }

    private void switchTab(SelectType type) {

    }

    /**
     * Applies the tab state: highlights, label colours, which list or empty view is visible, and
     * whether the floating bar shows.
     */
    private void updateTabView(SelectType type) {
        if (SelectType.TYPE_SUBSCIRBE == type) {
            subscribeHighlightIcon.setVisibility(View.VISIBLE);
            subscribeLabel.setTextColor(getResources().getColor(R.color.white));
            if (headerLiveItems == null || headerLiveItems.size() == 0) {
                if (subscribeItems == null || subscribeItems.size() == 0) {
                    subscribeNoData.setVisibility(View.VISIBLE);
                    subscribeRecyclerView.setVisibility(View.GONE);
                } else {
                    subscribeNoData.setVisibility(View.GONE);
                    subscribeRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                subscribeNoData.setVisibility(View.GONE);
                subscribeRecyclerView.setVisibility(View.VISIBLE);
            }
            endHighlightIcon.setVisibility(View.GONE);
            endLabel.setTextColor(getResources().getColor(R.color.color_999999));
            endRecyclerView.setVisibility(View.GONE);
            endNoData.setVisibility(View.GONE);
            moveLayout.setVisibility(View.GONE);

            // While the subscribe counter is still 1, the header is loaded again and chains to the
            // subscribe list; no loading dialog is shown on this path.
            if (1 == subscribePageIndex) {
                loadHeaderLives(subscribePageIndex);
            }
        } else {
            subscribeHighlightIcon.setVisibility(View.GONE);
            subscribeLabel.setTextColor(getResources().getColor(R.color.color_999999));
            subscribeRecyclerView.setVisibility(View.GONE);
            subscribeNoData.setVisibility(View.GONE);

            endHighlightIcon.setVisibility(View.VISIBLE);
            endLabel.setTextColor(getResources().getColor(R.color.white));
            // The ended tab is fetched only once. Afterwards its list, bar and empty view follow
            // whether endLiveItems has items.
            if (endLoaded) {
                if (endLiveItems != null && endLiveItems.size() >= 1) {
                    moveLayout.setVisibility(View.VISIBLE);
                    endRecyclerView.setVisibility(View.VISIBLE);
                    endNoData.setVisibility(View.GONE);
                } else {
                    endRecyclerView.setVisibility(View.GONE);
                    moveLayout.setVisibility(View.GONE);
                    endNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // On the first visit the list is made visible, and loadByType fetches page
                // endPageIndex under the loading dialog.
                endRecyclerView.setVisibility(View.VISIBLE);
                loadByType(type, endPageIndex);
            }
        }
    }
}
