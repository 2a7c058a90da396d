/*
 * Shows the payment-success page for a mall order and may then offer an order red packet. initData
 * records a statistics event and whether the screen came from an auction. initView loads the given
 * URL into a MallWebView and requests the order's group info by order id. When that request
 * succeeds, showRedPacketDialog runs: a pending ad, if one is waiting, is shown first and the red
 * packet only after the ad is dismissed; otherwise the red packet is shown at once. The auction
 * flag decides where back goes, either finishing with a broadcast or launching the main tab
 * screen.
 */
package com.dravenix.mtmovie.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.DlgRedPacketBean;
import com.dravenix.beans.GoodsOrderGroupInfoBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.MainFragmentTabActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MallWebView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AdDialog;
import com.dravenix.util.HttpRequestUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付成功
 */
public class MallOrderPaySuccessActivity extends BaseActivity {
    @Override
    protected void initVariables() {
        pageLabel = "mallOrderPaySuccess";
    }

    @Override
    protected void initData() {
        StatService.onEvent(this, "10076", "1");
        // Defaults to false, so any launch without the extra takes the main-tab back path.
        fromAuction = this.getIntent().getBooleanExtra("fromAuction", false);
    }

    /**
     * Read in initData, before initView installs the title-bar back handler that tests it.
     */
    private boolean fromAuction;

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.act_mall_orderpay_success);
        View topView = this.findViewById(R.id.navigation);
        new TitleOfNormalView(this, topView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                this.getResources().getString(R.string.payOrder), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String str) {
                // Back from the title bar: an auction flow finishes and broadcasts the
                // live-activity update action. Any other flow launches the main tab screen and
                // does not call finish here.
                if (actionType == BaseTitleView.ActionType.TYPE_BACK) {
                    if (fromAuction) {
                        finish();
                        sendBroadcast(new Intent("com.dravenix.update_live_activity"));
                    }else {
                        launchActivity(MainFragmentTabActivity.class, new Intent());
                    }
                }
            }
        }).setCloseParent(false);

        String url = this.getIntent().getStringExtra("url");
        webView = (MallWebView) this.findViewById(R.id.webview);
        webView.load(this, url);

        // The order id comes straight from the Intent and is sent as goodsOrderId; a missing extra
        // puts null in the map.
        String orderId = this.getIntent().getStringExtra("orderId");
        Map<String, String> param = new HashMap<>(1);
        param.put("goodsOrderId", orderId);

        HttpRequestUtil.get("https://api-m.example/ECommerce/GoodsOrderGroupInfo.api?", param,
                GoodsOrderGroupInfoBean.class, new RequestCallback() {
            // A failed lookup is ignored, so neither the ad nor the red packet is shown.
            @Override
            public void onFail(Exception ex) {

            }

            @Override
            public void onSuccess(Object object) {
                GoodsOrderGroupInfoBean model = (GoodsOrderGroupInfoBean) object;
                // redPacket stays null when the response has no order or no red packet.
                // showRedPacketDialog still runs, so a pending ad can still appear.
                if (model.getGoodsOrder() != null && model.getGoodsOrder().getRedPacket() != null) {
                    redPacket = model.getGoodsOrder().getRedPacket();
                }
                showRedPacketDialog();
            }
        });

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onUnregister() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press outside the auction flow is consumed and sent to the main tab screen.
        // Every other key, including back from an auction, sends the update broadcast and goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !fromAuction) {
            launchActivity(MainFragmentTabActivity.class, new Intent());
            return true;
        }
        else {
            sendBroadcast(new Intent("com.dravenix.update_live_activity"));
            return super.onKeyDown(keyCode, event);
        }

    }

    private MallWebView webView;
    /**
     * Set only by the order-info callback; null means there is no packet to show.
     */
    private DlgRedPacketBean redPacket;

    private void showRedPacketDialog() {
        // The pending ad URL is kept on the application object. When one is waiting, the red
        // packet is shown from the ad's dismiss listener instead, and the return below skips the
        // direct path.
        if (FrameApplication.getInstance().pendingAdUrl != null && !TextUtils.isEmpty(FrameApplication.getInstance().pendingAdUrl)) {
            AdDialog adDialog = new AdDialog(this, FrameApplication.getInstance().pendingAdUrl);
            adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 广告关闭后，再弹出订单红包
                    if (redPacket != null && !AccountBindUtil.isNullOrEmpty(redPacket.getUrl()))
                        AccountBindUtil.showRedPacket(redPacket, MallOrderPaySuccessActivity.this, 2);
                }
            });
            adDialog.show();
            // Cleared right after the dialog is shown, so a later pay-success screen does not show
            // the same ad again.
            FrameApplication.getInstance().pendingAdUrl = null;
            return;

        }
        // With no ad waiting, the packet is shown directly, and only when it carries a non-empty
        // URL.
        if (redPacket != null && !AccountBindUtil.isNullOrEmpty(redPacket.getUrl()))
            AccountBindUtil.showRedPacket(redPacket, this, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the reference is dropped so the released
        // view is not used again.
        if(webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
