/*
 * Lists cities that match a search and paints the first match of the keyword in each name in a
 * highlight colour. Rows are recycled through a SearchViewHolder kept in the view tag, and each
 * row's divider is hidden on the last row.
 */
package com.dravenix.bussiness.location.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.location.bean.CityBean;
import com.dravenix.frame.BaseActivity;

import java.util.ArrayList;

public class CitySearchAdapter extends BaseAdapter {

    private final BaseActivity activity;
    private ArrayList<CityBean> cityList;
    private String keyword;

    public CitySearchAdapter(BaseActivity activity, ArrayList<CityBean> cityList, String keyword) {
        this.activity = activity;
        this.cityList = cityList;
        this.keyword = keyword;
    }

    /**
     * Replaces both fields but does not notify the list; the caller must call notifyDataSetChanged
     * for the new results to appear.
     */
    public void updateData(ArrayList<CityBean> cityList, String keyword) {
        this.cityList = cityList;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return cityList.size();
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
        View view;
        SearchViewHolder holder;
        if (convertView == null) {
            holder = new SearchViewHolder();
            view = activity.getLayoutInflater().inflate(R.layout.city_search_item, null);
            holder.nameView = view.findViewById(R.id.city_name);
            holder.lineView = view.findViewById(R.id.city_search_item_line_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SearchViewHolder) view.getTag();
        }

        String cityName = cityList.get(position).getName();
        if (TextUtils.isEmpty(keyword)) {
            holder.nameView.setText(cityName);
        } else {
            // Highlight the first occurrence of the search keyword
            int startIndex = cityName.indexOf(keyword);
            if (startIndex >= 0) {
                int endIndex = startIndex + keyword.length();
                SpannableStringBuilder builder = new SpannableStringBuilder(cityName);
                // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the span take the
                // colour, while text inserted at its end does not.
                builder.setSpan(new ForegroundColorSpan(activity.getColor(R.color.color_ff5a36)), startIndex, endIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.nameView.setText(builder);
            } else {
                holder.nameView.setText(cityName);
            }
        }
        // With 3 results, rows 0 and 1 show the divider and row 2 hides it.
        holder.lineView.setVisibility(position < getCount() - 1 ? View.VISIBLE : View.GONE);
        return view;
    }

    class SearchViewHolder {
        TextView nameView;
        View lineView;
    }
}
