/*
 * Shows a movie's classic quotes as server-supplied HTML. The static start method puts the movie
 * id into the launch intent, and initVariables reads it back. initContentView builds the title bar
 * and configures the WebView, with its alert, SSL and URL-filtering hooks. requestData sends the
 * id to the quotes endpoint and loads the returned text into the WebView; a failure shows a retry
 * action that calls requestData again. onDestroy tears down the WebView and clears the field, so a
 * response arriving afterwards skips the load.
 */
package com.dravenix.bussiness.ticket.movie.activity;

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

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.ClassicLinesBean;
import com.dravenix.bussiness.ticket.movie.widget.MyWebView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.network.WebViewHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class ClassicLinesActivity extends BaseActivity {
	/**
	 * Read from the "movie_id" extra and sent as the MovieId request parameter; stays null if the
	 * extra was never set.
	 */
	private String movieId;
	private MyWebView webView;
	
	/**
	 * The "movie_id" key here must match the one read in initVariables, or the request goes out
	 * without an id.
	 */
	public static void start(BaseActivity ctx, String movieName, String movieId) {
		Intent intent = new Intent(ctx, ClassicLinesActivity.class);
        intent.putExtra("movie_id", movieId);
        BaseFrameUIActivity.putPageSource(ctx, movieName, intent);
        ctx.startActivity(intent);
	}
	
	private void setupWebView() {
		webView = (MyWebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true); // js交互
        webView.getSettings().setSupportZoom(false); //关闭放大缩小
        WebViewHelper.configure(webView);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A cached copy is used even when stale; the network is used only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        
        WebChromeClient wvcc = new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// Confirming resolves the alert so page script continues, and returning true means
				// no alert dialog is shown.
				result.confirm();
				return true;
			}
		};
        
		WebViewClient wvc = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding.
                handler.cancel();
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                // This request-object overload is only called from API 21 on; returning null in
                // the else branch leaves loading to the WebView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null
                        && request != null && request.getUrl() != null) {
                    if (!ToolsUtils.isAllowedUrl(request.getUrl().toString())) {
                        // A disallowed URL gets an empty plain-text body, so the resource resolves
                        // to nothing instead of going to the network.
                        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
                    } else {
                        return super.shouldInterceptRequest(view, request);
                    }
                } else {
                    return null;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // navigation inside the page is always blocked
                if (!ToolsUtils.isAllowedUrl(url)) {
                }
                return true;
            }

            // String overload used by older WebViews; every null return here hands the request
            // back to the WebView.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (view != null && !TextUtils.isEmpty(url)) {
                    if (!ToolsUtils.isAllowedUrl(url)) {
                        return null;
                    }
                    return super.shouldInterceptRequest(view, url);
                } else {
                    return null;
                }
            }
        };
        
        webView.setWebViewClient(wvc);
        webView.setWebChromeClient(wvcc);
	}

	@Override
	protected void initEvents() {

	}

	@Override
	protected void initVariables() {
		if (getIntent() != null) {
			Intent intent = getIntent();
			movieId = intent.getStringExtra("movie_id");
		}
        setPageLabel("quotes");
	}

	@Override
	protected void initSavedState(Bundle savedInstanceState) {
	}

	@Override
	protected void initContentView() {
		setContentView(R.layout.movie_classicline);
		
		View navigationbar = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navigationbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.st_movie_classiclines), null);
		
        // Calling this here assigns webView before requestData's callback needs it.
        setupWebView();
	}

	@Override
	protected void requestData() {
		LoadingDialogUtils.showLoading(this);
        // Capacity of 1 because the request carries only the movie id.
        Map<String, String> mapParam = new HashMap<>(1);
        mapParam.put("MovieId", movieId);
        HttpRequestUtils.request(ApiUrls.CLASSIC_LINES_URL, 
        		mapParam, 
        		ClassicLinesBean.class, 
        		new HttpCallback() {

        			@Override
        			public void onFail(Exception e) {
        				LoadingDialogUtils.showLoadFailed(ClassicLinesActivity.this, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Retrying reruns the whole request, including showing the loading
								// dialog again.
								requestData();
							}
						});
        			}

					@Override
					public void onSuccess(Object data) {
						LoadingDialogUtils.dismiss();
						// With null data the dialog is still dismissed, but the page stays blank.
						if (data == null) {
							return;
						}
						ClassicLinesBean bean = (ClassicLinesBean) data;
						// webView is null after onDestroy, and empty text leaves the page
						// untouched.
						if (webView != null && !CountFormatter.isEmpty(bean.getText())) {
							// A null base URL makes the HTML load without an origin; the text is
							// decoded as UTF-8 HTML.
							webView.loadDataWithBaseURL(null, bean.getText(), "text/html", "UTF-8", null);
				          }
					}
		});
	}

	@Override
	protected void releaseResources() {

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
        if (webView != null) {
            // Child views are removed before destroy, and the field is nulled so a late onSuccess
            // cannot reach a destroyed view.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
	}
}
