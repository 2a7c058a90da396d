/*
 * Shows an advert landing page in a WebView and routes its navigation. readIntent fills advertUrl
 * and the flags before initView uses them to set up the WebView, its clients and the script
 * bridge, then either opens the share sheet or loads the URL. Link clicks in the page never
 * navigate in place: MyWebViewClient sends each valid one to the share sheet or to openUrl, which
 * hands it to PageJumper and keeps lastUrl. onActivityResult later resumes that jump, and also
 * returns file-chooser picks to the callbacks stored by openFileChooser.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountCache;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.PageJumper;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;

public class AdvRecommendActivity extends BaseActivity {
	/**
	 * Static, so the last jumped-to URL is shared by every instance; onActivityResult passes it to
	 * resumeJump.
	 */
	private static String lastUrl;
	private WebView webView = null;
	/**
	 * Pending file-chooser callbacks, at most one of each kind; both are answered and cleared by
	 * onActivityResult or replaced by openFileChooser.
	 */
	protected ValueCallback<Uri[]> uploadMessageLollipop;
	protected ValueCallback<Uri> uploadMessage;
	protected String acceptType = "image/*";
	/**
	 * Must match the request code checked in onActivityResult so chooser results are told apart
	 * from jump results.
	 */
	protected int requestCode = 51426;
	protected String languageCode;
	private String advertUrl = null;
	private TitleOfNormalView titleView;
	private boolean closeParent;
	/**
	 * 1 or 2, set just before showShareDialog; 2 selects the ShareView built with 5.
	 */
	private int shareType;
	private String errorDescription;
	private PageJumper jumpHelper;
	private boolean showTitle;

	@Override
	protected void initHelpers() {
		jumpHelper = new PageJumper();
	}

	public WebView getWebView() {
		return webView;
	}

	@Override
	protected void readIntent() {
		Intent intent = getIntent();
		// The "advertId" extra holds the full page URL, not an id; it may be null, in which case
		// nothing is loaded.
		advertUrl = intent.getStringExtra("advertId");
		showTitle = intent.getBooleanExtra("showtitle",false);
		// Defaults to true and is passed to every PageJumper.jump call.
		closeParent = intent.getBooleanExtra("close_parent" ,true);
		String tag = intent.getStringExtra("destination");
		// destination is an inherited field; an empty or missing tag falls back to "landingPage".
		if(TextUtils.isEmpty(tag)){
			destination = "landingPage";
		}else{
			destination = tag;
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_adv_recommend);
		final TextView tvTag = (TextView) findViewById(R.id.adv_tag);
		String strTag = getIntent().getStringExtra("adv_tag");
		if (!TextUtils.isEmpty(strTag)) {
			tvTag.setVisibility(View.VISIBLE);
			tvTag.setText(strTag);
		}

		webView = (WebView) findViewById(R.id.web_view);
		// Pairs with onReceivedError, which hides the WebView; this shows it again before
		// reloading.
		findViewById(R.id.reload).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.setVisibility(View.VISIBLE);
				webView.reload();
			}
		});
		// The title bar and titleView exist only when "showtitle" was true; onReceivedTitle checks
		// titleView for null for that reason.
		if (showTitle){
			View titleView = findViewById(R.id.adv_title);
			titleView.setVisibility(View.VISIBLE);
			this.titleView = new TitleOfNormalView(this, titleView,
					BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, null,
					new BaseTitleView.ITitleViewLActListener() {
						@Override
						public void onEvent(BaseTitleView.ActionType type, String strValue) {
							// Both the share action and every other action are ignored here.
							switch (type) {
								case TYPE_SHARE:
									break;
								default:
									break;
							}
						}

						;
					});
			this.titleView.setCloseViewResource(R.drawable.icon_title_close);
			this.titleView.setShareVisibility(View.INVISIBLE);
		}

		webView.setInitialScale(100);
		WebSettings webSettings = webView.getSettings();
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		LogWriter.d("advertUrl--" + advertUrl);
		AccountBindUtil.initWebView(webView);
		// Exposes JsBridge to page scripts under the name "shakeContract".
		webView.addJavascriptInterface(new JsBridge(), "shakeContract");
		webView.setWebViewClient(new MyWebViewClient());
		webView.setWebChromeClient(new MyWebChromeClient());
		// Share URLs are checked first and are never loaded into the WebView. Any other URL is
		// loaded only if ToolsUtils accepts it; otherwise the page stays blank.
		if (advertUrl != null) {
			// share links open the share sheet instead of being loaded
			if ((advertUrl.startsWith("https://m.cinema.example/") || advertUrl.startsWith("http://m.cinema.example/")) &&
					(advertUrl.endsWith("/share/") || advertUrl.endsWith("/share"))) {
				shareType = 1;
				showShareDialog(advertUrl);
			} else if ((advertUrl.startsWith("https://m.cinema.example/") || advertUrl.startsWith("http://m.cinema.example/")) &&
					(advertUrl.endsWith("/shareForQQAndWechat/") || advertUrl.endsWith("/shareForQQAndWechat"))) {
				shareType = 2;
				showShareDialog(advertUrl);
			} else if (ToolsUtils.isValidUrl(advertUrl)) {
				// Cookies are copied into the WebView before loadUrl so the first request can
				// carry them.
				if (FrameApplication.getInstance().syncCookieEnabled) {
					String cookies = HttpRequestUtil.getCookies();
					LogWriter.e("checkSet", "advurl:" + advertUrl);
					AccountCache.setCookies(webView, advertUrl, cookies);
				}
				webView.loadUrl(advertUrl);
			}
		}

		// Inherited statistics fields that name this page and its URL; statSourceId is replaced in
		// openUrl when a goods link is followed.
		statPageName = "app_landingPage";
		statUrl = advertUrl;
		statSourceId = "";
	}

	@Override
	protected void registerListeners() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void setupViews() {

	}

	/**
	 * Records a jump statistic for goods or commerce links, delegates navigation to PageJumper,
	 * and stores the URL minus its scheme in lastUrl.
	 */
	public void openUrl(BaseActivity context, String url, int linkType, WebView webView) {
		if (!TextUtils.isEmpty(url) && (url.contains("gotogoods") || url.contains("/commerce/"))) {
			// The current time in milliseconds serves as the jump record id and becomes
			// statSourceId.
			String id = String.valueOf(System.currentTimeMillis());
			StatHelper.addJumpRecord(id, "app_productDetail", url, "app_landingPage", advertUrl,
					"app_landingPage", advertUrl);
			statSourceId = id;
		}
		jumpHelper.jump(context, url, linkType, webView, 1, closeParent, false);
		lastUrl = url;
		// -1 marks a link coming from the WebView client; only other link types raise a stat
		// event.
		if (linkType != -1) {
			StatService.onEvent(context, Integer.toString(linkType), Integer.toString(linkType));
		}
		url = url.substring(url.toLowerCase().indexOf(":") + 1);
		lastUrl = (url == null) ? "" : url;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// The chooser result must be delivered, even as null, or the page's file input stays
		// waiting.
		if (requestCode == this.requestCode) {
			if (resultCode == RESULT_OK) {
				if (null != intent) {
					if (uploadMessage != null) {
						uploadMessage.onReceiveValue(intent.getData());
						uploadMessage = null;
					} else if (uploadMessageLollipop != null) {
						Uri[] uris = null;
						try {
							// Uri.parse throws on a null data string; the catch leaves uris null,
							// which the page receives as no selection.
							uris = new Uri[]{Uri.parse(intent.getDataString())};
						} catch (Exception e) {
						}
						uploadMessageLollipop.onReceiveValue(uris);
						uploadMessageLollipop = null;
					}
				}
			} else {
				if (uploadMessage != null) {
					uploadMessage.onReceiveValue(null);
					uploadMessage = null;
				} else if (uploadMessageLollipop != null) {
					uploadMessageLollipop.onReceiveValue(null);
					uploadMessageLollipop = null;
				}
			}
		} else if (requestCode == 1 && resultCode == 2) {
			jumpHelper.resumeJump(AdvRecommendActivity.this, lastUrl, getWebView());

		} else if (requestCode == 2 && resultCode == 4) {
			finish();
		}
	}

	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
			// The Lollipop-style callback is passed with no legacy callback; returning true tells
			// the WebView the request is handled.
			openFileChooser(null, filePathCallback);
			return true;
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			// canShowDlg is inherited; when false the result is cancelled at once so the page's
			// script is not left blocked.
			if (canShowDlg) {
				AlertDialog.Builder b = new AlertDialog.Builder(AdvRecommendActivity.this);
				b.setMessage(message);
				b.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				// Not cancelable, so the only way out is OK, which always confirms.
				b.setCancelable(false);
				b.create();
				b.show();
			} else {
				result.cancel();
			}
			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
			if (canShowDlg) {
				AlertDialog.Builder b = new AlertDialog.Builder(AdvRecommendActivity.this);
				b.setMessage(message);
				b.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.cancel();
					}
				});
				// Back cannot dismiss it, so the result is always settled by one of the two
				// buttons.
				b.setCancelable(false);
				b.create();
				b.show();
			} else {
				result.cancel();
			}
			return true;
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message, final String defaultValue, final JsPromptResult promptResult) {

			// Unlike the alert and confirm dialogs this one stays cancelable, so the cancel
			// listener settles the prompt when it is dismissed by back.
			if (canShowDlg) {
				LayoutInflater factory = LayoutInflater.from(AdvRecommendActivity.this);
				final View v = factory.inflate(R.layout.web_prom_dialog, null);
				((TextView) v.findViewById(R.id.TextView_PROM)).setText(message);
				((EditText) v.findViewById(R.id.EditText_PROM)).setText(defaultValue);
				AlertDialog.Builder b = new AlertDialog.Builder(AdvRecommendActivity.this);
				b.setView(v);
				b.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Reads the edited text at click time, not the defaultValue set at
						// inflate.
						String value = ((EditText) v.findViewById(R.id.EditText_PROM)).getText().toString();
						promptResult.confirm(value);
					}
				});
				b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						promptResult.cancel();
					}
				});
				b.setOnCancelListener(new DialogInterface.OnCancelListener() {

					public void onCancel(DialogInterface dialog) {
						promptResult.cancel();
					}
				});
				b.show();
			} else {
				promptResult.cancel();
			}
			return true;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			if(titleView != null){
				titleView.setTitleText(title);
			}
		}
	}

	public class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			LogWriter.e("checkClose", url);
			if (ToolsUtils.isValidUrl(url)) {
				if ((url.startsWith("https://m.cinema.example/") || url.startsWith("http://m.cinema.example/")) &&
						(url.endsWith("/share/") || url.endsWith("/share"))) {
					shareType = 1;
					showShareDialog(url);
				} else if ((url.startsWith("https://m.cinema.example/") || url.startsWith("http://m.cinema.example/")) &&
						(url.endsWith("/shareForQQAndWechat/") || url.endsWith("/shareForQQAndWechat"))) {
					shareType = 2;
					showShareDialog(url);
				} else {
					LogWriter.e("checkClose", "jump now");
					openUrl(AdvRecommendActivity.this, url, -1, view);
				}
			}
			return true;
		}

		@Override
		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
			// Null view, request or URL, and URLs ToolsUtils rejects, get null, which lets the
			// WebView load them as usual.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (view == null || request == null || request.getUrl() == null) {
					return null;
				}
				if (ToolsUtils.isValidUrl(request.getUrl().toString())) {
					return super.shouldInterceptRequest(view, request);
				}
			}

			return null;
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			if (view == null || TextUtils.isEmpty(url) || !ToolsUtils.isValidUrl(url)) {
				return null;
			}


			return super.shouldInterceptRequest(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Balanced by dismissLoading in onPageFinished; each page start shows the loading
			// dialog again.
			LoadingDialogUtil.showLoading(AdvRecommendActivity.this);

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			LoadingDialogUtil.dismissLoading();

		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Stores the failing URL, not the description text.
			errorDescription = failingUrl;
			view.stopLoading();
			// Hidden rather than showing the error page; the reload button makes it visible again.
			view.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Every SSL error cancels the load, so such pages are never shown.
			handler.cancel();
		}
	}

	private final class JsBridge {
		@JavascriptInterface
		public void notificationSupportShake() {
			AccountBindUtil.notifyShakeSupported(webView);
		}
	}

	// reads title, url, summary and pic from the query string and shows the share sheet
	private void showShareDialog(String advertUrl) {
		String title = "";
		String subject = "";
		String url = "";
		String pic = "";

		try {
			String query = new URL(advertUrl).getQuery();
			String[] subQuery = query.split("&");
			for (int i = 0; i < subQuery.length; ++i) {
				LogWriter.d("advertUrl--sub" + subQuery[i]);
				String[] temp = subQuery[i].split("=");
				String k = temp.length >= 1 ? ConvertHelper.toString(temp[0]) : "";
				String v = temp.length == 2 ? ConvertHelper.toString(temp[1]) : "";
				if ("title".equals(k)) {
					title = v;
				} else if ("url".equals(k)) {
					url = v;
				} else if ("summary".equals(k)) {
					subject = v;
				} else if ("pic".equals(k)) {
					pic = v;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ShareView shareView = null;
		// shareType must be set before this call; initView and shouldOverrideUrlLoading both set
		// it first.
		if (shareType == 2) {
			shareView = new ShareView(this, 5);
		} else {
			shareView = new ShareView(this);
		}
		// The city id comes from the located city, or from the "loc_city_id" preference when none
		// is located.
		shareView.setValues(String.valueOf("0"), String.valueOf("337"), FrameApplication.getInstance().locationCity == null ? FrameApplication.getInstance().getPreferences().getString("loc_city_id") : FrameApplication.getInstance().locationCity.getCityId(),
				null, null);
		shareView.setH5Values(title, subject, url, pic);
		shareView.showActionSheet();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing child views before destroy, then nulling the field, keeps the destroyed WebView
		// from being used again.
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret = true;
		// Back walks the WebView history first and closes the screen only when no page is left;
		// other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		} else {
			ret = super.onKeyUp(keyCode, event);
		}
		return ret;
	}


	protected String getChooserTitle() {
		// If languageCode is null, equals throws, the catch keeps this default, and the same
		// happens on a decode failure.
		String ret = "Choose a file";
		try {
			if (languageCode.equals("zho"))
				ret = decodeBase64("");
			else if (languageCode.equals("spa"))
				ret = decodeBase64("");
			else if (languageCode.equals("hin"))
				ret = decodeBase64("");
			else if (languageCode.equals("ben"))
				ret = decodeBase64("");
			else if (languageCode.equals("ara"))
				ret = decodeBase64("");
			else if (languageCode.equals("por"))
				ret = decodeBase64("");
			else if (languageCode.equals("rus"))
				ret = decodeBase64("");
			else if (languageCode.equals("jpn"))
				ret = decodeBase64("");
			else if (languageCode.equals("pan"))
				ret = decodeBase64("");
			else if (languageCode.equals("deu"))
				ret = decodeBase64("");
			else if (languageCode.equals("jav"))
				ret = decodeBase64("");
			else if (languageCode.equals("msa"))
				ret = decodeBase64("");
			else if (languageCode.equals("tel"))
				ret = decodeBase64("");
			else if (languageCode.equals("vie"))
				ret = decodeBase64("");
			else if (languageCode.equals("kor"))
				ret = decodeBase64("");
			else if (languageCode.equals("fra"))
				ret = decodeBase64("");
			else if (languageCode.equals("mar"))
				ret = decodeBase64("");
			else if (languageCode.equals("tam"))
				ret = decodeBase64("");
			else if (languageCode.equals("urd"))
				ret = decodeBase64("");
			else if (languageCode.equals("fas"))
				ret = decodeBase64("");
			else if (languageCode.equals("tur"))
				ret = decodeBase64("");
			else if (languageCode.equals("ita"))
				ret = decodeBase64("");
			else if (languageCode.equals("tha"))
				ret = decodeBase64("");
			else if (languageCode.equals("guj"))
				ret = decodeBase64("");
		} catch (Exception e1) {
		}
		return ret;
	}

	protected static String decodeBase64(String input) throws UnsupportedEncodingException {
		// Decodes with Base64.DEFAULT and reads the bytes as UTF-8.
		byte[] bytes = Base64.decode(input, Base64.DEFAULT);
		return new String(bytes, "UTF-8");
	}


	@SuppressLint("NewApi")
	protected void openFileChooser(ValueCallback<Uri> uploadMessage, ValueCallback<Uri[]> filePathCallback) {
		// Any earlier pending callback gets null first, so the page that opened it is not left
		// waiting.
		if (this.uploadMessage != null) {
			this.uploadMessage.onReceiveValue(null);
		}
		this.uploadMessage = uploadMessage;
		if (this.uploadMessageLollipop != null) {
			this.uploadMessageLollipop.onReceiveValue(null);
		}
		this.uploadMessageLollipop = filePathCallback;
		// Asks for openable content of acceptType and starts it with requestCode, which
		// onActivityResult matches.
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType(acceptType);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			startActivityForResult(Intent.createChooser(i, getChooserTitle()), requestCode);
		} else {
			startActivityForResult(Intent.createChooser(i, getChooserTitle()), requestCode);
		}
	}
}
