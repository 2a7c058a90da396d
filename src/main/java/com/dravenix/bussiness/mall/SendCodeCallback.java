/*
 * Handles the reply to sendPhoneVcode after phone binding. A success replaces the activity's code
 * dialog with a new one, starts a 60-second countdown, shows the bound number and wires
 * CodeConfirmListener, CodeCancelListener and CodeDialogKeyListener. Those listeners read the
 * payment arguments stored here and reach the dialog through owner. A failure clears bindPhone and
 * shows the server message or a generic one.
 */
package com.dravenix.bussiness.mall;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CodeInputDialog;
import com.dravenix.util.CountFormatter;

/** 
 * 匹配手机号，获取的验证码 
 */
class SendCodeCallback implements HttpCallback {

    /**
     * Payment arguments carried from sendPhoneVcode so CodeConfirmListener can pass them unchanged
     * to beginPayment.
     */
    final String voucherIdList;
    final String balancePayAmount;
    final String rechargePayAmount;
    final String payType;
    final String bankId;
    final MallMtimeCardListActivity owner;
    
    public SendCodeCallback(final MallMtimeCardListActivity context, final String voucherIdList, final String balancePayAmount, final String rechargePayAmount, final String payType, final String bankId) {
    	this.owner=context;
    	this.voucherIdList = voucherIdList;
    	this.balancePayAmount = balancePayAmount;
    	this.rechargePayAmount = rechargePayAmount;
    	this.payType = payType;
    	this.bankId = bankId;
	};

	@Override
	public void onFail(Exception e) {

		owner.loadingDialog.dismiss();
		MToastUtils.showShortToast("验证码发送失败，请重试");
	}

	@Override
	public void onSuccess(Object result) {

		owner.loadingDialog.dismiss();
		BaseResultJsonBean bean = (BaseResultJsonBean) result;
		if (bean.isSuccess()) {
			// Replaces any earlier codeDialog; the helper listeners reach the dialog through
			// owner, so they act on this new one.
			owner.codeDialog = new CodeInputDialog(owner);
			owner.codeDialog.show();
			// 注册返回键事件
			owner.codeDialog.setOnKeyListener(new CodeDialogKeyListener(this));
			owner.codeDialog.setCountdownSeconds(60);
			owner.codeDialog.startCountdown();
			// A null number leaves the dialog's phone text unset.
			if (owner.bindPhone != null) {
				owner.codeDialog.setPhoneText(CountFormatter.formatPhone(owner.bindPhone));
			}
			owner.codeDialog.getTipView().setText("为了确保您的账户安全，需要对手机进行验证");

			owner.codeDialog.setConfirmClickListener(new CodeConfirmListener(this));
			owner.codeDialog.setCancelClickListener(new CodeCancelListener(this));
		} else {
			// 清空保存的手机号码
			owner.bindPhone = "";
			String msg = bean.getMsg();
			// A null server message falls back to the generic send-failure text.
			if (msg == null) {
				msg = "验证码发送失败，请重试";
			}
			MToastUtils.showShortToast(msg);
		}
	}
}
