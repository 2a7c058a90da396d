/*
 * Binds a list of feed items into recycler rows using the small single-picture layout: each row
 * shows the item's title and loads its picture through the activity's image loader. Rows have no
 * click handling here.
 */
package com.dravenix.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.beans.HomeFeedBean;
import com.frame.activity.BaseActivity;

import java.util.List;

/** The old home tab's recommendation feed: each item's picture and title. */
public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseActivity activity;
    private final List<HomeFeedBean> items;

    public HomeFeedAdapter(BaseActivity activity, List<HomeFeedBean> items, String pageName) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row; views are looked up again at each bind rather than cached.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_home_feed_list_single_pic_small, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFeedBean item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.item_home_feed_list_single_pic_small_title_tv)).setText(item.getTitle());
        activity.imageLoader.displayImage(item.getImg(), (ImageView) holder.itemView.findViewById(R.id.item_home_feed_list_single_pic_small_pic_iv));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
