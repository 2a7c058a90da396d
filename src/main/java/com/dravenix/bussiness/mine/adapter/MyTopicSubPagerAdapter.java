/*
 * Backs a two-tab pager of fragments, "参与" at position 0 and "关注" at position 1. Tab count and
 * titles both come from the titles array. Each fragment is created on its first getItem call and
 * cached by position, so later calls for the same position return the same instance.
 */
package com.dravenix.bussiness.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;
import android.view.ViewGroup;

import com.dravenix.bussiness.mine.fragment.MyTopicFollowFragment;
import com.dravenix.bussiness.mine.fragment.MyTopicParticipateFragment;

/**
 * 我的话题二级主页面适配器——参与&关注
 */
public class MyTopicSubPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = {"参与", "关注"};

    /**
     * Cache of created fragments keyed by position; the initial capacity of 2 matches the two
     * tabs.
     */
    private SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<>(2);

    public MyTopicSubPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        // Builds a fragment only on a cache miss, so each position is created and appended once.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = MyTopicParticipateFragment.newInstance();
                    break;
                case 1:
                    fragment = MyTopicFollowFragment.newInstance();
                    break;
                default:
                    // Any position other than 0 or 1 returns null, and nothing is cached for it.
                    return null;
            }
            fragments.append(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
