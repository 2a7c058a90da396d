/*
 * Supplies one fragment per nav item to a FragmentPagerAdapter. getItem creates each fragment
 * lazily through HomeNavCache.createFragment from the item's type and caches it by position, so
 * repeated calls for a position return the same instance. Page titles come from each item's name.
 */
package com.dravenix.bussiness.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;

import com.dravenix.bussiness.home.HomeNavCache;
import com.dravenix.bussiness.home.bean.HomeNavItemBean;

import java.util.List;

public class HomeSubPagerAdapter extends FragmentPagerAdapter {

    private SparseArrayCompat<Fragment> fragmentCache;
    private List<HomeNavItemBean> navItems;

    public HomeSubPagerAdapter(FragmentManager fm, List<HomeNavItemBean> navItems) {
        super(fm);
        // navItems must be non-null because size() is called on it here, even though getCount and
        // getPageTitle check for null.
        fragmentCache = new SparseArrayCompat<>(navItems.size());
        this.navItems = navItems;
    }

    @Override
    public int getCount() {
        return navItems != null ? navItems.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The cache is keyed by position, so a new nav list needs a new adapter rather than
        // reusing these cached fragments.
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            fragment = HomeNavCache.createFragment(navItems.get(position).type);
            fragmentCache.append(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return navItems != null ? navItems.get(position).name : null;
    }
}
