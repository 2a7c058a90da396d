// Stand-in for IRecyclerView (com.aspsine.irecyclerview, not served): a RecyclerView with pull-to-refresh, header and
// footer views and a load-more footer, under the readable and the minified names the code calls.
package com.aspsine.irecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView whose adapter (setIAdapter) is shown between a refresh header, the added header views, the added
 * footer views and a load-more footer. Pulling down at the top past the header height, or setRefreshing(true), calls
 * the refresh listener; scrolling to the end calls the load-more listener with the load-more footer view.
 * Both are on by default (setRefreshEnabled / setLoadMoreEnabled turn them off). In a layout the attributes
 * refreshHeaderLayout / loadMoreFooterLayout (references) and refreshEnabled / loadMoreEnabled (booleans) set these.
 * A refresh header that implements RefreshTrigger is told how the pull goes.
 */
public class IRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 3;

    private final LinearLayout headerContainer;
    private final LinearLayout footerContainer;
    private final FrameLayout refreshHeaderContainer;
    private final FrameLayout loadMoreFooterContainer;
    private View refreshHeaderView;
    private View loadMoreFooterView;
    private Adapter<ViewHolder> iAdapter;
    private final WrapperAdapter wrapper = new WrapperAdapter();
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private int loadMorePreloadCount;
    private boolean loadMoreLoading;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnIScrollListener onIScrollListener;
    private b onIRefreshListener;
    private float lastY = -1;
    private boolean pulling;
    private ValueAnimator animator;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        footerContainer = new LinearLayout(context);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        refreshHeaderContainer = new FrameLayout(context);
        loadMoreFooterContainer = new FrameLayout(context);
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        ProgressBar progress = new ProgressBar(context);
        FrameLayout defaultHeader = new FrameLayout(context);
        defaultHeader.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        defaultHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, size + size / 2));
        // Unlike the library's IRecyclerView, which sets no refresh header unless one is supplied,
        // this stub always installs a centred ProgressBar header, collapsed to zero height by the
        // next line.
        setRefreshHeaderView(defaultHeader);
        setRefreshHeaderHeight(0);
        readLayoutAttributes(attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        super.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onIScrollListener != null) {
                    onIScrollListener.a(recyclerView, dx, dy);
                }
                if (dy > 0) {
                    maybeLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    maybeLoadMore();
                }
            }
        });
    }

    private void readLayoutAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("refreshHeaderLayout".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res != 0) {
                    setRefreshHeaderView(LayoutInflater.from(getContext()).inflate(res, refreshHeaderContainer, false));
                }
            } else if ("loadMoreFooterLayout".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res != 0) {
                    setLoadMoreFooterView(res);
                }
            } else if ("refreshEnabled".equals(name)) {
                refreshEnabled = attrs.getAttributeBooleanValue(i, true);
            } else if ("loadMoreEnabled".equals(name)) {
                loadMoreEnabled = attrs.getAttributeBooleanValue(i, true);
            }
        }
    }

    private RefreshTrigger trigger() {
        return refreshHeaderView instanceof RefreshTrigger ? (RefreshTrigger) refreshHeaderView : null;
    }

    // ---- adapter, headers and footers

    @SuppressWarnings("unchecked")
    public void setIAdapter(Adapter adapter) {
        if (iAdapter != null) {
            iAdapter.unregisterAdapterDataObserver(wrapper.observer);
        }
        iAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(wrapper.observer);
        }
        super.setAdapter(wrapper);
    }

    /** The adapter given to setIAdapter (the one under the header and footer wrapper). */
    public Adapter getIAdapter() {
        return iAdapter;
    }

    public void addHeaderView(View view) {
        headerContainer.addView(view, matchWidth(view));
        wrapper.notifyDataSetChanged();
    }

    /** The short name of addHeaderView(). */
    public void a(View view) {
        addHeaderView(view);
    }

    public void addFooterView(View view) {
        footerContainer.addView(view, matchWidth(view));
        wrapper.notifyDataSetChanged();
    }

    /** The short name of addFooterView(). */
    public void b(View view) {
        addFooterView(view);
    }

    private static LinearLayout.LayoutParams matchWidth(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    // ---- refresh

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setRefreshHeaderView(View view) {
        refreshHeaderContainer.removeAllViews();
        refreshHeaderView = view;
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            refreshHeaderContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public View getRefreshHeaderView() {
        return refreshHeaderView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnIRefreshListener(b listener) {
        onIRefreshListener = listener;
    }

    /** true: shows the refresh header and calls the refresh listener; false: hides the header. */
    public void setRefreshing(boolean refresh) {
        if (refresh) {
            if (!refreshEnabled || refreshing) {
                return;
            }
            refreshing = true;
            animateRefreshHeader(headerFullHeight());
            if (trigger() != null) {
                trigger().onRefresh();
            }
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        } else {
            if (refreshing && trigger() != null) {
                trigger().onComplete();
            }
            refreshing = false;
            animateRefreshHeader(0);
        }
    }

    private int headerFullHeight() {
        if (refreshHeaderView == null) {
            return 0;
        }
        ViewGroup.LayoutParams lp = refreshHeaderView.getLayoutParams();
        if (lp != null && lp.height > 0) {
            return lp.height;
        }
        refreshHeaderView.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return refreshHeaderView.getMeasuredHeight();
    }

    private void setRefreshHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeaderContainer.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        }
        lp.height = Math.max(0, height);
        refreshHeaderContainer.setLayoutParams(lp);
    }

    private void animateRefreshHeader(int to) {
        if (animator != null) {
            animator.cancel();
        }
        ViewGroup.LayoutParams lp = refreshHeaderContainer.getLayoutParams();
        int from = lp != null ? lp.height : 0;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setRefreshHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshEnabled && !refreshing && iAdapter != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE: {
                    if (lastY < 0) {
                        lastY = e.getRawY();
                    }
                    float dy = e.getRawY() - lastY;
                    lastY = e.getRawY();
                    ViewGroup.LayoutParams lp = refreshHeaderContainer.getLayoutParams();
                    int current = lp != null ? lp.height : 0;
                    if (!canScrollVertically(-1) && (dy > 0 || current > 0)) {
                        if (!pulling && dy > 0 && onIRefreshListener != null) {
                            onIRefreshListener.a();
                        }
                        if (!pulling && trigger() != null) {
                            trigger().onStart();
                        }
                        pulling = true;
                        setRefreshHeaderHeight(current + Math.round(dy / 2));
                        if (trigger() != null) {
                            trigger().onMove(current + Math.round(dy / 2) >= headerFullHeight());
                        }
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = -1;
                    if (pulling) {
                        pulling = false;
                        ViewGroup.LayoutParams lp = refreshHeaderContainer.getLayoutParams();
                        if (lp != null && lp.height >= headerFullHeight() && headerFullHeight() > 0) {
                            setRefreshing(true);
                        } else {
                            animateRefreshHeader(0);
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    // ---- load more

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        wrapper.notifyDataSetChanged();
    }

    public void setLoadMoreFooterView(View view) {
        loadMoreFooterContainer.removeAllViews();
        loadMoreFooterView = view;
        if (view != null) {
            loadMoreFooterContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setLoadMoreFooterView(int layoutRes) {
        setLoadMoreFooterView(LayoutInflater.from(getContext()).inflate(layoutRes, loadMoreFooterContainer, false));
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Load more this many items before the end is reached. */
    public void setLoadMorePreloadCount(int count) {
        loadMorePreloadCount = Math.max(0, count);
    }

    /** While a load is running (true), reaching the end does not ask for more again. */
    public void setLoadMoreLoading(boolean loading) {
        loadMoreLoading = loading;
    }

    public void setOnIScrollListener(OnIScrollListener listener) {
        onIScrollListener = listener;
    }

    private void maybeLoadMore() {
        if (!loadMoreEnabled || refreshing || loadMoreLoading || onLoadMoreListener == null || iAdapter == null) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        // the footers at the end have no height while idle, so the last laid-out row counts too
        if (getChildCount() > 0) {
            last = Math.max(last, getChildLayoutPosition(getChildAt(getChildCount() - 1)));
        }
        int total = wrapper.getItemCount();
        if (last >= 0 && total > 0 && last >= total - 1 - loadMorePreloadCount) {
            onLoadMoreListener.onLoadMore(loadMoreFooterView);
        }
    }

    // ---- the adapter that lays the parts out

    private final class WrapperAdapter extends Adapter<ViewHolder> {
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + 2, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + 2, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + 2, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + 2, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        private int inner() {
            return iAdapter != null ? iAdapter.getItemCount() : 0;
        }

        @Override
        public int getItemCount() {
            return inner() + 4;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position == 1) {
                return TYPE_HEADER;
            }
            int n = inner();
            if (position == n + 2) {
                return TYPE_FOOTER;
            }
            if (position == n + 3) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return iAdapter.getItemViewType(position - 2);
        }

        @Override
        public long getItemId(int position) {
            int n = inner();
            if (position >= 2 && position < n + 2 && iAdapter.hasStableIds()) {
                return iAdapter.getItemId(position - 2);
            }
            return NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_REFRESH_HEADER:
                    return new PartHolder(detach(refreshHeaderContainer));
                case TYPE_HEADER:
                    return new PartHolder(detach(headerContainer));
                case TYPE_FOOTER:
                    return new PartHolder(detach(footerContainer));
                case TYPE_LOAD_MORE_FOOTER:
                    return new PartHolder(detach(loadMoreFooterContainer));
                default:
                    return iAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        private View detach(View part) {
            if (part.getParent() instanceof ViewGroup) {
                ((ViewGroup) part.getParent()).removeView(part);
            }
            if (part == loadMoreFooterContainer) {
                part.setVisibility(loadMoreEnabled ? VISIBLE : GONE);
            }
            if (!(part.getLayoutParams() instanceof LayoutParams)) {
                int height = part == refreshHeaderContainer && part.getLayoutParams() != null
                        ? part.getLayoutParams().height : LayoutParams.WRAP_CONTENT;
                part.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            return part;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof PartHolder)) {
                iAdapter.onBindViewHolder(holder, position - 2);
            } else if (holder.itemView == loadMoreFooterContainer) {
                holder.itemView.setVisibility(loadMoreEnabled ? VISIBLE : GONE);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull java.util.List<Object> payloads) {
            if (!(holder instanceof PartHolder)) {
                iAdapter.onBindViewHolder(holder, position - 2, payloads);
            } else {
                onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            if (iAdapter != null) {
                iAdapter.onAttachedToRecyclerView(recyclerView);
            }
            LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) lm;
                final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int n = inner();
                        if (position < 2 || position >= n + 2) {
                            return grid.getSpanCount();
                        }
                        return inner != null ? inner.getSpanSize(position - 2) : 1;
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder instanceof PartHolder) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            } else if (iAdapter != null) {
                iAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof PartHolder) && iAdapter != null) {
                iAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof PartHolder) && iAdapter != null) {
                iAdapter.onViewRecycled(holder);
            }
        }
    }

    private static final class PartHolder extends ViewHolder {
        PartHolder(View itemView) {
            super(itemView);
        }
    }
}
