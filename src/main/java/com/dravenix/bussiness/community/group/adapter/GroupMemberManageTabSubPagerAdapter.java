/*
 * Supplies one member-list fragment per tab of a group member management pager. The titles list
 * sets the tab count and labels, while memberTypes gives, at the same index, the member type for
 * that tab. getItem builds each fragment lazily, passes it the group id and that type as
 * arguments, and caches it by position so the same instance is returned on later requests.
 */
package com.dravenix.bussiness.community.group.adapter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;

import com.dravenix.bussiness.community.group.fragment.GroupMemberManageTypeFragment;

import java.util.List;

public class GroupMemberManageTabSubPagerAdapter extends FragmentPagerAdapter {

    private String groupId;
    private List<String> titles;
    private List<Integer> memberTypes;
    private SparseArrayCompat<Fragment> fragmentCache;

    public GroupMemberManageTabSubPagerAdapter(FragmentManager fm, List<String> titles, List<Integer> memberTypes, String groupId) {
        super(fm);
        this.titles = titles;
        this.memberTypes = memberTypes;
        // The constructor calls titles.size(), so titles must be non-null here; the cache starts
        // sized to one entry per tab.
        this.fragmentCache = new SparseArrayCompat<>(this.titles.size());
        this.groupId = groupId;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        // A position that already holds a fragment returns the cached instance unchanged, without
        // new arguments.
        Fragment fragment = fragmentCache.get(i);
        if (fragment == null) {
            fragment = new GroupMemberManageTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("group_id", groupId);
            // memberTypes must have an entry for every title index, or get(i) throws
            // IndexOutOfBoundsException.
            bundle.putInt("group_member_type", memberTypes.get(i));
            fragment.setArguments(bundle);
            fragmentCache.append(i, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null ? titles.get(position) : null;
    }
}
