package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.MallVoucherPagerAdapter;
import com.dravenix.adapter.MallVoucherAdapter;
import com.dravenix.adapter.VoucherListAdapter;
import com.dravenix.beans.MallVoucherBean;
import com.dravenix.beans.MallVoucherDetail;
import com.dravenix.beans.VoucherBean;
import com.dravenix.beans.VoucherList;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.mall.MallAddCouponActivity;
import com.dravenix.mtmovie.mall.MallGeneralActivity;
import com.dravenix.mtmovie.movie.AddCouponActivity;
import com.dravenix.mtmovie.widgets.MovieAndCinemaSwitchView;
import com.dravenix.mtmovie.widgets.PagerSlidingTabStrip;
import com.dravenix.mtmovie.widgets.TitleOfMyVoucherListView;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** 
 * 描述: 我的优惠券列表Activity
 * 
 */
public class MyVoucherListActivity extends BaseActivity {

	private PagerSlidingTabStrip tabStrip;
	private ListView couponListView;
	private TextView emptyView;
	ArrayList<String> tabTitles;
	private ViewPager viewPager;
	private ArrayList<View> pageViews;
	private MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener switchListener;
	private LinearLayout movieCouponLayout;
	private LinearLayout productCouponLayout;
	private View unusedPageView;
	private View usedPageView;
	private ListView unusedListView;
	private ListView usedListView;
	private ListView expiredListView;
	private View expiredPageView;
	private int unusedCount;
	public int currentPage = 0;
	private boolean movieListLoaded = false;
	private boolean unusedLoaded = true;
	private boolean usedLoaded = true;
	private boolean expiredLoaded = true;
	private int couponRemindType;

	@Override
	protected void initCallbacks() {
		unusedCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismissLoadingDialog();
				MallVoucherBean bean = (MallVoucherBean) data;
				if (bean.getSuccess()) {
					unusedCount = bean.getCouponInfo().getTotalCountNotUsed();
					tabTitles.clear();
					addTabTitles(unusedCount);
					viewPager.setAdapter(new MallVoucherPagerAdapter(
							pageViews, tabTitles));
					tabStrip.setViewPager(viewPager);
					List<MallVoucherDetail> otherlist = bean.getCouponInfo()
							.getList();
					unusedLoaded = false;
					MallVoucherAdapter adapter = new MallVoucherAdapter(
							MyVoucherListActivity.this, otherlist, 1);
					unusedListView.setAdapter(adapter);
					if (adapter == null || adapter.getCount() <= 0) {
						unusedListView.setVisibility(View.GONE);
						unusedPageView.findViewById(R.id.no_info_tv)
								.setVisibility(View.VISIBLE);
					} else {
						unusedListView.setVisibility(View.VISIBLE);
						unusedPageView.findViewById(R.id.no_info_tv)
								.setVisibility(View.GONE);
					}

				}
			}

