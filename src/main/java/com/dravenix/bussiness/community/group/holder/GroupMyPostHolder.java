/*
 * Shows two pages of GroupMyPostFragment in a ViewPager, with custom-styled tabs above it. The
 * overridden o inflates the layout, binds views, builds MyPostPagerAdapter from B()'s fragment
 * manager and hooks the tab layout to the pager. The holder also listens to page changes: for each
 * newly selected page it passes defaultTab to b, together with a Bundle holding that tab's key
 * under "region". The adapter's three lists are parallel, so a tab's fragment, title and key share
 * one index.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.fragment.GroupMyPostFragment;
import com.dravenix.bussiness.ticket.widget.TabSizeTextView;
import com.dravenix.frame.StatisticHelper;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupMyPostHolder extends g<Void> implements ViewPager.OnPageChangeListener {

    //标志位
    public static final int defaultTab = 0;

    @BindView(R.id.my_post_vp)
    ViewPager mViewPager;
    @BindView(R.id.my_post_tab_stl)
    SmartTabLayout mTabLayout;

    public GroupMyPostHolder(Context dialog) {
        super(dialog);
    }

    @Override
    public void onCreate() {

    }

    private MyPostPagerAdapter pagerAdapter;
    @Override
    public void o() {
        super.o();
        k(R.layout.activity_group_my_post);
        // Views must be bound before the pager and tabs below are touched, because mViewPager and
        // mTabLayout are null until this call.
        ButterKnife.bind(this,d_3);

        pagerAdapter = new MyPostPagerAdapter(B().getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The custom tab provider must be set before setViewPager, which builds the tabs through
        // it; a provider set afterwards would not affect tabs already built.
        mTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup parent, int position, PagerAdapter adapter) {
                TabSizeTextView tabText = new TabSizeTextView(parent.getContext());
                tabText.setText(adapter.getPageTitle(position));
                tabText.setGravity(Gravity.CENTER);
                // The text color comes from a color state list, so selected and unselected tabs
                // can differ in color, while TabSizeTextView switches between size 17 when
                // selected and 15 otherwise.
                tabText.setTextColor(GroupMyPostHolder.this.a.getResources().getColorStateList(
                        R.color.color_movie_still_tab_text));
                tabText.setSelectedTextSize(17);
                tabText.setDefaultTextSize(15);
                tabText.setSelectedBold(true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                tabText.setLayoutParams(params);
                // Keeps 5 dp, converted to pixels, under each tab's text.
                tabText.setPadding(0,0,0,MScreenUtils.dp2px(5.0F));
                return tabText;
            }
        });

        // The first child of SmartTabLayout is cast to the LinearLayout holding the tab views;
        // bottom gravity lines the tabs up along the bottom when the larger selected tab makes
        // their heights differ.
        LinearLayout layoutTitle = (LinearLayout) mTabLayout.getChildAt(0);
        layoutTitle.setGravity(Gravity.BOTTOM);
        // setViewPager reads mViewPager's adapter to build one tab per page, so setAdapter above
        // has to run first.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
    }

    @OnClick(R.id.my_title_back_iv)
    void onBackClick(){
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For example, a swipe to position 1 sends "participatedList" under "region".
        Bundle bundle = new Bundle();
        bundle.putString("region",pagerAdapter.tabKey(position));
        b(defaultTab,bundle);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Holds exactly two fragments, built up front. The constructor fills each list at matching
     * indices, so getCount, getItem, getPageTitle and tabKey agree for positions 0 and 1, and any
     * other position throws IndexOutOfBoundsException.
     */
    private class MyPostPagerAdapter extends FragmentStatePagerAdapter{
        private List<Fragment> fragments = new ArrayList<>(2);
        private List<String> pageTitles = new ArrayList<>(2);
        private List<String> tabKeys = new ArrayList<>(2);


        private MyPostPagerAdapter(FragmentManager fm) {
            super(fm);
            tabKeys.add("publishedList");
            tabKeys.add("participatedList");
            // Both fragments get the same fromTag read from the holder's intent, plus their own
            // number (1 or 2) and tab key.
            String fromTag = StatisticHelper.getFromTag(getIntent());
            fragments.add(GroupMyPostFragment.newInstance(1,tabKeys.get(0),fromTag));
            fragments.add(GroupMyPostFragment.newInstance(2,tabKeys.get(1),fromTag));
            pageTitles.add("发布");
            pageTitles.add("参与");
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        /**
         * Used by onPageSelected to turn a page position into the key reported for it.
         */
        private String tabKey(final int position){
            return tabKeys.get(position);
        }
    }
}
