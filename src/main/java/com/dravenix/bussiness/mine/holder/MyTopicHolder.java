/*
 * Sets up a tabbed screen. o inflates R.layout.act_my_topic through k, then setupViewPager binds
 * the tab strip and the view pager, gives the pager a MyTopicSubPagerAdapter built on the
 * FragmentManager passed to the constructor, and links the tabs to the pager. The holder also adds
 * itself as a page change listener. onDestroy releases the ButterKnife bindings.
 */
package com.dravenix.bussiness.mine.holder;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.mine.adapter.MyTopicSubPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyTopicHolder extends g<Void> implements ViewPager.OnPageChangeListener {


    @BindView(R.id.act_my_topic_tablayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.act_my_topic_viewpager)
    ViewPager mViewPager;

    private FragmentManager fragmentManager;
    private FragmentPagerAdapter pagerAdapter;
    private Unbinder unbinder;
    private TabLayoutHelper tabLayoutHelper;

    public MyTopicHolder(Context activity, FragmentManager fragmentManager) {
        super(activity);
        // Kept only so that setupViewPager can hand it to the pager adapter; the adapter's
        // fragments are managed through it.
        this.fragmentManager = fragmentManager;
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void o() {
        super.o();
        k(R.layout.act_my_topic);
        setupViewPager();

    }

    private void setupViewPager() {
        // Binding has to come first, because every later line uses mTabLayout or mViewPager, and
        // both are null until bind assigns them.
        unbinder = ButterKnife.bind(this, d_3);
        tabLayoutHelper = new TabLayoutHelper(mTabLayout, 1);
        pagerAdapter = new MyTopicSubPagerAdapter(fragmentManager);
        // The adapter is set on the pager before setViewPager, because the tab strip builds its
        // tabs from the pager's adapter.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        tabLayoutHelper.init();
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void F() {
        super.F();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a holder destroyed before o ran, when no binding exists yet.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
