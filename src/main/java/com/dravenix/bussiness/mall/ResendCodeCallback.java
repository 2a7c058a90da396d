/*
 * Handles the reply to a code request started by ResendCodeListener, acting on the activity and
 * payment arguments that listener holds. Both outcomes dismiss the loading dialog. Status 6 on
 * success calls beginPayment with an empty code for card type 0 or -1. Any other success restarts
 * the dialog's 60-second countdown. Failures show the server message or a generic one.
 */
package com.dravenix.bussiness.mall;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CountFormatter;

/** 
 * 重新获取的验证码 
 */
class ResendCodeCallback implements HttpCallback {

	final ResendCodeListener listener;
	
	ResendCodeCallback(final ResendCodeListener listener){
		this.listener=listener;
	}

		@Override
		public void onFail(Exception e) {

			listener.owner.loadingDialog.dismiss();
			MToastUtils.showShortToast("验证码发送失败，请重试");
		}

		@Override
		public void onSuccess(Object result) {

			listener.owner.loadingDialog.dismiss();
			BaseResultJsonBean bean = (BaseResultJsonBean) result;
			if (bean.isSuccess()) {
				if (bean.getStatus() == 6) {// 绑定过直接支付
					MToastUtils.showShortToast(bean.getMsg());
					if (listener.owner.cardType == 0 || listener.owner.cardType == -1) {
						listener.owner.beginPayment(listener.owner.orderId, "", listener.voucherIdList, listener.balancePayAmount, listener.rechargePayAmount, listener.payType, "", "", "", listener.bankId);
					}
				} else {
					// Restarting with 60 seconds lets the user request again only after the
					// countdown ends.
					listener.owner.codeDialog.setCountdownSeconds(60);
					listener.owner.codeDialog.startCountdown();
					// Phone text and tip are set only when no number came from binding, so the
					// account mobile is shown instead.
					if (listener.owner.bindPhone.equals("")) {
						if (listener.mobile != null) {
							listener.owner.codeDialog.setPhoneText(CountFormatter.formatPhone(listener.mobile));
						}
						listener.owner.codeDialog.getTipView().setText("为了确保您的账户安全，需要对手机进行验证");
					}
				}
			} else {
				String msg = bean.getMsg();
				// A null server message falls back to the generic send-failure text.
				if (msg == null) {
					msg = "验证码发送失败，请重试";
				}
				MToastUtils.showShortToast(msg);
			}
		}
	}
