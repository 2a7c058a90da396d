/*
 * Shows the goods of one order that still need a review, in a RecyclerView backed by
 * ReviewSkuAdapter. loadData requests the list for the order id taken from the intent and passes
 * it to showReviewList. Pictures picked for an item come back through onActivityResult and are
 * attached to the item last passed to setReviewSku. The app-wide commentSubmitted flag is cleared
 * on entry and decides whether a back press, from the title bar or the key, records a statistics
 * event.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.ReviewSkuAdapter;
import com.dravenix.beans.NeedReviewSkuItem;
import com.dravenix.beans.NeedReviewSkuListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.ImageLoader2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallNativeCommentActivity extends BaseActivity {
	private Handler handler;
	private String orderId;
	private RecyclerView commentList;
	private ReviewSkuAdapter reviewAdapter;
	private NeedReviewSkuItem reviewSku;

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initVariables() {
		// Cleared on entry so that a value left by an earlier comment screen does not suppress the
		// back event here.
		FrameApplication.getInstance().commentSubmitted = false;
		Intent intent = getIntent();
		if (intent != null) {
			orderId = intent
					.getStringExtra("seating_order_id");
		}
		pageLabel = "orderComment";

		StatService.onEvent(this,
				"10097", "1");
	}

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.mall_native_comment);
		View topbarView = findViewById(R.id.navigationbar);// 顶部条

		new TitleOfNormalView(MallNativeCommentActivity.this,
				topbarView,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				getResources().getString(R.string.mall_comment_title),
				new BaseTitleView.ITitleViewLActListener() {

					@Override
					public void onEvent(BaseTitleView.ActionType actionType, String content) {
						if (BaseTitleView.ActionType.TYPE_BACK == actionType) {
							if (!FrameApplication.getInstance().commentSubmitted) {
								StatService
										.onEvent(
												MallNativeCommentActivity.this,
												"10096",
												"\u8fd4\u56de");
							}
						}
					}
				});

		commentList = (RecyclerView) findViewById(R.id.comment_list);
		commentList
				.setLayoutManager(new LinearLayoutManager(
						MallNativeCommentActivity.this));

		// Created during setup on the main thread, so the delayed task posted in onActivityResult
		// also runs there.
		handler = new Handler();

	}

	@Override
	protected void requestData() {

	}

	private void showReviewList(NeedReviewSkuListBean listBean) {
		// A null or empty list returns before any adapter is set, so the RecyclerView stays empty.
		if (listBean == null || listBean.getList() == null
				|| listBean.getList().size() == 0)
			return;
		reviewAdapter = new ReviewSkuAdapter(
				MallNativeCommentActivity.this);
		this.commentList.setAdapter(reviewAdapter);
		reviewAdapter.setData(listBean.getList());
		reviewAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only result code 6236 with data is handled. The image list from imagesExtra is attached
		// to the item given to setReviewSku, and nothing changes if no item was set.
		if (resultCode == 6236
				&& data != null) {
			ImageLoader2.getInstance().reset();
			List imgList = (List) data
					.getSerializableExtra("imagesExtra");
			if (!AccountBindUtil.isEmpty(reviewSku)) {
				LogWriter.d("checkpicture", "get picture now.");
				reviewSku.setImageBeans(imgList);
				// imageUpdating stays true during the rebind started here and is cleared 200 ms
				// later by the handler.
				reviewAdapter.imageUpdating = true;
				reviewAdapter.notifyDataSetChanged();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						reviewAdapter.imageUpdating = false;
					}
				}, 200);
			}
		}
	}

	/**
	 * Only the latest item is kept, so onActivityResult attaches pictures to whichever item was
	 * set last.
	 */
	public void setReviewSku(NeedReviewSkuItem item) {
		this.reviewSku = item;
	}

	@Override
	protected void loadData() {
		LoadingDialogUtil.showLoading(this);
		// The only parameter is goodsOrderId, which is null when the intent was null.
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("goodsOrderId", orderId);
		HttpRequestUtil.get("https://api-m.example/GoodsOrder/NeedReviewSKUList.api?", params,
				NeedReviewSkuListBean.class, new RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						LoadingDialogUtil.dismissLoading();
						// A null result only dismisses the dialog and the list stays empty.
						if (result != null) {
							showReviewList((NeedReviewSkuListBean) result);
						}
					}

					@Override
					public void onFail(Exception exception) {
						LoadingDialogUtil.dismissLoading();
						LoadingDialogUtil.showLoadingFailed(MallNativeCommentActivity.this, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								requestData();
							}
						});
					}
				});
	}

	@Override
	protected void releaseResources() {

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The statistics event is recorded only while no comment has been submitted. The key
			// is still passed to super, so normal back handling continues.
			if (!FrameApplication.getInstance().commentSubmitted) {
				StatService.onEvent(this, "10096", "\u8fd4\u56de");
			}
			break;
		}
		return super.onKeyUp(keyCode, event);
	}

}
