/*
 * Shows a movie's classic lines as HTML in a WebView. The movie id comes from the "movie_id"
 * intent extra, requestData posts it to the ClassicLines endpoint, and on success the returned
 * text is loaded straight into the WebView. The layout and WebView are only set up in addListener,
 * so webView stays null until then, and the success callback skips loading in that case. The
 * WebView clients give an empty body to every resource request whose URL ToolsUtils.isTrustedUrl
 * rejects, and they cancel loads on SSL errors. onDestroy releases the WebView and nulls the
 * field, so a late response does nothing.
 */
package com.dravenix.mtmovie;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.ClassicLinesBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.MyWebView;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class ClassicLinesActivity extends BaseActivity {
	private MyWebView webView;
	private String movieId;

	@Override
	protected void initVariables() {
		if (getIntent() != null) {
			Intent intent = getIntent();
			// A missing extra leaves movieId null, and that null is still put as the MovieId
			// parameter.
			movieId = intent.getStringExtra("movie_id");
		}
		pageLabel = "quotes";
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

	}

	@Override
	protected void addListener() {
		setContentView(R.layout.movie_classicline);

		View titleView = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				getResources().getString(R.string.st_movie_classiclines), null);
		setUpWebView();
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void requestData() {
		// Success dismisses this dialog; failure instead calls showLoadingFailed with a click
		// listener that runs requestData again, so each retry repeats the whole request.
		LoadingDialogUtil.showLoading(this);
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("MovieId", movieId);
		HttpRequestUtil.request("https://api.cinema-app.example/Movie/ClassicLines.api?", params, ClassicLinesBean.class, new RequestCallback() {
			@Override
			public void onSuccess(Object obj) {
				LoadingDialogUtil.dismissLoading();
				if (obj == null)
					return;
				final ClassicLinesBean classicLinesBean = (ClassicLinesBean) obj;
				if (webView == null || AccountBindUtil.isEmpty(classicLinesBean.getText()))
					return;
				// With a null base URL the page is loaded as about:blank, so relative links in the
				// text have no host to resolve against.
				webView.loadDataWithBaseURL(null, classicLinesBean.getText(), "text/html", "UTF-8", null);
			}

			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.showLoadingFailed(ClassicLinesActivity.this, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						requestData();
					}
				});
			}
		});
	}

	@Override
	protected void resumeData() {

	}

	private void setUpWebView() {
		webView = (MyWebView)findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(false);//不支持缩放
		AccountBindUtil.configureWebView(webView);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Cached copies are used whenever present, even if expired, and the network only on a
		// cache miss.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		WebChromeClient wvcc = new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
			{
				// Confirming and returning true closes each JavaScript alert at once without
				// showing a dialog, so scripts never wait on it.
				result.confirm();
				return true;
			}
		};
		WebViewClient webClient = new WebViewClient() {

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean contains = ToolsUtils.isTrustedUrl(url);
				if (!contains) {
				}
				// Returning true for every URL marks each navigation as handled, so link clicks
				// never leave the loaded HTML.
				return true;
			}
			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				// This overload is called on API 21 and up; a null view, request or URL, or a URL
				// that isTrustedUrl rejects, falls through to the empty response below.
				if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP && view !=null &&request !=null  &&  request.getUrl() != null && ToolsUtils.isTrustedUrl(request.getUrl().toString()))
				{
					return super.shouldInterceptRequest(view, request);
				}
				// An empty text/plain body is returned for the blocked resource, so the WebView
				// gets no content for it and does not fetch it.
				return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(final WebView view,final String url) {
				// Older platforms call this String overload, which applies the same filter.
				if(view != null && !TextUtils.isEmpty(url) && ToolsUtils.isTrustedUrl(url))
				{
					return super.shouldInterceptRequest(view, url);
				}
				return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling stops the load on any certificate error instead of proceeding.
				handler.cancel();
			}
		};
		webView.setWebViewClient(webClient);
		webView.setWebChromeClient(wvcc);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			// Nulling the field makes the success callback return early if a response arrives
			// after destroy.
			webView = null;
		}
	}
}
