package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.HotestMovieAdapter;
import com.dravenix.beans.HotestAllBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

/** 
 * 描述: 热门排行榜页面
 */
public class MtimeTopActivity extends BaseActivity {

	private ListView hotestListView;
	public int requestCode = 201;

	@Override
	protected void initPageName() {
		pageName = "mtimeRanking";
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_mtime_top);

		View navigateBar = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, navigateBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "", null);
		
		hotestListView = (ListView) findViewById(R.id.mtime_top_listview);
	}

	@Override
	protected void initCallbacks() {

	}

	@Override
	protected void loadData() {
		LoadingDialogUtil.showLoadingDialog(MtimeTopActivity.this);
		String cityId;
		if (FrameApplication.getInstance().currentLocation != null) {
			cityId = FrameApplication.getInstance().currentLocation.getCityId();
		} else {
			cityId = FrameApplication.getInstance().getPrefsManager().getString("");
		}
		Map<String, String> params = new HashMap<String, String>(2);
		params.put("pageIndex", "1");
		params.put("locationId", cityId);
		HttpRequestUtil.get("https://api.movies.example/Movie/hotest.api?", params,
				HotestAllBean.class, new RequestCallback() {
					@Override
					public void onSuccess(Object data) {
						LoadingDialogUtil.dismissLoadingDialog();
						HotestAllBean hotestAllBean = (HotestAllBean) data;
						if (hotestAllBean.getList() != null) {
							HotestMovieAdapter adapter = new HotestMovieAdapter(
									MtimeTopActivity.this,
									hotestAllBean.getList());
							hotestListView.setAdapter(adapter);
						}
					}

					@Override
					public void onFail(Exception ex) {
						LoadingDialogUtil.dismissLoadingDialog();
						LoadingDialogUtil.showLoadingFailedLayout(MtimeTopActivity.this, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								loadData();
							}
						});
					}
				});

	}

	@Override
	protected void refreshData() {

	}

	@Override
	protected void releaseResources() {
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == this.requestCode && FrameApplication.getInstance().isLogin){
			if(hotestListView.getAdapter() != null){
				((HotestMovieAdapter)hotestListView.getAdapter()).refresh();
			}
		}
	}
}
