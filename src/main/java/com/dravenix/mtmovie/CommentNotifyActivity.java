/*
 * Screen that lists comment replies for this device. It sets up a title bar with a back button and
 * a pull-to-refresh list with a header notice, then loads the list using the device token as a
 * key. Refresh, load and item-click behaviour are handed to separate callback and listener objects
 * built in onInitEvent. A Handler runnable is cancelled on release, and the back key finishes the
 * screen with result 1.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dravenix.R;
import com.dravenix.adapter.CommentAdapter;
import com.dravenix.beans.CommentaryListBean;
import com.dravenix.common.network.HttpUtil;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息推送
 */
public class CommentNotifyActivity extends BaseActivity {

	private TitleOfNormalView titleView;
	TextView noticeView;// 黄色提示view
	RequestCallback refreshCallback;// 刷新Callback
	private RequestCallback loadCallback;// 加载Callback

	CommentAdapter adapter;// 适配器
	PullToRefreshListView refreshListView;// listView
	int pageSize = 10000;
	int pageIndex = 1;

	CommentaryListBean commentaryList;// 所有数据

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_comment_notify);
		View view = findViewById(R.id.navigationbar);
		titleView = new TitleOfNormalView(this, view,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, " 回复", new TitleBackListener(this));
		View headerView;
		headerView = View.inflate(this, R.layout.commentary_header, null);
		noticeView = (TextView) headerView.findViewById(R.id.yellow_notice);
		refreshListView = (PullToRefreshListView) findViewById(R.id.comment_list);
		// The header goes into the inner list view returned by getRefreshableView, and its yellow
		// notice starts hidden.
		refreshListView.getRefreshableView().addHeaderView(headerView);
		noticeView.setVisibility(View.GONE);
	}

	@Override
	protected void onInitVariable() {
	}

	@Override
	protected void onInitEvent() {
		refreshCallback = new RefreshCallback(this) ;
		// loadComments passes loadCallback to its request, so this line must run before a load or
		// the request gets a null callback.
		loadCallback = new LoadCallback(this) ;
		 refreshListView.setOnRefreshListener(new
		 		RefreshListener(this));
		refreshListView.setOnItemClickListener(new ItemClickListener(this));
	}

	@Override
	protected void onLoadData() {
		loadComments();
	}

	Handler handler = new Handler();
	Runnable pendingTask = new CommentNotifyRunnable(this);




	@Override
	protected void onPostLoad() {
	}

	@Override
	protected void onRelease() {
		// Removes any queued run of pendingTask so it cannot fire after the screen is released.
		handler.removeCallbacks(pendingTask);
	}

	/**
	 * Returns false without showing the loading dialog when no device token is available;
	 * otherwise it shows the dialog and starts the request. The two parameters fill the URL
	 * placeholders in order, so pageIndex 1 and token T give pageIndex=1&deviceToken=T.
	 */
	final boolean loadComments() {
		String deviceToken = ToolsUtils.getDeviceToken(getApplicationContext());
		if (TextUtils.isEmpty(deviceToken)) {
			return false;
		}
		LoadingDialogUtil.showLoading(this);
		List<String> paramLst = new ArrayList<String>();
		paramLst.add(pageIndex + "");
		paramLst.add(deviceToken);
		HttpUtil.get("http://api.cinema.example/Push/GetCommentList.api?pageIndex={0}&deviceToken={1}",
				paramLst, CommentaryListBean.class, loadCallback);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.setResult(1);
			this.finish();
		}
		// Returns false for every key, including back after finishing, so no key event is reported
		// as consumed here.
		return false;
	}

}
