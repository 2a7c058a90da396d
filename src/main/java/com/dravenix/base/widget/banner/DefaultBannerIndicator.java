/*
 * Shows one dot per adapter page and marks the selected page with the focus picture. attach
 * registers a data observer on the pager's adapter and builds the dots at once, so the pager must
 * already have an adapter. Each rebuild calls onPageSelected to paint the dots. Set the pictures
 * and spacing before attach: they are read only when dots are painted or rebuilt.
 */
package com.dravenix.base.widget.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots for a {@link BannerView}: one per page, the current page's dot in the focus picture.
 */
public class DefaultBannerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * One object for the whole life of the indicator: setMargin changes it in place, so whoever
     * holds the params from getMarginParams sees later margins too.
     */
    private final FrameLayout.LayoutParams marginParams = new FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    private int normalRes;
    private int focusRes;
    /**
     * Gap put before every dot but the first; a change takes effect only at the next rebuild.
     */
    private int spacing;

    public DefaultBannerIndicator(Context context) {
        super(context);
    }

    public void setIndicatorRes(int normalRes, int focusRes) {
        this.normalRes = normalRes;
        this.focusRes = focusRes;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        marginParams.setMargins(left, top, right, bottom);
    }

    FrameLayout.LayoutParams getMarginParams() {
        return marginParams;
    }

    /** Follows the pager's adapter: the dots are made again whenever its data changes. */
    void attach(final ViewPager pager) {
        // Each call to attach adds another observer; onChanged reads the count and current item at
        // the time of the change, not at attach time.
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showDots(pager.getAdapter().getCount(), pager.getCurrentItem());
            }
        });
        // First build, so the dots exist before any data change.
        showDots(pager.getAdapter().getCount(), pager.getCurrentItem());
    }

    private void showDots(int count, int current) {
        // Clearing first keeps a rebuild from adding dots after the old ones.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // With count 3 the margins are 0, spacing, spacing, so the row starts flush with no
            // gap in front.
            params.leftMargin = i == 0 ? 0 : spacing;
            addView(dot, params);
        }
        // If current is outside 0..count-1 (count 0, for example), no dot matches and every dot
        // gets the normal picture.
        onPageSelected(current);
    }

    @Override
    public void onPageSelected(int position) {
        // Child index equals page index, because showDots adds exactly one child per page in
        // order.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? focusRes : normalRes);
        }
    }

    /**
     * Dragging between pages changes nothing; the dots move only once a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
