/*
 * Pager adapter that supplies one RecommendBoxOfficeFragment per box-office tab and uses each
 * tab's title as the page title. Each fragment receives its tab's page sub-area id under the
 * argument key "page_sub_area_id". Fragments are created on first request and cached by position,
 * so later getItem calls for that position return the same instance.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.os.Bundle;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.fragment.RecommendBoxOfficeFragment;

import java.util.List;

public class BoxOfficeTabSubPagerAdapter extends FragmentPagerAdapter {
    private final List<HomeBoxOfficeTabListBean> boxOfficeTabs;
    private final SparseArrayCompat<Fragment> fragmentCache;

    public BoxOfficeTabSubPagerAdapter(FragmentManager fm, List<HomeBoxOfficeTabListBean> boxOfficeTabs) {
        super(fm);
        // The cache is sized to the tab count up front. Cached fragments are never removed here,
        // so each stays tied to its position even if the tab list changes.
        this.fragmentCache = new SparseArrayCompat<>(boxOfficeTabs.size());
        this.boxOfficeTabs = boxOfficeTabs;
    }

    @Override
    public int getCount() {
        return boxOfficeTabs != null ? boxOfficeTabs.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            // Arguments are set before the fragment is cached and returned, so the fragment can
            // read its sub-area id when it is created.
            fragment = new RecommendBoxOfficeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("page_sub_area_id", boxOfficeTabs.get(position).getPageSubAreaId());
            fragment.setArguments(bundle);
            fragmentCache.append(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return boxOfficeTabs != null ? boxOfficeTabs.get(position).getTitle() : null;
    }
}
