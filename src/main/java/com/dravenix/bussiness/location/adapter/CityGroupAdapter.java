/*
 * Shows one row per ChangeCitySortBean group, each with a title and a nested MyGridView filled by
 * a fresh CityGridAdapter. The first group is drawn as the hot-city block when its first city has
 * no short pinyin; every other group is titled by the first letter of its first city's full
 * pinyin. One click listener, passed in by the caller, is attached to every nested grid. Groups
 * with no cities are hidden.
 */
package com.dravenix.bussiness.location.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.location.bean.ChangeCitySortBean;
import com.dravenix.bussiness.location.bean.CityBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.widgets.MyGridView;

import java.util.ArrayList;

public class CityGroupAdapter extends BaseAdapter {
    private final ArrayList<ChangeCitySortBean> cityGroups;
    private final BaseActivity activity;
    /**
     * Shared by all nested grids; the grid's tag, set to the group position, tells which group a
     * click came from.
     */
    private final AdapterView.OnItemClickListener itemClickListener;

    public CityGroupAdapter(ArrayList<ChangeCitySortBean> cityGroups, BaseActivity activity,
                            AdapterView.OnItemClickListener itemClickListener) {
        this.cityGroups = cityGroups;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return cityGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            // Inflated with no parent, so root layout params in city_item are not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.city_item, null);
            viewHolder.hotCityGrid = convertView.findViewById(R.id.city_grid);
            viewHolder.pinyinGrid = convertView.findViewById(R.id.city_pinyin_grid);
            viewHolder.titleView = convertView.findViewById(R.id.city_pinYin);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Reused rows still hold the previous group's grid adapter until one of the branches below
        // replaces it.
        ArrayList<CityBean> cityList = cityGroups.get(position).getCityBeans();
        if (CollectionUtils.isNotEmpty(cityList)) {
            convertView.setVisibility(View.VISIBLE);

            // Only the first group without a pinyin initial is the hot-city group
            boolean isHotCity = (position == 0) && TextUtils.isEmpty(cityList.get(0).getPinyinShort());
            // A new adapter is built on each bind instead of updating the old one, so the nested
            // grid always reflects this group's list.
            CityGridAdapter cityGridAdapter = new CityGridAdapter(activity, isHotCity, cityList);

            if (isHotCity) {
                viewHolder.pinyinGrid.setVisibility(View.GONE);
                viewHolder.hotCityGrid.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(activity.getString(R.string.s_hot_city));
                viewHolder.titleView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                viewHolder.hotCityGrid.setAdapter(cityGridAdapter);
                // Stores the group index on the grid so the shared listener can combine it with
                // the clicked cell position.
                viewHolder.hotCityGrid.setTag(position);
                viewHolder.hotCityGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
                viewHolder.hotCityGrid.setOnItemClickListener(itemClickListener);
            } else {
                viewHolder.hotCityGrid.setVisibility(View.GONE);
                viewHolder.pinyinGrid.setVisibility(View.VISIBLE);
                // Uses the first character of the first city's full pinyin, so "beijing" gives the
                // title "b".
                viewHolder.titleView.setText(cityGroups.get(position).getCityBeans().get(0).getPinyinFull().substring(0, 1));
                viewHolder.titleView.setBackgroundColor(activity.getColor(R.color.color_f2f3f6));
                viewHolder.pinyinGrid.setAdapter(cityGridAdapter);
                viewHolder.pinyinGrid.setTag(position);
                viewHolder.pinyinGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
                viewHolder.pinyinGrid.setOnItemClickListener(itemClickListener);
            }
        } else {
            // An empty group still takes a position in the list but is drawn as GONE.
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    class GroupViewHolder {
        MyGridView hotCityGrid;
        MyGridView pinyinGrid;
        TextView titleView;
    }
}
