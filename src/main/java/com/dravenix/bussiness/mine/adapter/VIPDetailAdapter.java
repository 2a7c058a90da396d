/*
 * Lays out a header view, one row per bean and an optional footer in a single RecyclerView; the
 * header and footer are passed in as finished views. Position 0 is the header, positions 1 to
 * rows.size() map to row index position − 1, and the next position is the footer when one exists.
 * Only the rows are bound; the header and footer keep whatever the screen put in them.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.VIPDetailListShowBean;

import java.util.List;

/**
 * 会员中心列表: the page's header view first, then a row (name, description) per growth, coin or
 * activity item, then the footer view if one is given.
 */
public class VIPDetailAdapter extends RecyclerView.Adapter<IViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;
    private static final int TYPE_FOOTER = 2;

    private final Context context;
    private final List<VIPDetailListShowBean> rows;
    private final View headerView;
    private final View footerView;

    public VIPDetailAdapter(Context context, List<VIPDetailListShowBean> rows, View headerView, View footerView) {
        this.context = context;
        this.rows = rows;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @Override
    public int getItemCount() {
        // One slot is always counted for the header, e.g. three rows with a footer give 5 and
        // three rows without one give 4.
        return 1 + rows.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With three rows: 0 is the header, 1 to 3 are rows and 4 is the footer; position 4 is
        // only requested when a footer exists, since getItemCount stops at 4 otherwise.
        return position == 0 ? TYPE_HEADER : position > rows.size() ? TYPE_FOOTER : TYPE_ROW;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // The same View instance becomes the holder, so each of these two types can have only
            // one holder alive. Its layout params make it match the width and wrap its height.
            View view = viewType == TYPE_HEADER ? headerView : footerView;
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new IViewHolder(view);
        }
        return new IViewHolder(LayoutInflater.from(context).inflate(R.layout.vip_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // Header and footer are prefilled views, so there is nothing to bind.
        if (getItemViewType(position) != TYPE_ROW) {
            return;
        }
        VIPDetailListShowBean item = rows.get(position - 1);
        // Type 161 takes the growth part, 162 the coin part and any other value the activity part,
        // e.g. an item of type 163 shows its activity.
        VIPDetailListShowBean.RowBean row = item.getItemType() == 161 ? item.getGrowUp()
                : item.getItemType() == 162 ? item.getMtimeCoin() : item.getActivity();
        ((TextView) holder.itemView.findViewById(R.id.vip_item_name)).setText(row.getName());
        ((TextView) holder.itemView.findViewById(R.id.vip_item_desc)).setText(row.getDesc());
    }
}
