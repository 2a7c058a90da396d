/*
 * Shows a list of daily recommendation posters in a RecyclerView, one fixed-size image per row.
 * setData supplies the list and refreshes every row. onCreateViewHolder inflates a row, and its
 * holder registers itself as that row's click handler. onBindViewHolder loads the poster at the
 * width and height given to the constructor. A click passes the row's layout position to the
 * listener set most recently.
 */
package com.dravenix.bussiness.daily.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.daily.recommend.bean.DailyRecommendBean;

import java.util.List;

public class DailyRecmdAdapter extends RecyclerView.Adapter<DailyRecmdAdapter.ItemViewHolder> {

    private final LayoutInflater inflater;
    private List<DailyRecommendBean> dailyRecommendList;
    private final Context context;
    private OnItemClickListener2 listener;
    /**
     * Pixel sizes passed to the image loader's override for every poster, so all rows request an
     * image of the same size.
     */
    private final int height;
    private final int width;

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public DailyRecmdAdapter(Context context, int entryWidth, int entryHeight) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.height = entryHeight;
        this.width = entryWidth;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(dailyRecommendList);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Reads from the list given to setData by index; any later change to that list needs a
        // notify call, or a bind can reach past its end.
        DailyRecommendBean dailyRecommendBean = dailyRecommendList.get(position);
        // Requests a custom-size image clipped to the fixed width and height, with rounded corners
        // and the default image shown until the poster URL loads.
        ImageHelper.with(context, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(width, height)
                .roundedCorners(5, 0)
                .load(dailyRecommendBean.poster)
                .view(holder.poster)
                .placeholder(R.drawable.default_image)
                .showload();
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_daily_recommend_large, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Not static, so onClick reads the adapter's listener as it is at click time, not as it was
     * when the holder was created.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView poster;

        ItemViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_daily_rec_iv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Lets the GrowingIO autotrack SDK record the click before the listener is called.
            ViewClickInjector.viewOnClick(this,v);
            if (null != listener) {
                // Sends the layout position, which can differ from the adapter position while an
                // update is pending.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setData(List<DailyRecommendBean> list) {
        this.dailyRecommendList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
