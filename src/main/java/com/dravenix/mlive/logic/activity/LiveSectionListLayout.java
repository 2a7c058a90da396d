/*
 * Shows a horizontal strip of video sections and tracks which one is current. The FrameLayout owns
 * a RecyclerView laid out by a horizontal DynamicLinearLayoutManager and fed by the inner
 * MyAdapter. setData replaces the list. setCurrentItem records the selection in the adapter,
 * passes its movieId to LPEventManager, redraws every row and scrolls to the matching row. Rows
 * match the selection by videoId, not by object identity, so both bindView and getItemById work
 * with any item carrying that videoId. Lookups and scrolling read the adapter's data, so setData
 * should come first.
 */
package com.dravenix.mlive.logic.activity;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.lib.utils.b;
import com.common.lib.utils.d;
import com.common.widgets.recycler.decoration.VerticalDividerItemDecoration;
import com.common.widgets.recycler.wrapper.AbsRecyclerAdapter;
import com.common.widgets.recycler.wrapper.DynamicLinearLayoutManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.response.LiveVideoItemModel;

import java.util.List;

public class LiveSectionListLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter adapter;
    private int mIndex;
    private boolean move;

    public LiveSectionListLayout(Context context) {
        super(context);
        init();
    }

    public LiveSectionListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveSectionListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lp_layout_livesdk_section_list, this);

        recyclerView = (RecyclerView) findViewById(R.id.layout_live_section_list_view);
        // The false flag keeps items running in normal order rather than reversed.
        linearLayoutManager = new DynamicLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider is transparent, so it only adds spacing between items.
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.transparent))
                .size(b.a(getContext(), 10))
                .build());

        // The adapter is created once here; the setters below all reuse it.
        adapter = new MyAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AbsRecyclerAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public LiveVideoItemModel getItem(int position) {
        // Out-of-range positions return null instead of throwing. With 5 items, both -1 and 5 give
        // null, and on an empty list every position does.
        if (position < 0 || position > adapter.getItemCount() - 1) {
            return null;
        }
        return adapter.getItem(position);
    }

    /**
     * Both overloads replace the data and redraw every row, so the highlight is recomputed as
     * well.
     */
    public void setData(List<LiveVideoItemModel> items) {
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    public void setData(LiveVideoItemModel... items) {
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    public void setCurrentItem(LiveVideoItemModel item) {
        // item must be non-null, because its movieId is read and reported before the adapter
        // changes.
        LPEventManager.getInstance().setSeatID(item.movieId);
        adapter.setCurrentItem(item);
        // A full refresh is needed because both the previously highlighted row and the new one
        // change appearance.
        adapter.notifyDataSetChanged();

        // The scroll target is found by videoId, the same way bindView highlights, and no scroll
        // happens when the list has no item with that videoId.
        LiveVideoItemModel listed = getItemById(item.videoId);
        // listed comes from the adapter's own data, so indexOf finds its position; when videoIds
        // repeat, this is the first such row.
        int index = listed == null ? -1 : adapter.getData().indexOf(listed);
        if (index >= 0) {
            recyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * Binds LiveVideoItemModel rows into ViewHolder and keeps the selection that bindView compares
     * against.
     */
    class MyAdapter extends AbsRecyclerAdapter<LiveVideoItemModel, ViewHolder> {

        /**
         * Null until setCurrentItem is called; while it is null, no row is highlighted.
         */
        private LiveVideoItemModel currentItem;

        public MyAdapter(Context context) {
            super(context);
        }

        public void setCurrentItem(LiveVideoItemModel item) {
            currentItem = item;
        }

        public LiveVideoItemModel getCurrentItem() {
            return currentItem;
        }

        @Override
        public int getLayoutId(int position) {
            // Every row uses the same layout, whatever its position.
            return R.layout.lp_item_livesdk_info_section;
        }

        @Override
        public void bindView(ViewHolder holder, LiveVideoItemModel item, int position) {
            // Each thumbnail loads at a fixed override size, with the same default drawable as
            // placeholder and error image.
            ImageHelper.with(LiveSectionListLayout.this.getContext())
                    .view(holder.imgView)
                    .load(item.img)
                    .override(b.a(LiveSectionListLayout.this.getContext(), 90), b.a(LiveSectionListLayout.this.getContext(), 50))
                    .placeholder(R.drawable.bg_live_img_default)
                    .error(R.drawable.bg_live_img_default)
                    .showload();
            holder.titleView1.setText(item.title);

            // Compares videoId values, so a different object with the same videoId is still
            // highlighted, and several rows light up if they share one.
            if (currentItem != null && item.videoId == currentItem.videoId) {
                holder.titleView1.setTextColor(LiveSectionListLayout.this.getContext().getResources().getColor(R.color.surrender_section));
                holder.container.setBackgroundResource(R.drawable.lp_shape_surrender_livesdk_section_selected);
                holder.imageSelected.setVisibility(View.VISIBLE);
                d.c("current item : red");
            } else {
                holder.titleView1.setTextColor(LiveSectionListLayout.this.getContext().getResources().getColor(R.color.white));
                holder.container.setBackgroundResource(R.color.translate);
                holder.imageSelected.setVisibility(View.GONE);
                d.c("current item : high_black");
            }
        }

        @Override
        public ViewHolder getViewHolder(ViewGroup parent, View view, int viewType) {
            return new ViewHolder(view);
        }
    }

    /**
     * Looks up the row's views once when a holder is created, so bindView only sets their content.
     */
    public class ViewHolder extends AbsRecyclerAdapter.BaseViewHolder {

        ImageView imgView;
        TextView titleView1;
        RelativeLayout container;
        ImageView imageSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = (ImageView) itemView.findViewById(R.id.layout_live_info_section_item_img);
            titleView1 = (TextView) itemView.findViewById(R.id.layout_live_info_section_text_1);
            container = (RelativeLayout) itemView.findViewById(R.id.layout_live_info_section_item_container);
            imageSelected = (ImageView) itemView.findViewById(R.id.ic_livesdk_section_item_selected);
        }
    }

    /**
     * Scans the list in order and returns the first item with that videoId, or null when none
     * matches or the list is empty.
     */
    public LiveVideoItemModel getItemById(int videoId) {
        for (LiveVideoItemModel item : adapter.getData()) {
            if (item.videoId == videoId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the adapter's selection, which may be an object that is not in the current list.
     */
    public LiveVideoItemModel getCurrentItem() {
        return adapter.getCurrentItem();
    }
}
