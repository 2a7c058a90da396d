/*
 * Adapter for the booked lives. Each row is inflated from video_live_item_new against the given
 * parent, filled by bindLiveRow, and opens the live detail page by live id when tapped.
 * bindLiveRow is package-visible and EndLiveAdapter also calls it, so a change to it alters both
 * lists.
 */
package com.dravenix.bussiness.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.bussiness.live.bean.VideoLiveItem;
import com.dravenix.common.recyclerview.adapter.CommonViewHolder;
import com.dravenix.common.recyclerview.adapter.HeaderFooterAdapter;
import com.dravenix.common.recyclerview.adapter.ItemHolder;
import com.dravenix.util.WebPageLauncher;

import java.util.List;

/**
 * The lives the user booked: title, time, play count and the live's state; a row opens the live.
 */
public class SubscribeLiveAdapter extends HeaderFooterAdapter {

    private final Context context;
    private final List<VideoLiveItem> items;
    /**
     * Used as the inflate parent so the row gets layout params from it; the row is not attached,
     * because attachToRoot is false.
     */
    private final ViewGroup parent;

    public SubscribeLiveAdapter(Context context, List<VideoLiveItem> items, View headerView, View footerView,
                                ViewGroup parent) {
        super(headerView, footerView);
        this.context = context;
        this.items = items;
        this.parent = parent;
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
                LayoutInflater.from(context).inflate(R.layout.video_live_item_new, parent, false));
        return new ItemHolder<CommonViewHolder>() {
            @Override
            public void bindClickListeners() {
                // The data position is read when the click happens, so a recycled view opens the
                // live it currently shows.
                vh.itemView.setOnClickListener(v -> WebPageLauncher.startLiveDetail(context, null,
                        items.get(vh.getDataPosition()).getLiveId()));
            }

            @Override
            public CommonViewHolder getHolder() {
                return vh;
            }

            @Override
            public void bindData(int position) {
                bindLiveRow(context, vh, items.get(position));
                // Only the last row hides its divider; e.g. with 3 items, position 2 hides it and
                // positions 0 and 1 show it.
                vh.findView(R.id.line, View.class).setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
    }

    /**
     * Fills a live row: on air (status 2), booked or bookable before the start (status 1),
     * otherwise ended.
     */
    static void bindLiveRow(Context context, CommonViewHolder vh, VideoLiveItem item) {
        vh.findView(R.id.first_tag, TextView.class).setText(item.getTitle());
        TextView secondTag = vh.findView(R.id.second_tag, TextView.class);
        secondTag.setText(item.getPlayTag());
        // The play tag shows only on status 1 rows and is hidden for every other status.
        secondTag.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        vh.findView(R.id.third_tag, TextView.class).setText(item.getPlayNumTag());
        TextView state = vh.findView(R.id.subscribe, TextView.class);
        // Status 2 reads on air, and status 1 shows booked or bookable from isSubscribed. Every
        // other value, including 0 or an unknown code, reads ended.
        if (item.getStatus() == 2) {
            state.setText("直播中");
        } else if (item.getStatus() == 1) {
            state.setText(item.isSubscribed() ? "已预约" : "预约");
        } else {
            state.setText("已结束");
        }
        // Loads the cover into the header image and shows default_mtime if loading fails.
        ImageHelper.with(context).load(item.getImg()).error(R.drawable.default_mtime)
                .view(vh.findView(R.id.header, ImageView.class)).showload();
    }
}
