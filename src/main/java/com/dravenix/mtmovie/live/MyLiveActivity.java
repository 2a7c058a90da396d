/*
 * Shows the user's live broadcasts on two tabs: lives they subscribed to and lives that have
 * ended. The subscription tab loads in a fixed chain: loadSubscribeList fills the header rows,
 * then always calls loadMoreSubscribe for the same page. That hands the page to
 * loadSubscribeStatus, which asks for each item's subscribe flag and then calls
 * appendSubscribeItems to add the page to the list body. The ended tab is loaded in pages by
 * loadEndList, which flattens date groups into one list, with a floating date bar that follows
 * scrolling. Page counters, item lists and the last page response are fields shared across these
 * asynchronous callbacks.
 */
package com.dravenix.mtmovie.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnIScrollListener;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.LiveSubscribedBean;
import com.dravenix.beans.LiveSubsribeItem;
import com.dravenix.beans.MyEndLiveBean;
import com.dravenix.beans.VideoLiveItem;
import com.dravenix.beans.VideoLiveListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MoveLayout;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;
import com.dravenix.util.AccountBindUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for both tab views; each tab has its own list, empty view, load-more
 * footer, adapter and page counter.
 */
public class MyLiveActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tracks which tab is showing. onClick only switches when the other tab is tapped, so tapping
     * the current tab does nothing.
     */
    private enum SelectType {
        TYPE_SUBSCIRBE,
        TYPE_END
    }

    /**
     * Lives inside the subscription list's header view and is refilled with one inflated row per
     * item by loadSubscribeList.
     */
    private LinearLayout liveItemList;
    /**
     * Shown in place of liveItemList when the header request returns no items or fails.
     */
    private View tipsHolder;
    private IRecyclerView subscribeList, endList;
    /**
     * Moved vertically with move(offset) by the scroll listener so the next date group can push it
     * up.
     */
    private MoveLayout floatingDateBoard;
    private TextView floatingDateName, subscribeLabel, endLabel;
    /**
     * Read once in initView from the layout params, not from a measured size, and used as the
     * push-up threshold while scrolling.
     */
    private int floatingDateBoardHeight;
    private View endNodata, subscribeNodata, subscribeHighlight, endHighlight;
    /**
     * Hold the next page to request for each tab. A value of 1 means a first load: it shows or
     * dismisses the loading dialog, replaces list contents and sets the empty views.
     */
    private int subscribePage = 1, endPage = 1;
    private SelectType selectType = SelectType.TYPE_SUBSCIRBE;
    /**
     * Set by loadTab when the ended tab's first request starts. Later switches to that tab only
     * show the stored state and send no new request.
     */
    private boolean endLoaded = false;
    private LoadMoreFooterView subscribeLoadMoreFooter, endLoadMoreFooter;
    private MySubscribeLiveAdapter subscribeAdapter;
    private MyEndLiveAdapter endAdapter;
    private LinearLayoutManager endLayoutManager;
    /**
     * subscribeItems backs the header rows. pendingSubscribeItems backs subscribeAdapter, so it is
     * changed in place and never replaced once the adapter exists. endItems is the flattened ended
     * list. pageItems holds the latest moreList page between the status request and the append.
     */
    private List<VideoLiveItem> subscribeItems, pendingSubscribeItems, endItems, pageItems;
    /**
     * The last moreList response. loadSubscribeStatus reads its items and appendSubscribeItems
     * reads its hasMore flag, instead of having it passed along as an argument.
     */
    private VideoLiveListBean pageBean;

    @Override
    protected void initVariables() {
        // Inherited label that StatHelper.logEvent receives as the page name when a header row is
        // clicked.
        pageLabel = "myLiveOrder";
        subscribePage = 1;
        endPage = 1;
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_my_live);

        // The header is inflated with no parent and then added to subscribeList as a header view,
        // so its rows scroll together with the list body.
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View subscribeOStsitemView = mInflater.inflate(R.layout.my_live_subscribe_header, null);
        tipsHolder = subscribeOStsitemView.findViewById(R.id.tips_holder);
        liveItemList = subscribeOStsitemView.findViewById(R.id.live_item_list);

        View mNavBar = findViewById(R.id.nav_title);
        new TitleOfNormalView(this, mNavBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.str_movie_live_list_label), null);

        findViewById(R.id.subscribe_view).setOnClickListener(this);
        findViewById(R.id.end_view).setOnClickListener(this);
        endNodata = findViewById(R.id.end_nodata);
        subscribeNodata = findViewById(R.id.subscribe_nodata);
        subscribeLabel = findViewById(R.id.subscribe_label);
        subscribeHighlight = findViewById(R.id.subscribe_highlight_icon);
        endLabel = findViewById(R.id.end_label);
        endHighlight = findViewById(R.id.end_highlight_icon);

        subscribeList = findViewById(R.id.subscribe_listview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        subscribeList.setLayoutManager(layoutManager);
        // The footer's status is what the load-more listeners check before they send a request.
        subscribeLoadMoreFooter = (LoadMoreFooterView) subscribeList.getLoadMoreFooterView();
        subscribeList.addHeaderView(subscribeOStsitemView);

        endList = findViewById(R.id.end_listview);

        endLayoutManager = new LinearLayoutManager(this);
        endList.setLayoutManager(endLayoutManager);
        endLoadMoreFooter = (LoadMoreFooterView) endList.getLoadMoreFooterView();

        floatingDateBoard = findViewById(R.id.move_board);
        floatingDateName = floatingDateBoard.findViewById(R.id.move_name);
        floatingDateBoard.setVisibility(View.GONE);
        floatingDateBoardHeight = floatingDateBoard.getLayoutParams().height;
        floatingDateBoard.setVisibility(View.GONE);
    }

    @Override
    protected void addListener() {

        //上啦加载更多监听
        subscribeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                if (subscribeLoadMoreFooter.canLoadMore()) {
                    subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    // Later pages go straight to the body list and skip the header request that
                    // page 1 makes.
                    loadMoreSubscribe(subscribePage);
                }
            }
        });

        //上啦加载更多监听
        endList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(View view) {
                // subscribePage and endPage are both advanced only by their callbacks, so this
                // asks for the page after the last one that was added.
                if (endLoadMoreFooter.canLoadMore()) {
                    endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                    loadEndList(endPage);
                }
            }
        });

        //悬浮日期栏显示首个可见条目的日期, 到下一个日期分组时被顶上去
        endList.setOnIScrollListener(new OnIScrollListener() {
            // On each scroll, puts the first visible item's date on the floating board and pushes
            // the board up when the next row begins a new date.
            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                // The second attached child is the row just below the topmost one. Its top edge
                // measures how close the next row is to the top of the list.
                View headerView = recyclerView.getChildAt(1);
                // Subtracts one to turn the layout position into an index into endItems. A
                // negative result means a leading non-data row is at the top, and the board is
                // hidden.
                int firstVisiblePosition = endLayoutManager.findFirstVisibleItemPosition() - 1;
                // endAdapter and endItems are created together in loadEndList, so the null check
                // also protects the size call. The method also returns when the first visible
                // index is the last item, since there is no next row to compare.
                if (endAdapter == null || firstVisiblePosition + 1 >= endItems.size()) {
                    return;
                }
                if (firstVisiblePosition >= 0) {
                    VideoLiveItem currentItem = endAdapter.getItem(firstVisiblePosition);
                    floatingDateBoard.setVisibility(View.VISIBLE);
                    int headerY = headerView.getTop();
                    // Worked example: the board is 40 high and the next row's top is at 25. If
                    // that row starts a new date, move(-15) lifts the board so its bottom meets
                    // the incoming row. Otherwise the board stays at 0.
                    if (floatingDateBoardHeight >= headerY) {
                        if (endAdapter.isFirstOfDate(firstVisiblePosition + 1)) {
                            floatingDateBoard.move(headerY - floatingDateBoardHeight);
                        } else {
                            floatingDateBoard.move(0);
                        }
                    } else {
                        floatingDateBoard.move(0);
                    }
                    // The date comes from the value that loadEndList copies onto every item in a
                    // group.
                    floatingDateName.setText(currentItem.getDate());
                } else {
                    floatingDateBoard.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts on the subscription tab with subscribePage at 1, so loadTab shows the loading
        // dialog and runs the full header-then-body chain.
        loadTab(selectType, subscribePage);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void releaseData() {

    }

    @Override
    public void onClick(View v) {
        // Each branch switches only when the other tab is showing, then lets updateTabs fix
        // visibility and start any needed load.
        switch (v.getId()) {
            case R.id.subscribe_view:
                if (selectType == SelectType.TYPE_END) {
                    selectType = SelectType.TYPE_SUBSCIRBE;
                    refreshTab(selectType);
                    updateTabs(selectType);
                }
                break;
            case R.id.end_view:
                if (selectType == SelectType.TYPE_SUBSCIRBE) {
                    selectType = SelectType.TYPE_END;
                    refreshTab(selectType);
                    updateTabs(selectType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * After the activity returns from being stopped, subscribePage is reset to 1. The subscription
     * tab reloads now if it is showing. If the ended tab is showing, updateTabs reloads it on the
     * next switch, because the page is 1.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        subscribePage = 1;
        if (SelectType.TYPE_SUBSCIRBE == selectType) {
            LoadingDialogUtil.showLoadingDialog(MyLiveActivity.this);

            loadSubscribeList(subscribePage);
        }
    }

    /**
     * Swaps highlight, label colour and visibility between the tabs. The subscription branch
     * reloads whenever subscribePage is still 1. The ended branch requests data only on its first
     * visit.
     */
    private void updateTabs(SelectType type) {
        if (SelectType.TYPE_SUBSCIRBE == type) {
            subscribeHighlight.setVisibility(View.VISIBLE);
            subscribeLabel.setTextColor(getResources().getColor(R.color.white));
            // The tab counts as empty only when both the header rows and the list body are empty.
            if ((subscribeItems == null || subscribeItems.size() == 0) && (pendingSubscribeItems == null || pendingSubscribeItems.size() == 0)) {
                subscribeNodata.setVisibility(View.VISIBLE);
                subscribeList.setVisibility(View.GONE);
            } else {
                subscribeNodata.setVisibility(View.GONE);
                subscribeList.setVisibility(View.VISIBLE);
            }

            endHighlight.setVisibility(View.GONE);
            endLabel.setTextColor(getResources().getColor(R.color.color_999999));
            endList.setVisibility(View.GONE);
            endNodata.setVisibility(View.GONE);
            // The floating board belongs to the ended list, so it is hidden on this tab.
            floatingDateBoard.setVisibility(View.GONE);

            if (1 == subscribePage) {
                loadSubscribeList(subscribePage);
            }
        } else {
            subscribeHighlight.setVisibility(View.GONE);
            subscribeLabel.setTextColor(getResources().getColor(R.color.color_999999));
            subscribeList.setVisibility(View.GONE);
            subscribeNodata.setVisibility(View.GONE);

            endHighlight.setVisibility(View.VISIBLE);
            endLabel.setTextColor(getResources().getColor(R.color.white));
            // After the first load, only the cached endItems decide between the list and the empty
            // view.
            if (endLoaded) {
                if (endItems == null || endItems.size() < 1) {
                    endList.setVisibility(View.GONE);
                    floatingDateBoard.setVisibility(View.GONE);
                    endNodata.setVisibility(View.VISIBLE);
                } else {
                    floatingDateBoard.setVisibility(View.VISIBLE);
                    endList.setVisibility(View.VISIBLE);
                    endNodata.setVisibility(View.GONE);
                }
            } else {
                // The list is made visible before the request returns. The first-page callback
                // then switches it to the empty view if nothing arrives.
                endList.setVisibility(View.VISIBLE);
                loadTab(type, endPage);
            }
        }
    }

    /**
     * On page 1 this shows the loading dialog, which loadSubscribeStatus or a loadEndList callback
     * later dismisses. For subscriptions, page 1 goes through the header request and other pages
     * go straight to the body list.
     */
    private void loadTab(SelectType type, int page) {
        if (1 == page) {
            LoadingDialogUtil.showLoadingDialog(MyLiveActivity.this);
        }
        if (SelectType.TYPE_SUBSCIRBE == type) {
            if (1 == page) {
                loadSubscribeList(page);
            } else {
                loadMoreSubscribe(page);
            }
        } else {
            // endLoaded is set before the request returns, so later tab switches show whatever the
            // callbacks left rather than asking again.
            endLoaded = true;
            loadEndList(page);
        }
    }

    private void refreshTab(SelectType type) {

    }

    /**
     * Fetches the header rows and rebuilds liveItemList from them. In every outcome (items, empty
     * or failure) it continues with loadMoreSubscribe for the same page, and the loading dialog is
     * dismissed further down that chain.
     */
    private void loadSubscribeList(final int page) {
        Map<String, String> param = new ArrayMap<>(1);
        param.put("pageIndex", String.valueOf(page));
        HttpRequestUtil.sendRequest("https://api.example/my/live/subscribeList.api", null, VideoLiveListBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                VideoLiveListBean item = (VideoLiveListBean) o;
                if (item != null && item.getLive() != null && item.getLive().size() > 0) {
                    // The list is reused and cleared so a reload after onRestart replaces the rows
                    // instead of adding duplicates.
                    if (null == subscribeItems)
                        subscribeItems = new ArrayList<>();
                    else
                        subscribeItems.clear();
                    subscribeItems.addAll(item.getLive());

                    tipsHolder.setVisibility(View.GONE);
                    liveItemList.setVisibility(View.VISIBLE);
                    // Rows are rebuilt from scratch on each success, matching the cleared
                    // subscribeItems.
                    liveItemList.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(MyLiveActivity.this);
                    LinearLayout.LayoutParams topButtonViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    topButtonViewParams.setMargins(0,0,0,0);
                    for (int i = 0; i < subscribeItems.size(); i++) {
                        // A 1-based position that appears in the stat path logged when the row is
                        // clicked.
                        final int index = i + 1;
                        final VideoLiveItem item_i = subscribeItems.get(i);
                        final View myItemView = inflater.inflate(R.layout.video_live_item, null);

                        myItemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reports the click to StatService with an event id and label
                                // before the app's own StatHelper event is logged.
                                StatService.onEvent(MyLiveActivity.this, "10113", "我的直播预约-我的预约");

                                int state = item_i.getStatus();
                                String liveStatus;
                                // Maps status to a stat name: 1 is before, 2 is live, 3 is finish,
                                // and any other value, including 0, is replay.
                                if (1 == state)
                                    liveStatus = "before";
                                else if (2 == state)
                                    liveStatus = "live";
                                else if (3 == state)
                                    liveStatus = "finish";
                                else
                                    liveStatus = "replay";

                                int liveId = item_i.getLiveId();
                                // Builds "liveState_<status>|liveID_<id>". For example, status 2
                                // with id 57 gives "liveState_live|liveID_57".
                                StringBuffer otherParams = new StringBuffer();
                                try {
                                    otherParams.append("liveState")
                                            .append("_")
                                            .append(URLEncoder.encode(liveStatus, "utf-8"))
                                            .append("|");
                                    otherParams.append("liveID")
                                            .append("_")
                                            .append(URLEncoder.encode(String.valueOf(liveId), "utf-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                StatHelper.logEvent(pageLabel, buildStatPath("myOrder", null, "liveDetail", String.valueOf(index), null, null), otherParams.toString());
                                // The detail screen opens after both stat events have been sent.
                                AccountBindUtil.openLiveDetail(MyLiveActivity.this, liveId);
                            }
                        });

                        TextView title = myItemView.findViewById(R.id.first_tag);
                        TextView subTitle = myItemView.findViewById(R.id.second_tag);
                        TextView hotShow = myItemView.findViewById(R.id.third_tag);
                        NetworkImageView headerImage = myItemView.findViewById(R.id.header);
                        Button subscribeButton = myItemView.findViewById(R.id.subscribe);
                        // Every header row is given the subscribed style, whatever the item's own
                        // fields say.
                        setSubscribeButton(subscribeButton, true);

                        int width = MyLiveActivity.this.getResources().getDimensionPixelSize(R.dimen.offset_120dp);
                        int height = MyLiveActivity.this.getResources().getDimensionPixelSize(R.dimen.offset_135px);
                        baseActivity.displayNetworkImage(baseActivity, item_i.getImg(), headerImage, 0, 0, width, height, 3, null);

                        title.setText(item_i.getTitle());
                        subTitle.setText(item_i.getPlayTag());
                        // Status 2 (live) gets the play icon and its own text colour. setBounds is
                        // needed because setCompoundDrawables draws with the drawable's current
                        // bounds.
                        if (2 == item_i.getStatus()) {
                            Drawable myLivePlayIcon = MyLiveActivity.this.getResources().getDrawable(R.drawable.live_play_icon);
                            myLivePlayIcon.setBounds(0, 0, myLivePlayIcon.getMinimumWidth(), myLivePlayIcon.getMinimumHeight());
                            subTitle.setCompoundDrawables(myLivePlayIcon, null, null, null);
                            subTitle.setTextColor(MyLiveActivity.this.getResources().getColor(R.color.color_f15353));
                        } else {
                            subTitle.setCompoundDrawables(null, null, null, null);
                            subTitle.setTextColor(MyLiveActivity.this.getResources().getColor(R.color.color_ff8600));
                        }
                        hotShow.setText(item_i.getPlayNumTag());
                        myItemView.setLayoutParams(topButtonViewParams);
                        liveItemList.addView(myItemView);
                    }
                } else {
                    // An empty or missing item list shows the tips holder instead of rows.
                    tipsHolder.setVisibility(View.VISIBLE);
                    liveItemList.setVisibility(View.GONE);
                }

                loadMoreSubscribe(page);
            }

            @Override
            public void onFail(Exception e) {
                tipsHolder.setVisibility(View.VISIBLE);
                liveItemList.setVisibility(View.GONE);

                loadMoreSubscribe(page);
            }
        });
    }

    /**
     * Requests one page of the subscription list body. Success stores the response in pageBean and
     * continues in loadSubscribeStatus. Failure ends paging through the footer.
     */
    private void loadMoreSubscribe(final int page) {
        Map<String, String> param = new ArrayMap<>(1);
        param.put("pageIndex", String.valueOf(page));
        HttpRequestUtil.sendRequest("https://api.example/my/live/moreList.api", param, VideoLiveListBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // Stored in a field rather than passed, because loadSubscribeStatus and
                // appendSubscribeItems both read it.
                pageBean = (VideoLiveListBean) o;
                loadSubscribeStatus(page);
            }

            @Override
            public void onFail(Exception e) {
                // Only a first-page failure dismisses the dialog and decides the empty view,
                // because later pages run without the dialog.
                if (1 == page) {
                    LoadingDialogUtil.dismissLoadingDialog();

                    if ((subscribeItems == null || subscribeItems.size() == 0) && (pendingSubscribeItems == null || pendingSubscribeItems.size() == 0)) {
                        subscribeNodata.setVisibility(View.VISIBLE);
                        subscribeList.setVisibility(View.GONE);
                    } else {
                        subscribeNodata.setVisibility(View.GONE);
                        subscribeList.setVisibility(View.VISIBLE);
                    }

                    // Creates the adapter once over pendingSubscribeItems, so later appends can
                    // change that list and notify it.
                    if (null == pendingSubscribeItems) {
                        pendingSubscribeItems = new ArrayList<>();
                        subscribeAdapter = new MySubscribeLiveAdapter(MyLiveActivity.this, pendingSubscribeItems, null, null);
                        subscribeList.setIAdapter(subscribeAdapter);
                        subscribeAdapter.notifyDataSetChanged();
                    }
                }
                subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);

                // The counter still advances after a failure, and the footer is left at THE_END.
                subscribePage++;
            }
        });
    }

    /**
     * Requests one page of ended lives. The response is grouped by date, and each group's items
     * are given the group's date and added in order to endItems. The adapter is created on the
     * first non-empty response, and the footer and endPage follow the response's hasMore flag.
     */
    private void loadEndList(final int page) {
        Map<String, String> param = new ArrayMap<>(1);
        param.put("pageIndex", String.valueOf(page));
        HttpRequestUtil.sendRequest("https://api.example/my/live/endList.api", param, MyEndLiveBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                if (1 == page) {
                    LoadingDialogUtil.dismissLoadingDialog();
                }

                MyEndLiveBean bean = (MyEndLiveBean) o;
                if (bean != null && bean.getLive() != null && bean.getLive().size() > 0) {
                    if (null == endItems) {
                        endItems = new ArrayList<>();
                        endAdapter = new MyEndLiveAdapter(MyLiveActivity.this, endItems, null, null);
                        endList.setIAdapter(endAdapter);
                    }

                    // The size before this page's items are added is where the inserted range
                    // starts. For example, 12 existing items plus groups of 3 and 4 give
                    // notifyItemRangeInserted(12, 7).
                    int currentPosition = endItems.size();
                    for (int i = 0; i < bean.getLive().size(); i++) {
                        List<VideoLiveItem> liveItems = bean.getLive().get(i).getList();
                        for (int j = 0; j < liveItems.size(); j++) {
                            // The floating date board reads this date from whichever item is first
                            // on screen.
                            liveItems.get(j).setDate(bean.getLive().get(i).getDate());
                        }
                        endItems.addAll(liveItems);
                    }

                    // The first page refreshes the whole adapter. Later pages report only the
                    // inserted range, so rows already shown are not rebound.
                    if (1 == page) {
                        endAdapter.notifyDataSetChanged();
                    } else {
                        endAdapter.notifyItemRangeInserted(currentPosition, endItems.size() - currentPosition);
                    }

                    // endPage advances only when more pages exist. At the end the footer shows
                    // THE_END and the counter stays where it is.
                    if (bean.isHasMore()) {
                        endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        endPage++;
                    } else {
                        endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                    }

                } else {
                    // An empty or missing response also ends paging.
                    endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                }

                // Only the first page decides between the list and the empty view, because later
                // pages only add to a list that already has items.
                if (1 == page) {
                    if (endItems == null || endItems.size() < 1) {
                        endList.setVisibility(View.GONE);
                        endNodata.setVisibility(View.VISIBLE);
                    } else {
                        endList.setVisibility(View.VISIBLE);
                        endNodata.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                if (1 == page) {
                    LoadingDialogUtil.dismissLoadingDialog();
                    // Stops any pull-to-refresh indicator the list may be showing after a
                    // first-page failure.
                    endList.setRefreshing(false);

                    if (endItems == null || endItems.size() < 1) {
                        endList.setVisibility(View.GONE);
                        endNodata.setVisibility(View.VISIBLE);
                    } else {
                        endList.setVisibility(View.VISIBLE);
                        endNodata.setVisibility(View.GONE);
                    }
                }

                // The ERROR footer status marks the failed load; the line below keeps endPage on
                // the failed page.
                endLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);

                // endPage stays on the failed page, so a retry from the error footer requests it again.
                endPage = page;
            }
        });
    }

    /**
     * Dismisses the first-page dialog, then either asks for the subscribe status of the page's
     * items or, for an empty page, ends paging. The append waits for the status request, which
     * calls it in both its success and failure paths.
     */
    private void loadSubscribeStatus(final int page) {
        if (1 == page) {
            LoadingDialogUtil.dismissLoadingDialog();
        }
        if (pageBean != null && pageBean.getLive() != null && pageBean.getLive().size() > 0) {
            pageItems = pageBean.getLive();
            if (pageItems != null && pageItems.size() > 0) {

                // Joins the page's live ids with commas; ids 5, 9 and 12 become "5,9,12".
                StringBuffer sbBuffer = new StringBuffer();
                for (int i = 0; i < pageItems.size(); i++) {
                    sbBuffer.append(pageItems.get(i).getLiveId());
                    if (i != (pageItems.size() - 1)) {
                        sbBuffer.append(",");
                    }
                }

                Map<String, String> paramsMap = new ArrayMap<>(1);
                paramsMap.put("liveIds", sbBuffer.toString());
                HttpRequestUtil.sendRequest("https://api.example/live/getSubscribeStatus.api", paramsMap, LiveSubscribedBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        LiveSubscribedBean liveSubscribed = (LiveSubscribedBean) o;
                        if (liveSubscribed != null && liveSubscribed.getLiveList() != null && liveSubscribed.getLiveList().size() > 0) {
                            // Flags are paired by position, not by liveId, over the shorter of the
                            // two lists. With 10 items and 8 statuses, only the first 8 items get
                            // a flag.
                            int length = pageItems.size() > liveSubscribed.getLiveList().size() ? liveSubscribed.getLiveList().size() : pageItems.size();
                            for (int i = 0; i < length; i++) {
                                LiveSubsribeItem item = liveSubscribed.getLiveList().get(i);
                                pageItems.get(i).setSubscribed(item.isSubscribe());
                            }
                        }

                        appendSubscribeItems(page);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the page is still appended, with its items unchanged.
                        appendSubscribeItems(page);
                    }
                });
            }
        } else {
            // An empty page still makes sure the adapter is attached, so the list has an adapter
            // even when nothing was loaded.
            if (null == pendingSubscribeItems) {
                pendingSubscribeItems = new ArrayList<>();
                subscribeAdapter = new MySubscribeLiveAdapter(MyLiveActivity.this, pendingSubscribeItems, null, null);
                subscribeList.setIAdapter(subscribeAdapter);
                subscribeAdapter.notifyDataSetChanged();
            }
            subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);

            // On the first page an empty body can still show the list, if the header request
            // produced rows.
            if (1 == page) {
                if ((subscribeItems == null || subscribeItems.size() == 0) && (pendingSubscribeItems == null || pendingSubscribeItems.size() == 0)) {
                    subscribeNodata.setVisibility(View.VISIBLE);
                    subscribeList.setVisibility(View.GONE);
                } else {
                    subscribeNodata.setVisibility(View.GONE);
                    subscribeList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Adds pageItems to the list body. Page 1 replaces the contents and refreshes everything.
     * Later pages append and report only the new range. The footer and subscribePage then follow
     * pageBean's hasMore flag.
     */
    private void appendSubscribeItems(int page) {
        if (null == pendingSubscribeItems) {
            pendingSubscribeItems = new ArrayList<>();
            subscribeAdapter = new MySubscribeLiveAdapter(MyLiveActivity.this, pendingSubscribeItems, null, null);
            subscribeList.setIAdapter(subscribeAdapter);
        }

        // Read before the clear and used only for later pages. For example, 20 items plus a page
        // of 10 gives notifyItemRangeInserted(20, 10).
        int currentPosition = pendingSubscribeItems.size();
        if (1 == page) {
            pendingSubscribeItems.clear();
        }
        pendingSubscribeItems.addAll(pageItems);

        if (1 == page) {
            subscribeAdapter.notifyDataSetChanged();
        } else {
            subscribeAdapter.notifyItemRangeInserted(currentPosition, pageItems.size());
        }

        // Once subscribePage moves past 1, updateTabs no longer reloads the tab on a switch until
        // onRestart resets the counter.
        if (pageBean.isHasMore()) {
            subscribePage++;
            subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            subscribeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }

        // The empty-view decision counts both the header rows and the body, the same way as in
        // updateTabs.
        if (1 == page) {
            if ((subscribeItems == null || subscribeItems.size() == 0) && (pendingSubscribeItems == null || pendingSubscribeItems.size() == 0)) {
                subscribeNodata.setVisibility(View.VISIBLE);
                subscribeList.setVisibility(View.GONE);
            } else {
                subscribeNodata.setVisibility(View.GONE);
                subscribeList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * true gives the subscribed text with a gray style, false gives the booking text with an
     * orange style. A null button is ignored.
     */
    private void setSubscribeButton(Button subscribe, boolean status) {
        if (subscribe != null) {
            if (status) {
                subscribe.setText(R.string.has_subscribe);
                subscribe.setBackgroundResource(R.drawable.btn_subscribe_gray);
                subscribe.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            } else {
                subscribe.setText(R.string.home_live_status_book);
                subscribe.setBackgroundResource(R.drawable.btn_subscribe_orange);
                subscribe.setTextColor(getResources().getColor(R.color.color_ff8600));
            }
        }
    }

}
