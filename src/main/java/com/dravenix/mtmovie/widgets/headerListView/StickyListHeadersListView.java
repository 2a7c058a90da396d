/*
 * Groups the rows of a StickyListHeadersAdapter under headers. setAdapter wraps that adapter in
 * HeaderRows, which forwards counts, items, ids and view types to it. HeaderRows returns each row
 * inside a vertical LinearLayout. A row starts a group when its header id differs from the
 * previous row's id, and the header view is put above that row. Change notices from the wrapped
 * adapter are passed on to the list. A header click reports the row position and header id, with
 * currentlySticky always false.
 */
package com.dravenix.mtmovie.widgets.headerListView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose rows are grouped by a StickyListHeadersAdapter's header ids: the first row of each
 * group shows the group's header above it, and a touch on a header goes to the OnHeaderClickListener.
 */
public class StickyListHeadersListView extends ListView {

    public interface OnHeaderClickListener {
        void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId,
                boolean currentlySticky);
    }

    private OnHeaderClickListener onHeaderClickListener;

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any other adapter is handed to the ListView unwrapped, so it gets no headers or header
        // clicks.
        super.setAdapter(adapter instanceof StickyListHeadersAdapter
                ? new HeaderRows((StickyListHeadersAdapter) adapter) : adapter);
    }

    /** The adapter's rows, each in a column under its group's header when it opens the group. */
    private class HeaderRows extends BaseAdapter {
        private final StickyListHeadersAdapter rows;

        HeaderRows(StickyListHeadersAdapter rows) {
            this.rows = rows;
            // Relays changes, because the ListView observes the wrapper and not the wrapped
            // adapter, and would otherwise miss data updates.
            rows.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return rows.getCount();
        }

        @Override
        public Object getItem(int position) {
            return rows.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return rows.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            // View types are forwarded, so a recycled column holds a row of the same type as the
            // one requested.
            return rows.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.getItemViewType(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled column's last child is the row view it held, and that view is given back
            // to the wrapped adapter for reuse; a header is always made fresh.
            LinearLayout column = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
            View row = rows.getView(position, column == null ? null : column.getChildAt(column.getChildCount() - 1), parent);
            // A new column is made on every call, so only the inner row view is reused, not the
            // old column.
            column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            final long headerId = rows.getHeaderId(position);
            // For example, with header ids 5, 5, 7, positions 0 and 2 get headers and position 1
            // does not.
            if (position == 0 || rows.getHeaderId(position - 1) != headerId) {
                final View header = rows.getHeaderView(position, null, column);
                header.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onHeaderClickListener != null) {
                            onHeaderClickListener.onHeaderClick(StickyListHeadersListView.this, header, position, headerId, false);
                        }
                    }
                });
                column.addView(header);
            }
            // A reused row may still sit in its old column, and a view can have only one parent,
            // so addView would throw if it were not removed first.
            if (row.getParent() != null) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            column.addView(row);
            return column;
        }
    }
}
