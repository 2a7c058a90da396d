/*
 * Supplies the pager's pages from a list of VideoNavItemBean: page count and titles come from the
 * items, and each page's fragment is built by VideoFragmentFactory from the item's type and cached
 * by position.
 */
package com.dravenix.bussiness.videotab.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;

import com.dravenix.bussiness.videotab.VideoFragmentFactory;
import com.dravenix.bussiness.videotab.bean.VideoNavItemBean;

import java.util.List;

public class VideoTabSubPagerAdapter extends FragmentPagerAdapter {
    private SparseArrayCompat<Fragment> fragmentCache;
    private List<VideoNavItemBean> navItems;

    public VideoTabSubPagerAdapter(FragmentManager manager, List<VideoNavItemBean> items) {
        super(manager);
        // The constructor needs a non-null list, since items.size() sets the cache's initial
        // capacity.
        fragmentCache = new SparseArrayCompat<>(items.size());
        this.navItems = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return navItems != null ? navItems.size(): 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Keyed by position, so repeated calls for one position return the same instance, which
        // the holder's onPageSelected relies on when checking fragment types.
        Fragment fragment = fragmentCache.get(position);
        if(fragment == null) {
            fragment = VideoFragmentFactory.createFragment(navItems.get(position).type);
            fragmentCache.append(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return navItems != null ? navItems.get(position).name: null;
    }
}
