/*
 * Shows a general order page in a MallWebView and maps URL events from the page to native actions,
 * with its own whitelist of types. initVariable reads the LOAD_URL and title extras and fills
 * allowedTypes. initView installs the listener and loads the URL, and onRestart reloads it with
 * the loading dialog shown.
 */
package com.dravenix.bussiness.mall.order;

import android.os.Bundle;
import android.view.View;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

import java.util.ArrayList;

/**
 * 订单常规页面
 *
 */
public class MallOrderGeneralActivity extends BaseActivity {
	private MallWebView webView;
	private String url;
	private String title;
	/**
	 * Filled in initVariable; the listener opens these types through CartWebHelper.openPage when
	 * MallUrlHelper.isSpecialType rejects them.
	 */
	private ArrayList allowedTypes = new ArrayList<MallUrlHelper.MallUrlType>();

	@Override
	protected void refreshData() {
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void initVariable() {
		LogWriter.d("checkMall", "generalorder view");
		url = getIntent().getStringExtra("LOAD_URL");
		title = ConvertHelper.toString(getIntent().getStringExtra("title"), "");
		allowedTypes.add(MallUrlHelper.MallUrlType.ADD_VOUCHER);
		allowedTypes.add(MallUrlHelper.MallUrlType.VOUCHER_HELP);
		allowedTypes.add(MallUrlHelper.MallUrlType.TRACK);
		allowedTypes.add(MallUrlHelper.MallUrlType.PRODUCT_VIEW);
		allowedTypes.add(MallUrlHelper.MallUrlType.ORDER_PAY);
		allowedTypes.add(MallUrlHelper.MallUrlType.ORDERS_COMMENT);
	}


    @Override
    protected void initData() {

    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

	@Override
	protected void onRestart() {
		// Loading is shown before the reload, and the superclass call comes last; the load assumes
		// initView has already set webView.
		LoadingDialogUtils.showLoading(this);
		LogWriter.d("checkMallOrderGeneral", "defaultUrl:" + url);
		webView.load(this, url);
		super.onRestart();
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.mall_cart);
		View titleView = findViewById(R.id.home_title);
		TitleOfMallNormalView title = new TitleOfMallNormalView(this, titleView,
				BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, this.title, null);
		title.setActionVisible(false);
		title.setTitleText(this.title);
		webView = (MallWebView) findViewById(R.id.home_content);
		webView.setAutoOpenActivity(false);
		webView.setListener(new MallWebView.UrlListener() {

			@Override
			public void onUrlEvent(MallUrlHelper.MallUrlType type, Object value) {
				String v = ConvertHelper.toString(value);
				// A LOGIN event while logged out fails this test, is not in allowedTypes, and
				// matches no later branch, so it is ignored.
				if (MallUrlHelper.MallUrlType.LOGIN == type && LoginManager.isLogin()) {
					CartWebHelper.loginToWeb(MallOrderGeneralActivity.this, webView, v);
				} else if (!MallUrlHelper.isSpecialType(type) && allowedTypes.contains(type)) {
					CartWebHelper.openPage(MallOrderGeneralActivity.this, type, v);
				} else if (MallUrlHelper.MallUrlType.TOOGGLE_PAGE == type) {
					LoadingDialogUtils.showLoading(MallOrderGeneralActivity.this);
				} else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == type) {
					LoadingDialogUtils.dismissLoading();
				} else if (MallUrlHelper.MallUrlType.ORDER_CONFIRM == type) {
					finish();
				} else if (MallUrlHelper.MallUrlType.MY_GOODS_ORDERS == type) {
                    finish();
                } else if (MallUrlHelper.MallUrlType.LOADING_END == type) {
					LoadingDialogUtils.dismissLoading();
				} else if (MallUrlHelper.MallUrlType.LOADING_ERROR == type) {
					LoadingDialogUtils.dismissLoading();
					// Hides the page behind the failure view; retry reveals it, reloads it and
					// shows loading again.
					webView.setVisibility(View.INVISIBLE);
					LoadingDialogUtils.showLoadingFailed(MallOrderGeneralActivity.this, new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							webView.setVisibility(View.VISIBLE);
							webView.reload();
							LoadingDialogUtils.showLoading(MallOrderGeneralActivity.this);
						}
					});
				}
			}
		});
		// Here loading is shown before the load starts; one of the finish or error events
		// dismisses it.
		LoadingDialogUtils.showLoading(this);
		webView.load(this, url);
	}

}
