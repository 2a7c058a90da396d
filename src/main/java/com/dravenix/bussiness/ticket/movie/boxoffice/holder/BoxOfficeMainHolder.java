/*
 * Builds the box-office tab screen from a bound tab list. C inflates fragment_boxoffice, finds the
 * tab strip and ViewPager, and attaches the page-change listener given to the constructor. W
 * creates a pager adapter from the sub-list of l, links the tab strip to the pager, and picks the
 * starting tab. The starting tab depends on fromType: FROM_TYPE_DEFAULT jumps to the page titled
 * TITLE_TAB_THREE, and any other value selects the first tab. So setFromType must be called before
 * W runs. getTabTitle maps a page position back to its title.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.holder;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.fragment.BoxOfficeFragment;
import com.dravenix.bussiness.ticket.movie.details.adapter.BoxOfficeTabSubPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class BoxOfficeMainHolder extends g_2<HomeBoxOfficeTabListBean> {
    SmartTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Passed to the pager adapter each time W builds a new one.
     */
    private final FragmentManager fragmentManager;
    private final ViewPager.OnPageChangeListener pageChangeListener;
    private BoxOfficeTabSubPagerAdapter pagerAdapter;
    private TabLayoutHelper tabHelper;

	/**
	 * Stays 0 (FROM_TYPE_DEFAULT) until setFromType is called.
	 */
	private int fromType;

    public BoxOfficeMainHolder(Context context, FragmentManager fm, ViewPager.OnPageChangeListener listener) {
        super(context);
        this.fragmentManager = fm;
        this.pageChangeListener = listener;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.fragment_boxoffice);
        initViews();
    }

    private void initViews() {
        tabLayout = d_3.findViewById(R.id.fragment_boxoffice_smarttablayout);
        viewPager = d_3.findViewById(R.id.fragment_boxoffice_viewpager);
        // The listener is attached once, before any adapter exists, so the pager changes made by
        // later W calls also reach it.
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabHelper = new TabLayoutHelper(tabLayout, 1);
    }

    @Override
    public void W() {
        super.W();
        // With no data or an empty sub-list, W returns early and any earlier adapter stays in
        // place.
        if (l == null || CollectionUtils.isEmpty(l.getSubTopList())) {
            return;
        }
        // i starts at 0 and the loop has no break, so the last matching title wins. For titles A,
        // B, TITLE_TAB_THREE, i becomes 2; with no match, i stays 0.
        int i = 0;
        for (int j = 0, size = l.getSubTopList().size(); j < size; j++) {
            if (l.getSubTopList().get(j).getTitle().equals(BoxOfficeFragment.TITLE_TAB_THREE)) {
                i = j;
            }
        }
        // Each W call builds a new adapter and replaces the old one.
        pagerAdapter = new BoxOfficeTabSubPagerAdapter(fragmentManager, l.getSubTopList());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
		if(fromType == BoxOfficeFragment.FROM_TYPE_DEFAULT){
			scrollToTab(i);
		} else {
			tabHelper.selectFirstTab();
		}

    }

    private void scrollToTab(int i) {
		final int position = i;
		if (viewPager != null){
			// Posting runs the jump later on the main thread, after the adapter and tab strip set
			// in W are in place. The false argument jumps without scroll animation.
			viewPager.post(new Runnable() {
				@Override
				public void run() {
					viewPager.setCurrentItem(position, false);
				}
			});
		}
    }

    public String getTabTitle(int position) {
        if (l == null || CollectionUtils.isEmpty(l.getSubTopList())) {
            return "";
        }
        // An out-of-range position returns the same empty string as missing data, so callers never
        // get an index exception.
        if (position < 0 || position >= l.getSubTopList().size()) {
            return "";
        }
        return l.getSubTopList().get(position).getTitle();
    }

	public void setFromType(int fromType) {
		this.fromType = fromType;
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
    public void onDestroy() {
        super.onDestroy();
    }

}
