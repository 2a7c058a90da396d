/*
 * Turns the home navigation items into pager pages. Each position's item type picks the fragment
 * class to create, and getCount and getPageTitle read the same list. Fragments are created on
 * first request and cached by position, so later getItem calls for that position return the same
 * instance.
 */
package com.dravenix.bussiness.home1.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;

import com.dravenix.bussiness.home1.bean.HomeNavItemBean;
import com.dravenix.bussiness.home1.boxoffice.HomeBoxOfficeFragment;
import com.dravenix.bussiness.home1.filmreview.HomeNewFilmReviewFragment;
import com.dravenix.bussiness.home1.mtimepublic.HomeMtimePublicFragment;
import com.dravenix.bussiness.home1.original.HomeOriginalFragment;
import com.dravenix.bussiness.home1.recommend.HomeRecommendFragmentNew;
import com.dravenix.bussiness.home1.trailer.HomeNewTrailerFragment;

import java.util.List;

/**
 * Home Page sub pager adapter
 */

public class HomeSubPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keyed by page position, with capacity set from the list size. The constructor reads
     * navItems.size(), so it needs a non-null list even though getCount allows null.
     */
    private SparseArrayCompat<Fragment> fragmentCache;
    private List<HomeNavItemBean> navItems;

    public HomeSubPagerAdapter(FragmentManager fm, List<HomeNavItemBean> navItems) {
        super(fm);
        fragmentCache = new SparseArrayCompat<>(navItems.size());
        this.navItems = navItems;
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned at once, and the type is read again only for a position
        // not yet seen.
        Fragment subFragment = fragmentCache.get(position);
        if (null == subFragment) {
            // Types 1, 2, 3, 4, 5 and 7 each map to one fragment class. For any other type the
            // method returns at once and nothing is cached.
            switch (navItems.get(position).type) {
                case 1:
                    subFragment = new HomeRecommendFragmentNew();
                    break;
                case 2:
                    subFragment = new HomeOriginalFragment();
                    break;
                case 3:
                    subFragment = new HomeMtimePublicFragment();
                    break;
                case 4:
                    subFragment = new HomeNewFilmReviewFragment();
                    break;
                case 5:
                    subFragment = new HomeBoxOfficeFragment();
                    break;
                case 7:
                    subFragment = new HomeNewTrailerFragment();
                    break;
                default:
                    return null;
            }
            // SparseArrayCompat.append is fastest when keys arrive in increasing order, as they do
            // when pages are reached from left to right.
            fragmentCache.append(position, subFragment);
        }
        return subFragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return null != navItems ? navItems.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null != navItems ? navItems.get(position).name : null;
    }
}
