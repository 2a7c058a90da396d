/*
 * Wraps the ticket-order endpoints. Each method builds a map of string parameters and passes it,
 * with this instance and the caller's listener, to the inherited get or post. The answer comes
 * back through the listener, typed by the bean for that endpoint. The list path serves both the
 * call with no parameters and the paged call. Regular orders are deleted by orderId, and
 * direct-sales orders by serialNo, at a different path. The path constants are the only state.
 */
package com.dravenix.bussiness.mine.ticketorder.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketBaseBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketDeleteOrderBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderPayListBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的影票订单的请求
 */
public class MyTicketOrderApi extends BaseApi {

    /**
     * Both getTicketOrders and getOrderList use this path; only the paged call adds parameters.
     */
    private static final String TICKET_ORDERS = "/order/ticketOrders.api";
    private static final String DELETE_DIRECT_SALES_ORDER = "/order/deleteDirectSalesOrder.api";

    @Override
    protected String host() {
        return null;
    }

    /**
     * 影票订单列表
     */
    public void getTicketOrders(NetworkManager.NetworkListener<MyTicketOrderBean> listener) {
        get(this, TICKET_ORDERS, null, listener);
    }

    /**
     * 影票订单列表的一页（pageIndex 从 1 起）：ticketType "1" 影票、"2" 电子券；directSalesFlag 0 时光网、1 影院直销
     */
    public void getOrderList(int pageIndex, String ticketType, int directSalesFlag, NetworkManager.NetworkListener<MyTicketOrderBean> listener) {
        // Numbers are sent as strings. For example, pageIndex 2 with directSalesFlag 1 gives "2"
        // and "1", and ticketType is put exactly as passed.
        Map<String, String> params = new HashMap<>(3);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("ticketType", ticketType);
        params.put("directSalesFlag", String.valueOf(directSalesFlag));
        get(this, TICKET_ORDERS, params, listener);
    }

    /**
     * 订单可用的支付方式
     */
    public void getPayCardList(String orderId, NetworkManager.NetworkListener<MyTicketOrderPayListBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("orderId", orderId);
        // The order lists are fetched by GET, but this request and both deletions are sent by
        // POST, with the order id in the body parameters.
        post(this, ApiUrls.GET_PAY_LIST, params, listener);
    }

    /**
     * 请求支付方式给出的地址（完整 URL）
     */
    public void requestPayUrl(String url, NetworkManager.NetworkListener<MyTicketBaseBean> listener) {
        get(this, url, null, listener);
    }

    /**
     * 删除影票订单
     */
    public void deleteTicketOrder(String orderId, NetworkManager.NetworkListener<MyTicketBaseBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("orderId", orderId);
        // Regular orders are keyed by orderId, and the answer is read as MyTicketBaseBean.
        // Direct-sales orders below use serialNo and their own result bean.
        post(this, ApiUrls.DELETE_ORDER, params, listener);
    }

    /**
     * 删除直销订单，按流水号
     */
    public void deleteDirectSalesOrder(String serialNo, NetworkManager.NetworkListener<MyTicketDeleteOrderBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("serialNo", serialNo);
        post(this, DELETE_DIRECT_SALES_ORDER, params, listener);
    }
}
