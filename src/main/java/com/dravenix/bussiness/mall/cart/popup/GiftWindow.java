package com.dravenix.bussiness.mall.cart.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.bussiness.mall.cart.bean.GiftBean;
import com.dravenix.bussiness.mall.cart.bean.TieUpBean;

import java.util.List;

/**
 * The gifts of a tied-up group, a row each in the cart's gift panel. A tap on a chosen gift hands
 * its "sku|1|activityId" to be removed; on another gift its "sku|qty|1|activityId" to be added.
 */
public class GiftWindow {

    public interface Callback {
        void onResult(TieUpBean bean, String skus, Boolean closed, boolean remove);
    }

    private final Activity activity;
    private final ViewGroup view;
    private final TieUpBean tieUp;
    private final Callback callback;

    /** sku: the cart item the gifts come with. */
    public GiftWindow(Activity activity, View view, long sku, TieUpBean tieUp, Callback callback) {
        this.activity = activity;
        this.view = (ViewGroup) view;
        this.tieUp = tieUp;
        this.callback = callback;
    }

    /** Lists the group's gifts; the chosen ones and the row at selected come marked. */
    public void show(int selected) {
        view.removeAllViews();
        final int activityId = tieUp.getSelectedActivity().getActivityId();
        List<GiftBean> list = tieUp.getGiftList();
        for (int i = 0; list != null && i < list.size(); i++) {
            final GiftBean gift = list.get(i);
            TextView row = new TextView(activity);
            row.setText(gift.getGoodsName() + " x" + gift.getQty());
            row.setSelected(gift.isSeleted() || i == selected);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.GONE);
                    if (gift.isSeleted()) {
                        callback.onResult(tieUp, gift.getSku() + "|1|" + activityId, false, true);
                    } else {
                        callback.onResult(tieUp, gift.getSku() + "|" + gift.getQty() + "|1|" + activityId, false, false);
                    }
                }
            });
            view.addView(row);
        }
    }

    public void dismiss() {
        view.setVisibility(View.GONE);
        callback.onResult(tieUp, null, true, false);
    }
}
