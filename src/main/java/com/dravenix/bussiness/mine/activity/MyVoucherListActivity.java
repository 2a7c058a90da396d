/*
 * Shows the signed-in user's vouchers in two sections: a single movie voucher list, and a
 * three-tab pager of mall vouchers split into unused, used and expired. The navigation title
 * switches sections, and each section or tab is fetched lazily the first time it is shown, tracked
 * by the loaded and needs-load flags. The first section shown depends on the coupon type extra
 * passed to start(). The code relies on initVariable running before initView, which reads
 * navigationListener and couponRemindType, and on initView running before initListener, which uses
 * tabStrip.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.MallVoucherListAdapter;
import com.dravenix.bussiness.mine.adapter.MallVoucherPagerAdapter;
import com.dravenix.bussiness.mine.adapter.MovieVoucherListAdapter;
import com.dravenix.bussiness.mine.bean.MallVoucherBean;
import com.dravenix.bussiness.mine.bean.MallVoucherDetail;
import com.dravenix.bussiness.mine.bean.VoucherBean;
import com.dravenix.bussiness.mine.bean.VoucherList;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.mine.widget.CouponTitleView;
import com.dravenix.bussiness.ticket.SwitchTitleView;
import com.dravenix.bussiness.ticket.movie.bean.ActivateVoucherCodeResult;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.ActivateVoucherCodeDialog;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券
 */
public class MyVoucherListActivity extends BaseActivity {

	/**
	 * Intent extra key for the coupon type; initVariable reads it with default 0, so a launch
	 * without it opens the movie section.
	 */
	private static final String EXTRA_COUPON_REMIND_TYPE = "CouponRemindType";
	
	/**
	 * Movie section views; after each movie load exactly one of emptyDataView and couponListView
	 * is visible.
	 */
	private TextView emptyDataView;
	private ListView couponListView;
	/**
	 * The captcha dialog currently in use; replaced on each showCaptchaDialog call and read by its
	 * click listeners to get the typed code.
	 */
	private CaptchaDialog captchaDialog;
	
	/**
	 * Tab positions in the mall pager; callbacks pass status + 1 to MallVoucherListAdapter, so the
	 * adapter receives 1, 2 or 3.
	 */
	public static final int STATUS_UNUSED = 0;
	public static final int STATUS_USED = 1;
	public static final int STATUS_EXPIRED = 2;

	private ViewPager pager;	
	private View unusedPageView;
	private View usedPageView;
	private View expiredPageView;
	private ListView unusedListView;
	private ListView usedListView;
	private ListView expiredListView;
	/**
	 * Pages in tab order (unused, used, expired), matching tabTitles and the positions handled by
	 * loadPageData.
	 */
	private ArrayList<View> pageViews;
	private PagerSlidingTabStrip tabStrip;
	private LinearLayout movieCouponLayout;
	private LinearLayout mallCouponLayout;
	/**
	 * Built once in initListener and reused for every request of their tab.
	 */
	private HttpCallback unusedCallback;
	private HttpCallback usedCallback;
	private HttpCallback expiredCallback;
	
	/**
	 * Taken from the server's not-used total and formatted into the first tab title.
	 */
	private int unusedCount;//未使用优惠券个数
	/**
	 * Set on any successful movie response, even an empty one, so switching back does not refetch;
	 * a failed request leaves it unchanged so the next switch retries.
	 */
	private boolean movieVouchersLoaded = false;
	/**
	 * Each flag starts true and is cleared only by its tab's callback when getSuccess() is true; a
	 * failed or unsuccessful response leaves it set, so the tab is fetched again the next time it
	 * is selected.
	 */
	private boolean unusedNeedsLoad = true;
	private boolean usedNeedsLoad = true;
	private boolean expiredNeedsLoad = true;
	private ActivateVoucherCodeDialog activateVoucherDialog;
	
