package com.dravenix.adapterv2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The pages of the find screen: news, the ad page when there is one (hasAd), trailers, top list
 * and reviews, in that order; the page titles name them for the tab strip.
 */
public class FindViewPagerAdapter extends PagerAdapter {

	private static final String[] TITLES = {"新闻", "预告片", "排行榜", "影评"};
	private static final String AD_TITLE = "推荐";

	private final List<View> pages;
	private final boolean hasAd;

	public FindViewPagerAdapter(List<View> pages, boolean hasAd) {
		this.pages = pages;
		this.hasAd = hasAd;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (hasAd) {
			if (position == 1) {
				return AD_TITLE;
			}
			if (position > 1) {
				position--;
			}
		}
		return position < TITLES.length ? TITLES[position] : "";
	}
}
