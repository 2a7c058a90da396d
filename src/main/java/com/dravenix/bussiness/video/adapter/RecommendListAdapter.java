/*
 * Shows one category's videos in item_movie_video_list rows and reports taps to a listener. The
 * selected index is stored by setSelectedPosition and shows only through the row view's selected
 * state at the next bind, so the caller must notify the adapter for the mark to move. The list is
 * held by reference, so the caller can add pages to it and then notify.
 */
package com.dravenix.bussiness.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.frame.imageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

/**
 * The videos of one category over the player: cover, title and length (m:ss), with the video
 * picked in this category marked selected. A tap hands the row and its index to the listener.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.RecommendItemHolder> {

    private final Context context;
    private final List<CategoryVideosBean.RecommendVideoItem> items;
    private CategoryVideosBean.Category category;
    /**
     * -1 matches no row, so none is marked until a position is set.
     */
    private int selectedPosition = -1;
    private RecommendItemClickListener listener;

    public RecommendListAdapter(Context context, List<CategoryVideosBean.RecommendVideoItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnRecommendItemClickListener(RecommendItemClickListener listener) {
        this.listener = listener;
    }

    /** The category whose videos this list shows. */
    public void setCategory(CategoryVideosBean.Category category) {
        this.category = category;
    }

    /** -1 marks none. */
    public void setSelectedPosition(int position) {
        // Does not redraw; the mark moves when rows are bound again.
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendItemHolder(LayoutInflater.from(context).inflate(R.layout.item_movie_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecommendItemHolder holder, int position) {
        CategoryVideosBean.RecommendVideoItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // Seconds as m:ss: 65 gives "1:05"; minutes are not capped, so 3600 gives "60:00".
        holder.length.setText(String.format(Locale.US, "%d:%02d", item.getLength() / 60, item.getLength() % 60));
        ImageLoader.getInstance().displayImage(item.getImage(), holder.image);
        // The row's selected state is what the layout's state drawables react to; every other row
        // is cleared, so a reused holder loses an old mark.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position at tap time, since rows can shift after binding; NO_POSITION during a
                // removal, or no listener, drops the tap.
                int index = holder.getAdapterPosition();
                if (listener != null && index != RecyclerView.NO_POSITION) {
                    listener.onRecommendItemClick(holder, index);
                }
            }
        });
    }

    /**
     * Looks up the cover, title and length views once per inflated row.
     */
    public static class RecommendItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView length;

        RecommendItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.video_list_image);
            title = itemView.findViewById(R.id.video_list_title);
            length = itemView.findViewById(R.id.video_list_length);
        }
    }

    public interface RecommendItemClickListener {
        /**
         * video is the adapter position of the tapped row, not a video id.
         */
        void onRecommendItemClick(RecommendItemHolder holder, int video);
    }
}
