package com.dravenix.common.recyclerview.adapter;

/**
 * One row of a {@link HeaderFooterAdapter}: it makes its view holder, wires its clicks once when
 * created, and fills the row for a data position on every bind.
 */
public interface ItemHolder<VH extends CommonViewHolder> {

    void bindClickListeners();

    VH getHolder();

    void bindData(int position);
}
