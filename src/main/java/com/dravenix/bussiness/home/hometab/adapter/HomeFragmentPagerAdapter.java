package com.dravenix.bussiness.home.hometab.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravenix.bussiness.home.HomeBaseTabFragment;
import com.dravenix.bussiness.home.hometab.bean.HomeViewPageBean;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<HomeViewPageBean.CategoryListBean> categoryList;

    private List<Fragment> fragments;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<HomeViewPageBean.CategoryListBean> categoryList, List<Fragment> fegment) {
        super(fm);
        this.categoryList = categoryList;
        this.fragments = fegment;
    }

    public void updateFragmentsVisibility(boolean visible, int selectedTabPosition) {
        if (selectedTabPosition <= fragments.size() - 1 && fragments.get(selectedTabPosition) != null) {
            ((HomeBaseTabFragment) fragments.get(selectedTabPosition)).onUserVisibilityChanged(visible);
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (null == fragments) {
            return null;
        }
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return categoryList.get(position).getName();

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
