/*
 * Lists promotions for the logged-in user in a pull-to-refresh recycler view. loadData fetches the
 * promotion list when the user is logged in and otherwise opens the login screen; its result
 * either triggers a refresh or closes the page. fillPromotionList flattens the response into one
 * row list shared with the adapter. The URL of a tapped row is routed by its URL type to a product
 * page, a product list or a common web page.
 */
package com.dravenix.bussiness.mall.product;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.common.CommonWebActivity;
import com.dravenix.bussiness.mall.product.adapter.PromotionListAdapter;
import com.dravenix.bussiness.mall.product.bean.GoodsPromotionBean;
import com.dravenix.bussiness.mall.product.bean.PromotionItemBean;
import com.dravenix.bussiness.mall.product.bean.PromotionListBean;
import com.dravenix.bussiness.mall.product.bean.PromotionRecyclerBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.List;

public class PromotionListActivity extends BaseActivity implements OnRefreshListener {
	private TitleOfNormalView titleView;
	private RelativeLayout emptyLayout;
    public IRecyclerView recyclerView;
	private PromotionListAdapter adapter;

	/**
	 * Single backing list, handed to the adapter at construction and refilled in place on each
	 * successful load.
	 */
	private List<PromotionRecyclerBean> promotionItems = new ArrayList<PromotionRecyclerBean>();

	public static void launch(Context context) {
		Intent intent = new Intent(context, PromotionListActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void loadData() {
		// Logged-out users are sent to login first, and the result comes back through
		// onActivityResult.
		if (LoginManager.isLogin()) {
			LoadingDialogUtils.showLoadingDialog(PromotionListActivity.this);
			HttpRequestUtils.get(ApiUrls.PROMOTION_LIST, null, GoodsPromotionBean.class, dataCallback);
		} else {
			Intent intent = new Intent();
			launchActivityForResult(LoginActivity.class, intent, REQUEST_LOGIN);
		}
	}

	@Override
	protected void releaseResources() {
	}

	@Override
	protected void onResumeHook() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every returning result is handled here: if the user is now logged in, onRefresh reloads;
		// otherwise the page closes rather than asking again.
		if (LoginManager.isLogin()) {
			onRefresh();
		} else {
			finish();
		}
	}

	@Override
	protected void createCallbacks() {
		// Both outcomes stop the pull-to-refresh spinner and dismiss the loading dialog; a failure
		// leaves the current rows as they are.
		dataCallback = new HttpCallback() {
			@Override
			public void onFail(Exception e) {
				recyclerView.setRefreshing(false);
				LoadingDialogUtils.dismissLoadingDialog();
			}

			@Override
			public void onSuccess(Object o) {
				recyclerView.setRefreshing(false);
				LoadingDialogUtils.dismissLoadingDialog();
				fillPromotionList((GoodsPromotionBean) o);
			}
		};
	}

	@Override
	protected void initView(Bundle bd) {
		this.setContentView(R.layout.act_promotion_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
		View listtitle = this.findViewById(R.id.list_title);
		// The title starts empty and is set from the response's top title.
		titleView = new TitleOfNormalView(this, listtitle, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "", null);
		titleView.setTitleMaxEms(10);
		recyclerView = (IRecyclerView) findViewById(R.id.recycler_promotion);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		adapter = new PromotionListAdapter(this, promotionItems, null, null);
		recyclerView.setIAdapter(adapter);
		recyclerView.setOnRefreshListener(this);
		adapter.setOnItemClickListener(new PromotionListAdapter.OnItemClickListener2() {
			@Override
			public void onItemClick(String url) {
				openItem(url);
			}
		});
	}

	/**
	 * URL types not listed fall back to the common web page.
	 */
	private Class<? extends Activity> resolveTargetClass(MallUrlHelper.MallUrlType type) {
		Class<? extends Activity> targetClass;
		switch (type) {
			case PRODUCT_VIEW:
				targetClass = ProductViewActivity.class;
				break;
			case PRODUCTS_LIST_SEARCH:
				targetClass = ProductListActivity.class;
				break;
			default:
				targetClass = CommonWebActivity.class;
				break;
		}
		return targetClass;
	}

	/*打开商品项*/
	private void openItem(String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Class<? extends Activity> cls = resolveTargetClass(MallUrlHelper.getUrlType(url));
		// Web pages open through Navigator with the page statistics; native targets receive the
		// URL as LOAD_URL, the key ProductViewActivity reads.
		if (cls == CommonWebActivity.class) {
			Navigator.openCommonWeb(this, url, "h5", null, true, true, true, false, getPageStatistic().toString());
		} else {
			Intent intent = new Intent();
			intent.putExtra("SHOW_TITLE", true);
			intent.putExtra("LOAD_URL", url);
			intent.putExtra("DEFAULT_URL", url);
			launchActivity(cls, intent);
		}
	}

	@Override
	public void onRefresh() {
		loadData();
	}


	/**
	 * Request code for the login screen; onActivityResult does not check it.
	 */
	public static final int REQUEST_LOGIN = 6237;

	private HttpCallback dataCallback;

	public void fillPromotionList(GoodsPromotionBean bean) {
		// A missing bean or list returns early without clearing, so the previous rows stay on
		// screen.
		if (bean == null || bean.getPromotionList() == null) {
			return;
		}
		promotionItems.clear();
		titleView.setTitleText(bean.getTopTitle());
		// Each promotion becomes a header row of type 1, followed by its goods rows typed 0 except
		// the last, which is typed 2. A promotion with three goods gives types 1, 0, 0, 2, and one
		// with a null list gives only the header.
		for (PromotionListBean item : bean.getPromotionList()) {
			PromotionRecyclerBean promotionRecyclerBean = new PromotionRecyclerBean();
			promotionRecyclerBean.setType(1);
			promotionRecyclerBean.setBgColor(item.getBgColor());
			promotionRecyclerBean.setBgImage(item.getBgImage());
			promotionRecyclerBean.setEndTime(item.getEndTime());
			promotionRecyclerBean.setTitle(item.getTitle());
			promotionItems.add(promotionRecyclerBean);

			List<PromotionItemBean> subList = item.getList();
			if (subList != null) {
				for (int i = 0; i < subList.size(); i++) {
					PromotionRecyclerBean bean1 = new PromotionRecyclerBean();
					if (i == subList.size() - 1) {
						bean1.setType(2);
					} else {
						bean1.setType(0);
					}
					// Goods rows repeat the promotion's colour, image, end time and title
					// alongside their own fields.
					bean1.setBgColor(item.getBgColor());
					bean1.setBgImage(item.getBgImage());
					bean1.setEndTime(item.getEndTime());
					bean1.setTitle(item.getTitle());
					bean1.setGoodsId(subList.get(i).getGoodsId());
					bean1.setImage(subList.get(i).getImage());
					bean1.setPrompt(subList.get(i).getPrompt());
					bean1.setTicketPrompt(subList.get(i).getTicketPrompt());
					bean1.setName(subList.get(i).getName());
					bean1.setSalePrice(subList.get(i).getSalePrice());
					bean1.setUrl(subList.get(i).getUrl());
					promotionItems.add(bean1);
				}
			}
		}
		adapter.setData(promotionItems);

		// The empty layout shows only when the response held no promotions at all.
		if (promotionItems.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
	}
}
