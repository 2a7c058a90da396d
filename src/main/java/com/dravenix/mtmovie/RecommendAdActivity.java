package com.dravenix.mtmovie;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.frame.activity.BaseActivity;
import com.dravenix.network.WebViewHelper;
import com.dravenix.util.WebPageLauncher;

/**
 * The ad page of the find screen: the ad's web page. A link in it opens in the app's web screen,
 * or in the phone's browser when the ad says so (isOpenH5 "YES"); isHorizontalScreen "YES" shows it
 * in landscape.
 */
public class RecommendAdActivity extends RecommendBaseActivity implements RecommendIntereface {

	private final BaseActivity context;
	private final String url;
	private final boolean horizontalScreen;
	private final boolean openByBrowser;
	private WebView webView;
	private boolean loaded;

	public RecommendAdActivity(BaseActivity context, String url, int type, String isHorizontalScreen,
			String isOpenH5) {
		this.context = context;
		this.url = url;
		this.horizontalScreen = "YES".equals(isHorizontalScreen);
		this.openByBrowser = "YES".equals(isOpenH5);
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	@Override
	public void onInitVariable() {
	}

	@Override
	public void onInitView() {
		webView = new WebView(context);
		WebViewHelper.configure(webView);
	}

	@Override
	public void onInitEvent() {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String link) {
				WebPageLauncher.startWebView(context, link, openByBrowser, horizontalScreen);
				return true;
			}
		});
	}

	@Override
	public void onLoadData() {
	}

	@Override
	public void onUnloadData() {
	}

	/** Loads the ad's page the first time the page is turned to. */
	@Override
	public void onRequestData() {
		if (!loaded && url != null) {
			loaded = true;
			webView.loadUrl(url);
		}
	}

	@Override
	public View getView() {
		return webView;
	}

	/** Frees the ad's web page when the host goes away. */
	public void release() {
		webView.destroy();
	}
}
