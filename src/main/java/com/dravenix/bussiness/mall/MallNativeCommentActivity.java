/*
 * Shows the items of one order that are waiting for review and lets the user attach picked images
 * to one of them. `initVariable` reads the order id, `requestData` fetches the review list under a
 * loading dialog, and `bindSkuList` puts the result into a new `NativeCommentAdapter`.
 * `requestData` relies on `orderId` from `initVariable`, and `bindSkuList` relies on `commentList`
 * from `initView`. When the image picker returns, `onActivityResult` stores the images on the item
 * passed earlier to `setSkuItem` and redraws the list. Back presses, from the title bar or the
 * hardware key, send a statistics event unless the app-wide `skipBackStatistic` flag is set.
 */
package com.dravenix.bussiness.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.bussiness.mall.adapter.NativeCommentAdapter;
import com.dravenix.bussiness.mall.bean.NeedReviewSkuItem;
import com.dravenix.bussiness.mall.bean.NeedReviewSkuListBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.BitmapLoader;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallNativeCommentActivity extends BaseActivity {

    /**
     * ui
     */
    private RecyclerView commentList;

    /**
     * adapter
     */
    private NativeCommentAdapter adapter;
    /**
     * data
     */
    private String orderId;

    /**
     * handler
     */
    private Handler handler;
    private NeedReviewSkuItem skuItem;


    @Override
    protected void initListener() {

    }

    @Override
    protected void initVariable() {
        // Resets the app-wide flag so that back presses on this page are counted; both back paths
        // read it at the moment of the press.
        App.getInstance().skipBackStatistic = false;
        Intent intent = getIntent();
        if (intent != null) {
            // `orderId` stays null when there is no intent, and it is then sent as the
            // `goodsOrderId` parameter unchanged.
            orderId = intent.getStringExtra("seating_order_id");
        }
        setPageLabel("orderComment");
        StatService.onEvent(MallNativeCommentActivity.this, "10097", "1");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestData() {
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> paramMap = new HashMap<>(1);
        paramMap.put("goodsOrderId", orderId);
        HttpRequestUtils.get(ApiUrls.NEED_REVIEW_SKU_LIST, paramMap, NeedReviewSkuListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoadingDialog();
                // A null response dismisses the dialog but binds nothing and shows no retry
                // layout, so the list stays empty.
                if (data == null) {
                    return;
                }
                bindSkuList((NeedReviewSkuListBean) data);
            }

            @Override
            public void onFail(Exception ex) {
                LoadingDialogUtils.dismissLoadingDialog();
                // The retry button calls `requestData` again, which shows the dialog and resends
                // the same `orderId`.
                LoadingDialogUtils.showLoadingFailLayout(MallNativeCommentActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }

    private void bindSkuList(NeedReviewSkuListBean data) {
        // A missing or empty list returns before any adapter is built, so `adapter` keeps whatever
        // value it had before.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            return;
        }
        // Each successful bind creates a fresh adapter and replaces the previous one on the list.
        adapter = new NativeCommentAdapter(this);
        commentList.setAdapter(adapter);
        adapter.setItems(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void releaseResources() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_native_comment);

        commentList = (RecyclerView) findViewById(R.id.comment_list);
        commentList.setLayoutManager(new LinearLayoutManager(MallNativeCommentActivity.this));
        // Created on the thread running `initView`; it is used only to clear `imageUpdating` after
        // the redraw.
        handler = new Handler();
        View titleView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.mall_comment_title), new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType eventType, String msg) {
                if (BaseTitleView.ActionType.TYPE_BACK == eventType) {
                    if (!App.getInstance().skipBackStatistic) {
                        StatService.onEvent(MallNativeCommentActivity.this, "10096", "返回");
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 6236 with non-null data is handled; the `BitmapLoader` cache is cleared
        // before the images are read.
        if (resultCode == 6236 && data != null) {
            BitmapLoader.getInstance().clear();
            // The list from the `imagesExtra` extra is stored on the item as it is, without
            // checking its element type.
            List imageBeans = (List) data.getSerializableExtra("imagesExtra");
            // The update goes ahead only when `CountFormatter.isEmpty(skuItem)` is false.
            if (!CountFormatter.isEmpty(skuItem)) {
                LogWriter.d("checkpicture", "get picture now.");
                skuItem.setImageBeans(imageBeans);
                // the flag stays set for a short moment while the list redraws
                adapter.imageUpdating = true;
                adapter.notifyDataSetChanged();
                // Each result posts its own reset, so the first timer wins; with results at 0 ms
                // and 150 ms, the flag clears at 200 ms, only 50 ms after the second redraw.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.imageUpdating = false;
                    }
                }, 200);
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Does the same as the title-bar back handler, then lets the superclass handle the key
            // as usual.
            if (!App.getInstance().skipBackStatistic) {
                StatService.onEvent(MallNativeCommentActivity.this, "10096", "返回");
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Must be called before the image picker returns, because `onActivityResult` writes the images
     * onto this item.
     */
    public void setSkuItem(NeedReviewSkuItem skuItem) {
        this.skuItem = skuItem;
    }
}
