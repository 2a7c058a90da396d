package com.dravenix.bussiness.ticket.movie.activity;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

class CardAddClickListener implements View.OnClickListener {
    final CardUseCallback callback;

    CardAddClickListener(CardUseCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        CardUseCallback cardUseCallback = this.callback;
        OrderPayActivity.setCardCount(cardUseCallback.activity, OrderPayActivity.getCardCount(cardUseCallback.activity) + 1);
        CardUseCallback cardUseCallback2 = this.callback;
        OrderPayActivity.calculateCardPay(cardUseCallback2.activity, cardUseCallback2.cardBean, cardUseCallback2.view, cardUseCallback2.cardNo, OrderPayActivity.getCardCount(cardUseCallback2.activity), this.callback.switchButton);
    }
}
