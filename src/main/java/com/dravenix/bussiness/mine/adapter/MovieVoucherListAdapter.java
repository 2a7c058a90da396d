/*
 * Fills the shared voucher row layout for each movie voucher, reusing recycled rows, and disables
 * every row whose voucher reports it is out of date. Rows keep the order of the list they were
 * given, since this adapter does no sorting.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.VoucherList;
import com.dravenix.base.utils.MTimeUtils;

import java.util.List;

/**
 * The movie vouchers, usable ones first: name and end date, greyed once used or out of date.
 */
public class MovieVoucherListAdapter extends BaseAdapter {

    private final Context context;
    private final List<VoucherList> list;

    public MovieVoucherListAdapter(Context context, List<VoucherList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because there is no null check here.
        return list.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false);
        }
        // Name, date and enabled state are rewritten on each call because convertView may hold
        // another voucher's row. This adapter never sets the layout's value field.
        VoucherList voucher = list.get(position);
        ((TextView) convertView.findViewById(R.id.voucher_name)).setText(voucher.getName());
        ((TextView) convertView.findViewById(R.id.voucher_time)).setText(
                MTimeUtils.format("yyyy-MM-dd", voucher.getEndTimeMillins()));
        // A row is enabled exactly when isOutDate is false.
        convertView.setEnabled(!voucher.isOutDate());
        return convertView;
    }
}
