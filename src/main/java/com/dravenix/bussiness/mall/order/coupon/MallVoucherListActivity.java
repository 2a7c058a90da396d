/*
 * Shows the user's vouchers in three swipeable tabs, usable, used and invalid, each a ListView
 * page inside a ViewPager. Header taps and swipes both drive updateTabState, which takes a tab
 * number equal to the page index plus one, so header highlight and page stay in step. requestData
 * shows a loading indicator and requests the coupon list, and the callback from initVariables
 * dismisses the indicator on either outcome.
 */
package com.dravenix.bussiness.mall.order.coupon;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.coupon.bean.GoodsCouponsBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class MallVoucherListActivity extends BaseActivity implements
		View.OnClickListener {
	private ViewPager viewPager; // 分页容器
	private List<View> pageViews; // Tab页面列表
	private ListView canUseListView;// 可用抵用券
	private ListView usedListView;// 已用抵用券
	private ListView invalidListView;// 失效抵用券
	private TextView canUseText, usedText, invalidText;// 可用、已用、失效标题
	private ImageView canUseImage, usedImage, invalidImage;// 可用、已用、失效选中图标
	/**
	 * Created in initVariables; requestData hands it to HttpUtils, so it must exist before
	 * requestData runs.
	 */
	private HttpCallback callback = null;

	@Override
	protected void initVariables() {
		callback = new HttpCallback() {

			@Override
			public void onFail(Exception e) {
				LoadingUtils.dismiss();
			}

			@Override
			public void onSuccess(Object o) {
				LoadingUtils.dismiss();

			}
		};
	}

	@Override
	protected void initTitle() {

	}

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_mall_voucherlist);
		View navigationbar = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this,
				navigationbar,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				getResources().getString(R.string.str_mall_voucherlist_title),
				null);

		viewPager = (ViewPager) findViewById(R.id.vPager);

		canUseText = (TextView) findViewById(R.id.tv_voucherlist_canuse);
		usedText = (TextView) findViewById(R.id.tv_voucherlist_used);
		invalidText = (TextView) findViewById(R.id.tv_voucherlist_invalid);

		canUseImage = (ImageView) findViewById(R.id.iv_voucherlist_canuse);
		usedImage = (ImageView) findViewById(R.id.iv_voucherlist_used);
		invalidImage = (ImageView) findViewById(R.id.iv_voucherlist_invalid);

		LinearLayout canUseLayout = (LinearLayout) findViewById(R.id.ll_voucherlist_canuse);
		LinearLayout usedLayout = (LinearLayout) findViewById(R.id.ll_voucherlist_used);
		LinearLayout invalidLayout = (LinearLayout) findViewById(R.id.ll_voucherlist_invalid);

		canUseLayout.setOnClickListener(this);
		usedLayout.setOnClickListener(this);
		invalidLayout.setOnClickListener(this);

		// Pages are added in tab order, so page index 0, 1, 2 matches tab number 1, 2, 3 in
		// updateTabState.
		pageViews = new ArrayList<View>();
		// 未使用
		canUseListView = new ListView(this);
		// A transparent cache color hint, with no divider or fading edge, lets the list show the
		// page background while it scrolls.
		canUseListView.setCacheColorHint(0);
		canUseListView.setDivider(null);
		canUseListView.setVerticalFadingEdgeEnabled(false);

		// 已使用
		usedListView = new ListView(this);
		usedListView.setCacheColorHint(0);
		usedListView.setDivider(null);
		usedListView.setVerticalFadingEdgeEnabled(false);

		// 失效
		invalidListView = new ListView(this);
		invalidListView.setCacheColorHint(0);
		invalidListView.setDivider(null);
		invalidListView.setVerticalFadingEdgeEnabled(false);

		pageViews.add(canUseListView);
		pageViews.add(usedListView);
		pageViews.add(invalidListView);

		MyPagerAdapter myPagerAdapter = new MyPagerAdapter(pageViews);
		viewPager.setAdapter(myPagerAdapter);
		// The first page is selected and highlighted explicitly because onPageSelected is not
		// called for the initial page.
		viewPager.setCurrentItem(0);
		updateTabState(1);
		// 滑动事件处理
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Swiping maps a page index to its tab number by adding one; any other index
				// leaves the tabs unchanged.
				switch (position) {
				case 0:
					// 未使用
					updateTabState(1);
					break;
				case 1:
					// 已使用
					updateTabState(2);
					break;
				case 2:
					// 失效
					updateTabState(3);
					break;
				default:
					break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * 切换tab时状态
	 * 
	 * @param which
	 */
	private void updateTabState(int which) {
		// Exactly one tab gets its indicator image and the 0075C4 text color, while the other two
		// have their images hidden and their text set to 333333; any value other than 2 or 3,
		// including 1, selects the usable tab.
		if (which == 2) {// 已使用
			invalidImage.setVisibility(View.INVISIBLE);
			canUseImage.setVisibility(View.INVISIBLE);
			usedImage.setVisibility(View.VISIBLE);
			invalidText
					.setTextColor(getResources().getColor(R.color.color_movie_main_333333));
			canUseText.setTextColor(getResources().getColor(
					R.color.color_movie_main_333333));
			usedText.setTextColor(getResources().getColor(
					R.color.color_movie_main_0075C4));
		} else if (which == 3) {// 失效
			invalidImage.setVisibility(View.VISIBLE);
			canUseImage.setVisibility(View.INVISIBLE);
			usedImage.setVisibility(View.INVISIBLE);
			usedText.setTextColor(getResources().getColor(
					R.color.color_movie_main_333333));
			canUseText.setTextColor(getResources().getColor(
					R.color.color_movie_main_333333));
			invalidText
					.setTextColor(getResources().getColor(R.color.color_movie_main_0075C4));
		} else {// 未使用
			invalidImage.setVisibility(View.INVISIBLE);
			canUseImage.setVisibility(View.VISIBLE);
			usedImage.setVisibility(View.INVISIBLE);
			usedText.setTextColor(getResources().getColor(
					R.color.color_movie_main_333333));
			invalidText
					.setTextColor(getResources().getColor(R.color.color_movie_main_333333));
			canUseText
					.setTextColor(getResources().getColor(R.color.color_movie_main_0075C4));

		}
	}

	@Override
	protected void addListener() {
	}

	@Override
	protected void requestData() {
		// The indicator shown here is dismissed by the callback whether the request succeeds or
		// fails.
		LoadingUtils.show(this);
		Map<String, String> params = new HashMap<String, String>(1);
		// The request carries a single parameter, showStatus set to 1.
		params.put("showStatus", "1");
		HttpUtils.get(ApiUrls.GOODS_COUPONS_URL, params, GoodsCouponsBean.class, callback);
	}

	@Override
	protected void onRelease() {

	}

	/**
	 * 滑动使用
	 */
	public class MyPagerAdapter extends PagerAdapter {

		/**
		 * The same view list the activity built; pages are never recreated.
		 */
		public List<View> pages; // 页面列表

		/**
		 * 构造
		 */
		public MyPagerAdapter(List<View> pages) {

			this.pages = pages;
		}

		/**
		 * 返回分页列表
		 */
		public List<View> getPages() {
			return pages;
		}

		/**
		 * Removes the page view the pager no longer shows; the view stays in pages for later
		 * reuse.
		 */
		public void destroyItem(View container, int position, Object object) {

			((ViewPager) container).removeView(pages.get(position));
		}

		public void finishUpdate(View container) {
		}

		public int getCount() {

			return pages.size();

		}

		/**
		 * Each page's view is itself the key returned to the pager, which is why isViewFromObject
		 * compares by identity.
		 */
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pages.get(position), 0);
			return pages.get(position);

		}

		public boolean isViewFromObject(View view, Object o) {

			return view == o;
		}

		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		/**
		 * No state is saved, so restoreState has nothing to restore.
		 */
		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View container) {
		}

	}

	@Override
	public void onClick(View v) {
		// Header taps set the highlight and then move the pager; when the page actually changes,
		// onPageSelected applies the same tab state again.
		switch (v.getId()) {
		case R.id.ll_voucherlist_canuse:
			updateTabState(1);
			viewPager.setCurrentItem(0);
			break;
		case R.id.ll_voucherlist_used:
			updateTabState(2);
			viewPager.setCurrentItem(1);
			break;
		case R.id.ll_voucherlist_invalid:
			updateTabState(3);
			viewPager.setCurrentItem(2);
			break;
		default:
			break;
		}
	}

}
