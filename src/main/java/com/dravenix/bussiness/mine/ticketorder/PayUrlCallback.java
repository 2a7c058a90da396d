/*
 * Finishes the payment started by PayCardCallback: when success reads "true" in any letter case
 * and the user is logged in, it stores newUrl in the activity's mtimeUrl and opens the pay screen.
 */
package com.dravenix.bussiness.mine.ticketorder;

import android.text.TextUtils;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketBaseBean;

class PayUrlCallback implements NetworkManager.NetworkListener<MyTicketBaseBean> {
    final PayCardCallback payCardCallback;

    PayUrlCallback(PayCardCallback payCardCallback) {
        this.payCardCallback = payCardCallback;
    }

    @Override
    public void onSuccess(MyTicketBaseBean result, String netWorkTime) {
        if (result != null && !TextUtils.isEmpty(result.getSuccess())) {
            if (result.getSuccess().equalsIgnoreCase("true")) {
                if (LoginManager.isLogin()) {
                    payCardCallback.activity.mtimeUrl = result.getNewUrl();
                    payCardCallback.activity.startOrderPay(payCardCallback.order);
                    return;
                }
            }
            // Reached when success is not "true" or the user is logged out; a null result or empty
            // success shows nothing.
            MToastUtils.showShortToast(payCardCallback.activity.getString(R.string.s_login_error));
        }
    }

    @Override
    public void onFailure(NetworkException<MyTicketBaseBean> e, String netWorkTime) {
        MToastUtils.showShortToast(payCardCallback.activity.getString(R.string.s_load_data_err));
    }
}
