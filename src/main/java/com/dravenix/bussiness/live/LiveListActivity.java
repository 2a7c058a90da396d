/*
 * Shows a paged list of live streams for one movie in an IRecyclerView, with pull-to-refresh and a
 * load-more footer. requestData, onRefresh and onLoadMore all call loadLives. Each reply passes
 * through fetchSubscriptions, which adds subscribed flags for a logged-in user, and then through
 * showLives, which appends the page to the shared lives list, advances pageIndex and sets the
 * footer. Tapping a row opens its live room, and its button subscribes a logged-in user. A user
 * who isn't logged in is sent to login, and a matching result makes refreshSubscriptions re-read
 * the flags for every loaded row.
 */
package com.dravenix.bussiness.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.views.ForegroundImageView;
import com.dravenix.bussiness.live.bean.LiveBizItem;
import com.dravenix.bussiness.live.bean.VideoLiveItem;
import com.dravenix.bussiness.live.bean.VideoLiveListBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.movie.bean.LiveSubscribedBean;
import com.dravenix.common.recyclerview.adapter.CommonViewHolder;
import com.dravenix.common.recyclerview.adapter.HeaderFooterAdapter;
import com.dravenix.common.recyclerview.adapter.ItemHolder;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.RoundAngleImageView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播列表页
 */
