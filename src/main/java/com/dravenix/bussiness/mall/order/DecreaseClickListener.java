package com.dravenix.bussiness.mall.order;

import android.view.View;

/**
 * 减少使用次数
 */
class DecreaseClickListener implements View.OnClickListener {

    private final CardSelectCallback callback;

    DecreaseClickListener(CardSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The shared count is changed first, so requestCardLogic recomputes the card with the new
        // value.
        if (callback.activity.cardUseNum <= 1) {
            return;
        }
        callback.activity.cardUseNum--;
        callback.activity.requestCardLogic(callback.card, callback.itemView, callback.cardNumber, callback.activity.cardUseNum, callback.toggle);
    }
}
