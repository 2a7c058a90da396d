/*
 * Binds order beans to the account row layout and, on tap, opens OrderDetailActivity with the
 * order id and the e-ticket flag given at construction. The flag is used only for that extra. On
 * every bind the pay button is made invisible and the countdown is removed, so rows never offer
 * payment.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.OrderBean;
import com.dravenix.bussiness.ticket.movie.activity.OrderDetailActivity;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.util.StringUtils;

import java.util.List;

/**
 * Rows of the earlier orders (movie tickets or e-tickets): time, name, count, amount and status,
 * as the current order list shows them; a tap opens the order's detail.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderHolder> {

    private final Context context;
    /**
     * Passed unchanged to the detail screen as the "pay_etickey" extra.
     */
    private final boolean eticket;
    private List<OrderBean> orders;

    public OrderListAdapter(List<OrderBean> orders, Context context, boolean eticket) {
        this.orders = orders;
        this.context = context;
        this.eticket = eticket;
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the RecyclerView.
     */
    public void setOrders(List<OrderBean> orders) {
        this.orders = orders;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder(LayoutInflater.from(context).inflate(R.layout.account_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        // The order is captured by the click lambda below, so each row opens the order it was last
        // bound to; for the time, e.g. createTime 100,000 s becomes 100,000,000 ms minus
        // 28,800,000 ms, giving 71,200,000 ms.
        OrderBean order = orders.get(position);
        // server seconds, eight hours ahead, as the current order list reads them
        holder.time.setText(DateUtil.getLongToDateForLocal(DateUtil.sdf1, order.getCreateTime() * 1000L - 8 * 3600 * 1000));
        holder.name.setText(order.getTicketName());
        holder.count.setText(order.getTicketCount());
        // The sales and deducted amounts are summed and divided by 100f, so they are in
        // hundredths, e.g. 4500 + 500 = 5000 gives 50.0 to formatPrice; float division keeps the
        // fractional part.
        holder.amount.setText(StringUtils.formatPrice((order.getSalesAmount() + order.getDeductedAmount()) / 100f));
        // Refund state wins over order status: refundStatus 1 or 2 gives refunding or refunded
        // even when orderStatus is 40. Only with neither does 40 mean failed, and anything else
        // shows success, e.g. refundStatus 0 with orderStatus 40 gives failed.
        int status = R.string.order_status_success;
        if (order.getRefundStatus() == 1) {
            status = R.string.order_status_refunding;
        } else if (order.getRefundStatus() == 2) {
            status = R.string.order_status_refunded;
        } else if (order.getOrderStatus() == 40) {
            status = R.string.order_status_fail;
        }
        holder.status.setText(status);
        // INVISIBLE keeps the pay button's space in the row, while GONE takes the timer out of
        // layout; both are reset on every bind because holders are recycled.
        holder.pay.setVisibility(View.INVISIBLE);
        holder.timer.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("pay_etickey", eticket);
            intent.putExtra("seating_order_id", order.getOrderId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Maps the shared row's ids to roles that differ from their names: the amount id holds the
     * ticket count and salesAmount holds the price.
     */
    static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView name;
        final TextView count;
        final TextView amount;
        final TextView status;
        final TextView timer;
        final TextView pay;

        OrderHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.order_time);
            name = itemView.findViewById(R.id.description);
            count = itemView.findViewById(R.id.amount);
            amount = itemView.findViewById(R.id.salesAmount);
            status = itemView.findViewById(R.id.order_status);
            timer = itemView.findViewById(R.id.timer);
            pay = itemView.findViewById(R.id.btn_pay);
        }
    }
}
