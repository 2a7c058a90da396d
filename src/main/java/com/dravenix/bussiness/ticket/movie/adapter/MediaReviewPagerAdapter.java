/*
 * Serves a fixed list of prebuilt views as ViewPager pages, each with a title at the same index.
 * instantiateItem adds the view to the pager and returns that same view as the page key, which is
 * why isViewFromObject compares by identity and destroyItem removes the key object itself.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class MediaReviewPagerAdapter extends PagerAdapter {

    private final ArrayList<View> views;
    private ArrayList<String> titles = new ArrayList<String>();

    public MediaReviewPagerAdapter(ArrayList<View> views, ArrayList<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public void destroyItem(View view, int position, Object object) {
        ViewPager pViewPager = (ViewPager) view;
        pViewPager.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by the same position as views, so titles needs at least as many entries as there
        // are pages.
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(View view, int position) {

        ViewPager pViewPager = (ViewPager) view;
        pViewPager.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
