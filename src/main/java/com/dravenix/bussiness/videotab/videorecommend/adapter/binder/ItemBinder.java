/*
 * Base for the video tab's row binders: the final onCreateViewHolder always goes through the
 * subclass's createViewHolder, and onBindViewHolder does nothing unless a subclass overrides it.
 * Each binder keeps the context, the page's action listener and a row width that is worked out
 * once, when the binder is built.
 */
package com.dravenix.bussiness.videotab.videorecommend.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Row binder of the video tab's lists: the rows are as wide as the screen less 15dp each side and
 * hand their taps to the page's ItemActionListener.
 */
public abstract class ItemBinder<T, VH extends ItemBinder.BaseViewHolder> extends ItemViewBinder<T, VH> {
    protected final Context context;
    protected final ItemActionListener listener;
    protected final int itemWidth;

    public ItemBinder(Context context, ItemActionListener listener) {
        this.context = context;
        this.listener = listener;
        // Worked out once per binder, so a later change of screen width is not seen. If dp2px(15f)
        // gives 45px on a 1080px-wide screen, itemWidth is 1080 - 90 = 990px.
        this.itemWidth = MScreenUtils.getScreenWidth(context) - 2 * MScreenUtils.dp2px(15f);
    }

    @NonNull
    protected abstract VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * Final, so a subclass cannot bypass createViewHolder; the multitype adapter calls this
     * whenever it needs a new holder.
     */
    @NonNull
    @Override
    protected final VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull VH holder, @NonNull T item) {
    }

    /** A row's holder; initViews finds its views once the row is inflated. */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            // initViews runs before a subclass's constructor body and field initialisers, so a
            // field with its own initialiser that initViews sets is overwritten afterwards.
            initViews(itemView);
        }

        protected void initViews(View rootView) {
        }
    }

    public interface ItemActionListener {
        void onItemClick(VideoRecommendBean.VideoItem item, int position);

        /** The publisher's avatar or name. */
        void onItemShare(VideoRecommendBean.VideoItem item, int position);

        void onMovieClick(VideoRecommendBean.VideoItem item, int position);

        void onTicketIconClick(VideoRecommendBean.VideoItem item, int position);

        /**
         * Only onMoreClick also gets the video row's holder, so the page can reach that row's
         * views.
         */
        void onMoreClick(VideoRecommendVideoBinder.VideoRecommendVideoItemHolder holder, VideoRecommendBean.VideoItem item, int position);

        void onItemVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag);
    }
}
