/*
 * Hosts a ViewPager that advances by itself. startTurn posts a runnable on the view's handler; the
 * runnable moves to the next page, wrapping round to the first, then reposts itself after
 * autoTurnTime while the turning flag stays set. stopTurning clears the flag and removes the
 * pending runnable; detaching from the window and setCanTurn(false) both call it. The indicator is
 * attached to the pager by whichever of setAdapter and setIndicator runs second, so they can be
 * called in either order.
 */
package com.dravenix.base.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of pages that turns to the next page every auto-turn time while turning is allowed and
 * started (wrapping round after the last page).
 */
public class BannerView extends FrameLayout {

    private final BannerViewPager viewPager;
    private AbsBannerAdapter<?> adapter;
    private DefaultBannerIndicator indicator;
    private long autoTurnTime = 3000;
    private boolean canTurn = true;
    /**
     * True while a chain of turns is scheduled, which keeps startTurn from posting a second chain.
     */
    private boolean turning;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Ends the chain if turning was stopped before this run.
            if (!turning) {
                return;
            }
            // With fewer than two pages nothing moves, but the runnable still reschedules, so
            // turning goes on once more pages arrive. For example, with 3 pages on index 2, (2 +
            // 1) % 3 = 0 returns to the first page.
            if (adapter != null && adapter.getCount() >= 2) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, autoTurnTime);
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager getViewPager() {
        return viewPager;
    }

    /** The banner's pager; a page transformer given alone draws the pages in their own order. */
    public static class BannerViewPager extends ViewPager {

        public BannerViewPager(@NonNull Context context) {
            super(context);
        }

        public void setPageTransformer(PageTransformer transformer) {
            setPageTransformer(false, transformer);
        }
    }

    public void setAdapter(AbsBannerAdapter<?> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (indicator != null) {
            indicator.attach(viewPager);
        }
    }

    /** Dots over the pages, one per page, the current one marked. */
    public void setIndicator(DefaultBannerIndicator indicator) {
        this.indicator = indicator;
        // The indicator is added as a child after the pager, so it is drawn on top of the pages.
        addView(indicator, indicator.getMarginParams());
        viewPager.addOnPageChangeListener(indicator);
        if (adapter != null) {
            indicator.attach(viewPager);
        }
    }

    public void setIndicatorGravity(int gravity) {
        // Needs setIndicator first, since indicator is null until then.
        indicator.getMarginParams().gravity = gravity;
        indicator.requestLayout();
    }

    public AbsBannerAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAutoTurnTime(long millis) {
        // Takes effect from the next scheduled turn; a turn already posted keeps its old delay.
        autoTurnTime = millis;
    }

    /** false: the banner never turns by itself. */
    public void setCanTurn(boolean canTurn) {
        this.canTurn = canTurn;
        if (!canTurn) {
            stopTurning();
        }
    }

    public void startTurn() {
        // A second call while turning does nothing, so the running delay is not reset.
        if (!canTurn || turning) {
            return;
        }
        turning = true;
        postDelayed(turn, autoTurnTime);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending runnable so that no turns run for a view that is no longer attached.
        stopTurning();
        super.onDetachedFromWindow();
    }
}
