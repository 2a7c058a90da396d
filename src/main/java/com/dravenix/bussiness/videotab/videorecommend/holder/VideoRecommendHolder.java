/*
 * Shows recommended video items in a vertical RecyclerView inside a SmartRefreshLayout, with
 * pull-to-refresh and load-more. onCreate must run before anything else: it inflates the layout,
 * binds the views, registers with EventBus, and builds three things: the shared Items list, the
 * VideoRecommendListHelper that edits it and the MultiTypeAdapter that renders it. Refresh and
 * load-more gestures go out to the RecommendActionListener, while F() takes l's getRcmd list and
 * adds it at the head or foot. Callbacks from the item binder pass unchanged to the
 * ItemActionListener, and onDestroy undoes the EventBus registration.
 */
package com.dravenix.bussiness.videotab.videorecommend.holder;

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
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.common.widget.MultiTypeLoadMoreHelper;
import com.dravenix.bussiness.videotab.videorecommend.VideoRecommendListHelper;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.ItemBinder;
import com.dravenix.bussiness.videotab.videorecommend.adapter.binder.VideoRecommendVideoBinder;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;
import com.dravenix.event.entity.PosterFilterEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: 主要用来显示推荐
 **/
public class VideoRecommendHolder extends g<VideoRecommendBean> implements f, d, ItemBinder.ItemActionListener {

    @BindView(R.id.fragment_video_recommend_recycler_view)
    public RecyclerView mRecycler;

    /**
     * The one list that both listHelper and adapter receive in onCreate, so the helper's edits
     * appear once the adapter is notified.
     */
    private Items items;

    @BindView(R.id.fragment_video_recommend_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private RecommendActionListener listener;

    private ItemBinder.ItemActionListener itemListener;

    private MultiTypeAdapter adapter;

    private VideoRecommendListHelper listHelper;

    private MultiTypeLoadMoreHelper loadMoreHelper;

    private MtimeRefreshHeader refreshHeader;

    private final String logTag = "VideoRecommendHolder";

    /**
     * Only stores the two listeners; views, list, adapter and helpers are created in onCreate, so
     * other methods must not run before it.
     */
    public VideoRecommendHolder(Context context, RecommendActionListener listener, ItemBinder.ItemActionListener itemListener) {
        super(context);
        this.listener = listener;
        this.itemListener = itemListener;
    }

    /**
     * @Description 刷新界面
     **/
    @Override
    public void F() {
        super.F();
        // Does nothing when l or its getRcmd list is null. The refresh flag picks the end: true
        // adds the list at the head and passes it to the header tip, and false appends it at the
        // foot. Both branches also pass l.getTop(), and isCache only changes what is logged.
        if (l != null && l.getRcmd() != null) {
            List<VideoRecommendBean.VideoItem> list = l.getRcmd();
            if (l.isCache) {
                //缓存的数据
                MLogWriter.d(logTag, "refreshView is cache data !");
            }
            if (l.refresh) {
                //下拉刷新
                MLogWriter.d(logTag, "refresh add list head>>>>");
                listHelper.addListHead(l.getTop(), list);
                refreshHeader.showTip(list);
            } else {
                //加载更多
                MLogWriter.d(logTag, "loadMore add list foot<<<<");
                listHelper.addListFoot(l.getTop(), list);
            }
            // A full rebind covers both branches without knowing how many rows the helper
            // inserted.
            adapter.notifyDataSetChanged();
        }
    }

    public boolean hasItems() {
        return items.size() > 0;
    }

    public void disableLoadMore() {
        loadMoreHelper.setLoadMoreEnabled(false);
    }

    public void stopRefresh() {
        // Ends the refresh marked unsuccessful and shows no header tip, unlike onRefreshFinished.
        mRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onItemClick(VideoRecommendBean.VideoItem item, int position) {
        // Each ItemActionListener method here forwards to itemListener unchanged, and itemListener
        // is never null-checked. The binder registered in onCreate calls these methods on this
        // holder.
        itemListener.onItemClick(item, position);
    }

    @Override
    public void o() {
        super.o();
    }

    /**
     * Receives refresh and load-more requests from the refresh layout callback, the load-more
     * helper, onRefresh and onLoadMore.
     */
    public interface RecommendActionListener {
        void onRefresh();

        void loadMore();
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_video_recommend);
        ButterKnife.bind(this, t());
        EventBus.getDefault().register(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.VERTICAL, false)); //设置为竖向布局
        items = new Items();
        listHelper = new VideoRecommendListHelper(items);
        adapter = new MultiTypeAdapter();
        // Only VideoItem has a binder, so items must hold only VideoItem objects; the binder
        // reports user actions to this holder.
        adapter.register(VideoRecommendBean.VideoItem.class, new VideoRecommendVideoBinder(a, this));
        adapter.setItems(items);
        mRecycler.setAdapter(adapter);

        refreshHeader = new MtimeRefreshHeader(a);
        refreshHeader.setSupportRefreshTip(true);
        mRefreshLayout.setRefreshHeader(refreshHeader);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });

        loadMoreHelper = new MultiTypeLoadMoreHelper(mRecycler, adapter, new MultiTypeLoadMoreHelper.LoadMoreListener() {
            @Override
            public void loadMore() {
                if (listener != null) {
                    listener.loadMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it EventBus keeps this holder as a
        // subscriber after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新加载更多的状态
     */
    public void updateLoadMoreState(boolean state) {
        if (!state) {
            loadMoreHelper.loadMoreEnd();
        } else {
            loadMoreHelper.loadMoreComplete();
        }
    }

    public void onRefreshFinished(boolean b) {
        // false shows the no-data tip first; either way the refresh ends after a 2 ms delay.
        if (!b) {
            //无新数据
            refreshHeader.showTipNoDataTip();
        }
        mRefreshLayout.finishRefresh(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosterFilter(PosterFilterEvent event) {
        // Rebinds every row on each PosterFilterEvent; the check skips events that arrive before
        // onCreate assigns adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    @Override
    public void onLoadMore(View view) {
        listener.loadMore();
    }

    public void removeItem(int position) {
        int size = items.size();
        // Ignores positions outside 0 to size-1: with 3 items, -1 and 3 both return with no
        // change. A valid removal notifies only that row.
        if (position < 0
                || position > size - 1) {
            return;
        }
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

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