			@Override
			public void onFail(Exception ex) {
				Toast.makeText(MyVoucherListActivity.this, "" + ex.getLocalizedMessage(), Toast.LENGTH_LONG).show();
				LoadingDialogUtil.dismissLoadingDialog();
			}
		};
		usedCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismissLoadingDialog();
				MallVoucherBean bean = (MallVoucherBean) data;
				if (bean.getSuccess()) {
					List<MallVoucherDetail> otherlist = bean.getCouponInfo()
							.getList();
					usedLoaded = false;
					MallVoucherAdapter adapter = new MallVoucherAdapter(
							MyVoucherListActivity.this, otherlist, 2);
					usedListView.setAdapter(adapter);
					if (adapter == null || adapter.getCount() <= 0) {
						usedListView.setVisibility(View.GONE);
						usedPageView.findViewById(R.id.no_info_tv)
								.setVisibility(View.VISIBLE);
					} else {
						usedListView.setVisibility(View.VISIBLE);
						usedPageView.findViewById(R.id.no_info_tv)
								.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFail(Exception ex) {
				LoadingDialogUtil.dismissLoadingDialog();
				Toast.makeText(MyVoucherListActivity.this, "" + ex.getLocalizedMessage(), Toast.LENGTH_LONG).show();
			}
		};
		expiredCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismissLoadingDialog();
				MallVoucherBean bean = (MallVoucherBean) data;
				if (bean.getSuccess()) {
					expiredLoaded = false;
					List<MallVoucherDetail> otherlist = bean.getCouponInfo()
							.getList();

					MallVoucherAdapter adapter = new MallVoucherAdapter(
							MyVoucherListActivity.this, otherlist, 3);
					expiredListView.setAdapter(adapter);
					if (adapter == null || adapter.getCount() <= 0) {
						expiredListView.setVisibility(View.GONE);
						expiredPageView.findViewById(R.id.no_info_tv)
								.setVisibility(View.VISIBLE);
					} else {
						expiredListView.setVisibility(View.VISIBLE);
						expiredPageView.findViewById(R.id.no_info_tv)
								.setVisibility(View.GONE);
					}

				}
			}

			@Override
			public void onFail(Exception ex) {
				LoadingDialogUtil.dismissLoadingDialog();
				Toast.makeText(MyVoucherListActivity.this, "" + ex.getLocalizedMessage(), Toast.LENGTH_LONG).show();
			}
		};
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				currentPage = position;
				loadPageData(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void loadPageData(int pageIndex) {
		Map<String, String> params = new HashMap<String, String>(1);
		if (pageIndex == 0) {
			if (unusedLoaded) {
				LoadingDialogUtil.showLoadingDialog(MyVoucherListActivity.this);
				params.put("showStatus", "1");
				HttpRequestUtil.get("https://api.movies.example/Account/GoodsCoupons.api?", params,
						MallVoucherBean.class, unusedCallback);
			}
		} else if (pageIndex == 1) {
			if (usedLoaded) {
				LoadingDialogUtil.showLoadingDialog(MyVoucherListActivity.this);
				params.put("showStatus", "2");
				HttpRequestUtil.get("https://api.movies.example/Account/GoodsCoupons.api?", params,
						MallVoucherBean.class, usedCallback);
			}
		} else if (pageIndex == 2) {
			if (expiredLoaded) {
				LoadingDialogUtil.showLoadingDialog(MyVoucherListActivity.this);
				params.put("showStatus", "3");
				HttpRequestUtil.get("https://api.movies.example/Account/GoodsCoupons.api?", params,
						MallVoucherBean.class, expiredCallback);
			}
		}
	}

	private RequestCallback unusedCallback;
	private RequestCallback usedCallback;
	private RequestCallback expiredCallback;

	@Override
	protected void initPageName() {
		tabTitles = new ArrayList<String>();
		addTabTitles(0);

		switchListener = new MovieAndCinemaSwitchView.IMovieAndCinemaSwitchViewListener() {

			@Override
			public void onEvent(boolean isMovie) {
				if (isMovie) {
					if(!movieListLoaded){
						loadMovieVouchers();
					}
					movieCouponLayout.setVisibility(View.VISIBLE);
					productCouponLayout.setVisibility(View.GONE);
					StatHelper.trackEvent("movieCoupon", "open");
				} else {
					if(unusedLoaded){
						loadUnusedVouchers();
					}
					StatHelper.trackEvent("productCoupon", "open");
					movieCouponLayout.setVisibility(View.GONE);
					productCouponLayout.setVisibility(View.VISIBLE);
				}
			}
		};

		couponRemindType = this.getIntent().getIntExtra("CouponRemindType", 0);
		if (2 == couponRemindType){
			pageName = "productCoupon";
		} else {
			pageName = "movieCoupon";
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_coupon_list);
		View navigateBar = findViewById(R.id.navigationbar);
		new TitleOfMyVoucherListView(this, navigateBar, switchListener, null, couponRemindType);
		movieCouponLayout = (LinearLayout) findViewById(R.id.moive_coupon_list);
		productCouponLayout = (LinearLayout) findViewById(R.id.mall_coupon);
		Button addCouponBtn = (Button) findViewById(R.id.btn_add_coupon);
		addCouponBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final ConfirmDialog couponDialog = new ConfirmDialog(
						MyVoucherListActivity.this,
						3);
				couponDialog.setPositiveButtonListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent toAddMallVoucherIntent = new Intent();
						startActivityForResult(MallAddCouponActivity.class,
								toAddMallVoucherIntent);
						couponDialog.dismiss();
					}
				});
				couponDialog.setNegativeButtonListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent toAddMovieVoucherIntent = new Intent();
						startActivityForResult(AddCouponActivity.class,
								toAddMovieVoucherIntent);
						couponDialog.dismiss();
					}
				});
				couponDialog.show();
				couponDialog.setMessage("");
				couponDialog.setButtonTexts("", "");
				couponDialog.setHighlight(true);
				couponDialog.setHighlightColor(getResources().getColor(R.color.orange));
			}
		});

		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabStrip.setShouldExpand(true);
		tabStrip.setTabBackground(0);
		unusedPageView = View.inflate(this, R.layout.voucher_pager_item, null);

		usedPageView = View.inflate(this, R.layout.voucher_pager_item, null);
		expiredPageView = View
				.inflate(this, R.layout.voucher_pager_item, null);
		unusedListView = (ListView) unusedPageView
				.findViewById(R.id.mall_coupon_list);
		usedListView = (ListView) usedPageView
				.findViewById(R.id.mall_coupon_list);
		expiredListView = (ListView) expiredPageView
				.findViewById(R.id.mall_coupon_list);

		View helpView = getLayoutInflater().inflate(R.layout.coupon_help, null);
		View usedHelpView = getLayoutInflater().inflate(R.layout.coupon_help, null);
		View expiredHelpView = getLayoutInflater().inflate(R.layout.coupon_help, null);
		unusedListView.addHeaderView(helpView);
		usedListView.addHeaderView(usedHelpView);
		expiredListView.addHeaderView(expiredHelpView);
		TextView desc = (TextView) helpView.findViewById(R.id.link);
		View.OnClickListener helpClick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent toGeneralActivityIntent = new Intent();
				toGeneralActivityIntent.putExtra("title",
						"优惠券使用说明");
				toGeneralActivityIntent.putExtra("LOAD_URL",
						MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.VOUCHER_HELP));
				startActivity(MallGeneralActivity.class,
						toGeneralActivityIntent);
			}
		};
		desc.setOnClickListener(helpClick);
		usedHelpView.findViewById(R.id.link).setOnClickListener(helpClick);
		expiredHelpView.findViewById(R.id.link).setOnClickListener(helpClick);

		pageViews = new ArrayList<View>();
		pageViews.add(unusedPageView);
		pageViews.add(usedPageView);
		pageViews.add(expiredPageView);
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new MallVoucherPagerAdapter(pageViews,
				tabTitles));
		tabStrip.setViewPager(viewPager);
		
		couponListView = (ListView)findViewById(R.id.coupon_list);
		emptyView = (TextView)findViewById(R.id.no_data);
		if (2 == couponRemindType){
			movieCouponLayout.setVisibility(View.GONE);
			productCouponLayout.setVisibility(View.VISIBLE);
		} else {
			movieCouponLayout.setVisibility(View.VISIBLE);
			productCouponLayout.setVisibility(View.GONE);
		}
	}

	private void addTabTitles(int unusedCount) {
		tabTitles.add(String.format(
				getResources().getString(R.string.my_voucher_list_unuse),
				unusedCount));
		tabTitles.add(getResources().getString(R.string.my_voucher_list_used));
		tabTitles.add(getResources()
				.getString(R.string.my_voucher_list_expired));
	}

	@Override
	protected void refreshData() {

	}

	@Override
	protected void loadData() {
		if (couponRemindType == 2){
			loadUnusedVouchers();
		}else{
			loadMovieVouchers();
		}
		
	}
	
	private void loadUnusedVouchers(){
		LoadingDialogUtil.showLoadingDialog(MyVoucherListActivity.this);
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("showStatus", "1");
		HttpRequestUtil.get("https://api.movies.example/Account/GoodsCoupons.api?", params,
				MallVoucherBean.class, unusedCallback);
	}
	
	private void loadMovieVouchers() {
		LoadingDialogUtil.showLoadingDialog(MyVoucherListActivity.this);
		HttpRequestUtil.get("https://api.movies.example/Voucher/MyVouchers.api", null, VoucherBean.class,
				new RequestCallback() {
					@Override
					public void onSuccess(Object data) {
						LoadingDialogUtil.dismissLoadingDialog();
						movieListLoaded = true;
						VoucherBean bean = (VoucherBean)data;
						if (bean != null && bean.getVoucherList() != null
								&& bean.getVoucherList().size() > 0) {
							LinkedList<VoucherList> validList = new LinkedList<VoucherList>();
							LinkedList<VoucherList> outdatedList = new LinkedList<VoucherList>();

							List<VoucherList> list = bean.getVoucherList();
							long currentTime = FrameConstant.getServerDate().getTime();
							for (VoucherList vo : list) {
								if (vo.getUseTime() > 0) {
									vo.setOutDate(true);
									outdatedList.add(vo);
								} else {
									if (vo.getEndTimeMillins() > currentTime) {
										vo.setOutDate(false);
										validList.add(vo);
									} else {
										vo.setOutDate(true);
										outdatedList.add(vo);
									}
								}
							}
							validList.addAll(outdatedList);

							VoucherListAdapter couponAdapter = new VoucherListAdapter(MyVoucherListActivity.this, validList);
							couponListView.setAdapter(couponAdapter);
							emptyView.setVisibility(View.GONE);
							couponListView.setVisibility(View.VISIBLE);
						} else {
							emptyView.setVisibility(View.VISIBLE);
							couponListView.setVisibility(View.GONE);
						}
					}

					@Override
					public void onFail(Exception ex) {
						LoadingDialogUtil.dismissLoadingDialog();
					}
				}, 10000L);
	}

	@Override
	protected void releaseResources() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 6221
				&& currentPage == 0) {
			loadUnusedVouchers();
		}
		
		if (resultCode == 6222) {
			loadMovieVouchers();
		}
	}

}
