/*
 * Shows each district entry as a single text row with its name. Rows are inflated from the same
 * train item layout as the other showtime filters and reused through a holder stored as the row's
 * tag.
 */
package com.dravenix.adapterv2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.DistrictBaseBean;
import com.dravenix.util.ImageOptions;

public class Movie_Showtime_CinemaDistrict_Adapter extends ArrayListBaseAdapter<DistrictBaseBean> {
    private BaseActivity mContext;
    private DisplayImageOptions options;

    /**
     * 构造函数
     */
    public Movie_Showtime_CinemaDistrict_Adapter(Context context) {
        super(context);
        this.mContext = (BaseActivity) context;
        options = ImageOptions.getList();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder = null;
        if (convertView == null) {
            holder = new HolderView();
            convertView = mContext.getLayoutInflater().inflate(R.layout.movie_showtime_train_item, null);
            holder.trainName = (TextView) convertView.findViewById(R.id.train_name);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        holder.trainName.setText(getList().get(position).getName());
        return convertView;
    }

    class HolderView {
        TextView trainName;
    }
}
