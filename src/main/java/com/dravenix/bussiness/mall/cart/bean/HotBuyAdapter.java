package com.dravenix.bussiness.mall.cart.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;

import java.util.List;

/**
 * The empty cart's recommended goods, a row each: the name and the lowest price.
 */
public class HotBuyAdapter extends BaseAdapter {
    private final Context context;
    private List<GoodsListBean> list;

    public HotBuyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GoodsListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        GoodsListBean item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("¥" + item.getMinSalePrice());
        return convertView;
    }
}
