/*
 * Hosts a web page for adding a voucher inside a MallWebView and closes when the page asks to go
 * back to the voucher list. The title bar's save action runs the page's SAVE_ADDRESS script and
 * then finishes, but that action is hidden right after the title is built. Login requests from the
 * page are passed to CartWebHelper only when the user is already logged in; otherwise they are
 * ignored. The web view is torn down in onDestroy.
 */
package com.dravenix.bussiness.mall.order.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravenix.R;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.account.LoginManager;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

public class MallAddVoucherActivity extends BaseActivity {

	private MallWebView webView;

	@Override
	protected void initVariables() {
	}

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_add_voucher);
		View topbarView = findViewById(R.id.home_title);
		TitleOfMallNormalView topView = new TitleOfMallNormalView(this, topbarView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, getResources().getString(R.string.st_sku_write_order_sku_addvoucher), new BaseTitleView.ITitleViewLActListener() {
			@Override
			public void onEvent(BaseTitleView.ActionType actionType, String tag) {
				if (BaseTitleView.ActionType.TYPE_GOODS_SAVE == actionType) {
					// The script call is made before finish() so it reaches the page while the
					// activity is still running.
					webView.loadJS(MallWebView.JS_TYPE.SAVE_ADDRESS);
					finish();
				}
			}
		});
		// Hides the action that would fire the save event above, leaving only the title visible.
		topView.setActionVisible(false);
		webView = (MallWebView) findViewById(R.id.home_content);
		webView.setListener(new MallWebView.UrlListener() {
			@Override
			public void onUrlEvent(MallUrlHelper.MallUrlType type, Object source) {
				if (MallUrlHelper.MallUrlType.BACK_VOUCHER_LIST == type) {
					finish();
				} else if (type == MallUrlHelper.MallUrlType.LOGIN) {
					if (LoginManager.isLogin()) {
						// The URL event source is turned into a string before it is handed on with
						// this web view.
						CartWebHelper.handleLogin(MallAddVoucherActivity.this, webView, ConvertHelper.toString(source));
					}
				}
			}
		});
		String url = MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.ADD_VOUCHER);
		webView.loadUrl(url);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void releaseResources() {
	}

	/**
	 * Removing child views and then calling destroy frees the web view, and nulling the field
	 * stops later callbacks from using it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != webView) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

	/**
	 * The context must be a BaseActivity; the result comes back to it with the given requestCode.
	 */
	public static void start(Context context, int requestCode) {
		Intent intent = new Intent();
		((BaseActivity) context).startForResult(MallAddVoucherActivity.class, intent, requestCode);
	}
}
