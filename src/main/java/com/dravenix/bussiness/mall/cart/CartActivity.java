/*
 * Shows the shopping cart as a mall web page inside a MallWebView under a mall title bar. initView
 * builds the title bar, whose edit, done and back actions call into page JavaScript. It then
 * registers a URL listener that handles page events on the UI thread and loads the cart URL,
 * through CartWebHelper with login data when logged in and as a plain load otherwise. Back, from
 * the title bar or the hardware key, goes through handleBack so the page is consulted before the
 * activity finishes. After a screen returns result code 2, the cart is reloaded with login.
 */
package com.dravenix.bussiness.mall.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ActionCallback;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

public class CartActivity extends BaseActivity {
	private String cartUrl;//购物车地址
	private TitleOfMallNormalView titleView;
	private MallWebView webView;
	
	@Override
	protected void reportPageEvent() {
		// Reports a page-view event to Baidu Mobile Statistics with a fixed event id and label.
		StatService.onEvent(this, "10073", "1");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 登录成功后重新加载购物车
		if (resultCode == 2) {
			// Only result code 2 reloads the cart; any other code falls straight through to the
			// base class.
			CartWebHelper.loadUrlWithLogin(this, webView, cartUrl);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	@Override
	protected void initView(Bundle paramBundle) {
		setContentView(R.layout.mall_cart);
		View titleRoot = findViewById(R.id.home_title);
		// Edit loads the CART_EDIT script and switches the button to finish, and done loads
		// CART_COMPLETE and switches it back, so one button toggles the page's edit mode. Done
		// also re-reads the cart count badge.
		titleView = new TitleOfMallNormalView(this, titleRoot, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "购物车", new BaseTitleView.ITitleViewLActListener() {
			@Override
			public void onEvent(BaseTitleView.ActionType type, String content) {
				if (BaseTitleView.ActionType.TYPE_GOODS_EDIT == type) {
					webView.loadJS(MallWebView.JS_TYPE.CART_EDIT);
					titleView.setActionType(TitleOfMallNormalView.MallActionType.TYPE_FINISH);
				}else if (BaseTitleView.ActionType.TYPE_GOODS_EDIT_COMPLETE == type) {
					webView.loadJS(MallWebView.JS_TYPE.CART_COMPLETE);
					titleView.setActionType(TitleOfMallNormalView.MallActionType.TYPE_EDIT);
					titleView.refreshCartCount();
				}
				else if (BaseTitleView.ActionType.TYPE_BACK == type) {
					handleBack();
				}
			}
		});
		titleView.setActionType(TitleOfMallNormalView.MallActionType.TYPE_EDIT);
		titleView.refreshCartCount();
		// Back from the title bar must not finish the activity directly, because the TYPE_BACK
		// branch above routes it through handleBack.
		titleView.setFinishOnBack(false);
		
		webView = (MallWebView) findViewById(R.id.home_content);
		webView.setListener(new MallWebView.UrlListener() {
			@Override
			public void onUrlEvent(final MallUrlHelper.MallUrlType urlType, Object object) {
				// Each event is posted to the web view's message queue, so the view and dialog
				// work below runs on the UI thread.
				webView.post(new Runnable() {
					@Override
					public void run() {
						if(MallUrlHelper.MallUrlType.ADD_CART == urlType || MallUrlHelper.MallUrlType.CART_NUM_NOTICE == urlType) {
							titleView.refreshCartCount();
						} else if (MallUrlHelper.MallUrlType.LOADING_END == urlType) {
							LoadingDialogUtils.dismissLoadingDialog();
						} else if(MallUrlHelper.MallUrlType.LOADING_ERROR == urlType) {
							LoadingDialogUtils.dismissLoadingDialog();
							webView.setVisibility(View.INVISIBLE);
							// On a load failure the page is hidden and a retry layout is shown;
							// tapping it makes the view visible, reloads and shows the loading
							// dialog again.
							LoadingDialogUtils.showLoadingFailedLayout(CartActivity.this, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									webView.setVisibility(View.VISIBLE);
									webView.reload();
									LoadingDialogUtils.showLoadingDialog(CartActivity.this);
								}
							});
						} else if (MallUrlHelper.MallUrlType.LOGIN == urlType) {
							// A LOGIN event reloads only when a session already exists; otherwise
							// nothing happens here.
							if (LoginManager.isLogin()) {
								CartWebHelper.loadUrlWithLogin(CartActivity.this, webView, cartUrl);
							} 
						}
					}
				});
			}	
		});
		// cartUrl is kept in a field because the login-result path and the LOGIN-event path reload
		// the same address.
		cartUrl = MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.CART_NUM);
		if (LoginManager.isLogin()) {
			CartWebHelper.loadUrlWithLogin(this, webView, cartUrl);
		} else {
			webView.load(this, cartUrl);
		}
	}
	
	private void handleBack(){
		// Sends DETECTION_ALLSTATE to the page with two callbacks. The first posts a
		// DETECTION_CLOSEALL script call to the UI thread and leaves the activity open, and the
		// second finishes the activity. MallWebView decides which callback runs.
		webView.doJsCallBack(MallWebView.JS_TYPE.DETECTION_ALLSTATE, new ActionCallback() {
			@Override
			public void run() {
				webView.post(new Runnable() {
					@Override
					public void run() {
						webView.loadJS(MallWebView.JS_TYPE.DETECTION_CLOSEALL);
					}
				});
			}
		}, new ActionCallback() {
			@Override
			public void run() {
				CartActivity.this.finish();
			}
		});
	}

	@Override
	protected void initVariables() {
	}

	@Override
	protected void addListeners() {
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void resumeData() {
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Child views are removed before the WebView is destroyed, and the field is cleared so any
		// later access sees null.
		if (null != webView) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}
	
	/**
	 * The context must be a BaseActivity because it is cast to start this screen for a result, and
	 * the resultCode argument is used as the request code.
	 */
	public static void start(Context context, int resultCode){
		Intent intent = new Intent(context, CartActivity.class);
		((BaseActivity)context).startActivityForResult(intent, resultCode);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key is consumed and routed through handleBack, so the activity closes only
		// through its finish callback.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			handleBack();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}
}
