/*
 * Runs after the delete is confirmed. It removes every cart item of the listener's group by
 * sending a single removeSkus parameter through the activity's cart reload in edit status. It then
 * submits an editList delBtn statistic that lists the removed sku ids.
 */
package com.dravenix.bussiness.mall.cart;

import androidx.collection.ArrayMap;

import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.mall.cart.bean.CartItemsBean;
import com.dravenix.frame.App;
import com.dravenix.statistic.large.StatisticManager;

import java.util.HashMap;
import java.util.Map;

class DeleteItemsRunnable implements Runnable {
    final DeleteClickListener listener;

    DeleteItemsRunnable(DeleteClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        StringBuffer removeSkus = new StringBuffer();
        StringBuffer skuidRemoved = new StringBuffer();
        int i = 0;
        while (i < listener.tieUpBean.getCartItems().size()) {
            CartItemsBean bean = listener.tieUpBean.getCartItems().get(i);
            // Each item becomes "0|gift|activityId," with gift set to 1 or 0. For example, a
            // normal item and a gift under activity 12 give "0|0|12,0|1|12,".
            removeSkus.append("0");
            removeSkus.append("|");
            removeSkus.append(bean.isGift() ? 1 : 0);
            removeSkus.append("|");
            removeSkus.append(listener.tieUpBean.getSelectedActivity().getActivityId());
            removeSkus.append(",");
            skuidRemoved.append(bean.getSku());
            skuidRemoved.append(",");
            i++;
        }
        Map<String, String> removeParams = new ArrayMap<String, String>(1);
        // Drops the trailing comma. The group must hold at least one item, because on an empty
        // buffer this becomes substring(0, -1), which throws.
        removeParams.put("removeSkus", removeSkus.substring(0, removeSkus.length() - 1).toString());
        listener.activity.loadCartData(App.GoodStatus.Edit, removeParams);
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("skuID", skuidRemoved.length() > 0 ? skuidRemoved.substring(0, skuidRemoved.length() - 1).toString() : "");
        StatisticPageBean statBean = listener.activity.assembleStatistic("editList", "", "delBtn", listener.sourcePage, "", "", params);
        StatisticManager.getInstance().submit(statBean);
    }
}
