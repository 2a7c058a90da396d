/*
 * Handles the server's reply to a card-use check for one card row on the order page. On success it
 * stores the returned count on the activity and shows the deduction. It then recomputes the amount
 * still to pay, and when that amount is exactly zero it asks the user to confirm paying wholly by
 * card. Count cards also get add and reduce buttons, whose listeners hold this callback and reuse
 * its fields. A rejected check shows a dialog with the server message, and a network failure turns
 * the card switch back off.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.CardListBean;
import com.dravenix.bussiness.ticket.movie.bean.CardLogicBean;
import com.dravenix.util.BitmapSaveUtils;
import com.dravenix.util.ConfirmDialog;

import com.dravenix.network.ResponseCallback;

class CardUseCallback implements ResponseCallback {
    final OrderPayActivity activity;
    final CardListBean cardBean;
    final String cardNo;
    final CompoundButton switchButton;
    final View view;

    /**
     * The card, row view, card number and switch are kept so that later add and reduce clicks can
     * recompute the payment for the same row.
     */
    CardUseCallback(OrderPayActivity activity, View view, CardListBean cardBean, String cardNo, CompoundButton switchButton) {
        this.activity = activity;
        this.view = view;
        this.cardBean = cardBean;
        this.cardNo = cardNo;
        this.switchButton = switchButton;
    }

    @Override // api.ResponseCallback
    public void onSuccess(Object result) {
        // The loading dialog is closed before the result is looked at, so it never stays on screen
        // whatever the reply holds.
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
        CardLogicBean cardLogicBean = (CardLogicBean) result;
        if (cardLogicBean.isSuccess()) {
            // While the activity has cardResultIgnored set, a successful reply changes nothing on
            // screen, not even the stored count.
            if (!this.activity.cardResultIgnored) {
                LinearLayout countLayout = (LinearLayout) this.view.findViewById(R.id.num_lin);
                TextView reduceButton = (TextView) this.view.findViewById(R.id.btn_reduce);
                TextView addButton = (TextView) this.view.findViewById(R.id.btn_add);
                TextView countText = (TextView) this.view.findViewById(R.id.count);
                // getNum goes through Double to int, which truncates: a num of 2.0 stores a count
                // of 2, and 2.7 would store 2.
                OrderPayActivity.setCardCount(this.activity, new Double(cardLogicBean.getNum()).intValue());
                // card types 0 and 2 are paid by count, 1 and 3 by points
                if (this.cardBean.getcType() == 0 || this.cardBean.getcType() == 2) {
                    // Use type 1 marks count-based payment. SendCodeCallback and
                    // VerifyConfirmClickListener read it and send this count with the payment.
                    OrderPayActivity.setCardUseType(this.activity, 1);
                    OrderPayActivity.getCardDeductView(this.activity).setVisibility(View.VISIBLE);
                    OrderPayActivity.getCardDeductView(this.activity).setText("(-" + OrderPayActivity.getCardCount(this.activity) + "次)");
                    countLayout.setVisibility(View.VISIBLE);
                    // Both listeners are set again on every successful reply, so each later click
                    // recomputes with this callback's card and row.
                    reduceButton.setOnClickListener(new CardReduceClickListener(this));
                    addButton.setOnClickListener(new CardAddClickListener(this));
                    countText.setText(String.valueOf(OrderPayActivity.getCardCount(this.activity)));
                    OrderPayActivity orderPayActivity = this.activity;
                    // getNeedMoney is in cents, so it is divided by 100: a totalPrice of 50.0 with
                    // needMoney 1000 gives reducePrice 50.0 - 10.0 = 40.0. updatePayAmount runs
                    // before needPayPrice is read for display.
                    orderPayActivity.reducePrice = orderPayActivity.totalPrice - (cardLogicBean.getNeedMoney() / 100.0d);
                    this.activity.updatePayAmount();
                    this.activity.needPayPriceText.setText("￥" + BitmapSaveUtils.formatPrice(this.activity.needPayPrice.doubleValue()));
                    // Only an exact zero opens the confirm dialog. Any other amount leaves the
                    // reduced price on screen for payment by other means.
                    if (this.activity.needPayPrice.doubleValue() == 0.0d) {
                        OrderPayActivity.showCardPayConfirm(this.activity, OrderPayActivity.getSelectedCard(this.activity), "确认使用电影卡支付：" + OrderPayActivity.getCardCount(this.activity) + "次", this.switchButton);
                        return;
                    }
                    return;
                }
                if (this.cardBean.getcType() == 1 || this.cardBean.getcType() == 3) {
                    // Use type 2 marks points-based payment. The later payment calls send an empty
                    // count for it.
                    OrderPayActivity.setCardUseType(this.activity, 2);
                    OrderPayActivity orderPayActivity = this.activity;
                    orderPayActivity.reducePrice = orderPayActivity.totalPrice - (cardLogicBean.getNeedMoney() / 100.0d);
                    this.activity.updatePayAmount();
                    OrderPayActivity.getCardDeductView(this.activity).setVisibility(View.VISIBLE);
                    // The points shown come straight from getNum, not from the truncated count
                    // stored above.
                    OrderPayActivity.getCardDeductView(this.activity).setText("(-" + cardLogicBean.getNum() + "点)");
                    this.activity.needPayPriceText.setText("￥" + BitmapSaveUtils.formatPrice(this.activity.needPayPrice.doubleValue()));
                    if (this.activity.needPayPrice.doubleValue() == 0.0d) {
                        OrderPayActivity.showCardPayConfirm(this.activity, OrderPayActivity.getSelectedCard(this.activity), "确认使用电影卡支付：" + cardLogicBean.getNum() + "点", this.switchButton);
                        return;
                    }
                    return;
                }
                // Card types other than 0 to 3 only have their count stored. The screen and price
                // stay as they were.
                return;
            }
            return;
        }
        // Failure path: the dialog cannot be cancelled, so the user must press its button, which
        // closes it through CardDialogDismissClickListener.
        ConfirmDialog confirmDialog = new ConfirmDialog(this.activity, 1);
        confirmDialog.setOnButtonClickListener(new CardDialogDismissClickListener(this, confirmDialog));
        confirmDialog.show();
        confirmDialog.setCancelable(false);
        confirmDialog.setMessageText(cardLogicBean.getMsg());
    }

    @Override // api.ResponseCallback
    public void onFail(Exception e) {
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
        // Turning the switch off keeps the screen from showing the card as in use after the
        // request failed.
        this.switchButton.setChecked(false);
        Toast.makeText(this.activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
