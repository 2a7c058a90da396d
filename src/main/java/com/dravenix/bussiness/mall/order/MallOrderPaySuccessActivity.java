/*
 * Shows the payment result page after a mall order is paid, then fetches the order's group info to
 * decide which follow-up dialog to show. start() packs the result URL, order id and auction flag
 * into the intent. initView loads the URL and requests GOODS_ORDER_GROUP_INFO, whose success
 * callback records any red packet and calls showPendingDialogs. Back, from the key or the title
 * bar, returns to the main screen, or in the auction flow finishes and broadcasts the
 * live-activity update.
 */
package com.dravenix.bussiness.mall.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.DlgRedPacketBean;
import com.dravenix.bussiness.mall.order.bean.GoodsOrderGroupInfoBean;
import com.dravenix.bussiness.mall.widget.MallWebView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.MessageDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.HashMap;
import java.util.Map;

public class MallOrderPaySuccessActivity extends BaseActivity {

    /**
     * Public keys, read back in initVariable and initView; start() is the shown writer of all
     * three.
     */
    public final static String URL_EXTRA = "url";
    public final static String ORDER_ID_EXTRA = "orderId";
    public final static String FROM_AUCTION_EXTRA = "fromAuction";


    private MallWebView webView;
    /**
     * Set only from a successful group-info response; it stays null when the order or its red
     * packet is missing.
     */
    private DlgRedPacketBean redPacket;

    /**
     * 拍品支付成功后显示支付结果页面
     */
    private boolean fromAuction;

    @Override
    protected void refreshData() {

    }


    @Override
    protected void loadData() {

    }


    @Override
    protected void requestData() {

    }


    @Override
    protected void initData() {
        setPageLabel("mallOrderPaySuccess");
    }

    @Override
    protected void initVariable() {
        StatService.onEvent(this, "10076", "1");
        // Defaults to false, so a caller that omits the extra gets the non-auction back behaviour.
        fromAuction = getIntent().getBooleanExtra(FROM_AUCTION_EXTRA, false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }


    /**
     * 物理健监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Outside the auction flow, back is consumed here and goes to the main screen, so the
        // default finish never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !fromAuction) {
            Navigator.backToMain(this, -1, null);
            return true;
        }
        // Back in the auction flow reaches here and broadcasts; any non-back key only falls
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendBroadcast(new Intent("com.dravenix.update_live_activity"));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mall_orderpay_success);
        View titleBar = findViewById(R.id.navigation);
        TitleOfNormalView title = new TitleOfNormalView(this, titleBar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                getResources().getString(R.string.payOrder), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String flag) {
                if (actionType == BaseTitleView.ActionType.TYPE_BACK) {
                    // Mirrors onKeyDown, but here the auction flow finishes explicitly before
                    // broadcasting.
                    if (fromAuction) {
                        finish();
                        sendBroadcast(new Intent("com.dravenix.update_live_activity"));
                    } else {
                        Navigator.backToMain(MallOrderPaySuccessActivity.this, -1, null);

                    }

                }
            }
        });
        title.setCloseParent(false);
        String htmlUrl = getIntent().getStringExtra(URL_EXTRA);
        webView = (MallWebView) findViewById(R.id.webview);
        // The result page loads at once, while the dialogs wait for the network reply below.
        webView.load(this, htmlUrl);
        String orderId = getIntent().getStringExtra(ORDER_ID_EXTRA);
        Map<String, String> params = new HashMap<String, String>(1);
        // The order id may be null if the extra was not set; it is sent as the goodsOrderId
        // parameter.
        params.put("goodsOrderId", orderId);
        HttpRequestUtils.get(ApiUrls.GOODS_ORDER_GROUP_INFO, params, GoodsOrderGroupInfoBean.class, new HttpCallback() {

            @Override
            public void onSuccess(Object value) {
                GoodsOrderGroupInfoBean info = (GoodsOrderGroupInfoBean) value;
                if (info.getGoodsOrder() != null
                        && info.getGoodsOrder().getRedPacket() != null) {
                    redPacket = info.getGoodsOrder().getRedPacket();
                }
                showPendingDialogs();
            }

            // On failure nothing is shown: neither the platform, the red packet nor the update
            // dialog appears.
            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * 此方法用于处理对话框显示逻辑
     * 1. 如果当前有平台对话框内容则先显示该对话框，关闭后再按下面的逻辑处理
     * 2. 如果有红包则显示红包对话框
     * 3. 否则，如果当前版本的更新信息未显示过，则显示版本更新信息的对话框
     */
    private void showPendingDialogs() {
        // Platform content takes priority. The red packet or update choice is deferred to the
        // dismiss listener, which repeats the same rules as the code after this block.
        if (App.getInstance().platformDialogContent != null && !TextUtils.isEmpty(App.getInstance().platformDialogContent)) {
            Dialog dlg = new MessageDialog(MallOrderPaySuccessActivity.this, App.getInstance().platformDialogContent);
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (redPacket != null && !CountFormatter.isEmpty(redPacket.getUrl())) {
                        CountFormatter.showRedPacketDialog(redPacket,
                                MallOrderPaySuccessActivity.this,
                                2);
                    } else {
                        String currentVersion = App.getInstance().getPrefs()
                                .getString("VERSION_CODE");
                        // For example, if getShownVersion returns "118" and the stored
                        // VERSION_CODE is "120", the strings differ and the update dialog opens;
                        // equal strings skip it.
                        if (!TextUtils.equals(
                                CountFormatter.getShownVersion(MallOrderPaySuccessActivity.this),
                                currentVersion)) {
                            CountFormatter.showUpdateDialog(MallOrderPaySuccessActivity.this);
                        }
                    }

                }
            });
            dlg.show();
            // Cleared right after show(), so a later call, or another screen reading this field,
            // does not show the same content again.
            App.getInstance().platformDialogContent = null;

            return;
        }
        // A red packet wins over the update dialog; a packet with an empty URL counts as none.
        if (redPacket != null && !CountFormatter.isEmpty(redPacket.getUrl())) {
            CountFormatter.showRedPacketDialog(redPacket,
                    MallOrderPaySuccessActivity.this, 2);
        } else {
            String currentVersion = App.getInstance().getPrefs()
                    .getString("VERSION_CODE");
            if (!TextUtils.equals(
                    CountFormatter.getShownVersion(MallOrderPaySuccessActivity.this),
                    currentVersion)) {
                CountFormatter.showUpdateDialog(MallOrderPaySuccessActivity.this);
            }
        }
    }

    public static void start(Context context, String openUrl, String orderId, boolean fromAuction) {
        Intent intent = new Intent();
        intent.putExtra(URL_EXTRA, openUrl);
        intent.putExtra(ORDER_ID_EXTRA, orderId);
        // context must be a BaseActivity, otherwise the cast below throws ClassCastException; the
        // intent has no component, and openActivity receives the target class.
        intent.putExtra(FROM_AUCTION_EXTRA, fromAuction);
        ((BaseActivity) context).openActivity(MallOrderPaySuccessActivity.class, intent);
    }
}
