/*
 * Builds the mall home title bar: a search field that acts as a button, a scan or back/filter pair
 * chosen by isScan, a cart badge, and a background that can be faded. Clicks on search, scan and
 * cart open other screens directly and log analytics events. Only the filter button goes through
 * the listener. updateCars fetches the cart count and sets the badge, falling back to 0 on
 * failure.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.CartCountBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.bussiness.common.CaptureActivity;
import com.dravenix.bussiness.mall.cart.CartActivity;
import com.dravenix.bussiness.mall.MallSearchActivity;
import com.dravenix.network.MallWebConfig;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;

/**
 * 商场
 */
public class TitleOfMallHomeView extends BaseTitleView {
	private View root;
	/**
	 * Background view faded by setAlpha. balckBackground is a separate layer set by setAlpha and
	 * showBlackBackground.
	 */
	private View viewAlpha;
	private EditText search;
	private MessageBtn cart;
	private View balckBackground;

	public TitleOfMallHomeView(final BaseActivity context, View root,
			final boolean isScan, final ITitleViewLActListener listener) {
		this.root = root;
		viewAlpha = root.findViewById(R.id.background);
		balckBackground = root.findViewById(R.id.black_background);
		search = (EditText) root.findViewById(R.id.search_content);
		// The field is used as a button: a click opens the search screen with the current text,
		// trimmed, under the "mall_search_key" extra.
		search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatService.onEvent(context, "10085", "搜索框");

				StatHelper.onClickEvent("mall", "search");
				context.startActivity(MallSearchActivity.class, new Intent().putExtra("mall_search_key", search.getText().toString().trim()));
			}
		});
		cart = (MessageBtn) root.findViewById(R.id.cart);
		ImageButton sacnImg = (ImageButton) root.findViewById(R.id.scan);

		// With isScan the bar shows scan and cart. Otherwise both are made INVISIBLE, keeping
		// their layout space, and back and filter are shown instead.
		if (isScan) {
			sacnImg.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					StatHelper.onClickEvent("mall", "scanQR");
					StatService.onEvent(context, "10085", "扫一扫");
					context.startActivity(CaptureActivity.class, new Intent());
				}
			});
		} else {
			cart.setVisibility(View.INVISIBLE);
			sacnImg.setVisibility(View.INVISIBLE);
			View back = root.findViewById(R.id.back);
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Back closes the host activity without notifying the listener.
					context.finish();
				}
			});
			ImageButton filter = (ImageButton) root.findViewById(R.id.filter);
			filter.setVisibility(View.VISIBLE);
			filter.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onEvent(ActionType.TYPE_GOODES_FILTER, null);
					}

				}
			});

		}
		// The cart click is wired in both modes, but in non-scan mode the button is invisible and
		// receives no clicks.
		cart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatService.onEvent(context, "10085", "购物车");

				StatHelper.onClickEvent("mall", "cartIcon");
				context.startActivityForResult(CartActivity.class, new Intent(), 10);
			}
		});
		cart.setMessageImage(R.drawable.mall_home_cart_icon);
	}

	/**
	 * @功能:设置背景透明度
	 * @param alpha
	 *            透明比率
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void setAlpha(float alpha) {
		if (viewAlpha != null) {
			if (Build.VERSION.SDK_INT >= 11) {
				if (alpha < 0) {
					alpha = 0;
				}
				// Alpha is clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0. Below API 11
				// nothing changes.
				viewAlpha.setAlpha(alpha > 1 ? 1 : alpha);
				balckBackground.setVisibility(alpha > 1 ? View.INVISIBLE
						: View.VISIBLE);
			}
		}
	}

	/**
	 * @描述：设置可见状态
	 * @param visibility
	 */
	public void setVisibile(int visibility) {
		root.setVisibility(visibility);
	}

	/**
	 * 更新购物车的个数
	 */
	public void updateCars() {
		MallWebConfig.init();
		HttpRequestUtil.getResultObjectData(
				"https://api-m.example/ECommerce/CartCount.api",
				CartCountBean.class, new RequestCallback() {
					@Override
					public void onSuccess(Object obj) {
						CartCountBean result = (CartCountBean) obj;
						// 更新购物车个数
						setCarsNum(result.getCount());
					}

					@Override
					public void onFail(Exception ex) {
						// A failed request shows the badge as 0 rather than a stale count.
						setCarsNum(0);
					}
				});
	}

	/**
	 * 设置购物车个数
	 * 
	 * @param num
	 */
	public void setCarsNum(int num) {
		if (cart != null) {
			cart.setNum(num, 0);
		}
	}

	/**
	 * @功能描述 编辑文本
	 */
	public void setEditTextConent(String key) {
		if (search != null) {
			search.setText(key);
		}
	}

	/**
	 * @功能描述 设置提示文本
	 */
	public void setSearchHint(String hint) {
		if (search != null) {
			search.setHint(hint);
		}
	}

	/**
	 * Unlike setEditTextConent, this has no null check on the field.
	 */
	public void setSearchContent(String content) {
		search.setText(content);
	}

	public void showBlackBackground(boolean show) {
		balckBackground.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	public int getRootViewHeight() {
		// Returns 0 until the bar has been laid out.
		return root.getHeight();
	}

	public View getRoot() {
		return root;
	}
}
