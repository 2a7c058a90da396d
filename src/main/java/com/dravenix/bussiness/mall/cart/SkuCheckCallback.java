/*
 * Handles the server reply to a cart sku check made before checkout. On success the loading dialog
 * is closed first. bizCode 100 opens the order-confirm URL built from the sku buffer, and 7 offers
 * the user's orders. Codes 0 to 4 show the message and reload the cart. Codes 5 and 6 show the
 * check dialog and store the returned activity ids on the activity, and any other code only shows
 * the message.
 */
package com.dravenix.bussiness.mall.cart;

import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.cart.bean.MallCheckSkuBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;

class SkuCheckCallback implements HttpCallback {
    final MallNativeCartActivity activity;
    final StringBuffer skuBuffer;
    final StatisticPageBean statBean;

    SkuCheckCallback(MallNativeCartActivity activity, StringBuffer skuBuffer, StatisticPageBean statBean) {
        this.activity = activity;
        this.skuBuffer = skuBuffer;
        this.statBean = statBean;
    }

    @Override
    public void onFail(Exception error) {
        LoadingDialogUtils.dismissLoadingDialog();
        // A network failure shows the localized error after a fixed prefix and leaves the cart as
        // it is.
        MToastUtils.showShortToast(activity.getString(R.string.st_mall_cart_dataerror) + ":" + error.getLocalizedMessage());
    }

    @Override
    public void onSuccess(Object result) {
        LoadingDialogUtils.dismissLoadingDialog();
        MallCheckSkuBean bean = (MallCheckSkuBean) result;
        String bizMsg = bean.getBizMsg();
        if (100 == bean.getBizCode()) {
            // Drops the buffer's trailing separator before formatting; the buffer must be
            // non-empty or subSequence throws.
            String checkOrderURL = MallUrlHelper.formatUrl(MallUrlHelper.MallUrlType.ORDER_CONFIRM, skuBuffer.subSequence(0, skuBuffer.length() - 1).toString());
            LogWriter.d("checkOrderURL", checkOrderURL);
            Navigator.openUrl(activity, statBean.toString(), checkOrderURL, 1, "", 2);
        } else if (7 == bean.getBizCode()) {
            LoadingDialogUtils.dismissLoadingDialog();
            activity.balanceLayout.setBackgroundResource(R.drawable.balance_bg);
            activity.showConfirmDialog(bean.getBizMsg(), new OpenMyOrdersRunnable(this));
        } else if (0 == bean.getBizCode() || 1 == bean.getBizCode() ||
                2 == bean.getBizCode() || 3 == bean.getBizCode() || 4 == bean.getBizCode()) {
            MToastUtils.showShortToast(bizMsg);
            activity.loadCartData(App.GoodStatus.Finished,null);
        } else if (5 == bean.getBizCode()) {
            activity.showCheckSkuDialog(bean, skuBuffer);
            activity.giftIds = bean.getNoGiftActivityIds();
            activity.selectedActivityIds = bean.getGiftNoQtyActivityIds();
            activity.skuCheckPending = false;
        } else if (6 == bean.getBizCode()) {
            // Codes 5 and 6 run the same steps, and the dialog receives the same sku buffer that
            // would build the order URL.
            activity.showCheckSkuDialog(bean, skuBuffer);
            activity.giftIds = bean.getNoGiftActivityIds();
            activity.selectedActivityIds = bean.getGiftNoQtyActivityIds();
            activity.skuCheckPending = false;
        } else {
            MToastUtils.showShortToast(bizMsg);
        }
    }
}
