/*
 * Supplies a view pager with one list fragment per subject channel. Each fragment is created
 * lazily by SubjectDataSource.newFragment from the channel's id and cached by position, so
 * repeated getItem calls for a position return the same instance. The page count and titles come
 * straight from the channel list.
 */
package com.dravenix.bussiness.subject.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;

import com.dravenix.bussiness.subject.SubjectDataSource;
import com.dravenix.bussiness.subject.bean.SubjectChannel;

import java.util.List;

public class SubjectListPagerAdapter extends FragmentPagerAdapter {

    private SparseArrayCompat<Fragment> fragmentCache;
    private List<SubjectChannel> channels;

    public SubjectListPagerAdapter(FragmentManager fm, List<SubjectChannel> channels) {
        super(fm);
        // channels must be non-null here; its size serves only as the cache's starting capacity.
        fragmentCache = new SparseArrayCompat<>(channels.size());
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // A fragment is created only the first time a position is asked for, and later calls reuse
        // it.
        Fragment cache = fragmentCache.get(position);
        if (cache == null) {
            cache = SubjectDataSource.newFragment(channels.get(position).channelId);
            fragmentCache.append(position, cache);
        }
        return cache;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels != null ? channels.get(position).channelName : null;
    }
}
