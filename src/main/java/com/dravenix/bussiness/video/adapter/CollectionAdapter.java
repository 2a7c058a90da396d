/*
 * Binds topic videos to rows and tracks one selected index, which drives the red title. setData
 * and setSelectedPosition replace the list or the index and redraw every row. A tap does the same
 * for its own index before calling the listener, so the highlight moves at once. Rows reuse
 * VideoListAdapter's holder and the item_movie_video_list layout.
 */
package com.dravenix.bussiness.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.b2clocaoplayer.bean.CollectionsBean;
import com.frame.imageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

/**
 * The videos of a topic in a strip: cover, title and length (m:ss); the playing one has a red title.
 * Rows are VideoListAdapter's. A tap hands the video, its position and the row's height to the listener.
 */
public class CollectionAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(CollectionsBean.VideoSubjectBean videoSubjectBean, int position, int firstItemHeight);
    }

    private final Context context;
    private List<CollectionsBean.VideoSubjectBean> items;
    private final OnItemClickListener listener;
    /**
     * Index of the red row; it starts at 0, so the first video is highlighted until another is set
     * or tapped.
     */
    private int selectedPosition;

    public CollectionAdapter(Context context, List<CollectionsBean.VideoSubjectBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setData(List<CollectionsBean.VideoSubjectBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoListAdapter.ViewHolder holder, int position) {
        final CollectionsBean.VideoSubjectBean item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.title.setTextColor(position == selectedPosition ? Color.parseColor("#ff5f57") : Color.WHITE);
        // Length is in seconds: 125 gives "2:05", because %02d pads the seconds; Locale.US keeps
        // the digits ASCII.
        holder.length.setText(String.format(Locale.US, "%d:%02d", item.getLength() / 60, item.getLength() % 60));
        ImageLoader.getInstance().displayImage(item.getImg(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not taken from the bind, since rows can move after binding;
                // NO_POSITION means the row is being removed or not laid out, and the tap is
                // dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = pos;
                // The whole list is redrawn, so the old red row turns white as the new one turns
                // red.
                notifyDataSetChanged();
                // The tapped row's height goes out as firstItemHeight; every row uses the same
                // layout.
                listener.onItemClick(items.get(pos), pos, v.getHeight());
            }
        });
    }
}
