/*
 * Shows a list of videos in a RecyclerView. Each row is inflated from one layout, and its views
 * are looked up once in the holder. Each bind fills the cover, title and m:ss length for that
 * position from the list given to the constructor. Row taps go to the listener from
 * setOnItemClickListener, which can be set or replaced after binding because the tap handler reads
 * the field only when the row is tapped.
 */
package com.dravenix.bussiness.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.video.bean.VideoListItemBean;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.frame.imageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

/**
 * A movie's videos, one row a video: cover, title and length (m:ss). A tap hands the row's
 * position to the click listener.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    /**
     * Held as given, not copied; getItemCount and onBindViewHolder read it each time, so changes
     * to the list show once the adapter is notified.
     */
    private final List<VideoListItemBean> items;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public VideoListAdapter(List<VideoListItemBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params, and RecyclerView adds
        // the row view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoListItemBean item = items.get(position);
        holder.title.setText(item.getTitle());
        // Length is in seconds, split into minutes and two-digit seconds: 125 gives 2:05 and 3600
        // gives 60:00. Locale.US keeps the digits ASCII whatever the device locale is.
        holder.length.setText(String.format(Locale.US, "%d:%02d", item.getLength() / 60, item.getLength() % 60));
        ImageLoader.getInstance().displayImage(item.getImage(), holder.image);
        // Every bind sets a new click listener, replacing the one left from the item this recycled
        // view showed before.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.a());
            }
        });
    }

    /**
     * Finds the three views once when the row is created, so binding doesn't search the view tree
     * again.
     */
    static class ViewHolder extends IViewHolder {
        final ImageView image;
        final TextView title;
        final TextView length;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.video_list_image);
            title = itemView.findViewById(R.id.video_list_title);
            length = itemView.findViewById(R.id.video_list_length);
        }
    }
}
