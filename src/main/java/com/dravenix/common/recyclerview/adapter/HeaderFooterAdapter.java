/*
 * Adapter positions run header, data rows, footer. A subclass counts and types its data by data
 * position, and each data holder is bound through the ItemHolder that created it. The header and
 * footer views are passed in once and wrapped in holders of their own, which are never bound.
 */
package com.dravenix.common.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with an optional header view before the data rows and an optional footer view after
 * them. Data rows come from the {@link ItemHolder}s that subclasses create.
 */
public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * Reserved values at the bottom of the int range; a getDataViewType result equal to either of
     * them would be given a header or footer holder.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final View headerView;
    private final View footerView;

    public HeaderFooterAdapter(View headerView, View footerView) {
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public abstract int getDataCount();

    public abstract ItemHolder<CommonViewHolder> createItemHolder(int viewType);

    public abstract int getDataViewType(int position);

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 5 data rows and no footer give 6.
        return headerCount() + getDataCount() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // With a header, adapter position 3 is data position 2; any position at or past
        // getDataCount falls to the footer.
        int dataPosition = position - headerCount();
        if (dataPosition >= getDataCount()) {
            return TYPE_FOOTER;
        }
        return getDataViewType(dataPosition);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new CommonViewHolder(headerView);
        }
        if (viewType == TYPE_FOOTER) {
            return new CommonViewHolder(footerView);
        }
        // The holder points back to its ItemHolder so that onBindViewHolder can reach it; clicks
        // are wired once here, not on every bind.
        ItemHolder<CommonViewHolder> itemHolder = createItemHolder(viewType);
        CommonViewHolder holder = itemHolder.getHolder();
        holder.itemHolder = itemHolder;
        itemHolder.bindClickListeners();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Header and footer holders have no ItemHolder, so nothing is bound for them.
        if (holder.itemHolder == null) {
            return;
        }
        // Stored so that a row's click handlers can read getDataPosition later; the value changes
        // only on a bind.
        holder.dataPosition = position - headerCount();
        holder.itemHolder.bindData(holder.dataPosition);
    }
}