	/**
	 * Shared with the pager adapter; always rebuilt in place to exactly three titles.
	 */
	ArrayList<String> tabTitles;
	/**
	 * Updated by the tab strip's page listener; onActivityResult checks it before reloading mall
	 * vouchers.
	 */
	public int currentPage=0;
	
	//电影票/商品优惠券切换监听
	private SwitchTitleView.OnSwitchListener navigationListener;
	//优惠券类型：2 为商品优惠券，其余为电影票优惠券
	private int couponRemindType;
	
	/**
	 * The target depends on login state, but the coupon type extra and source extra are put on
	 * either intent, so the login screen receives them too.
	 */
	public static void start(Context context, String data,int couponType){
		Intent intent = null;
		if (LoginManager.isLogin()) {
			intent = new Intent(context, MyVoucherListActivity.class);
		} else {
			intent = new Intent(context, LoginActivity.class);
		}
		intent.putExtra(EXTRA_COUPON_REMIND_TYPE, couponType);
		BaseFrameUIActivity.addSourceExtra(context, data, intent);
		context.startActivity(intent);
	}
	
	@Override
	protected void initListener() {
		// Besides filling the unused list, this rebuilds the titles and sets a fresh pager
		// adapter, then rebinds the tab strip so the new unused count appears in the first tab.
		unusedCallback = new HttpCallback() {
			
			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtils.dismiss();
				MallVoucherBean mallVoucherBean = (MallVoucherBean)data;
				// On an unsuccessful response the loading dialog is already gone, while the list,
				// titles and unusedNeedsLoad stay as they were.
				if(!mallVoucherBean.getSuccess()){
					return;
				}
				//顶部tab标题动态更新
				unusedCount = mallVoucherBean.getCouponInfo().getTotalCountNotUsed();
				// buildTabTitles appends, so without this clear the list would grow to six titles.
				tabTitles.clear();
				buildTabTitles(unusedCount);
				MallVoucherPagerAdapter adapter = new MallVoucherPagerAdapter(pageViews, tabTitles);
		    	pager.setAdapter(adapter);
		    	tabStrip.setViewPager(pager);
		    	//列表数据显示填充
		    	List<MallVoucherDetail> couponList = mallVoucherBean.getCouponInfo().getList();
		    	unusedNeedsLoad = false;
		    	// Unused tab: STATUS_UNUSED + 1 gives 1.
		    	MallVoucherListAdapter unusedAdapter = new MallVoucherListAdapter(MyVoucherListActivity.this, couponList, STATUS_UNUSED + 1);
		    	unusedListView.setAdapter(unusedAdapter);
		    	// The empty check uses the adapter's item count, not the ListView, so the
		    	// header view does not stop the no-info text from showing.
		    	if(unusedAdapter.getCount()<=0){
		    		unusedPageView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
		    		unusedListView.setVisibility(View.GONE);
		    	}else{
		    		unusedListView.setVisibility(View.VISIBLE);
		    		unusedPageView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
		    	}
			}
			
			@Override
			public void onFail(Exception e) {
				MToastUtils.showShortToast("数据加载失败:" + e.getLocalizedMessage());
				LoadingDialogUtils.dismiss();
			}
		};
		// Same flow as the unused callback, without rebuilding the tab titles.
		usedCallback = new HttpCallback() {
			
			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtils.dismiss();
				MallVoucherBean mallVoucherBean = (MallVoucherBean)data;
				if(!mallVoucherBean.getSuccess()){
					return;
				}
				List<MallVoucherDetail> couponList = mallVoucherBean.getCouponInfo().getList();
				usedNeedsLoad = false;
		    	MallVoucherListAdapter adapter = new MallVoucherListAdapter(MyVoucherListActivity.this, couponList, STATUS_USED + 1);
		    	usedListView.setAdapter(adapter);
		    	if(adapter.getCount()<=0){
		    		usedPageView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
		    		usedListView.setVisibility(View.GONE);
		    	}else{
		    		usedListView.setVisibility(View.VISIBLE);
		    		usedPageView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
		    	}
			}
			
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismiss();
				MToastUtils.showShortToast("数据加载失败:" + e.getLocalizedMessage());
			}
		};
		// Same flow for the expired tab, passing STATUS_EXPIRED + 1 = 3 to the adapter.
		expiredCallback = new HttpCallback() {
			
			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtils.dismiss();
				MallVoucherBean mallVoucherBean = (MallVoucherBean)data;
				if(!mallVoucherBean.getSuccess()){
					return;
				}
				expiredNeedsLoad = false;
				List<MallVoucherDetail> couponList = mallVoucherBean.getCouponInfo().getList();
		    	MallVoucherListAdapter adapter = new MallVoucherListAdapter(MyVoucherListActivity.this, couponList, STATUS_EXPIRED + 1);
		    	expiredListView.setAdapter(adapter);
		    	if(adapter.getCount()<=0){
		    		expiredPageView.findViewById(R.id.no_info_tv).setVisibility(View.VISIBLE);
		    		expiredListView.setVisibility(View.GONE);
		    	}else{
		    		expiredListView.setVisibility(View.VISIBLE);
		    		expiredPageView.findViewById(R.id.no_info_tv).setVisibility(View.GONE);
		    	}
			}
			
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismiss();
				MToastUtils.showShortToast("数据加载失败:" + e.getLocalizedMessage());
			}
		};
		// Registered on the tab strip, which is bound to the pager; each page selection triggers a
		// lazy load for that tab.
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				currentPage = position;
				loadPageData(position);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	
	@Override
	protected void clearData() {
	}

	@Override
	protected void initVariable() {
		tabTitles = new ArrayList<String>();
		buildTabTitles(0);
		
		// Left selects the movie section, guarded by movieVouchersLoaded. The right side checks
		// only unusedNeedsLoad and always reloads the unused tab through loadMallVouchers,
		// whichever tab is selected.
		navigationListener =new SwitchTitleView.OnSwitchListener() {
			
			@Override
			public void onSwitch(boolean isLeft) {
				if(isLeft){
					if(!movieVouchersLoaded){
						loadMovieVouchers();
					}
					movieCouponLayout.setVisibility(View.VISIBLE);
					mallCouponLayout.setVisibility(View.GONE);
				}
				else{
					if(unusedNeedsLoad){
						loadMallVouchers();
					}
					movieCouponLayout.setVisibility(View.GONE);
					mallCouponLayout.setVisibility(View.VISIBLE);
				}
			}
		};
		
		
		// Value 2 selects the mall section and its page label; any other value, including the
		// default 0, selects the movie section.
		couponRemindType = getIntent().getIntExtra(EXTRA_COUPON_REMIND_TYPE, 0);//获得提醒优惠券类型
		if(2 == couponRemindType){
			setPageLabel("productCoupon");
		}else{
			setPageLabel("movieCoupon");
		}
	}

	@Override
	protected void initData() {
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//mall 优惠券
		if(resultCode == 6221 && currentPage==0){
			loadMallVouchers();
		}else if(resultCode == 6222){
			loadMovieVouchers();
		}
	}
	
	
	@Override
	protected void loadData() {
		// Loads only the section shown first; the other waits for the navigation switch.
		if(couponRemindType == 2){
			loadMallVouchers();
		}else{
			loadMovieVouchers();
		}
	}
	
	/**
	 * 載入電影票優惠券
	 */
	private void loadMovieVouchers(){
		LoadingDialogUtils.show(MyVoucherListActivity.this);
		// Timeout passed as 10 * 1000 = 10000 ms.
		HttpRequestUtils.getWithTimeout(ApiUrls.MOVIE_VOUCHER_LIST, null, VoucherBean.class, new HttpCallback() {
			
			@Override
			public void onSuccess(final Object data) {
				LoadingDialogUtils.dismiss();
				movieVouchersLoaded = true;
				VoucherBean bean = (VoucherBean) data;
				// A null bean, a null list and an empty list all end with the empty text shown.
				if(bean != null 
						&& bean.getVoucherList() != null
						&& bean.getVoucherList().size() > 0){
					
					// Concatenating the two lists keeps server order inside each group, e.g. [A
					// used, B valid, C expired] becomes [B, A, C].
					LinkedList<VoucherList> unused = new LinkedList<VoucherList>();
					LinkedList<VoucherList> usedOrExpired = new LinkedList<VoucherList>();
					
					List<VoucherList> list = bean.getVoucherList();
					/**
					 * 排列顺序：未使用且未过期的优惠券在前，已使用或已过期的优惠券放在后面
					 */
					
					long diffTime = MTimeUtils.getLastDiffServerTime();//获取与服务器的时间差
					for(VoucherList ele : list){
						
						//判断优惠券是否使用过：大于0说明使用过，即已使用
						if(ele.getUseTime() > 0){
							ele.setOutDate(true);
							usedOrExpired.add(ele);
							continue;
						}
						
						/**
						 * 判断时间是否过期
						 */
						if(ele.getEndTimeMillins() > diffTime){
							ele.setOutDate(false);
							unused.add(ele);
						}else{
							ele.setOutDate(true);
							usedOrExpired.add(ele);
						}
					}
					
					unused.addAll(usedOrExpired);
					
					MovieVoucherListAdapter adapter = new MovieVoucherListAdapter(MyVoucherListActivity.this, unused);
					couponListView.setAdapter(adapter);
					emptyDataView.setVisibility(View.GONE);
					couponListView.setVisibility(View.VISIBLE);
				}else{
					emptyDataView.setVisibility(View.VISIBLE);
					couponListView.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onFail(Exception e) {
				// A failure shows no message and leaves the current list and movieVouchersLoaded
				// unchanged.
				LoadingDialogUtils.dismiss();
			}
		}, 10 * 1000);
	}
	
	/**
	 * Ignores unusedNeedsLoad and always requests showStatus 1 through unusedCallback, refreshing
	 * the unused list and the tab titles.
	 */
	private void loadMallVouchers(){
		LoadingDialogUtils.show(this);
		Map<String,String> params = new HashMap<String, String>(1);
		params.put("showStatus","1");
		HttpRequestUtils.get(ApiUrls.MALL_VOUCHER_LIST, params, MallVoucherBean.class, unusedCallback);		
	}
	
	/**
	 * Appends three titles, formatting total into the unused title; callers must clear the list
	 * first if it is already filled.
	 */
	private void buildTabTitles(int total){
		tabTitles.add(String.format(getResources().getString(R.string.my_voucher_list_unuse),total));
		tabTitles.add(getResources().getString(R.string.my_voucher_list_used));
		tabTitles.add(getResources().getString(R.string.my_voucher_list_expired));
	}
	
	/**
	 * Maps positions 0, 1, 2 to showStatus "1", "2", "3" with their callbacks. Any other position,
	 * or a tab whose flag is cleared, sends no request.
	 */
	private void loadPageData(int position){
		Map<String,String> params = new HashMap<String, String>(1);
		if(position == 0) {
			if(unusedNeedsLoad) {
				LoadingDialogUtils.show(this);
				params.put("showStatus","1");
				HttpRequestUtils.get(ApiUrls.MALL_VOUCHER_LIST, params, MallVoucherBean.class, unusedCallback);
			}
		}
		else if(position == 1) {
			if(usedNeedsLoad) {
				LoadingDialogUtils.show(this);
				params.put("showStatus","2");
				HttpRequestUtils.get(ApiUrls.MALL_VOUCHER_LIST, params, MallVoucherBean.class, usedCallback);
			}
		}
		else if(position == 2) {
			if(expiredNeedsLoad) {
				LoadingDialogUtils.show(this);
				params.put("showStatus","3");
				HttpRequestUtils.get(ApiUrls.MALL_VOUCHER_LIST, params, MallVoucherBean.class, expiredCallback);
			}
		}
			
	}

	/**
	 * Closes any open captcha dialog and builds a new one. Both the confirm button and the
	 * code-done action submit the typed code with the same voucher code and vcodeId. The image
	 * loads after show(), and a load error is ignored.
	 */
	private void showCaptchaDialog(final String voucherCode
			, String vcodeUrl, final String vcodeId){
		if (captchaDialog != null && captchaDialog.isShowing())
			captchaDialog.dismiss();
		captchaDialog = null;
		captchaDialog = new CaptchaDialog(MyVoucherListActivity.this, 3);
		captchaDialog.setPositiveListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String vcode = captchaDialog.getCodeInput().getText()
						.toString();
				activateVoucher(voucherCode, vcode, vcodeId);

			}
		});
		captchaDialog.setNegativeListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				captchaDialog.dismiss();

			}
		});
		captchaDialog.setCodeDoneListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String vcode = captchaDialog.getCodeInput().getText().toString();
				activateVoucher(voucherCode, vcode, vcodeId);
			}
		});
		captchaDialog.show();
		ImageLoader.getInstance().loadImage(vcodeUrl, null, new ImageLoader.ImageListener() {
			@Override
			public void onResponse(
					ImageLoader.ImageContainer response, boolean isImmediate) {
				// Only a non-null bitmap is applied to the captcha image.
				if (response.getBitmap() != null)
					captchaDialog.getCodeImage()
							.setImageBitmap(
									response.getBitmap());
			}

			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
	}
	
	/**
	 * Posts the voucher code with captcha fields. On success it closes the captcha dialog and
	 * reloads the movie list. Status -4 opens a new captcha dialog using the image URL and id from
	 * the result. Other results show the server error, and a request failure leaves any captcha
	 * dialog open.
	 */
	private void activateVoucher(final String voucherCode, String vcode, String vcodeId){
		HttpCallback callback = new HttpCallback() {
			
			@Override
			public void onSuccess(Object data) {
				ActivateVoucherCodeResult result = (ActivateVoucherCodeResult) data;
				if (result.isSuccess()) {
					if (captchaDialog != null && captchaDialog.isShowing()){
						captchaDialog.dismiss();
					}
                    MToastUtils.showShortToast("添加成功");
                    loadMovieVouchers();
                }else if(result.getStatus() == -4) {
				    showCaptchaDialog(voucherCode, result.getVcodeUrl(), result.getVcodeId());
				}else{
					MToastUtils.showShortToast("添加失败," + result.getError());
				}
			}
			
			@Override
			public void onFail(Exception e) {
				MToastUtils.showShortToast("添加优惠券出错");
				
			}
		};
		// Sized for the three parameters below.
		Map<String,String> params = new ArrayMap<String, String>(3);
		params.put("voucherCode", String.valueOf(voucherCode));
		params.put("vcode", vcode);
		params.put("vcodeId", vcodeId);
		HttpRequestUtils.post(ApiUrls.ACTIVATE_VOUCHER_CODE, params, ActivateVoucherCodeResult.class, callback);
	}
	
	
	/**
	 * The first activation attempt sends empty vcode and vcodeId. The dialog closes right after
	 * the request is sent, before the response, while empty input keeps it open with a toast.
	 */
	private void showActivateVoucherDialog(){
		activateVoucherDialog = new ActivateVoucherCodeDialog(MyVoucherListActivity.this, 3, R.layout.dialog_activate_voucher_code, false);
		activateVoucherDialog.setOkListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            String voucherCode = MyVoucherListActivity.this.activateVoucherDialog.getCodeEdit().getText().toString();
	            if (TextUtil.stringIsNull(voucherCode)){
	            	MToastUtils.showShortToast("请输入优惠码");
	                return;
	            }
	            activateVoucher(voucherCode,"","");
	            activateVoucherDialog.dismiss();
	        }
	    });
		activateVoucherDialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activateVoucherDialog.dismiss();
			}
		});
		activateVoucherDialog.show();
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_coupon_list);
		
		View naviagtionView = findViewById(R.id.navigationbar);
    	// Receives navigationListener and couponRemindType, so both must already be set by
    	// initVariable.
    	new CouponTitleView(this, naviagtionView, navigationListener,null,couponRemindType);
		
		//电影票优惠券
		movieCouponLayout = (LinearLayout) findViewById(R.id.moive_coupon_list);
		
		//商品优惠券
		mallCouponLayout = (LinearLayout) findViewById(R.id.mall_coupon);
		// Asks which type to add: the positive button, labelled movie voucher, opens the
		// add-voucher screen, and the negative button, labelled product voucher, launches
		// AddCouponActivity.
		TextView btnAddCoupon = (TextView) findViewById(R.id.btn_add_coupon);
		btnAddCoupon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				final ConfirmDialog dialog = new ConfirmDialog(MyVoucherListActivity.this, 3);
				dialog.setPositiveListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Navigator.toAddVoucher(MyVoucherListActivity.this);
						dialog.dismiss();
					}
				});
				dialog.setNegativeListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent();	
						MyVoucherListActivity.this.launchActivity(AddCouponActivity.class, intent);
						dialog.dismiss();
					}
				});
				dialog.show();
				dialog.setMessage("您要添加哪种类型优惠券?");
				dialog.setButtonTexts("电影票优惠券", "商品优惠券");
				dialog.setButtonTextHighlight(true);
				int color = getResources().getColor(R.color.orange);
				dialog.setButtonTextColor(color);
			}
		});
		
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setShouldExpand(true);
        tabStrip.setTabBackground(0);
        
        // Each tab gets its own inflated page so its list and no-info text are separate views.
        unusedPageView = View.inflate(this, R.layout.voucher_pager_item, null);
        usedPageView = View.inflate(this, R.layout.voucher_pager_item, null);
        expiredPageView = View.inflate(this, R.layout.voucher_pager_item, null);
        unusedListView = (ListView) unusedPageView
				.findViewById(R.id.mall_coupon_list);
        usedListView = (ListView) usedPageView
				.findViewById(R.id.mall_coupon_list);
        expiredListView = (ListView) expiredPageView
				.findViewById(R.id.mall_coupon_list);
        
        // Each list gets its own header, since a view can have only one parent.
        for (ListView listView : new ListView[] {unusedListView, usedListView, expiredListView}) {
            // Inflated with no parent so addHeaderView can attach it.
            View headerView = getLayoutInflater().inflate(R.layout.coupon_help, null);
            listView.addHeaderView(headerView);
            headerView.findViewById(R.id.link).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Navigator.toWebView( MyVoucherListActivity.this,  MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.VOUCHER_HELP), "优惠券使用说明", null);
				}
			});
        }
        
        pageViews = new ArrayList<View>();
        pageViews.add(unusedPageView);
        pageViews.add(usedPageView);
        pageViews.add(expiredPageView);
		
        pager = (ViewPager) findViewById(R.id.pager);
    	// The first adapter shows the unused title with count 0 from initVariable; unusedCallback
    	// replaces it once data arrives.
    	MallVoucherPagerAdapter adapter = new MallVoucherPagerAdapter(pageViews, tabTitles);
    	pager.setAdapter(adapter);
    	
    	tabStrip.setViewPager(pager);
    	
    	couponListView = (ListView) findViewById(R.id.coupon_list);
		emptyDataView = (TextView) findViewById(R.id.no_data);
		
		// Initial visibility matches the section that loadData fetches first.
		if(2 == couponRemindType){
			movieCouponLayout.setVisibility(View.GONE);
	    	mallCouponLayout.setVisibility(View.VISIBLE);
		}else{
			movieCouponLayout.setVisibility(View.VISIBLE);
	    	mallCouponLayout.setVisibility(View.GONE);
		}
	}
}
