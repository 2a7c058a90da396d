/*
 * Adapts a list of items to ViewPager pages. instantiateItem asks the subclass for a new view,
 * binds it to the item at that position and adds it to the container; destroyItem removes it
 * again. The view itself serves as the page key. setDatas copies the items into the adapter's own
 * list, and the pager picks them up at its next notifyDataSetChanged.
 */
package com.dravenix.base.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerView: one view a data item, made by onCreateView and filled by onBindView.
 */
public abstract class AbsBannerAdapter<T> extends PagerAdapter {

    private final List<T> datas = new ArrayList<>();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, int viewType);

    public abstract void onBindView(View view, int position, T data);

    public void setDatas(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // viewType is always 0, and no view is reused; every call creates a fresh view that is
        // bound before it is added.
        View view = onCreateView(LayoutInflater.from(container.getContext()), container, 0);
        onBindView(view, position, datas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Pages are made again on every data change. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate each page on notifyDataSetChanged, so
        // changed items are redrawn even when they keep their position.
        return POSITION_NONE;
    }
}
