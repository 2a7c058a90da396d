/*
 * Click handler for the code dialog's send button opened in checkBindAndPay. It keeps the payment
 * arguments and the account mobile so that ResendCodeCallback can resume payment. It posts orderId
 * and the activity's bindPhone to the send-code endpoint, adding orderType when sendOrderType is
 * set.
 */
package com.dravenix.bussiness.mall;

import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.dravenix.bussiness.ticket.movie.bean.BaseResultJsonBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.HttpRequestUtils;

import java.util.Map;

/** 
 * 重新获取的验证码 
 */
class ResendCodeListener implements OnClickListener{
	
	final String voucherIdList;
	final String balancePayAmount;
	final String rechargePayAmount;
	final String payType;
	final String bankId;
	/**
	 * Used only by ResendCodeCallback for display; the request itself sends owner.bindPhone.
	 */
	final String mobile;
	final MallMtimeCardListActivity owner;
	
	ResendCodeListener(final MallMtimeCardListActivity context, final String voucherIdList, final String balancePayAmount, final String rechargePayAmount, final String payType, final String bankId, final String mobile){
		this.owner=context;
		this.voucherIdList=voucherIdList;
		this.balancePayAmount=balancePayAmount;
		this.rechargePayAmount=rechargePayAmount;
		this.payType=payType;
		this.bankId=bankId;
		this.mobile=mobile;
	}

	@Override
	public void onClick(View v) {
        	
		// ResendCodeCallback dismisses this in both its success and failure paths.
		owner.loadingDialog.show();
		HttpCallback callback = new ResendCodeCallback(this);
		String orderType;
		if (owner.sendOrderType) {
			orderType = "94";
		} else {
			orderType = "";
		}
		Map<String, String> params = new ArrayMap<String, String>(3);
		params.put("orderId", owner.orderId);
		params.put("mobile", owner.bindPhone);
		// An empty orderType is skipped, so the field is omitted rather than sent blank.
		if (!TextUtils.isEmpty(orderType)) {
			params.put("orderType", orderType);
		}
		HttpRequestUtils.post(ApiUrls.SEND_PAY_VCODE, params, BaseResultJsonBean.class, callback);
	}

}
