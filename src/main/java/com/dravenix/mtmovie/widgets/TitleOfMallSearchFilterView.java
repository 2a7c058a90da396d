/*
 * Builds the title bar of the goods filter screen: back, a filter button and a search field that
 * acts as a button, over a background that can be faded. Back and search both close the host
 * activity; search first reopens the search screen with the current text. Filter clicks go only to
 * the listener as TYPE_GOODES_FILTER.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.bussiness.mall.MallSearchActivity;

/**
 * 
 * 商品筛选标题栏
 */
public class TitleOfMallSearchFilterView extends BaseTitleView {
	private EditText searchContent;
	private View root;
	private View viewAlpha;
	private ImageButton filter;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param root
	 * @param listener
	 */
	public TitleOfMallSearchFilterView(final BaseActivity context,
			View root, final ITitleViewLActListener listener) {
		this.root = root;
		viewAlpha = root.findViewById(R.id.background);
		root.findViewById(R.id.back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The activity is finished before the listener is told of the back event.
						context.finish();
						if (listener != null) {
							listener.onEvent(ActionType.TYPE_BACK, null);
						}
					}
				});
		filter = (ImageButton) root.findViewById(R.id.filter);

		filter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onEvent(ActionType.TYPE_GOODES_FILTER, null);
				}
			}
		});
		searchContent = (EditText) root.findViewById(R.id.search_content);
		searchContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the trimmed text under "mall_search_key" and then finishes, so the search
				// screen replaces this one.
				context.startActivity(MallSearchActivity.class, new Intent().putExtra("mall_search_key", searchContent
						.getText().toString().trim()));
				context.finish();
			}
		});
	}

	public void setEditHint(String hint) {
		if (searchContent != null) {
			searchContent.setHint(hint);
		}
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
				// Clamped to 0..1, so 2 becomes 1. Below API 11 nothing changes.
				viewAlpha.setAlpha(alpha > 1 ? 1 : alpha);
			}
		}
	}

	/**
	 * @描述：设置可见状态
	 * @param visibility
	 */
	public void setVisibile(int visibility) {
		this.root.setVisibility(visibility);
	}

	public void setEditTextConent(String key) {
		searchContent.setText(key);
	}

	public String getEditTextConent() {
		return searchContent.getText().toString();
	}

	public boolean showing() {
		// True only for VISIBLE; INVISIBLE and GONE both count as not showing.
		if (root.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}

	public void showFilter(boolean show) {
		// INVISIBLE keeps the button's space in the bar.
		filter.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

	}
}
