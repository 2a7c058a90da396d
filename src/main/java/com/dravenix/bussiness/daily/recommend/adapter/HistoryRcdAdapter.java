/*
 * Lays out past recommendations as a sectioned grid: each month in movieLists gets one full-width
 * header, followed by that month's recommendations as one-cell items. addHistoryMovies appends
 * months, adds their items to the flat recommendList, and grows movieItemCount, so the item count
 * is months plus recommendations. getItemViewType and getMonthIndex rebuild the section bounds
 * from a running sum of (items + 1) per month. onBindViewHolder uses those bounds to find a
 * header's title or an item's index in recommendList. The span lookup installed on attach makes
 * headers fill the whole row.
 */
package com.dravenix.bussiness.daily.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean;
import com.dravenix.bussiness.daily.recommend.bean.HistoryMovieListBean;
import com.dravenix.bussiness.daily.widget.RcmdHistoryFloatingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HistoryRcdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRecommendClickListener {
        /**
         * recommend click
         * @param recommendBean bean
         */
        void onRecommendClick(DailyRecommendBean recommendBean);
    }

    private final RcmdHistoryFloatingItemDecoration decoration;
    private final Context context;
    /**
     * Both lists only grow and must stay in step. recommendList holds each month's items in
     * movieLists order, and empty months add nothing; the index arithmetic in onBindViewHolder
     * depends on this.
     */
    private final List<HistoryMovieListBean> movieLists = new ArrayList<>();
    private final List<DailyRecommendBean> recommendList = new ArrayList<>();

    private int movieItemCount;
    private OnRecommendClickListener listener;
    private String month;
    public static final int TYPE_HEADER = 1110;
    private static final int TYPE_ITEM = 1111;

    public HistoryRcdAdapter(Context context, RcmdHistoryFloatingItemDecoration decoration) {
        this.context = context;
        this.decoration = decoration;
    }

    /**
     * Returns the month whose block holds the position, where a block is a header plus its items.
     * With months of 2 and 3 items, the blocks cover positions 0-2 and 3-6. For position 5 the
     * running total is 3 and then 7, and 6 <= 7 picks month 1. Positions past the last block fall
     * back to 0.
     */
    private int getMonthIndex(int position) {
        int size = movieLists.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            HistoryMovieListBean bean = movieLists.get(i);
            index += ((CollectionUtils.isEmpty(bean.rcmdList) ? 0 : bean.rcmdList.size()) + 1);
            if (position + 1 <= index) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return movieLists.size() + movieItemCount;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 opens the first month's block, so it is a header.
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Each later header sits where the blocks before it end. With months of 2 and 3 items,
        // headers fall at 0 and 3; the final sum, 7, equals the item count and so matches no
        // position.
        int size = 0;
        for (HistoryMovieListBean bean : movieLists) {
            size += ((CollectionUtils.isEmpty(bean.rcmdList) ? 0 : bean.rcmdList.size()) + 1);
            if (position == size) {
                return TYPE_HEADER;
            }
        }
        return TYPE_ITEM;
    }

    public void addHistoryMovies(List<HistoryMovieListBean> list) {
        // Appends rather than replaces, so each call adds months after the ones already shown.
        movieLists.addAll(list);
        for (HistoryMovieListBean bean : list) {
            if (!CollectionUtils.isEmpty(bean.rcmdList)) {
                movieItemCount += bean.rcmdList.size();
                recommendList.addAll(bean.rcmdList);
            }
        }
        notifyDataSetChanged();
    }

    public List<DailyRecommendBean> getRecommendList() {
        // Returns the live list, not a copy; changing it would shift the indexes that item binding
        // computes.
        return recommendList;
    }

    public void setOnRecommendClickListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set on the RecyclerView at attach time gets the span
        // lookup. With it, headers take the full span count and items take one cell.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_HEADER) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Hides the divider on the very first header and shows it on later ones; a recycled
            // holder keeps the visibility it had before, so both branches set it.
            if (position == 0) {
                headerViewHolder.dividerView.setVisibility(View.GONE);
            } else {
                headerViewHolder.dividerView.setVisibility(View.VISIBLE);
            }
            int index = getMonthIndex(position);
            String title = movieLists.get(index).monthShow;
            // Registers this header's month title with the floating decoration under its adapter
            // position.
            decoration.addTitle(position, title);
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        int indexHH = getMonthIndex(position);
        // Subtracts the indexHH + 1 headers at or before this position to get the index in the
        // flat recommendList. For position 5 with months of 2 and 3 items, this gives month 1 and
        // index 3, which is the second item of that month.
        int indexMM = position - indexHH - 1;
        final DailyRecommendBean recommendBean = recommendList.get(indexMM);
        itemViewHolder.dateText.setText(recommendBean.dailyMovieTime);
        // Loads the poster at 110dp by 135dp, separately from the view width set in
        // onCreateViewHolder.
        ImageHelper.with(context, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .placeholder(R.drawable.default_image)
                .override(MScreenUtils.dp2px(110), MScreenUtils.dp2px(135))
                .view(itemViewHolder.bgImage)
                .load(recommendBean.poster)
                .showload();

        // A new listener is set on every bind, so a click reports the bean bound now and not one
        // from the holder's earlier use.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this,v);
                if (listener != null) {
                    listener.onRecommendClick(recommendBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                    act_history_recommend_item_header, parent, false);
            return new HeaderViewHolder(view);
        }

        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.act_history_recommend_item, parent, false));
        // Each poster view is a third of the screen width after 25dp is taken off, and 135dp tall.
        // A 1080px screen at 3x density gives (1080 - 75) / 3 = 335px.
        int w = MScreenUtils.getScreenWidth();
        w = w - MScreenUtils.dp2px(25);
        w = w / 3;
        ViewGroup.LayoutParams params = holder.bgImage.getLayoutParams();
        params.height = MScreenUtils.dp2px(135);
        params.width = w;
        holder.bgImage.setLayoutParams(params);
        return holder;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView bgImage;
        TextView dateText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.act_history_recommend_item_bg_iv);
            dateText = itemView.findViewById(R.id.act_history_recommend_item_date_tv);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        View dividerView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.act_history_recommend_item_divider_view);
        }
    }
}
