/*
 * Shows a pull-to-refresh, load-more list of video items and adds each VideoColumnList it receives
 * to that list. onCreate inflates the layout, binds the views, registers on EventBus and builds an
 * adapter whose backing list is the shared items field. Refresh and load-more gestures go to the
 * ColumnListener, and item actions pass through to the ItemActionListener given to the
 * constructor. F merges incoming data into items, and callers report request outcomes back through
 * finishRefresh, onRefreshFinished, finishLoadMore and setLoadMoreState. onDestroy unregisters
 * from EventBus.
 */
package com.dravenix.bussiness.videotab.column.holder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.common.widget.MultiTypeLoadMoreHelper;
import com.dravenix.bussiness.videotab.column.bean.VideoColumnList;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.ItemBinder;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.VideoRecommendVideoBinder;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;
import com.dravenix.event.entity.PosterFilterEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoColumnHolder extends g<VideoColumnList> implements f, d, ItemBinder.ItemActionListener {

    private final String TAG = "VideoRecommendHolder";
    @BindView(R.id.fragment_video_recommend_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.fragment_video_recommend_recycler_view)
    public RecyclerView mRecycler;
    private ColumnListener listener;
    private Items items;
    private MultiTypeAdapter adapter;
    private MtimeRefreshHeader refreshHeader;
    private MultiTypeLoadMoreHelper loadMoreHelper;
    private ItemBinder.ItemActionListener itemListener;

    public VideoColumnHolder(Context context, ColumnListener listener, ItemBinder.ItemActionListener itemListener) {
        super(context);
        this.listener = listener;
        this.itemListener = itemListener;
    }

    /**
     * Does nothing unless l is non-null and has data. When isRefresh is set the old rows are
     * cleared first, so a refresh replaces the list while a later page extends it.
     * notifyDataSetChanged is required because items is the adapter's own backing list, changed in
     * place.
     */
    @Override
    public void F() {
        super.F();
        if (l != null && l.hasDatas()) {
            if (l.isRefresh) {
                items.clear();
            }
            items.addAll(l.list);
            refreshHeader.showTip(l.list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans from the end and returns the publish time of the last VideoItem in the list, or 0 when
     * there is none, for example when the list is empty.
     */
    public long getLastPublishTime() {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object o = items.get(i);
            if (o instanceof VideoRecommendBean.VideoItem) {
                VideoRecommendBean.VideoItem item = (VideoRecommendBean.VideoItem) o;
                return item.getPublishTime();
            }
        }
        return 0;
    }

    public boolean hasItems() {
        return items.size() > 0;
    }

    /**
     * Clears the load-more helper's loading flag once a page request has finished.
     */
    public void finishLoadMore() {
        loadMoreHelper.setLoading(false);
    }

    /**
     * Ends the refresh animation with success set to false.
     */
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onItemClick(VideoRecommendBean.VideoItem data, int position) {
        itemListener.onItemClick(data, position);
    }

    /**
     * false calls loadMoreEnd and true calls loadMoreComplete, so callers choose between the two
     * outcomes with a single flag.
     */
    public void setLoadMoreState(boolean isFull) {
        if (!isFull) {
            loadMoreHelper.loadMoreEnd();
        } else {
            loadMoreHelper.loadMoreComplete();
        }
    }

    /**
     * On failure the header shows its no-data tip before the refresh ends, and the refresh is
     * finished with a 2 ms delay.
     */
    public void onRefreshFinished(boolean success) {
        if (!success) {
            refreshHeader.showTipNoDataTip();
        }
        mRefreshLayout.finishRefresh(2);
    }

    @Override
    public void o() {
        super.o();
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds against t(), and mRecycler
     * and mRefreshLayout can be used only after that bind.
     */
    @Override
    public void onCreate() {
        k(R.layout.fragment_video_recommend);
        ButterKnife.bind(this, t());
        // Paired with the unregister call in onDestroy; without it, EventBus would keep a
        // reference to this holder.
        EventBus.getDefault().register(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.VERTICAL, false));
        // recycler view setting
        items = new Items();
        adapter = new MultiTypeAdapter();
        // VideoItem is the only registered type, so items must hold only VideoItem objects for the
        // adapter to bind them.
        adapter.register(VideoRecommendBean.VideoItem.class, new VideoRecommendVideoBinder(a, this));
        // The adapter shares this same Items instance, which is why F and removeItem change items
        // directly and then notify the adapter.
        adapter.setItems(items);
        mRecycler.setAdapter(adapter);
        refreshHeader = new MtimeRefreshHeader(a);
        refreshHeader.setSupportRefreshTip(true);
        // refresh layout setting
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        // load more helper setting
        loadMoreHelper = new MultiTypeLoadMoreHelper(mRecycler, adapter, new MultiTypeLoadMoreHelper.LoadMoreListener() {
            @Override
            public void loadMore() {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards directly with no null check, so listener must be non-null whenever this is called.
     */
    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    @Override
    public void onLoadMore(View view) {
        listener.onLoadMore();
    }

    /**
     * Redraws every row on the main thread when a poster filter event arrives; the adapter check
     * keeps it harmless before onCreate has built the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosterFilter(PosterFilterEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public interface ColumnListener {

        void onRefresh();

        void onLoadMore();
    }

    /**
     * An out-of-range position is ignored. With 3 items, positions 0 to 2 are removed and 3
     * returns early. notifyItemRemoved updates only that row.
     */
    public void removeItem(int position) {
        int max = items.size() - 1;
        if (position < 0 || position > max) {
            return;
        }
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * This and the following item callbacks pass straight through to the itemListener given to the
     * constructor.
     */
    @Override
    public void onItemVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag) {
        itemListener.onItemVisibilityChanged(visible, tag);
    }

    @Override
    public void onItemShare(VideoRecommendBean.VideoItem item, int position) {
        itemListener.onItemShare(item, position);
    }

    @Override
    public void onMovieClick(VideoRecommendBean.VideoItem item, int position) {
        itemListener.onMovieClick(item, position);
    }

    @Override
    public void onTicketIconClick(VideoRecommendBean.VideoItem item, int position) {
        itemListener.onTicketIconClick(item, position);
    }

    @Override
    public void onMoreClick(VideoRecommendVideoBinder.VideoRecommendVideoItemHolder holder, VideoRecommendBean.VideoItem item, int position) {
        itemListener.onMoreClick(holder, item, position);
    }
}
