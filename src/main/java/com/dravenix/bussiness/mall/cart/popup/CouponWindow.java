package com.dravenix.bussiness.mall.cart.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.bussiness.mall.cart.bean.CartItemsBean;
import com.dravenix.bussiness.mall.cart.bean.OptionalActivityBean;
import com.dravenix.bussiness.mall.cart.bean.TieUpBean;

import java.util.List;

/**
 * The promotions a cart item may switch to, a row each in the cart's coupon panel. A tap hands
 * "sku|activityId" to the callback; dismissing hands on that the panel was closed.
 */
public class CouponWindow {

    public interface Callback {
        void onResult(TieUpBean bean, String activities, Boolean closed);
    }

    private final Activity activity;
    private final ViewGroup view;
    private final TieUpBean tieUp;
    private final CartItemsBean item;
    private final Callback callback;

    public CouponWindow(Activity activity, View view, TieUpBean tieUp, CartItemsBean item, Callback callback) {
        this.activity = activity;
        this.view = (ViewGroup) view;
        this.tieUp = tieUp;
        this.item = item;
        this.callback = callback;
    }

    /** Lists the item's promotions; the row at selected is marked. */
    public void show(int selected) {
        view.removeAllViews();
        List<OptionalActivityBean> list = item.getOptionalActivityList();
        for (int i = 0; list != null && i < list.size(); i++) {
            final OptionalActivityBean bean = list.get(i);
            TextView row = new TextView(activity);
            row.setText(bean.getSolgan());
            row.setSelected(i == selected);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.GONE);
                    callback.onResult(tieUp, item.getSku() + "|" + bean.getActivityId(), false);
                }
            });
            view.addView(row);
        }
    }

    public void dismiss() {
        view.setVisibility(View.GONE);
        callback.onResult(tieUp, null, true);
    }
}
