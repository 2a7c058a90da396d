/*
 * Shows one category's recommended videos in a vertical list, highlights the stored selected item
 * and scrolls that item to the top of the list. setCategory and updateSelection read the selection
 * from CategoryVideoStore, pass it to the adapter and re-arm the first scroll; W appends new
 * videos and posts that scroll once. Item clicks write the category type and position back to the
 * store and post an EventBus event. C uses the views that onCreate looks up, and setCategory needs
 * the adapter that C creates, so calls must follow that order.
 */
package com.dravenix.bussiness.video.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.bussiness.video.CategoryVideoStore;
import com.dravenix.bussiness.video.ScrollSpeedLinearLayoutManager;
import com.dravenix.bussiness.video.adapter.RecommendListAdapter;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryVideoListFragment extends g_2<CategoryVideosBean> implements OnLoadMoreListener,
        RecommendListAdapter.RecommendItemClickListener {

    /**
     * Null until setCategory runs; updateSelection and the click handler dereference it.
     */
    private CategoryVideosBean.Category category;
    /**
     * W only ever appends to this list and never clears it, so each non-empty batch adds to the
     * items already shown.
     */
    private final List<CategoryVideosBean.RecommendVideoItem> videos = new ArrayList<>();
    /**
     * Stays -1 whenever the store's current type differs from this category's type.
     */
    private int targetPosition = -1;
    /**
     * Makes the scroll that follows loading run once per updateSelection; updateSelection clears
     * it.
     */
    private boolean initialScrollDone;
    /**
     * Set only when the target lies below the viewport, and cleared by the first onScrolled that
     * follows.
     */
    private boolean scrollPending;
    private RecyclerView.OnScrollListener alignListener;
    private RecommendListAdapter adapter;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    public static final int LOAD_MORE_REQUEST_CODE = 101;

    public CategoryVideoListFragment(Context activity) {
        super(activity);
    }

    /**
     * 滚动到目标位置，使目标条目位于列表顶部
     * 1. 目标在第一个可见条目或其上方：直接滚动到目标位置
     * 2. 目标可见：按其顶部距离滚动
     * 3. 目标在最后一个可见条目下方：先滚动到目标位置，滚动后再按其顶部距离校正
     */
    private void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // scrollToPosition brings an item that sits above the viewport in at the top edge, so no
        // later correction is flagged.
        if (position <= firstVisibleItemPosition) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            // getChildAt counts laid-out children from the first visible one. For example, with
            // first visible 3 and target 5, child 2 is used, and scrolling by its top (say 240 px)
            // lifts it to the top.
            int childIndex = position - firstVisibleItemPosition;
            View childView = recyclerView.getChildAt(childIndex);
            int top = childView.getTop();
            recyclerView.scrollBy(0, top);
        } else {
            // For an item below the viewport the jump only makes it visible, so a pixel correction
            // waits for the next onScrolled.
            recyclerView.scrollToPosition(position);
            scrollPending = true;
        }

        // A listener replaces the previous one on every call. It acts only while a correction is pending.
        if (alignListener != null) {
            recyclerView.removeOnScrollListener(alignListener);
        }
        alignListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (scrollPending) {
                    scrollPending = false;
                    // Recomputed after the jump; the bounds check skips the correction if the
                    // target is not among the laid-out children.
                    int childIndex = position - layoutManager.findFirstVisibleItemPosition();
                    if (childIndex >= 0 && childIndex < rv.getChildCount()) {
                        View childView = rv.getChildAt(childIndex);
                        int top = childView.getTop();
                        rv.scrollBy(0, top);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(alignListener);
    }

    @Override
    public void C() {
        super.C();
        // Pull-to-refresh is turned off and only load-more stays active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        //设置滚动速度
        recyclerView.setLayoutManager(new ScrollSpeedLinearLayoutManager(a, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts on every scroll state change, including the change back to idle.
                org.greenrobot.eventbus.EventBus.getDefault().post(new r5.VideoListScrollEvent());
            }

        });

        // The adapter receives videos; W adds to this same field and then calls
        // notifyDataSetChanged.
        adapter = new RecommendListAdapter(a, videos);
        adapter.setOnRecommendItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void W() {
        super.W();
        List<CategoryVideosBean.RecommendVideoItem> videoList = l.getVideoList();
        // A null or empty batch leaves the list, the selection and the scroll flags unchanged.
        if (videoList != null && videoList.size() > 0) {
            videos.addAll(videoList);
            adapter.setSelectedPosition(targetPosition);
            adapter.notifyDataSetChanged();
            if (!initialScrollDone) {
                initialScrollDone = true;
                // Posted so the scroll runs after the new items have been laid out; otherwise the
                // visible positions would still describe the old layout.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToPosition(targetPosition);
                    }
                });
            }
        }
    }

    public void onLoadMoreFinished() {
        refreshLayout.finishLoadMore();
    }

    public boolean hasVideos() {
        // videos is final and initialised at construction, so only the size decides.
        return videos != null && videos.size() > 0;
    }

    public void onLoadMoreFinishedNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer keeps loading until onLoadMoreFinished or onLoadMoreFinishedNoMoreData is
        // called.
        K(LOAD_MORE_REQUEST_CODE, null);
    }

    public void updateSelection() {
        int currentType = CategoryVideoStore.getInstance().getCurrentType();
        // For example, if the store's current type is 2 with stored position 7, a type-2 category
        // targets 7 and a type-3 category gets -1.
        targetPosition = currentType == category.getType() ? CategoryVideoStore.getInstance().getPosition(currentType) : -1;
        adapter.setCategory(category);
        adapter.setSelectedPosition(targetPosition);
        adapter.notifyDataSetChanged();
        // Lets the next non-empty W scroll to the new target.
        initialScrollDone = false;
    }

    public void setCategory(CategoryVideosBean.Category category) {
        this.category = category;
        updateSelection();
    }

    @Override
    public void onRecommendItemClick(RecommendListAdapter.RecommendItemHolder holder, int video) {
        // The store is updated before the event is posted, so it already holds this click when the
        // event goes out.
        CategoryVideoStore.getInstance().setCurrentType(category.getType());
        CategoryVideoStore.getInstance().setPosition(category.getType(), video);
        org.greenrobot.eventbus.EventBus.getDefault().post(new r5.RecommendVideoClickEvent(category.getType(), video));
    }

    @Override
    public void onCreate() {
        z(R.layout.fragment_recommend_category_video_list);
        recyclerView = d_3.findViewById(R.id.fragment_category_video_list_recycler);
        refreshLayout = d_3.findViewById(R.id.fragment_category_video_list_refresh_layout);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
