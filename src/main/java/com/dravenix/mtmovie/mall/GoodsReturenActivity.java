/*
 * Activity with empty lifecycle hooks, so it sets no content view and loads no data.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;

import com.frame.activity.BaseActivity;

public class GoodsReturenActivity extends BaseActivity {

	@Override
	protected void initVariables() {
		
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
	}

	@Override
	protected void initEvents() {
	}

	@Override
	protected void requestData() {
		
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void refreshViews() {
		
	}

}
