package com.dravenix.bussiness.common.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

/** Asks its listener for the next page when the list is scrolled near its end (preloadCount rows before it). */
public class MultiTypeLoadMoreHelper {

    public interface LoadMoreListener {
        void loadMore();
    }

    private final MultiTypeAdapter adapter;
    private int preloadCount;
    private boolean loadingMore;
    private boolean noMore;
    private boolean enabled = true;

    public MultiTypeLoadMoreHelper(RecyclerView recyclerView, MultiTypeAdapter adapter, final LoadMoreListener listener) {
        this.adapter = adapter;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!enabled || loadingMore || noMore || dy <= 0 || !(rv.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                if (last >= MultiTypeLoadMoreHelper.this.adapter.getItemCount() - 1 - preloadCount) {
                    loadingMore = true;
                    listener.loadMore();
                }
            }
        });
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void loadMoreComplete(boolean success, boolean noMore) {
        loadingMore = false;
        this.noMore = noMore;
    }

    public void setLoading(boolean loading) {
        setLoadingMore(loading);
    }

    /** This page came; more may follow. */
    public void loadMoreComplete() {
        loadMoreComplete(true, false);
    }

    /** The last page came: no more are asked for. */
    public void loadMoreEnd() {
        loadMoreComplete(true, true);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
