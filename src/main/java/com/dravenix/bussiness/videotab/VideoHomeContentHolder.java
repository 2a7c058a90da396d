/*
 * Hosts the video tab's top bar: a SmartTabLayout tied to a ViewPager whose pages come from
 * l.navList, plus a search icon. Page selections and search clicks are reported upward through
 * b(...) as ACTION_TAB_CHANGED (with a tab name under "string_data") or ACTION_SEARCH. onCreate
 * binds the views, o() registers the page listener and creates the tab helper, and F() builds the
 * pager adapter and needs that helper to exist already. setCurrentTab lets the owning fragment
 * jump to a page index.
 */
package com.dravenix.bussiness.videotab;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.home.trailer.HomeTrailerFragment;
import com.dravenix.bussiness.live.TabLiveFragment;
import com.dravenix.bussiness.videotab.adapter.VideoTabSubPagerAdapter;
import com.dravenix.bussiness.videotab.bean.VideoNavListBean;
import com.dravenix.bussiness.videotab.column.VideoColumnFragmnet;
import com.dravenix.bussiness.videotab.film.VideoFilmFragment;
import com.dravenix.bussiness.videotab.videorecommend.VideoRecommendFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class VideoHomeContentHolder extends g<VideoNavListBean> implements ViewPager.OnPageChangeListener {
    /**
     * Action codes passed to b(...); VideoHomeFragment.onHolderEvent switches on these same
     * values.
     */
    public static final int ACTION_SEARCH = 101;
    public static final int ACTION_TAB_CHANGED = 102;

    @BindView(R.id.fragment_video_tab_tablayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.fragment_video_tab_viewpager)
    ViewPager mViewPager;

    private FragmentPagerAdapter pagerAdapter;
    private Unbinder unbinder;
    private TabLayoutHelper tabLayoutHelper;
    private FragmentManager fragmentManager;

    public VideoHomeContentHolder(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager=fragmentManager;
    }

    @Override
    public void F() {
        // A new adapter is built on every F() call and replaces the old one; VideoHomeFragment.a
        // substitutes a default list for a null or empty one before data reaches here.
        pagerAdapter = new VideoTabSubPagerAdapter(fragmentManager, l.navList);
        mViewPager.setAdapter(pagerAdapter);
        // The tab layout builds its tabs from the pager's current adapter, so the adapter must be
        // set first.
        mTabLayout.setViewPager(mViewPager);
        // tabLayoutHelper is created in o(); if F() ran before o(), this line would throw.
        tabLayoutHelper.refresh();
    }

    @Override
    public void o() {
        super.o();
        // Without this registration onPageSelected never fires and no tab-change events are sent.
        mViewPager.addOnPageChangeListener(this);
        tabLayoutHelper = new TabLayoutHelper(mTabLayout, 0);
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_video_tab);
        // The binding fills mTabLayout and mViewPager and wires the search icon; the Unbinder is
        // kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without onCreate having bound the views.
        if (unbinder!=null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if(pagerAdapter != null) {
            // With VideoTabSubPagerAdapter, getItem returns the position's cached fragment,
            // creating it through VideoFragmentFactory on first use.
            Fragment fragment = pagerAdapter.getItem(position);
            if(fragment == null) return;
            // A fragment type not listed below leaves the name empty, but the event is still sent.
            String tabName = "";
            if(fragment instanceof VideoRecommendFragment) {
                tabName = "recommend";
            } else if (fragment instanceof VideoFilmFragment) {
                tabName = "filmTV";
            } else if (fragment instanceof TabLiveFragment) {
                tabName = "live";
            } else if (fragment instanceof HomeTrailerFragment) {
                tabName = "trailer";
            } else if(fragment instanceof VideoColumnFragmnet) {
                tabName = "videoColumn";
            }
            // Example: selecting a VideoFilmFragment page sends a bundle with "string_data" =
            // "filmTV", which VideoHomeFragment.trackTabChange reads back.
            Bundle bundle=new Bundle();
            bundle.putString("string_data",tabName);
            b(ACTION_TAB_CHANGED,bundle);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.fragment_video_tab_search_iv)
    void onSearchBtnClick(View view) {
        // The bundle is null; the fragment's ACTION_SEARCH branch never reads it.
        b(ACTION_SEARCH, null);
    }

    public void setCurrentTab(final int tab) {
        // Before binding, mViewPager is null and the request is silently dropped.
        if (mViewPager != null) {
            // Posting defers the switch to the pager's message queue, so a call made while the
            // adapter is being set up runs afterwards; false turns off the scroll animation.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setCurrentItem(tab,false);
                }
            });
        }
    }
}
