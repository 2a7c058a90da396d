/*
 * Shows each station entry as one text row with its station name. Rows come from the shared train
 * item layout and are reused through a holder stored as the row's tag, while setDatas swaps the
 * whole list and refreshes the view.
 */
package com.dravenix.adapterv2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.StationBaseBean;
import com.dravenix.util.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class Movie_Showtime_Station_Adapter extends ArrayListBaseAdapter<StationBaseBean> {
    private BaseActivity mContext;
    private DisplayImageOptions options;

    /**
     * The context is cast to BaseActivity, whose layout inflater getView uses; another kind of
     * Context throws ClassCastException.
     */
    public Movie_Showtime_Station_Adapter(Context context) {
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
        // The text comes from getStName(), unlike the other showtime adapters, which use
        // getName().
        holder.trainName.setText(getList().get(position).getStName());
        return convertView;
    }

    /**
     * The raw cast means the list passed in must really be an ArrayList, or this throws
     * ClassCastException. notifyDataSetChanged then makes the list redraw with the new items.
     */
    public void setDatas(List<StationBaseBean> list) {
        setList((ArrayList) list);
        notifyDataSetChanged();
    }

    class HolderView {
        TextView trainName;
    }
}
