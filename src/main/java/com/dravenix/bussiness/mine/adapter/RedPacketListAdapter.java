/*
 * Binds the packets of a red packet to the platform two-line row, reusing recycled rows. The first
 * line joins the name and the price, and the second shows the validity text.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.bussiness.mine.bean.RedPacketBean;

import java.util.List;

/**
 * The packets of a redeemed red packet, a row each: name and value, then how long it is good for.
 */
public class RedPacketListAdapter extends BaseAdapter {

    private final List<RedPacketBean.Packet> packets;
    private final Context context;

    public RedPacketListAdapter(List<RedPacketBean.Packet> packets, Context context) {
        this.packets = packets;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return packets == null ? 0 : packets.size();
    }

    @Override
    public Object getItem(int position) {
        return packets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // Both lines are rewritten on each call, e.g. name "Coupon" with price 10 gives "Coupon
        // 10", with two spaces as the only gap.
        RedPacketBean.Packet packet = packets.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(packet.getName() + "  " + packet.getPrice());
        ((TextView) row.findViewById(android.R.id.text2)).setText(packet.getValidity());
        return row;
    }
}
