package com.dravenix.bussiness.mine.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;

import com.dravenix.bussiness.mine.message.fragment.MsgCenterBroadcastFragment;
import com.dravenix.bussiness.mine.message.fragment.MsgCenterCommentFragment;
import com.dravenix.bussiness.mine.message.fragment.MsgCenterInviteFragment;
import com.dravenix.bussiness.mine.message.fragment.MsgCenterNotifyFragment;
import com.dravenix.bussiness.mine.message.fragment.MsgCenterSecretaryFragment;

import java.util.List;

/**
 * 我的-消息-消息中心-滑动fragment适配器
 */
public class MsgCenterTabSubPagerAdapter extends FragmentPagerAdapter {

    /**
     * Caches one fragment per position, so repeated getItem calls return the same instance.
     */
    private SparseArrayCompat<Fragment> fragments;
    private List<String> titles;

    public MsgCenterTabSubPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
        // titles must be non-null, since its size is read here before any null check.
        fragments = new SparseArrayCompat<>(this.titles.size());
    }

    @Override
    public int getCount() {
        // The page count comes from titles. There should be at most five titles, one per case in
        // getItem, in the same order.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            // Order must match onPageSelected in MsgCenterActivity: 0 broadcast, 1 comment, 2
            // notify, 3 invite, 4 secretary.
            switch (position) {
                case 0:
                    fragment = new MsgCenterBroadcastFragment();
                    break;
                case 1:
                    fragment = new MsgCenterCommentFragment();
                    break;
                case 2:
                    fragment = new MsgCenterNotifyFragment();
                    break;
                case 3:
                    fragment = new MsgCenterInviteFragment();
                    break;
                case 4:
                    fragment = new MsgCenterSecretaryFragment();
                    break;
            }
            fragments.append(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null ? titles.get(position) : null;
    }
}
