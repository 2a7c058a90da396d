package com.dravenix.mtmovie.widgets.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

/** In a grid, header and footer rows take the whole line (spanSize cells), the other rows one cell. */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final HeaderAndFooterRecyclerViewAdapter adapter;
    private final int spanSize;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.spanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter != null && (adapter.isHeader(position) || adapter.isFooter(position)) ? spanSize : 1;
    }
}
