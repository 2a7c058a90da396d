/*
 * Lists ended lives in a header/footer adapter with a single view type. A row shows its date only
 * when isHeader says it starts a new date, and it hides its divider when the next row starts one.
 * Row contents come from SubscribeLiveAdapter.bindLiveRow, and a tap opens the live detail page by
 * live id.
 */
package com.dravenix.bussiness.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.live.bean.VideoLiveItem;
import com.dravenix.common.recyclerview.adapter.CommonViewHolder;
import com.dravenix.common.recyclerview.adapter.HeaderFooterAdapter;
import com.dravenix.common.recyclerview.adapter.ItemHolder;
import com.dravenix.util.WebPageLauncher;

import java.util.List;

/**
 * The ended lives, grouped by date: the first row of each date shows the date above it.
 */
public class EndLiveAdapter extends HeaderFooterAdapter {

    private final Context context;
    private final List<VideoLiveItem> items;

    public EndLiveAdapter(Context context, List<VideoLiveItem> items, View headerView, View footerView) {
        super(headerView, footerView);
        this.context = context;
        this.items = items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Whether the row at this position starts a date (the first row, or a date other than the
     * row before).
     */
    public boolean isHeader(int position) {
        // Zero or negative counts as a start, so the first row always shows its date.
        if (position <= 0) {
            return true;
        }
        // Past the end is not a start; bindData asks about position + 1, so the last row keeps its
        // divider.
        if (position >= items.size()) {
            return false;
        }
        // Only neighbouring dates are compared, so dates group only if the list is ordered by
        // date; e.g. dates A, A, B, A give date headings at 0, 2 and 3. TextUtils.equals treats
        // two nulls as equal.
        return !TextUtils.equals(items.get(position).getDate(), items.get(position - 1).getDate());
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public ItemHolder<CommonViewHolder> createItemHolder(int viewType) {
        final CommonViewHolder vh = new CommonViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_my_end_live, null, false));
        return new ItemHolder<CommonViewHolder>() {
            @Override
            public void bindClickListeners() {
                // The position is read from the holder when the click happens, so the tap opens
                // the item the view shows now.
                vh.itemView.setOnClickListener(v -> WebPageLauncher.startLiveDetail(context, null,
                        items.get(vh.getDataPosition()).getLiveId()));
            }

            @Override
            public CommonViewHolder getHolder() {
                return vh;
            }

            @Override
            public void bindData(int position) {
                VideoLiveItem item = items.get(position);
                TextView date = vh.findView(R.id.end_live_date, TextView.class);
                date.setText(item.getDate());
                date.setVisibility(isHeader(position) ? View.VISIBLE : View.GONE);
                SubscribeLiveAdapter.bindLiveRow(context, vh, item);
                // Hidden when the next row starts a new date, since that row shows its own date
                // heading.
                vh.findView(R.id.line, View.class).setVisibility(isHeader(position + 1) ? View.GONE : View.VISIBLE);
            }
        };
    }
}
