/*
 * Renders a photo list as a three-column grid of square thumbnails and opens the photo viewer on a
 * tap. U calls super and then notifies StillsGridAdapter, which reads its items from l. A tapped
 * cell sends targetType, the list and its own position to WebNavigator.openPhotoViewer.
 */
package com.dravenix.bussiness.ticket.stills;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.beans.Photo;
import com.dravenix.util.WebNavigator;

import java.util.ArrayList;

class MovieStillsGridView extends g_2<ArrayList<Photo>> {

    RecyclerView recyclerView;
    private StillsGridAdapter gridAdapter;
    private int targetType;

    MovieStillsGridView(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();

        z(R.layout.fragment_movie_stills_layout);
        recyclerView = d_3.findViewById(R.id.rv);

        gridAdapter = new StillsGridAdapter();
        // Three spans per row, matching the division by 3 in StillsGridAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(gridAdapter);
    }

    @Override
    public void U(ArrayList<Photo> data) {
        super.U(data);
        gridAdapter.notifyDataSetChanged();
    }

    private class StillsGridAdapter extends RecyclerView.Adapter<StillsGridAdapter.StillsViewHolder> {
        private final int itemSize;

        /**
         * Cell size is the screen width minus 48dp, split three ways. For example, a 1080-pixel
         * screen where 48dp is 144 pixels gives (1080 - 144) / 3 = 312 pixels.
         */
        private StillsGridAdapter() {
            // Three square cells per row
            itemSize = (MScreenUtils.getScreenWidth() - MScreenUtils.dp2px(48)) / 3;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the grid can be bound before any data arrives.
            return l == null ? 0 : l.size();
        }

        @Override
        public void onBindViewHolder(@NonNull StillsGridAdapter.StillsViewHolder holder, int position) {
            Photo photo = l.get(position);
            // Each thumbnail is requested as an itemSize square, with the default image shown as
            // placeholder.
            ImageHelper.with(getActivity(), ImageProxyUrl.SizeType.CUSTOM_SIZE
                    , ImageProxyUrl.ClipType.FIX_WIDTH_TRIM_HEIGHT)
                    .override(itemSize, itemSize)
                    .roundedCorners(4, 0)
                    .load(photo.image)
                    .placeholder(R.drawable.default_image)
                    .view(holder.imageView)
                    .showload();
        }

        @NonNull
        @Override
        public StillsGridAdapter.StillsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = y().inflate(R.layout.item_movie_stills_layout, parent, false);
            return new StillsViewHolder(itemView);
        }

        private class StillsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final ImageView imageView;

            private StillsViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the holder's current place in the data, so the index
                // stays correct after the list changes.
                onItemClicked(getAdapterPosition());
            }
        }
    }

    private void onItemClicked(int position) {
        openPhotoViewer(position);
    }

    private void openPhotoViewer(int position) {
        // The viewer gets the whole list along with the tapped index, so it can move to
        // neighbouring photos.
        WebNavigator.openPhotoViewer(getActivity(), targetType, l, position);
    }

    void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
