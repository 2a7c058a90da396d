package com.dravenix.bussiness.mine.ticketorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.bussiness.mine.ticketorder.bean.MyTicketOrderBean;

import java.util.List;

/**
 * The ticket orders, a row each: name, count and the server's description, with the action the
 * order allows (pay an unpaid order in time, choose seats again, delete a finished one). A tap on
 * the row opens the order.
 */
public class MyTicketOrderAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    public interface OrderActionListener {
        /** Pages of earlier orders only open and delete them. */
        default void openOrderPay(MyTicketOrderBean.OrdersBean order) {
        }

        default void reSelectSeat(MyTicketOrderBean.OrdersBean order) {
        }

        void openOrderDetail(MyTicketOrderBean.OrdersBean order);

        void deleteOrder(MyTicketOrderBean.OrdersBean order, int position);
    }

    private final Context context;
    private OrderActionListener listener;
    private List<MyTicketOrderBean.OrdersBean> orders;
    /** Electronic-ticket orders (list type "2") have no seats to choose again. */
    private boolean electronic;

    public MyTicketOrderAdapter(Context context, OrderActionListener listener, List<MyTicketOrderBean.OrdersBean> orders) {
        this.context = context;
        this.listener = listener;
        this.orders = orders;
    }

    public MyTicketOrderAdapter(Context context, OrderActionListener listener, boolean electronic) {
        this(context, listener, (List<MyTicketOrderBean.OrdersBean>) null);
        this.electronic = electronic;
    }

    public void setDatas(List<MyTicketOrderBean.OrdersBean> orders) {
        this.orders = orders;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommonViewHolder.get(LayoutInflater.from(context).inflate(R.layout.item_my_ticket_order, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        MyTicketOrderBean.OrdersBean order = orders.get(position);
        // The same shifted server seconds as the order list's filter.
        long now = (MTimeUtils.getLastDiffServerDate().getTime() / 1000) + 28800;
        boolean canPay = (order.getOrderStatus() == 0 || order.getOrderStatus() == 10) && now < order.getPayEndTime();
        boolean canReSelect = !canPay && !electronic && order.isReSelectSeat() && now < order.getReSelectSeatEndTime();
        holder.setText(R.id.item_my_ticket_order_name, order.getTicketName());
        holder.setText(R.id.item_my_ticket_order_count, order.getTicketCount());
        holder.setText(R.id.item_my_ticket_order_desc, order.getDescription());
        holder.getView(R.id.item_my_ticket_order_pay).setVisibility(canPay ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_my_ticket_order_reselect).setVisibility(canReSelect ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_my_ticket_order_delete).setVisibility(canPay || canReSelect ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.openOrderDetail(order);
        });
        holder.setOnClickListener(R.id.item_my_ticket_order_pay, v -> {
            if (listener != null) listener.openOrderPay(order);
        });
        holder.setOnClickListener(R.id.item_my_ticket_order_reselect, v -> {
            if (listener != null) listener.reSelectSeat(order);
        });
        holder.setOnClickListener(R.id.item_my_ticket_order_delete, v -> {
            if (listener != null) listener.deleteOrder(order, orders.indexOf(order));
        });
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /** Drops the listener, so rows left on screen after the page closes no longer act. */
    public void release() {
        listener = null;
    }
}
