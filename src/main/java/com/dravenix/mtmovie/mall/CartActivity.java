/*
 * Shows the mall shopping cart as a web page inside a MallWebView, under a title bar whose right
 * button switches between edit and finish modes. Page events arrive through the web view listener
 * and are posted to the view's thread before they update the title count, dismiss the loading
 * dialog, show a retry screen or start a login. The cart URL is kept in a field so the page can be
 * reloaded with the login after the login screen returns. Closing by the back key or the title
 * back button first asks the page for its state, so the page decides whether the activity
 * finishes.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.mtmovie.LoginActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.MallWebView.JS_TYPE;
import com.dravenix.mtmovie.widgets.MallWebView.MallWebViewListener;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView.MallActionType;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallLoginHelper;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;
import com.dravenix.util.VoidCallback;

public class CartActivity extends BaseActivity {
	private TitleOfMallNormalView titleView;
	private MallWebView webView;
	private String cartUrl;

	@Override
	protected void initEvents() {
	}

	@Override
	protected void initVariables() {
		// Records a Baidu Mobile Stats event each time the cart screen is created.
		StatService.onEvent(this, "10073", "1");
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.mall_cart);
		View v = findViewById(R.id.home_title);
		// The listener runs page scripts for the edit and complete actions and swaps the right
		// button so that it always offers the opposite action.
		titleView = new TitleOfMallNormalView(this, v,
				StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "购物车",
				new ITitleViewLActListener() {

					@Override
					public void onEvent(ActionType action, String extra) {
						if (ActionType.TYPE_GOODS_EDIT == action) {
							// 编辑
							webView.loadJS(JS_TYPE.CART_EDIT);
							titleView.setRightBtnType(MallActionType.TYPE_FINISH);
						} else if (ActionType.TYPE_GOODS_EDIT_COMPLETE == action) {
							// 完成
							webView.loadJS(JS_TYPE.CART_COMPLETE);
							titleView.setRightBtnType(MallActionType.TYPE_EDIT);
							// After editing ends, the cart count in the title is refreshed because
							// editing may have removed items.
							titleView.updateCartTitle();
						} else if (ActionType.TYPE_BACK == action) {
							// 返回
							closeWithStateCheck();

						}
					}
				});
		titleView.setRightBtnType(MallActionType.TYPE_EDIT);
		titleView.updateCartTitle();
		titleView.setEnableFinish(false);
		// The web view is looked up after the title listener is created, but the listener only
		// uses it on a click, by which point this field is set.
		webView = (MallWebView) findViewById(R.id.home_content);
		webView.setListener(new MallWebViewListener() {

			@Override
			public void onEvent(final MallUrlType type, Object obj) {
				// Listener events are posted to the web view so that every title and dialog update
				// runs on the view's UI thread.
				webView.post(new Runnable() {

					@Override
					public void run() {
						if (MallUrlType.ADD_CART == type
								|| MallUrlType.CART_NUM_NOTICE == type) {
							titleView.updateCartTitle();
						} else if (MallUrlType.LOADING_END == type) {
							LoadingDialogUtil.dismiss();
						} else if (MallUrlType.LOADING_ERROR == type) {
							LoadingDialogUtil.dismiss();
							// The page is hidden while the error screen shows; its retry handler
							// makes it visible again, reloads and shows the loading dialog.
							webView.setVisibility(View.INVISIBLE);
							LoadingDialogUtil
									.showError(
											CartActivity.this,
											new View.OnClickListener() {

												@Override
												public void onClick(View arg0) {
													webView.setVisibility(View.VISIBLE);
													webView.reload();
													LoadingDialogUtil
															.show(CartActivity.this);
												}
											});
						} else if (MallUrlType.LOGIN == type) {
							// A login request from the page reloads the cart with the login when
							// the app is already logged in. Otherwise it opens the login screen,
							// whose result reloads the cart in onActivityResult.
							if (FrameApplication.getInstance().isLogin) {
								MallLoginHelper.loginAndLoad(
										CartActivity.this, webView, cartUrl);
							} else {
								CartActivity.this.startActivityForResult(LoginActivity.class, 1);
							}
						}
					}
				});
			}
		});
		String url = MallUrlHelper.getUrl(MallUrlType.CART_NUM);
		// Kept for the login paths, which reload this same URL after a login.
		cartUrl = url;
		// A logged-in user gets the cart loaded through the login helper; otherwise the plain URL
		// is loaded.
		if (FrameApplication.getInstance().isLogin) {
			MallLoginHelper.loginAndLoad(this, webView, cartUrl);
		} else {
			webView.load(this, url);
		}

	}

	@Override
	protected void requestData() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void refreshViews() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only the result code is checked, so a result of 2 from any started activity reloads the
		// cart with the login.
		if (resultCode == 2) {
			MallLoginHelper.loginAndLoad(CartActivity.this, webView, cartUrl);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean isOK = false;
		// The back key is consumed and returns true, so the default back handling does not finish
		// the activity before the page state check runs.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			closeWithStateCheck();
			isOK = true;
		} else {
			isOK = super.onKeyUp(keyCode, event);
		}
		return isOK;
	}

	/**
	 * Asks the page for its state with DETECTION_ALLSTATE; the first callback posts
	 * DETECTION_CLOSEALL to the web view's thread, and the second callback finishes the activity.
	 */
	private void closeWithStateCheck() {
		webView.doJsCallBack(JS_TYPE.DETECTION_ALLSTATE, new VoidCallback() {

			@Override
			public void call() {
				webView.post(new Runnable() {

					@Override
					public void run() {
						webView.loadJS(JS_TYPE.DETECTION_CLOSEALL);
					}
				});
			}
		}, new VoidCallback() {

			@Override
			public void call() {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The view is detached from its children before destroy, and the field is set to null so
		// that later callbacks find no view.
		if (null != webView) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}
}
