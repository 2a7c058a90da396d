/*
 * Shows a list of CityBean rows in a grid or list cell, with the layout chosen once per adapter:
 * the hot layout holds only a name, while the other also has a divider line. Each inflated view
 * keeps a CityItemHolder in its tag, so recycled views skip the findViewById lookups.
 */
package com.dravenix.bussiness.location.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.location.bean.CityBean;
import com.dravenix.frame.BaseActivity;

import java.util.ArrayList;

public class CityGridAdapter extends BaseAdapter {
    private final BaseActivity activity;
    private final ArrayList<CityBean> cityList;
    /**
     * Fixed for the adapter's lifetime, so every view it recycles was inflated from the same
     * layout and holds the same views.
     */
    private boolean isHot;

    public CityGridAdapter(BaseActivity activity, boolean isHot, ArrayList<CityBean> cityList) {
        this.activity = activity;
        this.cityList = cityList;
        this.isHot = isHot;
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the CityBean, so click handlers have to index cityList
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CityItemHolder holder;
        if (convertView == null) {
            holder = new CityItemHolder();
            if (isHot) {
                view = LayoutInflater.from(activity).inflate(R.layout.city_grid_item, null);
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.city_search_item, null);
                holder.lineView = view.findViewById(R.id.city_search_item_line_view);
            }
            holder.nameView = view.findViewById(R.id.city_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CityItemHolder) view.getTag();
        }

        holder.nameView.setText(cityList.get(position).getName());
        // lineView stays null in the hot layout, so only the list layout reaches this step; with 5
        // cities, rows 0 to 3 show the divider and row 4 hides it.
        if (holder.lineView != null) {
            holder.lineView.setVisibility(position < getCount() - 1 ? View.VISIBLE : View.GONE);
        }

        return view;
    }

    class CityItemHolder {
        TextView nameView;
        View lineView;
    }
}
