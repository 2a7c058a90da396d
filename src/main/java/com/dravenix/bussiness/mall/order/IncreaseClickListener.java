package com.dravenix.bussiness.mall.order;

import android.view.View;

/**
 * 增加使用次数
 */
class IncreaseClickListener implements View.OnClickListener {

    private final CardSelectCallback callback;

    IncreaseClickListener(CardSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Mirrors DecreaseClickListener. The count rises by one before requestCardLogic is called
        // again.
        callback.activity.cardUseNum++;
        callback.activity.requestCardLogic(callback.card, callback.itemView, callback.cardNumber, callback.activity.cardUseNum, callback.toggle);
    }
}
