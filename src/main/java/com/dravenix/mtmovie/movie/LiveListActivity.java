/*
 * Shows a paged list of live broadcasts for one movie, with refresh, load-more and a subscribe
 * button on each row. requestData and the refresh and load-more callbacks call loadLives with the
 * shared pageIndex. Each page result goes through checkSubscribeStatus: for a logged-in user it
 * fills in subscription flags, then showLives appends the items to liveItems and advances
 * pageIndex. The adapter and the row holders read liveItems directly. Tapping subscribe while
 * logged out opens the login screen, and a matching result makes refreshSubscribeStatus fetch the
 * flags again for every loaded item.
 */
package com.dravenix.mtmovie.movie;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.recycler.base.BaseRecyclerAdapter;
import com.dravenix.adapter.recycler.base.ItemHolderCallback;
import com.dravenix.adapter.recycler.base.RecyclerViewHolder;
import com.dravenix.beans.BizItem;
import com.dravenix.beans.LiveSubscribedBean;
import com.dravenix.beans.LiveSubsribeItem;
import com.dravenix.beans.VideoLiveItem;
import com.dravenix.beans.VideoLiveListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.LoginActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.StatHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveListActivity extends BaseActivity implements d, f {
    public IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooter;
    private LiveAdapter adapter;
    /**
     * Next page to request, starting at 1. Only showLives advances it, when the server reports
     * more pages, and a() resets it to 1. A value of 1 also decides whether the loading dialog and
     * the refresh indicator are used.
     */
    private int pageIndex = 1;
    /**
     * Movie id read from the launching intent's "movie_id" extra and sent with every page request.
     */
    private String movieId;
    /**
     * Backing list for every row. It is cleared when a page-1 result arrives, appended to on later
     * pages, and indexed by adapter position in the holders.
     */
    private List<VideoLiveItem> liveItems = new ArrayList<>();

    @Override
    protected void initVariables() {
        pageLabel = "liveList";
        this.movieId = getIntent().getStringExtra("movie_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_live_list);
        View topbar = findViewById(R.id.nav_title);
        TitleOfNormalView titleView = new TitleOfNormalView(this, topbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, this.getResources().getString(R.string.str_movie_live_list_label), null);
        recyclerView = (IRecyclerView) findViewById(R.id.live_list);
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected void onPageOpened() {
        StatService.onEvent(this, "10120", "打开");
    }

    @Override
    protected void requestData() {
        // The first load uses pageIndex at its starting value of 1, so the loading dialog is
        // shown.
        loadLives(pageIndex);
    }

    @Override
    protected void onPageResumed() {

    }

    @Override
    protected void onPageDestroyed() {

    }

    /**
     * Sends the parameter as the page number, but the dialog check and the callback branches read
     * the field this.pageIndex. Every caller passes the field, so the two agree.
     */
    private void loadLives(final int pageIndex) {
        if (1 == this.pageIndex) {
            LoadingDialogUtil.show(this);
        }
        Map<String, String> params = new ArrayMap<>(2);
        params.put("movieId", this.movieId);
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtil.get("https://ticket-api-m.cinema.example/movie/live/list.api", params, VideoLiveListBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                if (1 == LiveListActivity.this.pageIndex) {
                    LoadingDialogUtil.dismiss();
                }
                VideoLiveListBean liveListBean = (VideoLiveListBean) result;
                checkSubscribeStatus(liveListBean);
            }

            @Override
            public void onFail(Exception e) {
                // A failed first page stops the refresh indicator. A failed later page puts the
                // footer into ERROR. In both cases pageIndex is not advanced.
                if (1 == LiveListActivity.this.pageIndex) {
                    LoadingDialogUtil.dismiss();
                    recyclerView.setRefreshing(false);
                } else {
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        });
    }

    /**
     * Adds one page to the list and updates the paging state. On page 1 the list is cleared and a
     * new adapter is attached, so a refresh replaces rows instead of appending them. Example: page
     * 1 with hasMore true adds its items and sets pageIndex to 2. A later page with hasMore false
     * adds its items, sets the footer to THE_END and leaves pageIndex unchanged. A null or empty
     * page ends paging without touching liveItems.
     */
    private void showLives(VideoLiveListBean liveListBean) {
        if (liveListBean != null && liveListBean.getLive() != null && liveListBean.getLive().size() > 0) {
            if (1 == pageIndex) {
                liveItems.clear();
                recyclerView.setRefreshing(false);
                // The adapter is created only here, so it exists whenever liveItems is non-empty.
                // refreshSubscribeStatus depends on this.
                adapter = new LiveAdapter(null, null);
                recyclerView.setIAdapter(adapter);
            }
            liveItems.addAll(liveListBean.getLive());
            // Hides the footer after each page. It is set to THE_END below if the server reports
            // no more pages.
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
            adapter.notifyDataSetChanged();
            if (liveListBean.isHasMore()) {
                pageIndex += 1;
            } else {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            if (1 == pageIndex) {
                recyclerView.setRefreshing(false);
            }
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Fetches subscription flags again for all loaded items; it is called after login. Ids are
     * joined with commas in list order, so items 11, 12 and 13 give "11,12,13". The answer is
     * matched back by position. It does nothing when the user is logged out or the list is empty,
     * and request failures are ignored.
     */
    private void refreshSubscribeStatus() {
        if (FrameApplication.getInstance().isLogin && liveItems != null && liveItems.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < liveItems.size(); i++) {
                buffer.append(liveItems.get(i).getLiveId());
                if (i != liveItems.size() - 1) {
                    buffer.append(",");
                }
            }
            Map<String, String> params = new ArrayMap<>(1);
            params.put("liveIds", buffer.toString());
            HttpRequestUtil.get("https://comm-api-m.cinema.example/live/getSubscribeStatus.api", params, LiveSubscribedBean.class, new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    LiveSubscribedBean liveSubscribedBean = (LiveSubscribedBean) result;
                    if (liveSubscribedBean != null && liveSubscribedBean.getLiveList() != null && liveSubscribedBean.getLiveList().size() > 0) {
                        // Matches by position over the shorter list. With 5 loaded items and 3
                        // returned, only items 0 to 2 get flags.
                        int range = liveItems.size() > liveSubscribedBean.getLiveList().size() ? liveSubscribedBean.getLiveList().size() : liveItems.size();
                        for (int i = 0; i < range; i++) {
                            liveItems.get(i).setSubscribed(liveSubscribedBean.getLiveList().get(i).isSubscribe());
                        }
                    }
                    // Redraws the rows even when the response carried no flags.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(Exception e) {

                }
            });
        }
    }

    /**
     * Sits between a page response and showLives. For a logged-out user, or a null or empty page,
     * the page goes straight to showLives. A logged-in user's page first gets its flags from the
     * status endpoint. The flags are copied by position onto the page's own items before they are
     * appended. showLives runs on both success and failure, so a failed status request only leaves
     * the flags as they were parsed.
     */
    private void checkSubscribeStatus(final VideoLiveListBean liveListBean) {
        if (!FrameApplication.getInstance().isLogin) {
            showLives(liveListBean);
        } else {
            if (liveListBean != null && liveListBean.getLive() != null && liveListBean.getLive().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < liveListBean.getLive().size(); i++) {
                    buffer.append(liveListBean.getLive().get(i).getLiveId());
                    if (i != liveListBean.getLive().size() - 1) {
                        buffer.append(",");
                    }
                }
                Map<String, String> params = new ArrayMap<>(1);
                params.put("liveIds", buffer.toString());
                HttpRequestUtil.get("https://comm-api-m.cinema.example/live/getSubscribeStatus.api", params, LiveSubscribedBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        LiveSubscribedBean liveSubscribedBean = (LiveSubscribedBean) result;
                        if (liveSubscribedBean != null && liveSubscribedBean.getLiveList() != null && liveSubscribedBean.getLiveList().size() > 0) {
                            int range = liveListBean.getLive().size() > liveSubscribedBean.getLiveList().size() ? liveSubscribedBean.getLiveList().size() : liveListBean.getLive().size();
                            for (int i = 0; i < range; i++) {
                                liveListBean.getLive().get(i).setSubscribed(liveSubscribedBean.getLiveList().get(i).isSubscribe());
                            }
                        }
                        showLives(liveListBean);
                    }

                    @Override
                    public void onFail(Exception e) {
                        showLives(liveListBean);
                    }
                });
            } else {
                showLives(liveListBean);
            }
        }
    }

    /**
     * Refresh: starts again at page 1. The loading dialog shows, and when results arrive showLives
     * clears the list and attaches a new adapter.
     */
    @Override
    public void a() {
        pageIndex = 1;
        loadLives(pageIndex);
    }

    @Override
    public void onLoadMore(View view) {
        // Requests the next page only when the footer reports it can load more. pageIndex already
        // points past the last loaded page, because showLives advanced it.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            loadLives(pageIndex);
        }
    }

    /**
     * The row count comes straight from liveItems, so calling notifyDataSetChanged after changing
     * that list is what updates the view.
     */
    private class LiveAdapter extends BaseRecyclerAdapter {

        protected LiveAdapter(View headerView, View footerView) {
            super(headerView, footerView);
        }

        @Override
        public int getContentCount() {
            return liveItems.size();
        }

        @Override
        public int getContentViewType(int position) {
            // Returns the position as the view type, so no two rows share a type. createItemHolder
            // ignores the type and always builds a LiveViewHolder.
            return position;
        }

        @Override
        public ItemHolderCallback<RecyclerViewHolder> createItemHolder(int viewType) {
            return new LiveViewHolder();
        }
    }

    /**
     * Wraps one inflated row. initListeners sets the click handlers once, and they look up the
     * current item through holder.getItemPosition() at click time. bindData fills the views for a
     * given position.
     */
    private class LiveViewHolder implements ItemHolderCallback {
        private RecyclerViewHolder holder;

        @Override
        public Object getViewHolder() {
            return getHolder();
        }

        LiveViewHolder() {
            View itemView = LayoutInflater.from(LiveListActivity.this).inflate(R.layout.video_live_item, null);
            holder = new RecyclerViewHolder(itemView);
        }

        public RecyclerViewHolder getHolder() {
            return this.holder;
        }

        @Override
        public void initListeners() {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(LiveListActivity.this, "10120", "查看直播");
                    int status = liveItems.get(holder.getItemPosition()).getStatus();
                    // The status becomes the tracking label: 1 is before, 2 is live, 3 is finish,
                    // and any other value is replay.
                    String liveState = 1 == status ? "before" : (2 == status ? "live" : (3 == status ? "finish" : "replay"));
                    int liveId = liveItems.get(holder.getItemPosition()).getLiveId();
                    // The tracking value looks like liveState_live|liveID_42 for a status-2 item
                    // with id 42. URL encoding leaves these ASCII values unchanged, and every Java
                    // platform must support utf-8, so the exception cannot occur.
                    StringBuffer stringBuffer = new StringBuffer();
                    try {
                        stringBuffer.append("liveState").append("_").append(URLEncoder.encode(liveState, "utf-8")).append("|");
                        stringBuffer.append("liveID").append("_").append(URLEncoder.encode(String.valueOf(liveId), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    StatHelper.track(pageLabel, buildStatKey("item", String.valueOf(holder.getItemPosition()), null, null, null, null), stringBuffer.toString());
                    AccountBindUtil.openLive(LiveListActivity.this, liveId);
                }
            });
            final Button subscribeButton = (Button) holder.itemView.findViewById(R.id.subscribe);
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to login with request code 6238, and
                    // onActivityResult reacts only to that code.
                    if (!FrameApplication.getInstance().isLogin) {
                        Intent intent = new Intent();
                        startForResult(LoginActivity.class, intent, 6238);
                    } else {
                        // A tap on an already subscribed item does nothing, and this screen offers
                        // no way to unsubscribe.
                        if (!liveItems.get(holder.getItemPosition()).isSubscribed()) {
                            int liveId = liveItems.get(holder.getItemPosition()).getLiveId();
                            Map<String, String> params = new ArrayMap<>(1);
                            params.put("liveId", String.valueOf(liveId));
                            HttpRequestUtil.get("https://comm-api-m.cinema.example/live/subscribe.api", params, BizItem.class, new RequestCallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    BizItem bizItem = (BizItem) result;
                                    // Only bizCode 0 updates the item flag and the button and sets
                                    // the activity result. The server message is shown in every
                                    // case.
                                    if (bizItem.getBizCode() == 0) {
                                        // The position is read again when the response arrives, so
                                        // the item at the holder's current position is the one
                                        // flagged.
                                        liveItems.get(holder.getItemPosition()).setSubscribed(true);
                                        updateSubscribeButton(subscribeButton, true);
                                        LiveListActivity.this.setResult(0x0002);
                                    }
                                    Toast.makeText(LiveListActivity.this, bizItem.getBizMsg(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(Exception e) {
                                    Toast.makeText(LiveListActivity.this, "预约失败,请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            });
        }

        /**
         * Fills one row: image, title, play tag and play count. Status 2 gets a play icon and red
         * text, and other statuses get orange text with no icon. Only status 1 shows the subscribe
         * button, styled by its subscribed flag. Other statuses use INVISIBLE, so the button keeps
         * its space in the layout.
         */
        @Override
        public void bindData(int position) {
            VideoLiveItem liveItem = liveItems.get(position);
            TextView firstTag = holder.findView(R.id.first_tag, TextView.class);
            TextView secondTag = holder.findView(R.id.second_tag, TextView.class);
            TextView thirdTag = holder.findView(R.id.third_tag, TextView.class);
            Button subscribe = holder.findView(R.id.subscribe, Button.class);
            NetworkImageView header = holder.findView(R.id.header, NetworkImageView.class);
            int offset_120dp = LiveListActivity.this.getResources().getDimensionPixelSize(R.dimen.offset_120dp);
            int offset_135dp = LiveListActivity.this.getResources().getDimensionPixelSize(R.dimen.offset_135px);
            LiveListActivity.this.imageHelper.displayNetworkImage(LiveListActivity.this.imageHelper, liveItem.getImg(), header, 0, 0, offset_120dp, offset_135dp, 3, null);
            firstTag.setText(liveItem.getTitle());
            secondTag.setText(liveItem.getPlayTag());
            if (2 == liveItem.getStatus()) {
                Drawable liveDrawable = LiveListActivity.this.getResources().getDrawable(R.drawable.live_play_icon);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are set to its minimum size first.
                liveDrawable.setBounds(0, 0, liveDrawable.getMinimumWidth(), liveDrawable.getMinimumHeight());
                secondTag.setCompoundDrawables(liveDrawable, null, null, null);
                secondTag.setTextColor(LiveListActivity.this.getResources().getColor(R.color.color_f15353));
            } else {
                // Clears the icon and colour explicitly, so a row whose item is no longer status 2
                // loses the live styling.
                secondTag.setCompoundDrawables(null, null, null, null);
                secondTag.setTextColor(LiveListActivity.this.getResources().getColor(R.color.color_ff8600));
            }
            if (1 == liveItem.getStatus()) {
                subscribe.setVisibility(View.VISIBLE);
                updateSubscribeButton(subscribe, liveItem.isSubscribed());
            } else {
                subscribe.setVisibility(View.INVISIBLE);
            }
            thirdTag.setText(liveItem.getPlayNumTag());
        }
    }

    @Override
    protected void onPageClosed() {
        super.onPageClosed();
        StatService.onEvent(this, "10120", "关闭");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result of 2 from the login request fetches the flags again. All other results are
        // ignored.
        if (requestCode == 6238 && resultCode == 2) {
            refreshSubscribeStatus();
        }
    }

    /**
     * Used by both bindData and the subscribe callback, so both draw the same two button states. A
     * null button is ignored.
     */
    private void updateSubscribeButton(Button subscribe, boolean isSubscribed) {
        if (subscribe != null) {
            if (isSubscribed) {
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
