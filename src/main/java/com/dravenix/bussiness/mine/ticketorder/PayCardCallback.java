/*
 * Handles the card list for one order's payment: each typeId 5 entry with a non-empty URL triggers
 * a pay URL request, and without one the pay screen opens directly. It keeps the activity and
 * order so PayUrlCallback can finish the flow; a null body, null list or failure opens nothing.
 */
package com.dravenix.bussiness.mine.ticketorder;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderPayListBean;
import com.dravenix.bussiness.ticket.movie.bean.PayCardListBean;

import java.util.ArrayList;

class PayCardCallback implements NetworkManager.NetworkListener<MyTicketOrderPayListBean> {
    final MyTicketOrderActivity activity;
    final MyTicketOrderBean.OrdersBean order;

    PayCardCallback(MyTicketOrderActivity activity, MyTicketOrderBean.OrdersBean order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onSuccess(MyTicketOrderPayListBean bean, String netWorkTime) {
        if (bean != null) {
            ArrayList<PayCardListBean> cardList = bean.getCardList();
            if (cardList == null) {
                return;
            }
            String regUrl = null;
            // regUrl ends as the URL of the last typeId 5 entry, so that entry alone decides below
            // whether the pay screen opens directly; no such entry leaves it null.
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).getTypeId() == 5) {
                    regUrl = cardList.get(i).getUrl();
                    if (regUrl != null && regUrl.length() > 0) {
                        activity.orderApi.requestPayUrl(regUrl, new PayUrlCallback(this));
                    }
                }
            }
            if (regUrl == null || regUrl.length() == 0) {
                activity.startOrderPay(order);
            }
        }
    }

    @Override
    public void onFailure(NetworkException<MyTicketOrderPayListBean> e, String netWorkTime) {

    }
}
