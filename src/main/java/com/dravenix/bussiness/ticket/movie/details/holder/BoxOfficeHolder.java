/*
 * Shows box-office rankings as tabs: a ViewPager whose pages come from l's sub-top list, with a
 * SmartTabLayout strip attached to it. o() passes the layout id to k and then binds the views. F()
 * then builds a fresh BoxOfficeTabSubPagerAdapter from the list, so o() must have run before F().
 * While tabIndex is 0, F() jumps to the tab titled 全球; otherwise it refreshes the tab strip
 * helper. The caller supplies the FragmentManager and page-change listener through the
 * constructor.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListBean;
import com.dravenix.bussiness.ticket.movie.details.adapter.BoxOfficeTabSubPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class BoxOfficeHolder extends g<HomeBoxOfficeTabListBean> {
    @BindView(R.id.fragment_boxoffice_smarttablayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.fragment_boxoffice_viewpager)
    ViewPager mViewPager;

    /**
     * Handed to each new BoxOfficeTabSubPagerAdapter built in F().
     */
    private FragmentManager fragmentManager;

    private Unbinder unbinder;
    private BoxOfficeTabSubPagerAdapter tabPagerAdapter;
    private TabLayoutHelper tabLayoutHelper;
    /**
     * Supplied by the caller and added to mViewPager in initViews, so the owner hears page
     * changes.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Zero by default. While zero, F() jumps to the 全球 tab; any other value makes F() refresh
     * tabLayoutHelper instead.
     */
    private int tabIndex;

    public BoxOfficeHolder(Context context, FragmentManager fm, ViewPager.OnPageChangeListener pageChangeListener) {
        super(context);
        fragmentManager = fm;
        this.pageChangeListener = pageChangeListener;
    }

    private void initViews() {
        // Fills mTabLayout and mViewPager from views under d_3. The returned Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this, d_3);

        mViewPager.addOnPageChangeListener(pageChangeListener);

        tabLayoutHelper = new TabLayoutHelper(mTabLayout, 1);
    }

    private void scrollToPage(final int position) {
        if (mViewPager != null) {
            // Posted so setCurrentItem runs after the current F() call has finished setting the
            // adapter and strip. Passing false jumps without a scroll animation.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setCurrentItem(position, false);
                }
            });
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void F() {
        super.F();

        // With no list the method returns early, and any adapter from an earlier call stays in
        // place.
        if (l == null || CollectionUtils.isEmpty(l.getSubTopList())) {
            return;
        }
        int subTopListSize = l.getSubTopList().size();
        //全球默认选中位置
        int currentPosition = 0;
        // There is no break, so the last match wins: titles [A, 全球, B, 全球] give 3. With no match,
        // the first tab (0) is used.
        for (int i = 0; i < subTopListSize; i++) {
            if (l.getSubTopList().get(i).getTitle().equals("全球")) {
                //全球默认选中
                currentPosition = i;
            }
        }

        // A new adapter is built on every F() call that has data, replacing the previous one.
        tabPagerAdapter = new BoxOfficeTabSubPagerAdapter(fragmentManager, l.getSubTopList());
        mViewPager.setAdapter(tabPagerAdapter);

        // Called after setAdapter so the strip can build its tabs from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);

        if (tabIndex == 0) {
            scrollToPage(currentPosition);
        } else {
            tabLayoutHelper.refresh();
        }

    }

    @Override
    public void o() {
        super.o();
        k(R.layout.fragment_boxoffice);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null when initViews never ran. Unbinding clears both view fields, and a
        // second unbind would throw IllegalStateException.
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

    /**
     * Returns "" when l or its sub-top list is null or empty, or when position is outside
     * 0..size-1 (for example -1 or size). Otherwise returns the title at that position.
     */
    public String getTabTitle(int position) {
        if (l == null || !CollectionUtils.isNotEmpty(l.getSubTopList())) {
            return "";
        }
        if ((position <= -1) || (position >= l.getSubTopList().size())) {
            return "";
        }
        return l.getSubTopList().get(position).getTitle();
    }

    /**
     * Only read by the next F() call.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

}
