// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served): a RecyclerView with a refresh header row and a
// load-more footer row around the adapter, an empty view, and the readable and minified names the code calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row 0 is the refresh header (shown while refreshing), the adapter's rows follow, the last row is the load-more
 * footer. Pulling down at the top, or refresh(), starts a refresh; reaching the end starts a load. The caller ends
 * them with refreshComplete() / loadMoreComplete(); setNoMore(true) stops loading more.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * Keeps XRecyclerView's rows and calls but not its look. The header and footer hold plain
     * platform ProgressBars whatever style is set, and the header only appears once a refresh
     * starts, never following the finger during a pull.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** The loading listener as the minified code names it. */
    public interface b extends LoadingListener {
    }

    /** The loading listener as an older minified code names it. */
    public interface c extends LoadingListener {
    }

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final FrameLayout header;
    private final LinearLayout footer;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private Adapter<ViewHolder> inner;
    private final Wrapper wrapper = new Wrapper();
    private LoadingListener listener;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private View emptyView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        header = new FrameLayout(context);
        header.addView(new ProgressBar(context), new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        header.setVisibility(GONE);
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footerProgress = new ProgressBar(context);
        footer.addView(footerProgress, new LinearLayout.LayoutParams(size, size));
        footerText = new TextView(context);
        footerText.setText("No more");
        footer.addView(footerText);
        footer.setVisibility(GONE);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    maybeLoadMore();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footer.setVisibility(GONE);
        }
    }

    /** The look of the spinners (kept to the platform one here). */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Ignored, like the refresh style, where XRecyclerView would apply it to the footer spinner.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    /** A span lookup over the rows as shown (row 0 is the header); the footer always takes the whole row. */
    public void setGridLayoutSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapper.getItemViewType(position) == TYPE_FOOTER) {
                        return grid.getSpanCount();
                    }
                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    }
                    return wrapper.getItemViewType(position) == TYPE_HEADER ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(Adapter adapter) {
        if (inner != null) {
            inner.unregisterAdapterDataObserver(wrapper.observer);
        }
        inner = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(wrapper.observer);
        }
        super.setAdapter(wrapper);
        updateEmptyView();
    }

    /** Shows the header and asks the listener to refresh. */
    public void refresh() {
        if (pullRefreshEnabled && !refreshing && listener != null) {
            refreshing = true;
            header.setVisibility(VISIBLE);
            listener.onRefresh();
        }
    }

    /** The short name of refresh(). */
    public void b() {
        refresh();
    }

    public void refreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        setNoMore(false);
        updateEmptyView();
    }

    /** The short name of refreshComplete(). */
    public void c() {
        refreshComplete();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        if (!noMore) {
            footer.setVisibility(GONE);
        }
        updateEmptyView();
    }

    /** The short name of loadMoreComplete(). */
    public void a() {
        loadMoreComplete();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        footerProgress.setVisibility(noMore ? GONE : VISIBLE);
        footer.setVisibility(noMore && loadingMoreEnabled ? VISIBLE : GONE);
    }

    private void maybeLoadMore() {
        if (!loadingMoreEnabled || loadingMore || refreshing || noMore || listener == null || inner == null) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        // Only LinearLayoutManager and its subclass GridLayoutManager are checked, so a
        // StaggeredGridLayoutManager never loads more here, unlike XRecyclerView, which handles it
        // too.
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= wrapper.getItemCount() - 2
                && inner.getItemCount() > 0) {
            loadingMore = true;
            footerProgress.setVisibility(VISIBLE);
            footer.setVisibility(VISIBLE);
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && !refreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (lastY < 0) {
                        lastY = e.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float pulled = lastY < 0 ? 0 : e.getRawY() - lastY;
                    lastY = -1;
                    // A refresh needs the release to land more than 80 dp below the down point
                    // with the list already at its top; at density 2 that is over 160 px.
                    if (!canScrollVertically(-1) && pulled > header.getResources().getDisplayMetrics().density * 80) {
                        refresh();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        boolean empty = inner == null || inner.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    private final class Wrapper extends Adapter<ViewHolder> {
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + 1, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + 1, count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + 1, count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        private int count() {
            return inner != null ? inner.getItemCount() : 0;
        }

        @Override
        public int getItemCount() {
            return count() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (position == count() + 1) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                View part = viewType == TYPE_HEADER ? header : footer;
                if (part.getParent() instanceof ViewGroup) {
                    ((ViewGroup) part.getParent()).removeView(part);
                }
                part.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(part) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type != TYPE_HEADER && type != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int type = getItemViewType(position);
            if (type != TYPE_HEADER && type != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position - 1, payloads);
            }
        }
    }
}
