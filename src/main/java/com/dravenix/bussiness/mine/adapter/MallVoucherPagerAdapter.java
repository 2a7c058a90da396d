/*
 * Serves a fixed set of prebuilt page views to a ViewPager and pairs each page by index with a
 * title from the parallel list. The pages are the same View objects every time, so they are moved
 * between containers rather than rebuilt.
 */
package com.dravenix.bussiness.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The pages of the goods vouchers (unused, used, expired) under their tab titles.
 */
public class MallVoucherPagerAdapter extends PagerAdapter {

    private final List<View> pageViews;
    private final List<String> titles;

    public MallVoucherPagerAdapter(List<View> pageViews, List<String> titles) {
        this.pageViews = pageViews;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every page index; a shorter list throws here.
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pageViews.get(position);
        // A view can have only one parent, so a page still attached from an earlier instantiate is
        // detached first; adding it while attached would throw IllegalStateException.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
