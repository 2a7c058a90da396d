/*
 * Opens the my-orders screen from a sku-check dialog. It builds an intent with a title and the
 * my-goods-orders URL, tags it with the callback's statistic bean as page referrer, and starts
 * MallMyOrdersActivity through the callback's activity.
 */
package com.dravenix.bussiness.mall.cart;

import android.content.Intent;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.MallMyOrdersActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.MallUrlHelper;

class OpenMyOrdersRunnable implements Runnable {
    final SkuCheckCallback callback;

    OpenMyOrdersRunnable(SkuCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("title", callback.activity.getString(R.string.st_mall_cart_mygoods));
        intent.putExtra("LOAD_URL", MallUrlHelper.getUrl(MallUrlHelper.MallUrlType.MY_GOODS_ORDERS));
        BaseFrameUIActivity.setPageRefer(callback.activity, callback.statBean.toString(), intent);
        callback.activity.startActivity(MallMyOrdersActivity.class, intent);
    }
}
