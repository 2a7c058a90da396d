/*
 * Shows the add-voucher web page and closes itself when the page reports a return to the voucher
 * list. A login request from the page reloads through the login helper, but only while the app is
 * already logged in; otherwise the request is ignored. The title's save action runs the page's
 * save script and finishes at once.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.JS_TYPE;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.util.MallLoginHelper;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;

public class MallAddVoucherActivity extends BaseActivity {
	private MallWebView webView;

	@Override
	protected void initEvents() {
	}

	@Override
	protected void initVariables() {
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_add_voucher);
		View v = findViewById(R.id.home_title);
		TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, v,
				StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, this.getResources()
						.getString(R.string.st_sku_write_order_sku_addvoucher),
				new ITitleViewLActListener() {
					@Override
					public void onEvent(ActionType action, String extra) {
						if (ActionType.TYPE_GOODS_SAVE == action) {
							// finish() is called right after the script is sent; the activity does
							// not wait for the page to respond.
							webView.loadJS(JS_TYPE.SAVE_ADDRESS);
							finish();
						}
					}
				});
		// The right button is hidden, so the save branch of the title listener only runs if that
		// button is shown again somewhere else.
		titleView.setRightBtnVisibility(false);

		webView = (MallWebView) findViewById(R.id.home_content);
		webView.setListener(new MallWebViewListener() {

			@Override
			public void onEvent(MallUrlType type, Object obj) {
				if (MallUrlType.BACK_VOUCHER_LIST == type) {
					MallAddVoucherActivity.this.finish();
				} else {
					if (type == MallUrlType.LOGIN) {

						if (FrameApplication.getInstance().isLogin) {
							// The event object is turned into a string and used as the URL to load
							// after the login.
							MallLoginHelper.loginAndLoad(
									MallAddVoucherActivity.this, webView,
									ConvertHelper.toString(obj));
						}
					}
				}
			}
		});
		String url = MallUrlHelper.getUrl(MallUrlType.ADD_VOUCHER);
		// Loaded with the plain loadUrl, so no login is attached on first load; a login only
		// follows a LOGIN event from the page.
		webView.loadUrl(url);
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void refreshViews() {

	}

	@Override
	protected void requestData() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Children are removed before destroy, and the field is set to null so a late callback
		// finds no view.
		if (null != webView) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}
}
