/*
 * Shows a caller-supplied list of views as the pages of a ViewPager and gives each position a
 * title from a fixed list of eight. instantiateItem adds the view at a position to the pager and
 * returns that same view as the page key. destroyItem removes it again. The page count follows the
 * view list, but titles exist only for positions 0 to 7.
 */
package com.dravenix.bussiness.mine.adapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * 收藏Pager适配器
 */
public class FavouritePagerAdapter  extends PagerAdapter {

    /**
     * Kept by reference, not copied, so getCount reflects any later change the caller makes to
     * this list.
     */
    private ArrayList<View> pageViews;
    private ArrayList<String> titles = new ArrayList<>();

    public FavouritePagerAdapter(ArrayList<View> pageViews) {
        this.pageViews = pageViews;
        titles.clear();
        titles.add("电影");
        titles.add("影院");
        titles.add("影人");
        titles.add("商品");
        titles.add("文章");
        titles.add("新闻");
        titles.add("影评");
        titles.add("榜单");
    }
    @Override
    public void destroyItem(View container, int arg1, Object arg2) {
        ((ViewPager)container).removeView((View) arg2);
    }
    @Override
    public int getCount() {
        return pageViews.size();
    }
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView(pageViews.get(position));
        return pageViews.get(position);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page object, so identity comparison is
        // enough to match them.
        return view == object;
    }
}
