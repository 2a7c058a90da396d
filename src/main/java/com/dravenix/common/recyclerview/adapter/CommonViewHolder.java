package com.dravenix.common.recyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a {@link HeaderFooterAdapter} row. It knows its place among the data rows (the
 * header not counted) as of its last bind.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    ItemHolder<?> itemHolder;
    int dataPosition = RecyclerView.NO_POSITION;

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    public int getDataPosition() {
        return dataPosition;
    }

    public <T extends View> T findView(int id, Class<T> type) {
        return type.cast(itemView.findViewById(id));
    }
}
