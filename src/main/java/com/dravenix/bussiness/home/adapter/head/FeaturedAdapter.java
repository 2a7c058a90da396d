/*
 * Fills TitleRowsBinder's hooks for the guessed-movie block. Rows come from guessMovieList, each
 * row shows the item's title, and a tap is forwarded with the row's index to
 * FeaturedListener.onQuickItemClick.
 */
package com.dravenix.bussiness.home.adapter.head;

import java.util.List;

import com.dravenix.bussiness.home.bean.HomeHeadFeaturedItemBean;
import com.dravenix.bussiness.home.bean.HomeHeadFeaturedListBean;

/** The home head's quick entries (the guessed movies), one title a row. */
public class FeaturedAdapter extends TitleRowsBinder<HomeHeadFeaturedListBean, HomeHeadFeaturedItemBean> {

    public interface FeaturedListener {
        void onQuickItemClick(HomeHeadFeaturedItemBean data, int position);
    }

    private final FeaturedListener listener;

    public FeaturedAdapter(FeaturedListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<HomeHeadFeaturedItemBean> items(HomeHeadFeaturedListBean item) {
        // Must not be null, because the base binder reads its size.
        return item.guessMovieList;
    }

    @Override
    protected String title(HomeHeadFeaturedItemBean data) {
        return data.title;
    }

    @Override
    protected void onRowClick(HomeHeadFeaturedItemBean data, int position) {
        listener.onQuickItemClick(data, position);
    }
}
