/*
 * Lists ticket and e-ticket reminders from one ArrayList of objects, choosing a row layout by the
 * bean type each item reports through BeanTypeInterface. Ticket rows show a poster, the movie
 * name, a formatted showtime and the quantity; e-ticket rows show only a name and the quantity.
 * Each row gets a click listener that starts the same activity key with the order id and a flag
 * that tells the two kinds apart.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.BeanTypeInterface;
import com.dravenix.beans.ETicketInfoList;
import com.dravenix.beans.TicketInfoList;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.ArrayList;

public class RemindTicketAndEticketAdapter extends BaseAdapter
{
    /**
     * May be null; getCount and getItem treat a null list as empty.
     */
    ArrayList<Object> dataList = null;
    BaseActivity context = null;
    private DisplayImageOptions options;
    
    public RemindTicketAndEticketAdapter(BaseActivity c, ArrayList<Object> data)
    {
        context = c;
        dataList = data;
        // Display options come from ImageOptions.getList and are reused for every poster load.
        options = ImageOptions.getList();
    }
    
    @Override
    public int getCount()
    {
        return dataList != null ? dataList.size() : 0;
    }
    
    @Override
    public Object getItem(int position)
    {
        // Returns null for a position at or past the end instead of throwing.
        return dataList != null && dataList.size() > position ? dataList.get(position) : null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    /**
     * imgView and dateView are filled only for ticket rows and stay null for e-ticket rows, so
     * code that reads them must first know the row is a ticket.
     */
    static class Holder
    {
        // 电影图片
        ImageView imgView;
        // 电影名
        TextView titleTextView;
        // 时间
        TextView dateView;
        // 张数
        TextView countNum;
        
    }
    
    @Override
    public View getView(int pos, View view, ViewGroup parent)
    {
        // A fresh row is inflated on every call for types 11 and 10, so convertView is never
        // reused for them. For any other item, or for a position out of range, the incoming view
        // is returned as is.
        if (dataList != null && pos < dataList.size())
        {
            Object obj = dataList.get(pos);
            if (obj instanceof BeanTypeInterface)
            {
                TicketInfoList ticket = null;
                ETicketInfoList eTicket = null;
                Holder h = null;
                BeanTypeInterface type = (BeanTypeInterface) obj;
                // 11: ticket, 10: e-ticket
                if (type.getBeanType() == 11)
                {
                    ticket = (TicketInfoList) obj;
                    view = View.inflate(context, R.layout.remind_ticket_item, null);
                    h = new Holder();
                    h.imgView = (ImageView) view.findViewById(R.id.imgView);
                    h.titleTextView = (TextView) view.findViewById(R.id.title);
                    h.dateView = (TextView) view.findViewById(R.id.showDate);
                    h.countNum = (TextView) view.findViewById(R.id.countNum);
                }
                else if (type.getBeanType() == 10)
                {
                    eTicket = (ETicketInfoList) obj;
                    view = View.inflate(context, R.layout.remind_eticket_item, null);
                    h = new Holder();
                    h.titleTextView = (TextView) view.findViewById(R.id.title);
                    h.countNum = (TextView) view.findViewById(R.id.countNum);
                }
                // holder stays null when the type is neither 11 nor 10, which skips all binding.
                Holder holder = h;
                if (holder != null)
                {
                    if (eTicket != null)
                    {
                        holder.titleTextView.setText(eTicket.getETicketName());
                        // Quantity is shown with an x prefix, e.g. a quantity of 2 displays as x2.
                        holder.countNum.setText("x" + eTicket.getQuantity());
                        
                        // Copied into a final local so the anonymous listener can capture it.
                        final String orderId = eTicket.getOrderId();
                        
                        view.setOnClickListener(new View.OnClickListener()
                        {
                            
                            @Override
                            public void onClick(View v)
                            {
                                Intent intent = new Intent();
                                intent.putExtra("seating_order_id", orderId);
                                // true marks the order as an e-ticket; the ticket branch passes
                                // false to the same target.
                                intent.putExtra("pay_etickey", true);
                                context.startActivity("800006", intent);
                            }
                        });
                        
                    }
                    else if (ticket != null)
                    {
                        holder.titleTextView.setText(ticket.getMovieName());
                        holder.countNum.setText("x" + ticket.getQuantity());
                        // Showtime is converted from a long using DateUtil's sdf13 pattern.
                        String date = DateUtil.getLongToDate(DateUtil.sdf13, ticket.getShowtime());
                        holder.dateView.setText(date);
                        
                        String url = ticket.getImageUrl();
                        // The raw image URL is rewritten by ImageManager for its STANDARD style
                        // before loading.
                        url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
                        context.imageLoader.displayImage(url, holder.imgView, options, new AnimateFirstDisplayListener());
                        
                        final String orderId = ticket.getOrderId();
                        
                        view.setOnClickListener(new View.OnClickListener()
                        {
                            
                            @Override
                            public void onClick(View v)
                            {
                                Intent intent = new Intent();
                                intent.putExtra("seating_order_id", orderId);
                                intent.putExtra("pay_etickey", false);
                                context.startActivity("800006", intent);
                            }
                        });
                    }
                }
                
            }
        }
        return view;
    }
    
}
