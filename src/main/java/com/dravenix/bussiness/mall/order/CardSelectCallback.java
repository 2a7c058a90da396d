/*
 * Handles the server check of a gift card chosen in the order-pay list and writes the outcome into
 * shared fields and views of BaseOrderPayActivity. Success stores the usable count and a pay mode:
 * 1 for cards of type 0 or 2, and 2 for type 1 or 3. Outside anonymous pay it also shows the
 * reduction and the new amount due. For count cards it wires the row's minus and plus buttons,
 * whose listeners change activity.cardUseNum and call requestCardLogic again. A network failure
 * unchecks the toggle, and both failure and rejection show a one-button message dialog.
 */
package com.dravenix.bussiness.mall.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.CardListBean;
import com.dravenix.bussiness.ticket.movie.bean.CardLogicBean;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CountFormatter;

/**
 * 选中卡时候的回调
 */
class CardSelectCallback implements HttpCallback {

    /**
     * Order screen whose fields (cardUseNum, cardPayMode, reducePrice, price texts) this callback
     * writes directly; the stepper listeners reach it through this reference.
     */
    final BaseOrderPayActivity activity;

    final CardListBean card;

    final String cardNumber;

    /**
     * Checkbox of the chosen card; it is unchecked on network failure and handed to
     * showCardPayConfirmDialog.
     */
    final CompoundButton toggle;

    final View itemView;

    CardSelectCallback(BaseOrderPayActivity activity, CardListBean card, CompoundButton toggle, View itemView, String cardNumber) {
        this.activity = activity;
        this.card = card;
        this.toggle = toggle;
        this.itemView = itemView;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onFail(Exception e) {
        // On failure the loading dialog closes, the toggle is cleared and a message is shown in the
        // same dialog used for a rejected card.
        activity.progressDialog.dismiss();
        toggle.setChecked(false);
        ConfirmDialog cd = new ConfirmDialog(activity, 1);
        cd.setOkClickListener(new DismissClickListener(this, cd));
        cd.show();
        // Made non-cancelable after show, so the OK button, whose listener dismisses the dialog,
        // is the only way to close it.
        cd.setCancelable(false);
        cd.setMessage("网络异常，请稍后重试");
    }

    @Override
    public void onSuccess(Object obj) {
        activity.progressDialog.dismiss();
        CardLogicBean cardLogicBean = (CardLogicBean) obj;
        if (cardLogicBean.isSuccess()) {
            // Anonymous pay skips the on-screen price update: it only stores the count and mode,
            // and asks for confirmation only when getNeedMoney() is 0; any other value leaves the
            // toggle checked with no dialog.
            if (activity.isAnonymousPay) {
                activity.cardUseNum = cardLogicBean.getNum();
                // 卡类型 0、2 按次扣减，1、3 按点扣减
                if (card.getcType() == 0 || card.getcType() == 2) {
                    activity.cardPayMode = 1;
                    if (cardLogicBean.getNeedMoney() == 0) {
                        activity.showCardPayConfirmDialog(card.getcId(), "确认使用礼品卡支付：" + cardLogicBean.getNum() + "次", toggle);
                    }
                } else if (card.getcType() == 1 || card.getcType() == 3) {
                    activity.cardPayMode = 2;
                    if (cardLogicBean.getNeedMoney() == 0) {
                        activity.showCardPayConfirmDialog(card.getcId(), "确认使用了礼品卡支付：" + cardLogicBean.getNum() + "点", toggle);
                    }
                }
            } else {
                LinearLayout numLinLayout = (LinearLayout) itemView.findViewById(R.id.num_lin);
                TextView btnReduce = (TextView) itemView.findViewById(R.id.btn_reduce);
                TextView btnAdd = (TextView) itemView.findViewById(R.id.btn_add);
                TextView count = (TextView) itemView.findViewById(R.id.count);

                activity.cardUseNum = cardLogicBean.getNum();
                if (card.getcType() == 1 || card.getcType() == 3) {
                    activity.cardPayMode = 2;
                    // The reduction is the total minus the remaining need divided by 100; e.g.
                    // totalPrice 50 and needMoney 3000 give 50 - 30 = 20. updateNeedPayPrice runs
                    // before needPayPrice is shown and tested for zero.
                    activity.reducePrice = activity.totalPrice - (cardLogicBean.getNeedMoney() / 100);
                    activity.updateNeedPayPrice();
                    activity.reducePriceText.setVisibility(View.VISIBLE);
                    activity.reducePriceText.setText("(-" + activity.cardUseNum + "点)");
                    activity.needPayPriceText.setText("￥" + CountFormatter.formatPrice(activity.needPayPrice.doubleValue()));
                    // With nothing left to pay, confirmation is asked at once, passing
                    // selectedVoucherIds rather than the card id used in the anonymous branch.
                    if (activity.needPayPrice.doubleValue() == 0) {
                        activity.showCardPayConfirmDialog(activity.selectedVoucherIds, "确认使用礼品卡支付：" + cardLogicBean.getNum() + "点", toggle);
                    }
                } else if (card.getcType() == 0 || card.getcType() == 2) {
                    activity.cardPayMode = 1;
                    activity.reducePriceText.setVisibility(View.VISIBLE);
                    activity.reducePriceText.setText("(-" + activity.cardUseNum + "次)");
                    // Only count cards get the stepper; its listeners are replaced on every
                    // successful response, and the count label shows the server's number.
                    numLinLayout.setVisibility(View.VISIBLE);
                    btnReduce.setOnClickListener(new DecreaseClickListener(this));
                    btnAdd.setOnClickListener(new IncreaseClickListener(this));
                    count.setText(String.valueOf(activity.cardUseNum));

                    activity.reducePrice = activity.totalPrice - (cardLogicBean.getNeedMoney() / 100);
                    activity.updateNeedPayPrice();
                    activity.needPayPriceText.setText("￥" + CountFormatter.formatPrice(activity.needPayPrice.doubleValue()));
                    if (activity.needPayPrice.doubleValue() == 0) {
                        activity.showCardPayConfirmDialog(activity.selectedVoucherIds, "确认使用礼品卡支付：" + cardLogicBean.getNum() + "次", toggle);
                    }
                }
            }
        } else {
            // The server refused the card: its message is shown, but unlike onFail the toggle
            // stays checked.
            ConfirmDialog cd = new ConfirmDialog(activity, 1);
            cd.setOkClickListener(new DismissClickListener(this, cd));
            cd.show();
            cd.setCancelable(false);
            cd.setMessage(cardLogicBean.getMsg());
        }
    }
}
