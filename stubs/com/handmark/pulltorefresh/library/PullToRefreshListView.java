// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served): a list that asks to refresh
// when pulled past its start or its end.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        HeaderListView list = new HeaderListView(context);
        list.setId(android.R.id.list);
        // The list's first header row is the library's own (its pull row), so callers count it in item positions.
        list.addHeaderView(new View(context), null, false);
        list.lastHeader = null;
        return list;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    /** The header view last added to the list, or null. */
    public View getHeader() {
        return ((HeaderListView) getRefreshableView()).lastHeader;
    }

    private static final class HeaderListView extends ListView {
        View lastHeader;

        HeaderListView(Context context) {
            super(context);
        }

        @Override
        public void addHeaderView(View v, Object data, boolean isSelectable) {
            super.addHeaderView(v, data, isSelectable);
            lastHeader = v;
        }

        @Override
        public boolean removeHeaderView(View v) {
            if (v == lastHeader) {
                lastHeader = null;
            }
            return super.removeHeaderView(v);
        }
    }
}
