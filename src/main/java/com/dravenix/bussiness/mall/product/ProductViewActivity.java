/*
 * Shows one mall product page in a MallWebView and reacts to the events the page reports. The page
 * URL arrives as an intent extra. initData derives the goods id from it, records the id in a
 * stored list of recently viewed goods and tags statistics with it. initView builds the title bar
 * presenter and the web view listener, then starts the load behind a loading dialog. A login
 * request from the page either reloads at once or sets urlType to LOGIN, which onActivityResult
 * checks later; back, from the key or the title bar, runs a script check in the page before the
 * activity finishes.
 */
package com.dravenix.bussiness.mall.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.bussiness.mall.bean.GoodsIDBean;
import com.dravenix.bussiness.mall.product.presenter.ProductViewPresenter;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.common.utils.LogWriter;
import com.frame.utils.PrefsManager;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.share.ShareView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.ActionCallback;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.widgets.BaseTitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductViewActivity extends BaseActivity {
	private RelativeLayout contentLayout;
	private MallWebView webView;
	private String goodsId;
	private String loadUrl;
	private ProductViewPresenter presenter;
	private MallUrlHelper.MallUrlType urlType;
	private String originalUrl;
	/**
	 * Extra key for the page URL; PromotionListActivity.openItem writes the same key as the
	 * literal "LOAD_URL", so both must change together.
	 */
	private static final String EXTRA_LOAD_URL = "LOAD_URL";

	/**
	 * Starts the page for loadUrl; BaseFrameUIActivity.putStatisticFrom attaches statisticsFrom to
	 * the intent for page statistics.
	 */
	public static void launch(final Context context,
			final String statisticsFrom, String loadUrl) {
		Intent intent = new Intent();
		intent.setClass(context, ProductViewActivity.class);
		intent.putExtra(EXTRA_LOAD_URL, loadUrl);
		BaseFrameUIActivity.putStatisticFrom(context, statisticsFrom, intent);
		context.startActivity(intent);
	}

	@Override
	protected void initData() {
		StatService.onEvent(this, "10072", "1");
		urlType = MallUrlHelper.MallUrlType.GENERAL;
		loadUrl = this.getIntent().getStringExtra(EXTRA_LOAD_URL);
		LogWriter.e("TAG", "商品的url---》" + loadUrl);
		// Kept apart from loadUrl so that login handling reloads the URL this page was opened
		// with.
		originalUrl = loadUrl;
		String husk = MallUrlHelper.getUrlPrefix(MallUrlHelper.MallUrlType.PRODUCT_VIEW);
		// The id is the text between the product-view prefix and the last slash: for a
		// 10-character prefix and a last slash at index 14, substring(10, 14) gives four
		// characters. If no slash comes after the prefix, goodsId stays unset.
		if (loadUrl.lastIndexOf("/") > husk.length()) {
			goodsId = loadUrl.substring(husk.length(),
					loadUrl.lastIndexOf("/"));
			if (!TextUtil.isInt(goodsId)) {
				// 非数字id时取url的最后一段
				goodsId = TextUtil.getUrlLastCompent(loadUrl);
			}
		}
		// Runs after goodsId is derived, and writes nothing when no id was found.
		saveGoodsIdHistory();
		//统计需要
		setPageLabel("productDetail");
		putBaseStatisticParam("goodsID", this.goodsId);
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void releaseResources() {
		if (presenter != null) {
			presenter.refresh();
		}
	}

	@Override
	protected void onResumeHook() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 2 counts only when the page asked for login while the user was logged out
		// (urlType LOGIN). urlType is reset afterwards in every case, so a later result cannot
		// trigger the reload.
		if (2 == resultCode
				&& urlType == MallUrlHelper.MallUrlType.LOGIN) {
			CartWebHelper.reloadAfterLogin(this, webView, originalUrl);
		}
		urlType = MallUrlHelper.MallUrlType.GENERAL;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The web view is detached from its parent before it is destroyed. The field is nulled so
		// the load-error callback's null check sees that it is gone.
		if (contentLayout != null) {
			contentLayout.removeView(webView);
		}
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

	@Override
	protected void createCallbacks() {

	}

	@Override
	protected void initView(Bundle bd) {
		this.setContentView(R.layout.mall_product_view);
		View listtitle = this.findViewById(R.id.home_title);
		// The presenter gets goodsId as it stands when initView runs, and the listener handles
		// share, back and more actions from the title bar.
		presenter = new ProductViewPresenter(this, listtitle, goodsId, new BaseTitleView.ITitleViewLActListener() {
			@Override
			public void onEvent(BaseTitleView.ActionType type, String args) {
				if (BaseTitleView.ActionType.TYPE_SHARE == type) {
					StatisticPageBean bean = assembleStatistic("titleBar", "", "shareIcon", "", "", "", getBaseStatisticParams());
					StatisticManager.getInstance().submit(bean);
					if (TextUtils.isEmpty(goodsId)) {
						MToastUtils.showShortToast("无法分享商品");
					} else {
						// Sharing needs a city id, so location is requested first; a failure falls
						// back to the default location instead of dropping the share.
						LocationHelper.requestLocation(getApplicationContext(), new OnLocationCallback() {
							@Override
							public void onLocationFailure(LocationException locationException) {
								onLocationSuccess(LocationHelper.getDefaultLocationInfo());
							}

							@Override
							public void onLocationSuccess(LocationInfo locationInfo) {
								if (locationInfo != null) {
									final ShareView shareView = new ShareView(ProductViewActivity.this);
									shareView.setShareParams(goodsId, "100", locationInfo.getCityId(), null, null);
									shareView.setStatInfo("share", "shareTo", "cancel", "goodsID", ProductViewActivity.this.goodsId);
									shareView.show3();
								}
							}
						});
					}
				} else if (BaseTitleView.ActionType.TYPE_BACK == type) {
					StatisticPageBean bean = assembleStatistic("titleBar", "", "return", "", "", "", getBaseStatisticParams());
					StatisticManager.getInstance().submit(bean);
					closeWebAndExit();
				} else if (BaseTitleView.ActionType.TYPE_MORE == type) {
					onMoreClicked();
				}
			}
		});
		contentLayout = (RelativeLayout) findViewById(R.id.mall_product_view_content_rl);
		webView = (MallWebView) this.findViewById(R.id.home_content);
		webView.setListener(new MallWebView.UrlListener() {
			@Override
			public void onUrlEvent(MallUrlHelper.MallUrlType type, Object result) {
				// If the user is already logged in, the page reloads from originalUrl now;
				// otherwise urlType records the pending login for onActivityResult.
				if (MallUrlHelper.MallUrlType.LOGIN == type) {
					if (LoginManager.isLogin()) {
						CartWebHelper.reloadAfterLogin(ProductViewActivity.this, webView, originalUrl);
					} else {
						urlType = MallUrlHelper.MallUrlType.LOGIN;
					}
				} else if (MallUrlHelper.MallUrlType.PAGE_LOAD_FINISHED == type) {
					if (webView != null) {
						// Called on every finished page load; the null check covers events that
						// arrive after onDestroy.
						webView.loadLocalStorage("_view_goodsid");
					}
				} else if (MallUrlHelper.MallUrlType.ADD_CART == type) {
					presenter.refresh();
				} else if (MallUrlHelper.MallUrlType.LOADING_END == type) {
					LoadingDialogUtils.dismissLoadingDialog();
				} else if (MallUrlHelper.MallUrlType.LOADING_ERROR == type) {
					LoadingDialogUtils.dismissLoadingDialog();
					// View changes run on the UI thread, and the null check skips the failure
					// layout if the activity was destroyed meanwhile.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (webView == null) {
								return;
							}
							webView.setVisibility(View.INVISIBLE);
							// Retry makes the web view visible again, reloads it and shows the
							// loading dialog, which the next LOADING_END or LOADING_ERROR
							// dismisses.
							LoadingDialogUtils.showLoadingFailedLayout(ProductViewActivity.this, new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									webView.setVisibility(View.VISIBLE);
									webView.reload();
									LoadingDialogUtils.showLoadingDialog(ProductViewActivity.this);
								}
							});
						}
					});
				}
			}
		});
		// Shown before the load starts; only LOADING_END and LOADING_ERROR events dismiss it.
		LoadingDialogUtils.showLoadingDialog(ProductViewActivity.this);
		webView.load(this, loadUrl);
	}

	/**
	 * Lets the page run its state check before leaving: the first callback posts the close-all
	 * script onto the web view's thread, and the second finishes the activity on the UI thread.
	 */
	private void closeWebAndExit() {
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
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						finish();
					}
				});
			}
		});
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity closes only through
		// closeWebAndExit.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			closeWebAndExit();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Keeps a history of viewed goods ids as JSON under "goodsIDList". An existing id gets its
	 * time refreshed and a new id is added with the current time. The list is then sorted by
	 * GoodsIDBean's own ordering and cut to its first three entries, so three stored ids plus a
	 * new one leave the three that sort first.
	 */
	private void saveGoodsIdHistory() {
		PrefsManager manager = App.getInstance().getPrefsManager();
		List<GoodsIDBean> idBeens = loadGoodsIdHistory();
		if (CountFormatter.isEmpty(goodsId)) {
			return;
		}
		if (idBeens == null) {
			idBeens = new ArrayList<GoodsIDBean>();
		}
		if (containsGoodsId(idBeens)) {
			// 已经存在了, 更新使用时间
			for (GoodsIDBean bean : idBeens) {
				if (goodsId.equals(bean.getGoodsId())) {
					bean.setTime(System.currentTimeMillis());
				}
			}
		} else {
			GoodsIDBean bean = new GoodsIDBean();
			bean.setGoodsId(goodsId);
			bean.setTime(System.currentTimeMillis());
			idBeens.add(bean);
		}
		// 排序
		Collections.sort(idBeens);
		if (idBeens.size() > 3) {
			idBeens = idBeens.subList(0, 3);
		}
		manager.putString("goodsIDList", new Gson().toJson(idBeens));
	}

	/**
	 * Returns the stored list as parsed by Gson; the caller replaces a null result with a new
	 * list.
	 */
	private List<GoodsIDBean> loadGoodsIdHistory() {
		PrefsManager manager = App.getInstance().getPrefsManager();
		Gson gson = new Gson();
		List<GoodsIDBean> list = gson.fromJson(manager.getString("goodsIDList"),
				new TypeToken<List<GoodsIDBean>>() {
				}.getType());
		return list;
	}

	/**
	 * Compares by goodsId only, and is called only after the empty-id check in saveGoodsIdHistory.
	 */
	private boolean containsGoodsId(List<GoodsIDBean> ids) {
		for (GoodsIDBean bean : ids) {
			if (goodsId.equals(bean.getGoodsId())) {
				return true;
			}
		}
		return false;
	}

	private void onMoreClicked() {
	}
}