public class LiveListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Key under which start stores the movie id and from which initVariable reads it back.
     */
    public static final String EXTRA_MOVIE_ID = "movie_id";
    /**
     * Request code for LoginActivity when it is opened from a row's subscribe button. Only this
     * code, together with resultCode 2, makes onActivityResult reload subscriptions.
     */
    public static final int REQUEST_CODE_LOGIN = 6238;

    private String movieId;

    public IRecyclerView recyclerView;
    private LoadMoreFooterView footerView;
    private VideoLiveAdapter adapter;
    /**
     * The page the next request asks for. It starts at 1, onRefresh resets it to 1, and showLives
     * increments it only when the reply says more pages exist. A value of 1 also decides whether
     * the loading dialog and the refresh spinner are used.
     */
    private int pageIndex = 1;
    /**
     * Backing list that the adapter reads directly. It is cleared when page 1 arrives and appended
     * for each later page, and row positions index into it.
     */
    List<VideoLiveItem> lives = new ArrayList<>();

    @Override
    protected void onCloseStatistic() {
        super.onCloseStatistic();
        StatService.onEvent(this, "10120", "关闭");
    }

    @Override
    protected void onOpenStatistic() {
        StatService.onEvent(this, "10120", "打开");
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initVariable() {
        setPageLabel("liveList");
        Intent intent = getIntent();
        movieId = intent.getStringExtra(EXTRA_MOVIE_ID);
    }

    @Override
    protected void requestData() {
        // pageIndex is 1 here on first load, so the loading dialog shows and the reply starts a
        // fresh list.
        loadLives(pageIndex);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Rows loaded while the user was logged out came without subscription flags, so after
        // logging in they are queried again.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == 2) {
            // 刷新
            refreshSubscriptions();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (footerView.canLoadMore()) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            // pageIndex already points past the last page that loaded, and after a failure it
            // still names the failed page, so the same page is retried.
            loadLives(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        // With pageIndex at 1, showLives clears lives and installs a new adapter when the reply
        // arrives. The old rows stay visible until then.
        pageIndex = 1;
        loadLives(pageIndex);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // No adapter is set here. showLives creates one when the first page arrives, so adapter is
        // null until then.
        setContentView(R.layout.activity_live_list);
        findViewById(R.id.title_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        this.recyclerView = (IRecyclerView) findViewById(R.id.live_list);
        footerView = (LoadMoreFooterView) this.recyclerView.getLoadMoreFooterView();
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setOnRefreshListener(this);
        this.recyclerView.setOnLoadMoreListener(this);
    }

    // 获取订阅状态
    private void refreshSubscriptions() {
        if (!LoginManager.isLogin()) {
            return;
        }
        if (lives != null && lives.size() > 0) {
            // Joins every loaded live id with commas, so ids 5, 8 and 13 become "5,8,13", and
            // sends the result as liveIds.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < lives.size(); i++) {
                sb.append(lives.get(i).getLiveId());
                if (i != lives.size() - 1) {
                    sb.append(",");
                }
            }

            Map<String, String> params = new ArrayMap<>(1);
            params.put("liveIds", sb.toString());
            HttpRequestUtils.get(ApiUrls.LIVE_SUBSCRIBE_STATUS, params, LiveSubscribedBean.class, new HttpCallback() {
                @Override
                public void onSuccess(Object result) {
                    LiveSubscribedBean bean = (LiveSubscribedBean) result;
                    if (bean != null && bean.getLiveList() != null && bean.getLiveList().size() > 0) {
                        int size;
                        // Answers are matched to lives by position, up to the shorter of the two
                        // lists. For example, 12 lives and 10 answers update only the first 10.
                        if (lives.size() > bean.getLiveList().size()) {
                            size = bean.getLiveList().size();
                        } else {
                            size = lives.size();
                        }
                        for (int i = 0; i < size; i++) {
                            lives.get(i).setSubscribed(bean.getLiveList().get(i).isSubscribe());
                        }
                    }
                    // Notifies even when the reply has no entries.
                    adapter.notifyDataSetChanged();
                }

                // On failure the rows keep the flags they already had.
                @Override
                public void onFail(Exception e) {
                    // 不予理睬此问题
                }
            });
        }
    }

    private void loadLives(int pageIndex) {
        // The check reads the field, not the parameter. Every caller here passes the field, so the
        // two agree.
        if (1 == this.pageIndex) {
            LoadingDialogUtils.show(this);
        }
        Map<String, String> params = new ArrayMap<>(2);
        params.put("movieId", movieId);
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtils.get(ApiUrls.LIVE_LIST, params, VideoLiveListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                if (1 == LiveListActivity.this.pageIndex) {
                    LoadingDialogUtils.dismiss();
                }
                fetchSubscriptions((VideoLiveListBean) result);
            }

            @Override
            public void onFail(Exception e) {
                // After a failure on page 1, the dialog and the spinner stop. On later pages the
                // footer shows ERROR instead. pageIndex is left unchanged either way.
                if (LiveListActivity.this.pageIndex == 1) {
                    LoadingDialogUtils.dismiss();
                    recyclerView.setRefreshing(false);
                } else {
                    footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        });
    }

    private void fetchSubscriptions(final VideoLiveListBean listBean) {
        // Every path ends in exactly one showLives call: logged out, empty page, status reply
        // received, or status request failed.
        if (!LoginManager.isLogin()) {
            showLives(listBean);
            return;
        }

        if (listBean != null && listBean.getLive() != null && listBean.getLive().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < listBean.getLive().size(); i++) {
                sb.append(listBean.getLive().get(i).getLiveId());
                if (i != listBean.getLive().size() - 1) {
                    sb.append(",");
                }
            }

            Map<String, String> params = new ArrayMap<>(1);
            params.put("liveIds", sb.toString());
            HttpRequestUtils.get(ApiUrls.LIVE_SUBSCRIBE_STATUS, params, LiveSubscribedBean.class, new HttpCallback() {
                @Override
                public void onSuccess(Object result) {
                    LiveSubscribedBean bean = (LiveSubscribedBean) result;
                    if (bean != null && bean.getLiveList() != null && bean.getLiveList().size() > 0) {
                        int size;
                        // Uses the same positional pairing as refreshSubscriptions, but only on
                        // the new page and before its items join lives.
                        if (listBean.getLive().size() > bean.getLiveList().size()) {
                            size = bean.getLiveList().size();
                        } else {
                            size = listBean.getLive().size();
                        }
                        for (int i = 0; i < size; i++) {
                            listBean.getLive().get(i).setSubscribed(bean.getLiveList().get(i).isSubscribe());
                        }
                    }
                    showLives(listBean);
                }

                @Override
                public void onFail(Exception e) {
                    // A failed status request still shows the page, with the flags the lives
                    // arrived with.
                    showLives(listBean);
                }
            });
        } else {
            showLives(listBean);
        }
    }

    private void showLives(VideoLiveListBean bean) {
        // A null or empty page ends paging. On page 1 the spinner stops, lives keeps its earlier
        // rows, and in both cases the footer becomes THE_END.
        if (bean == null || bean.getLive() == null || bean.getLive().size() <= 0) {
            if (1 == this.pageIndex) {
                recyclerView.setRefreshing(false);
            }
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }
        // Page 1 clears lives and installs a new adapter without header or footer views. Later
        // pages only append and notify.
        if (1 == this.pageIndex) {
            recyclerView.setRefreshing(false);
            lives.clear();
            adapter = new VideoLiveAdapter(null, null);
            recyclerView.setIAdapter(adapter);
        }
        lives.addAll(bean.getLive());

        // The footer is hidden first and set to THE_END only when hasMore is false. For example,
        // page 3 with hasMore true sets pageIndex to 4 for the next load-more.
        footerView.setStatus(LoadMoreFooterView.Status.GONE);
        adapter.notifyDataSetChanged();
        if (bean.isHasMore()) {
            this.pageIndex++;
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * From an Activity the screen is started for a result with requestCode. From any other context
     * startActivity is used and requestCode is ignored.
     */
    public static void start(Context context, String statPage, String movieId, int requestCode) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra(EXTRA_MOVIE_ID, movieId);
        BaseFrameUIActivity.putRefer(context, statPage, intent);
        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, requestCode);
        else
            context.startActivity(intent);
    }

    /**
     * Reads lives directly, so the row count follows that list, and whoever changes lives must
     * notify this adapter.
     */
    private class VideoLiveAdapter extends HeaderFooterAdapter {

        VideoLiveAdapter(View headerView, View footerView) {
            super(headerView, footerView);
        }

        @Override
        public int getDataCount() {
            return lives.size();
        }

        @Override
        public ItemHolder<CommonViewHolder> createItemHolder(int viewType) {
            return new VideoLiveViewHolder();
        }

        /**
         * Each position is reported as its own view type. createItemHolder ignores the type and
         * always builds the same holder.
         */
        @Override
        public int getDataViewType(int position) {
            return position;
        }

    }

    class VideoLiveViewHolder implements ItemHolder<CommonViewHolder> {
        CommonViewHolder vh;

        VideoLiveViewHolder() {
            // Inflates one row from video_live_item_new. Its click handlers read lives at
            // vh.getDataPosition() when the tap happens.
            View itemView = LayoutInflater.from(LiveListActivity.this).inflate(R.layout.video_live_item_new, recyclerView, false);
            vh = new CommonViewHolder(itemView);
        }

        @Override
        public void bindClickListeners() {
            vh.itemView.setOnClickListener(v -> {
                StatService.onEvent(LiveListActivity.this, "10120", "查看直播");

                // The status is turned into the liveState string sent with the statistics event.
                // Any value other than 1, 2 or 3 is reported as replay.
                int status = lives.get(vh.getDataPosition()).getStatus();
                String liveState;
                // 直播状态(直播状态:1、未开始 2、正在直播 3、已结束 4、回放)
                if (1 == status) {
                    liveState = "before";
                } else if (2 == status) {
                    liveState = "live";
                } else if (3 == status) {
                    liveState = "finish";
                } else {
                    liveState = "replay";
                }
                int liveId = lives.get(vh.getDataPosition()).getLiveId();

                Map<String, String> extraMap = new HashMap<>();
                extraMap.put("liveID", String.valueOf(liveId));
                extraMap.put("liveState", liveState);

                // The same statistics bean is both tracked and passed, as a string, to
                // LiveRoomLauncher together with the id and status.
                StatisticPageBean bean = assembleStatisticBean("item", String.valueOf(vh.getDataPosition()), null, null, null, null, extraMap);
                StatisticManager.getInstance().track(bean);
                LiveRoomLauncher.start(LiveListActivity.this, bean.toString(), liveId, status);

            });

            final TextView subscribe = (TextView) vh.itemView.findViewById(R.id.subscribe);
            subscribe.setOnClickListener(v -> {
                // 是否登录了
                if (!LoginManager.isLogin()) {
                    startForResult(LoginActivity.class, new Intent(), REQUEST_CODE_LOGIN);
                    return;
                }

                // 是否已经订阅
                if (!lives.get(vh.getDataPosition()).isSubscribed()) {
                    int liveId = lives.get(vh.getDataPosition()).getLiveId();
                    Map<String, String> params = new ArrayMap<>(1);
                    params.put("liveId", String.valueOf(liveId));
                    HttpRequestUtils.get(ApiUrls.LIVE_SUBSCRIBE, params, LiveBizItem.class, new SubscribeCallback(this, subscribe));
                }
            });
        }

        @Override
        public CommonViewHolder getHolder() {
            return this.vh;
        }


        @Override
        public void bindData(int position) {
            VideoLiveItem item = lives.get(position);
            TextView firstTag = vh.findView(R.id.first_tag, TextView.class);
            TextView secondTag = vh.findView(R.id.second_tag, TextView.class);
            TextView thirdTag = vh.findView(R.id.third_tag, TextView.class);
            final TextView subscribe = vh.findView(R.id.subscribe, TextView.class);
            final TextView tvOverHead = vh.findView(R.id.txt_over_head_tv, TextView.class);

            ForegroundImageView header = vh.findView(R.id.header, RoundAngleImageView.class);
            final View line = vh.findView(R.id.line, View.class);

            //最后一个界面隐藏底线
            if (position != (LiveListActivity.this.lives.size() - 1)) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }

            // The thumbnail is requested at 109 by 70 dp converted to pixels, with default_mtime
            // shown on error.
            int w = MScreenUtils.dp2px(109);
            int h = MScreenUtils.dp2px(70);
            ImageHelper.with(LiveListActivity.this, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_OR_HEIGHT).override(w, h).load(item.getImg()).error(R.drawable.default_mtime).view(header).showload();
            firstTag.setText(item.getTitle());

            secondTag.setText(item.getPlayTag());
            // Status 2 sets the play overlay, shows the on-going badge and hides the second tag.
            // Every other status removes the foreground.
            if (2 == item.getStatus()) {
                header.setForegroundResource(R.drawable.common_icon_play_small);
                ViewGroup.LayoutParams params = subscribe.getLayoutParams();
                params.width = MScreenUtils.dp2px(69);
                params.height = MScreenUtils.dp2px(20);
                subscribe.setLayoutParams(params);
                subscribe.setText("直播中");
                subscribe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_live_on_going_flag, 0, 0, 0);
                subscribe.setBackgroundResource(R.drawable.live_state_on_going);

                secondTag.setVisibility(View.GONE);

                subscribe.setTextSize(12);
            } else {
                header.setForeground(null);
                // Status 1 shows the second tag and a reserve button styled by isSubscribed.
                // Status 3, status 4 and any other value get the ended badge.
                if (1 == item.getStatus()) {
                    secondTag.setVisibility(View.VISIBLE);

                    if (item.isSubscribed()) {
                        // 已订阅
                        ViewGroup.LayoutParams params = subscribe.getLayoutParams();
                        params.width = MScreenUtils.dp2px(69);
                        params.height = MScreenUtils.dp2px(20);
                        subscribe.setLayoutParams(params);
                        subscribe.setText("已预约");
                        subscribe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_live_subscribed_flag, 0, 0, 0);
                        subscribe.setBackgroundResource(R.drawable.live_state_not_start_subscribed);

                        subscribe.setTextSize(12);
                    } else {
                        // 未订阅
                        ViewGroup.LayoutParams params = subscribe.getLayoutParams();
                        // The unsubscribed button is 55 by 25 dp with 14sp text and no icon. The
                        // other states use 69 by 20 dp and 12sp.
                        params.width = MScreenUtils.dp2px(55);
                        params.height = MScreenUtils.dp2px(25);
                        subscribe.setLayoutParams(params);
                        subscribe.setTextSize(14);
                        subscribe.setText("预约");
                        subscribe.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        subscribe.setBackgroundResource(R.drawable.live_state_not_start_not_subscribe);
                    }
                } else {
                    // 直播结束或回放
                    secondTag.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = subscribe.getLayoutParams();
                    params.width = MScreenUtils.dp2px(69);
                    params.height = MScreenUtils.dp2px(20);
                    subscribe.setLayoutParams(params);
                    subscribe.setText("已结束");
                    subscribe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_live_stopped_flag, 0, 0, 0);
                    subscribe.setBackgroundResource(R.drawable.live_state_stopped);

                    subscribe.setTextSize(12);
                }
            }

            thirdTag.setText(item.getPlayNumTag());
        }
    }

    /**
     * Applies the same size, text, icon and background as bindData's subscribed branch but leaves
     * the text size unchanged. A null view is ignored.
     */
    void setSubscribedStyle(TextView subscribe) {
        if (subscribe == null) {
            return;
        }
        ViewGroup.LayoutParams params = subscribe.getLayoutParams();
        params.width = MScreenUtils.dp2px(69);
        params.height = MScreenUtils.dp2px(20);
        subscribe.setLayoutParams(params);
        subscribe.setText("已预约");
        subscribe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_live_subscribed_flag, 0, 0, 0);
        subscribe.setBackgroundResource(R.drawable.live_state_not_start_subscribed);
    }
}
