/*
 * Shows the coupons available for the given SKUs and returns the user's choice to the caller as a
 * string coupon id under COUPON_ID_EXTRA with result code 1006. The incoming couponId extra marks
 * the current selection and the skus extra is sent to the server to load the list, which replaces
 * coupons only when it is non-empty. Tapping a usable coupon toggles it; selecting one returns its
 * id and finishes, while clearing it only resets selectedCouponId to 0. Leaving by the back key or
 * a title action with nothing selected returns "-1".
 */
package com.dravenix.bussiness.mall.order.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.coupon.adapter.CouponListAdapter;
import com.dravenix.bussiness.mall.order.coupon.bean.AvailableCouponBean;
import com.dravenix.bussiness.mall.order.coupon.bean.MallCouponBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallCouponActivity extends BaseActivity {
	private CouponListAdapter adapter;
    public static final String COUPON_ID_EXTRA = "couponId";
	public static final String SKUS_EXTRA = "skus";
	private ListView listView;
	private int selectedCouponId;
	private String skus;
	private List<MallCouponBean> coupons = new ArrayList<MallCouponBean>();

	/**
	 * couponId and skus travel as strings; an empty couponId means no coupon is selected yet.
	 */
	public static void start(Context context, String couponId, String skus,
			int requestCode) {
		Intent intent = new Intent();
		intent.putExtra(COUPON_ID_EXTRA, couponId);
		intent.putExtra(SKUS_EXTRA, skus);
		((BaseActivity) context).startForResult(MallCouponActivity.class, intent,
				requestCode);
	}

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_mall_coupon);
		initViews();
	}

	@Override
	protected void initVariables() {

	}

	@Override
	protected void initData() {
		// Expects the couponId extra to be present; an empty string leaves selectedCouponId at 0,
		// and any other value must parse as an int or Integer.parseInt throws
		// NumberFormatException.
		if (!getIntent().getStringExtra(COUPON_ID_EXTRA).equals("")) {
			selectedCouponId = Integer.parseInt(getIntent().getStringExtra(
					COUPON_ID_EXTRA));
		}
		skus = getIntent().getStringExtra(SKUS_EXTRA);
		setPageLabel("prouductCoupon");
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void requestData() {
		LoadingDialogUtils.showLoading(this);
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("Skus", skus);
		HttpRequestUtils.request(ApiUrls.AVAILABLE_COUPONS, params,
				AvailableCouponBean.class, new HttpCallback() {
					@Override
					public void onSuccess(Object result) {
						LoadingDialogUtils.dismissLoading();
						AvailableCouponBean availableCouponBean = (AvailableCouponBean) result;

						// A null reply or an empty list keeps the coupons already shown, so a
						// reload after adding a coupon never blanks the list.
						if (availableCouponBean != null
								&& availableCouponBean.getList() != null
								&& availableCouponBean.getList().size() > 0) {
							coupons = availableCouponBean.getList();
							// The cast requires the list from the reply to be an ArrayList at run
							// time.
							adapter.setData((ArrayList<MallCouponBean>)coupons);
						}

					}

					@Override
					public void onFail(Exception e) {
						LoadingDialogUtils.dismissLoading();
					}
				});

	}

	@Override
	protected void releaseResources() {

	}

	private void initViews() {
		View topBar = findViewById(R.id.topbar);
		TitleOfNormalView titleView = new TitleOfNormalView(this, topBar,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources()
						.getString(R.string.st_mall_coupon_title),
						createTitleListener());
		listView = (ListView) findViewById(R.id.list);
		View couponHelp = getLayoutInflater().inflate(R.layout.coupon_help, null);
		// With a header added, the ListView wraps the adapter, so tap positions count the header:
		// position 0 is the help header and position 1 is the first coupon.
		listView.addHeaderView(couponHelp);
		((TextView)couponHelp.findViewById(R.id.link)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Navigator.openWebView(MallCouponActivity.this, MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.VOUCHER_HELP),
						"优惠券使用说明", null);
			}
		});
		adapter = new CouponListAdapter(this);
		adapter.setSelectedCouponId(selectedCouponId);
		adapter.setData((ArrayList<MallCouponBean>)coupons);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// For a tap on the header the wrapping adapter returns the header's data, which is
				// null here, so the null check below makes that tap do nothing.
				MallCouponBean coupon = (MallCouponBean) parent.getAdapter()
						.getItem(position);
				if (coupon != null && coupon.isUsable()) {
					// Unusable coupons are skipped by the check above; a usable one flips between
					// selected and cleared on each tap.
					coupon.setSelected(!coupon.getIsSelected());
					if (coupon.getIsSelected()) {
						selectedCouponId = coupon.getCouponId();
					} else {
						selectedCouponId = 0;
					}
					adapter.setSelectedCouponId(selectedCouponId);
					adapter.notifyDataSetChanged();
					// Only a new selection ends the screen; clearing a coupon keeps it open with
					// selectedCouponId at 0.
					if (coupon.getIsSelected()) {
						Intent intent = new Intent();
						intent.putExtra(COUPON_ID_EXTRA,
								String.valueOf(coupon.getCouponId()));
						setResult(1006,
								intent);
						finish();
					}
				}
			}
		});
		((TextView)findViewById(R.id.add)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Navigator.openAddCoupon(MallCouponActivity.this);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A coupon bound on the add screen may now be usable, so the list is requested again.
		if (resultCode == MallAddCouponActivity.RESULT_COUPON_ADDED) {
			requestData();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// With nothing selected, back sends "-1" so the caller can tell a deliberate empty
			// choice apart; with a selection, no result is set here and the key goes to the
			// superclass.
			if (selectedCouponId == 0) {
				Intent intent = new Intent();
				intent.putExtra(COUPON_ID_EXTRA, "-1");
				setResult(1006, intent);
				finish();
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	private BaseTitleView.ITitleViewLActListener createTitleListener() {
		return new BaseTitleView.ITitleViewLActListener() {
			
			@Override
			public void onEvent(BaseTitleView.ActionType actionType, String tag) {
				// Reacts the same way to any action type: "-1" is returned only when no coupon is
				// selected, and otherwise the event is ignored.
				if (selectedCouponId == 0) {
					Intent intent = new Intent();
					intent.putExtra(COUPON_ID_EXTRA, "-1");
					setResult(1006, intent);
					finish();
				}
			}
		};
	}

}
