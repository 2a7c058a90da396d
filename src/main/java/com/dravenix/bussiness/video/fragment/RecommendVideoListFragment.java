/*
 * Pages through recommended videos for one category, built with a movie id and category packed
 * into its arguments by newInstance and read back in a0. When c0 runs, it requests data only if no
 * videos are present yet. Each load asks CategoryVideoStore for the current page, and holder event
 * 101 moves the page forward. A failed request resets the page to the store's own count, so a
 * retry asks for the same page again.
 */
package com.dravenix.bussiness.video.fragment;

import android.os.Bundle;

import com.kk.taurus.uiframe.v.d;
import com.dravenix.bussiness.video.CategoryVideoStore;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.holder.CategoryVideoListFragment;
import com.dravenix.bussiness.video.holder.DarkThemeFragment;
import com.dravenix.frame.BaseFrameUIFragment;

import com.kk.taurus.uiframe.d.LoadState;

import java.util.List;

public class RecommendVideoListFragment extends BaseFrameUIFragment<CategoryVideosBean, CategoryVideoListFragment> {
    private static final String MOVIE_ID_KEY = "movie_id";
    private static final String CATEGORY_KEY = "category";
    private int movieId;
    private CategoryVideosBean.Category category;
    /**
     * One-based page counter; only page 1 shows the loading state, so later pages load behind the
     * visible list.
     */
    private int page = 1;

    public static RecommendVideoListFragment newInstance(int movieId, CategoryVideosBean.Category category) {
        RecommendVideoListFragment fragment = new RecommendVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MOVIE_ID_KEY, movieId);
        bundle.putSerializable(CATEGORY_KEY, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CategoryVideoListFragment o() {
        return new CategoryVideoListFragment(getContext());
    }

    @Override
    protected void a0(Bundle bundle) {
        super.a0(bundle);

        // Relies on the arguments from newInstance; getArguments() returns null without them, and
        // this line would then throw.
        movieId = getArguments().getInt(MOVIE_ID_KEY);
        category = (CategoryVideosBean.Category) getArguments().getSerializable(CATEGORY_KEY);

        l0().setCategory(category);
    }

    @Override
    protected void c0() {
        super.c0();
        // A fragment that already holds videos keeps them and its page instead of requesting page
        // 1 again.
        if (!l0().hasVideos()) {
            loadData();
        } else {
            showState(LoadState.CONTENT);
        }
    }

    @Override
    protected void d0() {
        super.d0();
    }

    @Override
    protected d k0() {
        return new DarkThemeFragment(getActivity(), this, this);
    }

    protected void loadData() {
        if (page == 1) {
            showState(LoadState.LOADING);
        }
        CategoryVideoStore.getInstance().requestVideos(category.getType(), page, new CategoryVideoStore.ListCallback() {
            @Override
            public void onSuccess(List<CategoryVideosBean.RecommendVideoItem> list, boolean lastPage) {
                // A null list adds nothing but still switches to content and ends the load-more.
                if (list != null) {
                    CategoryVideosBean categoryVideosBean = new CategoryVideosBean();
                    categoryVideosBean.setVideoList(list);
                    p0(categoryVideosBean);
                }
                showState(LoadState.CONTENT);
                // On the last page both calls run, no-more-data first and then finished.
                if (lastPage) {
                    l0().onLoadMoreFinishedNoMoreData();
                }
                l0().onLoadMoreFinished();
            }

            @Override
            public void onFailure() {
                // Captured before page is overwritten; for example, a failed request for page 3
                // with the store at 2 sets page to 2, and the next 101 requests 3 again.
                boolean firstPage = page == 1;
                // Fall back to the page the store last loaded for this category
                page = CategoryVideoStore.getInstance().getCurrentPage(category.getType());
                // Only a first-page failure needs this, because only page 1 showed the loading
                // state.
                if (firstPage) {
                    showState(LoadState.CONTENT);
                }
                l0().onLoadMoreFinished();
            }
        });
    }

    public void refresh() {
        if (l0() != null) {
            l0().updateSelection();
        }
    }

    @Override
    public void onHolderEvent(int what, Bundle bundle) {
        super.onHolderEvent(what, bundle);
        // 101: the holder asks for the next page
        if (what == 101) {
            page++;
            loadData();
        }
    }

    private void showState(LoadState state) {
        q0(state);
    }
}
