/*
 * Shows a list of orders, each row with its id, creation time, description and total amount.
 * Tapping a row starts the screen registered as "800006" through BaseActivity.startActivity,
 * passing the order id and the isEticket flag. A long press asks for confirmation and sends a
 * delete request through RemoteService. When the reply reports success, the order is removed from
 * the list this adapter holds and the list is refreshed. That list is the object passed to the
 * constructor or to setOrders, so the removal also changes the caller's list.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.OrderBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.MtimeUtils;

import java.util.List;

public class EarlerOrderListAdapter extends BaseAdapter {
    
    private List<OrderBean> orders;
    private BaseActivity context;
    /**
     * Passed on unchanged as the "pay_etickey" extra to the detail screen; it does not change how
     * rows are drawn.
     */
    private boolean isEticket;
    
    public List<OrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderBean> orders) {
        this.orders = orders;
    }

    public EarlerOrderListAdapter(List<OrderBean> orders, BaseActivity context, boolean isEticket){
        this.orders = orders;
        this.context = context;
        this.isEticket = isEticket;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the OrderBean; a caller that needs the order must use
        // getOrders().get(position).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        final OrderBean order;
        if(convertView == null) {
            holder = new Holder();
            convertView = context.getLayoutInflater().inflate(R.layout.account_list_item, null);
            holder.orderId = (TextView) convertView.findViewById(R.id.order_id);
            holder.orderTimeText = (TextView) convertView.findViewById(R.id.order_time);
            holder.description = (TextView) convertView.findViewById(R.id.description);
            holder.salesAmount = (TextView) convertView.findViewById(R.id.salesAmount);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }
        order = orders.get(position);
        // The creation time is multiplied by 1000 and then lowered by a fixed constant before
        // formatting. The L suffixes keep the arithmetic in long, so a large timestamp does not
        // overflow int.
        long orderTime = order.getCreateTime() * 1000L - 28800000L;
        
        holder.orderId.setText(order.getOrderId());
        holder.orderTimeText.setText(DateUtil.getLongToDateForLocal(DateUtil.sdf1, orderTime));
        holder.description.setText(order.getDescription());
        // The sales and deducted amounts are added and divided by 100F, so 2550 + 450 gives 30.0,
        // which formatPrice turns into the displayed text.
        String balanceStr = MtimeUtils.formatPrice((order.getSalesAmount() + order.getDeductedAmount())/100F);
        holder.salesAmount.setText(balanceStr);
        
        // Listeners are replaced on every bind and capture this bind's final order, so a recycled
        // row acts on the order it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("pay_etickey", isEticket);
                i.putExtra("seating_order_id", order.getOrderId());
                context.startActivity("800006", i);
            }
        });
        
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            
            @Override
            public boolean onLongClick(View v) {
                final CustomAlertDlg deleteOrderDlg = new CustomAlertDlg(context, 3);
                deleteOrderDlg.setBtnOKListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        deleteOrderDlg.dismiss();
                        // The confirmation dialog is closed before the request is sent, and the
                        // order id is passed as the last argument.
                        RemoteService.getInstance().DeleteOrder(context, new RequestCallback() {
                            
                            @Override
                            public void onSuccess(Object result) {
                                SuccessBean bean = (SuccessBean) result;
                                final CustomAlertDlg alertDlg = new CustomAlertDlg(context, 1);
                                alertDlg.setBtnOKListener(new View.OnClickListener() {
                                    
                                    @Override
                                    public void onClick(View v) {
                                        alertDlg.dismiss();
                                    }
                                });
                                // The result dialog is shown first, and its text is then set from
                                // the reply: the success message or the server's error text.
                                alertDlg.show();
                                // After a successful reply, the captured order object is removed and
                                // the list refreshed. On a request failure only a toast appears
                                // and the row stays.
                                if("true".equals(bean.getSuccess())) {
                                    alertDlg.setText("删除成功");
                                    // Removal is by object, so the order is still found even if
                                    // positions in the list shifted after the long press.
                                    orders.remove(order);
                                    EarlerOrderListAdapter.this.notifyDataSetChanged();
                                }else{
                                    alertDlg.setText(bean.getError());
                                }
                            }
                            
                            @Override
                            public void onFail(Exception e) {
                                Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                            }
                        }, order.getOrderId());
                    }
                });
                deleteOrderDlg.setBtnCancelListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        deleteOrderDlg.dismiss();
                    }
                });
                deleteOrderDlg.show();
                deleteOrderDlg.setText("删除订单后，将不能恢复\n成功订单仍需按时观影，无法退换");
                deleteOrderDlg.setLabels("取消", "确认删除");
                // Returning true consumes the long press, so lifting the finger does not also
                // fire the click listener.
                return true;
            }
        });
        
        return convertView;
    }
    
    class Holder {
        TextView orderTimeText;
        TextView orderId;
        TextView description;
        TextView salesAmount;
    }
    
}
