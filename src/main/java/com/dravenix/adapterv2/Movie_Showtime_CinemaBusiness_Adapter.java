/*
 * Shows each business-area entry as a single text row with its name. Rows are inflated from the
 * shared train item layout and reused through a holder stored as the row's tag.
 */
package com.dravenix.adapterv2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.BusinessAreaBean;
import com.dravenix.util.ImageOptions;

public class Movie_Showtime_CinemaBusiness_Adapter extends ArrayListBaseAdapter<BusinessAreaBean> {
    private BaseActivity mContext;
    private DisplayImageOptions options;

    /**
     * The context is cast to BaseActivity, so passing any other Context throws ClassCastException
     * here.
     */
    public Movie_Showtime_CinemaBusiness_Adapter(Context context) {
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
