/*
 * Binds a list of coupons to rows of an adapter view, showing each coupon's name, rule and
 * validity. setData takes the list and refreshes, while setSelectedCouponId only stores the picked
 * id. getView marks the row whose id matches that id and dims any coupon the order cannot use.
 */
package com.dravenix.bussiness.mall.order.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.coupon.bean.MallCouponBean;

import java.util.ArrayList;

/**
 * The coupon rows of the coupon picker: name, rule and validity; the picked coupon is marked and
 * the ones this order cannot use are dimmed.
 */
public class CouponListAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<MallCouponBean> data = new ArrayList<>();
    /**
     * 0 means nothing is picked, so a coupon whose own id is 0 is never marked.
     */
    private int selectedCouponId;

    public CouponListAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<MallCouponBean> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.data = data != null ? data : new ArrayList<MallCouponBean>();
        notifyDataSetChanged();
    }

    /**
     * This does not call notifyDataSetChanged, so the mark moves only on the next redraw; set it
     * before setData or notify afterwards.
     */
    public void setSelectedCouponId(int selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MallCouponBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The coupon id is used as the row id, so two coupons with the same id report the same id.
        return data.get(position).getCouponId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every text, visibility and alpha below is set on each call;
        // otherwise a reused row would keep the last coupon's state.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_coupon_list_gray_item, null);
        }
        MallCouponBean coupon = data.get(position);
        ((TextView) convertView.findViewById(R.id.title_text)).setText(coupon.getName());
        ((TextView) convertView.findViewById(R.id.describe_text)).setText(coupon.getDesc());
        ((TextView) convertView.findViewById(R.id.date_text)).setText(coupon.getValidTime());
        // The use button is hidden on every row, because this list is only for picking.
        convertView.findViewById(R.id.useBtn).setVisibility(View.GONE);
        boolean selected = selectedCouponId != 0 && coupon.getCouponId() == selectedCouponId;
        convertView.findViewById(R.id.img_coupon).setVisibility(selected ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.used_text).setVisibility(coupon.isUsable() ? View.GONE : View.VISIBLE);
        // Setting alpha back to 1 for usable coupons undoes the 0.5 a recycled row may carry.
        convertView.setAlpha(coupon.isUsable() ? 1f : 0.5f);
        return convertView;
    }
}
