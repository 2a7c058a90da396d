/*
 * Supplies a two-page pager in which position 0 is MyTicketOrderMtimeFragment and position 1 is
 * MyTicketOrderCinemaFragment. Each fragment is created on first request and cached by position,
 * so repeated getItem calls for one position return the same instance.
 */
package com.dravenix.bussiness.mine.ticketorder.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.collection.SparseArrayCompat;

import com.dravenix.bussiness.mine.ticketorder.fragment.MyTicketOrderCinemaFragment;
import com.dravenix.bussiness.mine.ticketorder.fragment.MyTicketOrderMtimeFragment;

public class MyTicketOrderSubPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by pager position and sized for the two pages; it holds every fragment created so far.
     */
    private SparseArrayCompat<Fragment> fragmentCache = new SparseArrayCompat<>(2);

    public MyTicketOrderSubPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (null == fragment) {
            switch (position) {
                case 0:
                    fragment = new MyTicketOrderMtimeFragment();
                    break;
                case 1:
                    fragment = new MyTicketOrderCinemaFragment();
                    break;
                // Positions other than 0 and 1 return null and nothing is cached; getCount keeps
                // the pager to those two.
                default:
                    return null;
            }
            fragmentCache.append(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
