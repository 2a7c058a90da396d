/*
 * Pager-style snapping that ignores flings until the list has actually moved. A scroll listener,
 * added when the helper is attached, sets userScrolled on any non-zero scroll delta and clears it
 * when scrolling goes idle. While the flag is set, onFling defers to PagerSnapHelper. Otherwise it
 * returns false and leaves the fling to the RecyclerView.
 */
package com.dravenix.bussiness.daily.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecmdSnapHelper extends PagerSnapHelper {

    private boolean userScrolled = false;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Cleared at idle, so each new fling needs fresh movement first.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && userScrolled) {
                userScrolled = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // onScrolled also fires for scrolls made in code, so the flag tracks any movement, not
            // only touch.
            if (dx != 0 || dy != 0) {
                userScrolled = true;
            }
        }
    };

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);

        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // 只有当用户手动滑动之后，autoSnap时才进行停靠在item中间的位置才会响应
        if (userScrolled) {
            return super.onFling(velocityX, velocityY);
        }
        // Returning false marks the fling as unhandled, so the RecyclerView performs its normal
        // fling without snapping.
        return false;
    }
}
