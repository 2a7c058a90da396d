/*
 * Shows a mall order page in a MallWebView and turns the page's events into native actions.
 * initVariables reads the URL and title from the intent and lists the URL types that may open
 * native pages. initContentView sets up the title bar, the event listener and the first load, with
 * a loading dialog that the page's finish, end or error events dismiss. A back action from the
 * title bar goes through handleBack, onRestart reloads loadUrl, and onDestroy tears the web view
 * down.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.LoginActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.VoidCallback;
import com.dravenix.util.MallLoginHelper;

import java.util.ArrayList;

/**
 * 
 * 我的订单
 * 
 */
public class MallMyOrdersActivity extends BaseActivity {
	private MallWebView webView;
	private String loadUrl;
	private String pageTitle;

	/**
	 * Event types that are handed to MallLoginHelper.openUrlPage, but only when MallUrlHelper does
	 * not mark them as internal.
	 */
	ArrayList<MallUrlHelper.MallUrlType> urlTypes = new ArrayList<MallUrlHelper.MallUrlType>();

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initVariables() {
		pageLabel = "goodsOrderList";
		loadUrl = getIntent().getStringExtra("LOAD_URL");
		pageTitle = ConvertHelper.toString(getIntent().getStringExtra("title"), "");

		urlTypes.add(MallUrlHelper.MallUrlType.ORDER_CONFIRM);
		urlTypes.add(MallUrlHelper.MallUrlType.ORDER_INFO);
		urlTypes.add(MallUrlHelper.MallUrlType.ORDER_PAY);
		urlTypes.add(MallUrlHelper.MallUrlType.TRACK);
		urlTypes.add(MallUrlHelper.MallUrlType.PRODUCT_VIEW);
		urlTypes.add(MallUrlHelper.MallUrlType.ORDERS_COMMENT);

	}

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.mall_cart);
		View topbarView = findViewById(R.id.home_title);

		TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, topbarView,
				BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP,pageTitle, new BaseTitleView.ITitleViewLActListener() {
					@Override
					public void onEvent(BaseTitleView.ActionType actionType, String content) {
						if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
							handleBack();
						}
					}
				});
		titleView.setRightBtnVisibility(false);
		titleView.setTitleLabel(pageTitle);
		titleView.setEnableFinish(false);
		
		webView = (MallWebView) findViewById(R.id.home_content);
		webView.setAutoOpenActivity(false);
		webView.setListener(new MallWebView.MallWebViewListener() {

			@Override
			public void onEvent(MallUrlHelper.MallUrlType mallUrlType, Object extraData) {
				// webView is set to null in onDestroy, so events arriving after that are ignored.
				if (webView != null) {
					String data = ConvertHelper.toString(extraData);

					if (MallUrlHelper.MallUrlType.LOGIN == mallUrlType) {
						// A login request is handed to the login helper when the app is already
						// logged in; otherwise it opens the login screen, and onRestart reloads
						// the page on the way back.
						if (FrameApplication.getInstance().isLogin) {
							MallLoginHelper.handleLogin(MallMyOrdersActivity.this, webView, data);
						} else {
							MallMyOrdersActivity.this.startActivity(LoginActivity.class, new Intent());
						}
					} else if (!MallUrlHelper.isInternalType(mallUrlType)
							&& urlTypes.contains(mallUrlType)) {
						MallLoginHelper.openUrlPage(MallMyOrdersActivity.this, mallUrlType, data);
					}else if (MallUrlHelper.MallUrlType.TOOGGLE_PAGE == mallUrlType) {
						//WebView跳转
						LoadingDialogUtil.showLoading(MallMyOrdersActivity.this);
					} else if(MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == mallUrlType) {
						LoadingDialogUtil.dismissLoading();
					}else if(MallUrlHelper.MallUrlType.BACK_VOUCHER_LIST == mallUrlType) {
						MallMyOrdersActivity.this.finish();
					} else if(MallUrlHelper.MallUrlType.LOADING_END == mallUrlType) {
						LoadingDialogUtil.dismissLoading();
					} else if (MallUrlHelper.MallUrlType.LOADING_ERROR == mallUrlType) {
						LoadingDialogUtil.dismissLoading();
						webView.setVisibility(View.INVISIBLE);
						LoadingDialogUtil.showLoadingFailed(MallMyOrdersActivity.this, new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								webView.setVisibility(View.VISIBLE);
								webView.reload();
								LoadingDialogUtil.showLoading(MallMyOrdersActivity.this);
							}
						});
					}

				}
			}
		});

		// The dialog shown here stays up until a PAGE_LOAD_FINISHED, LOADING_END or LOADING_ERROR
		// event dismisses it.
		webView.load(this, loadUrl);
		LoadingDialogUtil.showLoading(this);
	}

	@Override
	protected void requestData() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void releaseResources() {

	}

	/**
	 * Runs each time the activity comes back to the foreground, for example after the login
	 * screen, and loads loadUrl again, so the web view returns to its starting URL.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		webView.load(this, loadUrl);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Child views are removed before destroy() releases the web view.
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

	// 先询问页面状态，再关闭页面内的弹层或直接退出
	private void handleBack() {
		// The callbacks may run off the main thread, so both hand their work to it, through
		// webView.post and runOnUiThread, before touching the web view or finishing.
		webView.doJsCallBack(
				MallWebView.JS_TYPE.DETECTION_ALLSTATE, new VoidCallback() {
					@Override
					public void invoke() {
						webView.post(new Runnable() {

							@Override
							public void run() {
								webView.loadJS(MallWebView.JS_TYPE.DETECTION_CLOSEALL);
							}
						});
					}
				}, new VoidCallback() {
					@Override
					public void invoke() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								finish();
							}
						});
					}
				});
	}
}
