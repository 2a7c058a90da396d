/*
 * Handles a tap on a card row's add button. It raises the card use count kept on OrderPayActivity
 * by one. It then has the activity recompute the card payment, using the card, row view, card
 * number and switch held by the CardUseCallback that installed this listener.
 */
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
        // The count is written first and then read back, so calculateCardPay gets the new value: a
        // count of 2 becomes 3, and 3 is passed on.
        OrderPayActivity.setCardCount(cardUseCallback.activity, OrderPayActivity.getCardCount(cardUseCallback.activity) + 1);
        OrderPayActivity.calculateCardPay(cardUseCallback.activity, cardUseCallback.cardBean, cardUseCallback.view, cardUseCallback.cardNo, OrderPayActivity.getCardCount(cardUseCallback.activity), this.callback.switchButton);
    }
}
