/*
 * Wires the search box and scan button of a home title bar. Each tap logs a home page event, a
 * jump record with a fresh timestamp and a StatService event, then opens the search screen or the
 * QR capture screen through the supplied BaseActivity. setHintText changes the search box hint.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.bussiness.common.CaptureActivity;
import com.kotlin.android.search.newcomponent.ui.SearchActivity;
import com.dravenix.util.StatHelper;

@SuppressWarnings("deprecation")
public class HomeSearchScan extends BaseTitleView {

	/**
	 * Labels passed to StatService.onEvent under the same event id, telling search taps from scan
	 * taps.
	 */
	private final static String BAIDU_SEARCH_TEXT = "搜索框";
	private final static String BAIDU_SCAN = "二维码";
	private EditText searchView;

	@SuppressLint("CutPasteId")
	public HomeSearchScan(final BaseActivity context, View v,
			ITitleViewLActListener listener) {
		searchView = (EditText) v.findViewById(R.id.search);
		searchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatHelper.logPageEvent("home", context.buildStatParams(
						"search", null, null, null, null, null), null, null);
				String startTime = String.valueOf(System.currentTimeMillis());
				StatHelper.logJump(startTime, "app_search", "",
						"app_home", "",
						"app_home_search", "");
				// 百度统计
				StatService.onEvent(context, "10059", BAIDU_SEARCH_TEXT);
				// Search is opened for a result with request code 0.
				context.startActivityForResult(SearchActivity.class, 0);
			}
		});
		ImageButton btnScan = (ImageButton) v.findViewById(R.id.scan);
		btnScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatHelper.logPageEvent("home", context.buildStatParams(
						"scanQR", null, null, null, null, null), null, null);
				String startTime = String.valueOf(System.currentTimeMillis());
				StatHelper.logJump(startTime, "app_scanQRcode", "",
						"app_home", "", "app_home_scan", "");
				// 百度统计
				StatService.onEvent(context, "10059", BAIDU_SCAN);
				context.openActivity(CaptureActivity.class, new Intent());
			}
		});
	}

	/**
	 * Overridden with an empty body, so alpha requests from callers have no effect on this title.
	 */
	@Override
	public void setAlpha(float alpha) {
	}

	public void setHintText(String text) {
		// searchView is null only if the constructor's lookup found no view with the search id.
		if (searchView != null) {
			searchView.setHint(text);
		}
	}

}
