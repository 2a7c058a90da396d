/*
 * Renders recommended goods into platform two-line rows. The list is kept and served by the base
 * adapter.
 */
package com.dravenix.bussiness.mall.cart.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.adapterv2.ArrayListBaseAdapter;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;

import java.util.List;

/**
 * The empty cart's recommended goods, a row each: the name and the lowest price.
 */
public class HotBuyAdapter extends ArrayListBaseAdapter<GoodsListBean> {

    public HotBuyAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the rows through the base class's setList.
     */
    public void setData(List<GoodsListBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled row is offered, so scrolling reuses rows.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The name goes on the first line. The lowest price goes on the second after a ¥ sign,
        // printed as returned with no unit conversion.
        GoodsListBean item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("¥" + item.getMinSalePrice());
        return convertView;
    }
}
