/*
 * Fills the shared voucher row layout for each goods voucher, inflating only when no recycled row
 * is passed in. The status given at construction is fixed for the adapter, and it decides for
 * every row alike whether the row is enabled.
 */
package com.dravenix.bussiness.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.MallVoucherDetail;
import com.dravenix.base.utils.MTimeUtils;

import java.util.List;

/**
 * The goods vouchers of one tab (status 1 unused, 2 used, 3 expired): name, value and end date.
 */
public class MallVoucherListAdapter extends BaseAdapter {

    private final Context context;
    private final List<MallVoucherDetail> list;
    /**
     * Compared only with 1: rows are enabled for 1 and disabled for any other value.
     */
    private final int status;

    public MallVoucherListAdapter(Context context, List<MallVoucherDetail> list, int status) {
        this.context = context;
        this.list = list;
        this.status = status;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and shows no rows.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false);
        }
        // Every field is set on each call because convertView may still hold a previous voucher's
        // text; the value is the face value after a "¥" prefix, e.g. 20 gives "¥20".
        MallVoucherDetail voucher = list.get(position);
        ((TextView) convertView.findViewById(R.id.voucher_name)).setText(voucher.getShowName());
        ((TextView) convertView.findViewById(R.id.voucher_value)).setText("¥" + voucher.getFaceValue());
        ((TextView) convertView.findViewById(R.id.voucher_time)).setText(
                MTimeUtils.format("yyyy-MM-dd", voucher.getEndTime()));
        // Set on every call, not only at inflation, so a reused row takes this tab's state.
        convertView.setEnabled(status == 1);
        return convertView;
    }
}
