/*
 * Confirm button of the code dialog that SendCodeCallback opens. An empty code only shows a
 * prompt. Otherwise, for card type 0 or -1, it calls beginPayment with the typed code and the
 * payment arguments kept in that callback.
 */
package com.dravenix.bussiness.mall;

import android.view.View;
import android.view.View.OnClickListener;

import com.dravenix.base.utils.MToastUtils;

class CodeConfirmListener implements OnClickListener{

	final SendCodeCallback listener;
	CodeConfirmListener(final SendCodeCallback listener){
		this.listener=listener;
	}
	
	@Override
	public void onClick(View v) {
		if (listener.owner.codeDialog.getCodeInput().getText().toString().equals("")) {
			MToastUtils.showShortToast("请输入验证码");
			return;
		}
		if (listener.owner.cardType == 0 || listener.owner.cardType == -1) {
			listener.owner.beginPayment(listener.owner.orderId,listener.owner.codeDialog.getCodeInput().getText().toString(), listener.voucherIdList,listener.balancePayAmount, listener.rechargePayAmount,listener.payType, "", "", "", listener.bankId);
		}
	}
}
